/*
 * Top-level container of a configuration: its views, shared areas, enum mappings and miscellaneous
 * items, plus the identity fields inherited from Item. Each list starts null. Setters store the
 * list as passed, without copying, so a caller who changes a list afterwards changes this object
 * as well.
 */
package selveria.cfmu.cua.config.editable.common2;

import java.util.List;

/**
 * Domain value, written and read by ApplicationMarshaller.
 */
public final class Application extends Item
{
    private List<View> views;
    private List<Area> sharedAreas;
    private List<EnumMapping> enumMappings;
    private List<MiscellaneousItem> miscellaneous;

    public List<View> getViews()
    {
        return views;
    }

    public void setViews(List<View> views)
    {
        this.views = views;
    }

    public List<Area> getSharedAreas()
    {
        return sharedAreas;
    }

    public void setSharedAreas(List<Area> sharedAreas)
    {
        this.sharedAreas = sharedAreas;
    }

    public List<EnumMapping> getEnumMappings()
    {
        return enumMappings;
    }

    public void setEnumMappings(List<EnumMapping> enumMappings)
    {
        this.enumMappings = enumMappings;
    }

    public List<MiscellaneousItem> getMiscellaneous()
    {
        return miscellaneous;
    }

    public void setMiscellaneous(List<MiscellaneousItem> miscellaneous)
    {
        this.miscellaneous = miscellaneous;
    }
}
