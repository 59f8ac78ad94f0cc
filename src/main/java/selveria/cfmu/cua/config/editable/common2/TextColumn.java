/*
 * A sortable column that adds a filterPattern string and an optional maximum width; it inherits
 * every sorting field and flag from SortableColumn.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by TextColumnMarshaller.
 */
public class TextColumn extends SortableColumn
{
    private String filterPattern;
    /**
     * Meaningful only once setMaximumWidthInCharacters runs, which clears the flag below; before
     * that, the getter returns 0.
     */
    private int maximumWidthInCharacters;
    private boolean maximumWidthInCharactersNull = true;

    public String getFilterPattern()
    {
        return filterPattern;
    }

    public void setFilterPattern(String filterPattern)
    {
        this.filterPattern = filterPattern;
    }

    public int getMaximumWidthInCharacters()
    {
        return maximumWidthInCharacters;
    }

    public boolean isMaximumWidthInCharactersNull()
    {
        return maximumWidthInCharactersNull;
    }

    public void setMaximumWidthInCharacters(int maximumWidthInCharacters)
    {
        this.maximumWidthInCharacters = maximumWidthInCharacters;
        maximumWidthInCharactersNull = false;
    }
}
