/*
 * Maps an ArrayList to a repeated run of PortletApplication elements and back through JiBX
 * contexts. The newinstance method supplies a list, unmarshal appends each element found, and
 * marshal writes items in list order, each path pushing the list on the context stack and popping
 * it when done.
 */
package org.welvelix.webos.services.dockbar;

import java.util.ArrayList;

import org.welvelix.portal.config.serialize.PortletApplication;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public abstract class JiBX_MungeAdapter
{

    public static ArrayList JiBX_binding_newinstance_1_0(ArrayList obj, UnmarshallingContext ctx) throws JiBXException
    {

        // Reuses a list handed in, so its existing items stay ahead of any appended ones.
        if (obj == null) {
            obj = new ArrayList();
        }
        return obj;
    }


    // Reads PortletApplication elements into the list for as long as they are present
    public static ArrayList JiBX_binding_unmarshal_1_0(ArrayList obj, UnmarshallingContext ctx) throws JiBXException
    {

        // Tracked push lets nested unmarshalling see the list as the current object; popObject
        // below must match it.
        ctx.pushTrackedObject(obj);
        while (ctx.getUnmarshaller("org.welvelix.portal.config.serialize.PortletApplication")
                        .isPresent(ctx)) {
            final Object tmpobj = ctx.getUnmarshaller("org.welvelix.portal.config.serialize.PortletApplication")
                                .unmarshal(null, ctx);
            obj.add(tmpobj);
        }
        ctx.popObject();
        return obj;
    }


    // Writes every item of the list; only PortletApplication items have a binding
    public static void JiBX_binding_marshal_1_0(ArrayList obj, MarshallingContext ctx) throws JiBXException
    {

        ctx.pushObject(obj);
        int size = obj.size();
        for (int i = 0; i < size; i++) {
            final Object item = obj.get(i);
            if (item instanceof PortletApplication) {
                ctx.getMarshaller("org.welvelix.portal.config.serialize.PortletApplication")
                                           .marshal((PortletApplication)item, ctx);
            } else {
                // A null item reports as NULL and, like any other non-PortletApplication, stops
                // marshalling mid-list.
                String name = item != null ? item.getClass().getName() : "NULL";
                throw new JiBXException("Collection item of type " + name + " has no binding defined");
            }
        }
        ctx.popObject();
    }
}
