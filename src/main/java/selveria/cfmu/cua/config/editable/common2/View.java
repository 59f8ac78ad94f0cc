/*
 * An item grouping a list of areas and a list of miscellaneous items; both lists start null, and
 * the setters keep the caller's lists, so later changes to those lists show through.
 */
package selveria.cfmu.cua.config.editable.common2;

import java.util.List;

/**
 * Domain value, written and read by ViewMarshaller.
 */
public final class View extends Item
{
    private List<AbstractArea> areas;
    private List<MiscellaneousItem> miscellaneous;

    public List<AbstractArea> getAreas()
    {
        return areas;
    }

    public void setAreas(List<AbstractArea> areas)
    {
        this.areas = areas;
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
