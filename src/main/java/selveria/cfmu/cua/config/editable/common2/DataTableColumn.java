/*
 * A table column that adds sorting settings and a maximum width in characters to the hidden flag
 * and header from AbstractColumn. Each of the four primitive settings carries a null marker that
 * starts true and is cleared by its setter. The sorting direction is a String, so plain null means
 * it was not given. Each setter touches only its own value and marker, so the fields are
 * independent of one another.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by DataTableColumnMarshaller.
 */
public class DataTableColumn extends AbstractColumn
{
    private boolean sortingConfigurable;
    private boolean sortingConfigurableNull = true;
    private boolean sortable;
    private boolean sortableNull = true;
    /**
     * setInitialSortingLevel(0) and an unset level both make getInitialSortingLevel return 0.
     * isInitialSortingLevelNull is false only in the first case.
     */
    private int initialSortingLevel;
    private boolean initialSortingLevelNull = true;
    /**
     * Has no marker: null means the direction was not given, and any string is accepted as it
     * stands.
     */
    private String initialSortingDirection;
    private int maximumWidthInCharacters;
    /**
     * Follows the same rule: an unset width reads 0, so callers check
     * isMaximumWidthInCharactersNull before using the value.
     */
    private boolean maximumWidthInCharactersNull = true;

    public boolean getSortingConfigurable()
    {
        return sortingConfigurable;
    }

    public boolean isSortingConfigurableNull()
    {
        return sortingConfigurableNull;
    }

    public void setSortingConfigurable(boolean sortingConfigurable)
    {
        this.sortingConfigurable = sortingConfigurable;
        sortingConfigurableNull = false;
    }

    public boolean getSortable()
    {
        return sortable;
    }

    public boolean isSortableNull()
    {
        return sortableNull;
    }

    public void setSortable(boolean sortable)
    {
        this.sortable = sortable;
        sortableNull = false;
    }

    public int getInitialSortingLevel()
    {
        return initialSortingLevel;
    }

    public boolean isInitialSortingLevelNull()
    {
        return initialSortingLevelNull;
    }

    public void setInitialSortingLevel(int initialSortingLevel)
    {
        this.initialSortingLevel = initialSortingLevel;
        initialSortingLevelNull = false;
    }

    public String getInitialSortingDirection()
    {
        return initialSortingDirection;
    }

    public void setInitialSortingDirection(String initialSortingDirection)
    {
        this.initialSortingDirection = initialSortingDirection;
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
