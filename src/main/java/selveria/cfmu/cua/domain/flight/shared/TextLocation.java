/*
 * Holds a column and a line as primitive ints. Each has its own flag recording whether it was set,
 * so a real 0 can be told apart from an absent value.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by TextLocationMarshaller.
 */
public class TextLocation
{
    private int column;
    private boolean columnNull = true;
    private int line;
    /**
     * Each flag is cleared only by its own setter, so a location can have a line without a column.
     */
    private boolean lineNull = true;

    public int getColumn()
    {
        return column;
    }

    public boolean isColumnNull()
    {
        return columnNull;
    }

    public void setColumn(int column)
    {
        this.column = column;
        columnNull = false;
    }

    public int getLine()
    {
        return line;
    }

    public boolean isLineNull()
    {
        return lineNull;
    }

    public void setLine(int line)
    {
        this.line = line;
        lineNull = false;
    }
}
