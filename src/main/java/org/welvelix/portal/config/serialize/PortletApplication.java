package org.welvelix.portal.config.serialize;

/**
 * A portlet application entry, known by its name.
 */
public class PortletApplication
{

    private String name;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
