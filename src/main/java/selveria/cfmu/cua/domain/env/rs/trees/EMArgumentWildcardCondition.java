/*
 * Condition matched against one string, stringWithWildcards, together with an error number, a
 * position and a sub-position. Each short is stored with a presence flag that begins true and is
 * cleared by its setter, so a 0 read from a getter means nothing unless its flag is false.
 */
package selveria.cfmu.cua.domain.env.rs.trees;

/**
 * Domain value, written and read by EMArgumentWildcardConditionMarshaller.
 */
public class EMArgumentWildcardCondition extends Condition
{
    private short errorNumber;
    private boolean errorNumberNull = true;
    private short position;
    /**
     * Defaults to true; setPosition clears it and no method restores it.
     */
    private boolean positionNull = true;
    private short subPosition;
    private boolean subPositionNull = true;
    private String stringWithWildcards;

    public short getErrorNumber()
    {
        return errorNumber;
    }

    public boolean isErrorNumberNull()
    {
        return errorNumberNull;
    }

    public void setErrorNumber(short errorNumber)
    {
        this.errorNumber = errorNumber;
        errorNumberNull = false;
    }

    public short getPosition()
    {
        return position;
    }

    public boolean isPositionNull()
    {
        return positionNull;
    }

    public void setPosition(short position)
    {
        this.position = position;
        positionNull = false;
    }

    public short getSubPosition()
    {
        return subPosition;
    }

    public boolean isSubPositionNull()
    {
        return subPositionNull;
    }

    public void setSubPosition(short subPosition)
    {
        this.subPosition = subPosition;
        subPositionNull = false;
    }

    public String getStringWithWildcards()
    {
        return stringWithWildcards;
    }

    public void setStringWithWildcards(String stringWithWildcards)
    {
        this.stringWithWildcards = stringWithWildcards;
    }
}
