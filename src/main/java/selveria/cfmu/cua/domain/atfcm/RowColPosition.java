/*
 * Holds a row and a column as primitive ints. Each is paired with a flag that stays true until its
 * setter runs, so an unset coordinate can be told apart from a stored zero.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RowColPositionMarshaller.
 */
public class RowColPosition
{
    private int row;
    /**
     * setRow(0) makes getRow() return 0 and isRowNull() false. No method sets the flag back to
     * true.
     */
    private boolean rowNull = true;
    private int column;
    private boolean columnNull = true;

    public int getRow()
    {
        return row;
    }

    public boolean isRowNull()
    {
        return rowNull;
    }

    public void setRow(int row)
    {
        this.row = row;
        rowNull = false;
    }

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
}
