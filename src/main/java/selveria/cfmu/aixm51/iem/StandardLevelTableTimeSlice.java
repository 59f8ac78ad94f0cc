/*
 * Adds a designator code and a standard-ICAO flag to FeatureTimeSlice. The flag is a primitive
 * paired with a presence marker, so an unset flag can be told apart from false.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by StandardLevelTableTimeSliceMarshaller.
 */
public final class StandardLevelTableTimeSlice extends FeatureTimeSlice
{
    private CodeLevelTableDesignatorType name;
    private boolean standardICAO;
    /**
     * Starts true, and setStandardICAO clears it; nothing sets it back. For example, after
     * setStandardICAO(false), getStandardICAO() returns false and isStandardICAONull() also
     * returns false.
     */
    private boolean standardICAONull = true;

    public CodeLevelTableDesignatorType getName()
    {
        return name;
    }

    public void setName(CodeLevelTableDesignatorType name)
    {
        this.name = name;
    }

    public boolean getStandardICAO()
    {
        return standardICAO;
    }

    public boolean isStandardICAONull()
    {
        return standardICAONull;
    }

    public void setStandardICAO(boolean standardICAO)
    {
        this.standardICAO = standardICAO;
        standardICAONull = false;
    }
}
