/*
 * A titled area, with its title taken from AbstractArea, that holds its actions, its components
 * and miscellaneous items. The components are typed as AbstractComponent. AbstractArea is itself a
 * component, so one list may mix data tables, input fields, history elements and nested areas. The
 * lists start null and are kept as passed.
 */
package selveria.cfmu.cua.config.editable.common2;

import java.util.List;

/**
 * Domain value, written and read by AreaMarshaller.
 */
public final class Area extends AbstractArea
{
    private List<Action> actions;
    private List<AbstractComponent> components;
    private List<MiscellaneousItem> miscellaneous;

    public List<Action> getActions()
    {
        return actions;
    }

    public void setActions(List<Action> actions)
    {
        this.actions = actions;
    }

    public List<AbstractComponent> getComponents()
    {
        return components;
    }

    public void setComponents(List<AbstractComponent> components)
    {
        this.components = components;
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
