/*
 * Tests the JiBX_MungeAdapter methods that create, read and write a list of PortletApplication
 * entries. The helpers build lists of named entries, read an XML fragment placed between a <list>
 * start tag and an <other/> element into a given list, and write a list to a string. The tests
 * cover list creation, appending in order, a write-then-read round trip, and the rejection of
 * items that are not PortletApplication.
 */
package org.welvelix.webos.services.dockbar;

import static org.junit.Assert.*;

import java.io.*;
import java.util.ArrayList;

import org.jibx.runtime.*;
import org.jibx.runtime.impl.*;
import org.junit.Test;
import org.welvelix.portal.config.serialize.PortletApplication;

public class JiBX_MungeAdapterTest
{

    private static ArrayList list(String... names)
    {
        ArrayList list = new ArrayList();
        for (String name : names) {
            PortletApplication app = new PortletApplication();
            app.setName(name);
            list.add(app);
        }
        return list;
    }

    // Gives the names in the list after reading the entries, which must stop at <other/>
    private static String read(String entries, ArrayList list) throws Exception
    {
        UnmarshallingContext ctx = (UnmarshallingContext)BindingDirectory.getFactory(PortletApplication.class)
                                       .createUnmarshallingContext();
        ctx.setDocument(new StringReader("<list>" + entries + "<other/></list>"));
        // The adapter reads from inside the list, so the context must first be moved past the
        // <list> start tag.
        ctx.parsePastStartTag(null, "list");
        // The adapter must return the same list it was given, with the entries appended.
        assertSame(list, JiBX_MungeAdapter.JiBX_binding_unmarshal_1_0(list, ctx));
        assertTrue(ctx.isAt(null, "other"));
        String names = "";
        for (Object item : list) {
            names += ((PortletApplication)item).getName() + " ";
        }
        // Trim drops the trailing space; an empty list gives "".
        return names.trim();
    }

    private static String write(ArrayList list) throws Exception
    {
        MarshallingContext ctx = (MarshallingContext)BindingDirectory.getFactory(PortletApplication.class)
                                     .createMarshallingContext();
        StringWriter out = new StringWriter();
        ctx.setOutput(out);
        JiBX_MungeAdapter.JiBX_binding_marshal_1_0(list, ctx);
        // Flushing moves any buffered output into the StringWriter before it is read.
        ctx.getXmlWriter().flush();
        return out.toString();
    }

    @Test
    public void createGivesNewListForNullAndKeepsAGivenOne() throws Exception
    {
        assertTrue(JiBX_MungeAdapter.JiBX_binding_newinstance_1_0(null, null).isEmpty());
        ArrayList list = list();
        assertSame(list, JiBX_MungeAdapter.JiBX_binding_newinstance_1_0(list, null));
    }

    @Test
    public void readAppendsEntriesInOrderUntilAnotherElement() throws Exception
    {
        String entries = "<portlet-application name='a'/><portlet-application name='b'/>";
        // The existing "kept" followed by the entries a and b gives "kept a b".
        assertEquals("kept a b", read(entries, list("kept")));
        assertEquals("kept", read("", list("kept")));
    }

    @Test
    public void writeRoundTripsNamesAndRefusesUnboundItems() throws Exception
    {
        // The write output has no <list> wrapper, so it can be passed to read as its entries.
        assertEquals("a b", read(write(list("a", "b")), list()));
        for (Object item : new Object[] { 1, null }) {
            ArrayList list = list("a");
            list.add(item);
            try {
                write(list);
                fail();
            } catch (JiBXException e) {
                // The Integer item is the autoboxed 1, so the message must name java.lang.Integer;
                // for the null item it must contain NULL.
                assertTrue(e.getMessage().contains(item == null ? "NULL" : "java.lang.Integer"));
            }
        }
    }
}
