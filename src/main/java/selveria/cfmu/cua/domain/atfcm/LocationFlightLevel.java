/*
 * Describes levels around a location in sequence: a trend before entry, an optional entry flight
 * level, a middle trend, an optional exit flight level and a trend after exit. The two levels are
 * ints with flags marking whether each was set, while the three Trend fields use null for absence.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by LocationFlightLevelMarshaller.
 */
public class LocationFlightLevel
{
    private Trend trendBeforeEntry;
    private int entryFlightLevel;
    private boolean entryFlightLevelNull = true;
    private Trend middleTrend;
    private int exitFlightLevel;
    private boolean exitFlightLevelNull = true;
    private Trend trendAfterExit;

    public Trend getTrendBeforeEntry()
    {
        return trendBeforeEntry;
    }

    public void setTrendBeforeEntry(Trend trendBeforeEntry)
    {
        this.trendBeforeEntry = trendBeforeEntry;
    }

    /**
     * Returns 0 while isEntryFlightLevelNull is true, so a real level of 0 can be told apart from
     * an unset one only through the flag.
     */
    public int getEntryFlightLevel()
    {
        return entryFlightLevel;
    }

    public boolean isEntryFlightLevelNull()
    {
        return entryFlightLevelNull;
    }

    public void setEntryFlightLevel(int entryFlightLevel)
    {
        this.entryFlightLevel = entryFlightLevel;
        entryFlightLevelNull = false;
    }

    public Trend getMiddleTrend()
    {
        return middleTrend;
    }

    public void setMiddleTrend(Trend middleTrend)
    {
        this.middleTrend = middleTrend;
    }

    public int getExitFlightLevel()
    {
        return exitFlightLevel;
    }

    public boolean isExitFlightLevelNull()
    {
        return exitFlightLevelNull;
    }

    public void setExitFlightLevel(int exitFlightLevel)
    {
        this.exitFlightLevel = exitFlightLevel;
        exitFlightLevelNull = false;
    }

    public Trend getTrendAfterExit()
    {
        return trendAfterExit;
    }

    public void setTrendAfterExit(Trend trendAfterExit)
    {
        this.trendAfterExit = trendAfterExit;
    }
}
