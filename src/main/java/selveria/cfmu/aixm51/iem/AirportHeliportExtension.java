/*
 * Carries an optional integer taxi time and a designator string.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirportHeliportExtensionMarshaller.
 */
public class AirportHeliportExtension
{
    private int defaultTaxiTime;
    /**
     * Stays true until setDefaultTaxiTime runs, and no method sets it back. A getter result of 0
     * is a real value only when this flag is false.
     */
    private boolean defaultTaxiTimeNull = true;
    private String nmDesignator;

    public int getDefaultTaxiTime()
    {
        return defaultTaxiTime;
    }

    public boolean isDefaultTaxiTimeNull()
    {
        return defaultTaxiTimeNull;
    }

    public void setDefaultTaxiTime(int defaultTaxiTime)
    {
        this.defaultTaxiTime = defaultTaxiTime;
        defaultTaxiTimeNull = false;
    }

    public String getNmDesignator()
    {
        return nmDesignator;
    }

    public void setNmDesignator(String nmDesignator)
    {
        this.nmDesignator = nmDesignator;
    }
}
