/*
 * Mutable bean adding an indicator, a category string, availability time tables and two boolean
 * settings to ElementaryAirspaceState. Each boolean has a companion flag that starts true and is
 * cleared by its setter, so an unset value can be told from false. No field is checked or derived
 * from another.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;

/**
 * Domain value, written and read by ErasStateMarshaller.
 */
public class ErasState extends ElementaryAirspaceState
{
    private String airspaceIndicator;
    private String category;
    /**
     * Array of ExtSpecialDayTimeTable entries held by reference; null stays null rather than
     * becoming empty.
     */
    private ExtSpecialDayTimeTable[] availability;
    private boolean during;
    /**
     * Starts true and is cleared only by setDuring; getDuring() alone gives false both before and
     * after a false is set.
     */
    private boolean duringNull = true;
    private boolean enableFraRestrictionGeneration;
    /**
     * Same one-way flag for enableFraRestrictionGeneration.
     */
    private boolean enableFraRestrictionGenerationNull = true;

    public String getAirspaceIndicator()
    {
        return airspaceIndicator;
    }

    public void setAirspaceIndicator(String airspaceIndicator)
    {
        this.airspaceIndicator = airspaceIndicator;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public ExtSpecialDayTimeTable[] getAvailability()
    {
        return availability;
    }

    public void setAvailability(ExtSpecialDayTimeTable[] availability)
    {
        this.availability = availability;
    }

    public boolean getDuring()
    {
        return during;
    }

    public boolean isDuringNull()
    {
        return duringNull;
    }

    /**
     * Clears duringNull for false as well as true, so setDuring(false) gives false and false,
     * against false and true on a fresh object.
     */
    public void setDuring(boolean during)
    {
        this.during = during;
        duringNull = false;
    }

    public boolean getEnableFraRestrictionGeneration()
    {
        return enableFraRestrictionGeneration;
    }

    public boolean isEnableFraRestrictionGenerationNull()
    {
        return enableFraRestrictionGenerationNull;
    }

    public void setEnableFraRestrictionGeneration(boolean enableFraRestrictionGeneration)
    {
        this.enableFraRestrictionGeneration = enableFraRestrictionGeneration;
        enableFraRestrictionGenerationNull = false;
    }
}
