/*
 * Base for the typed list items, holding their elements as an untyped List that starts null and is
 * stored as given.
 */
package selveria.cfmu.cua.config.editable.common2;

import java.util.List;

/**
 * Domain value, written and read by MiscellaneousListMarshaller.
 */
public abstract class MiscellaneousList extends MiscellaneousItem
{
    private List<Object> items;

    public List<Object> getItems()
    {
        return items;
    }

    public void setItems(List<Object> items)
    {
        this.items = items;
    }
}
