/*
 * Reply value for a count result. It holds the query period, an optional int duration and step,
 * the selected count location, a result set, and arrays of flows, scenarios, counted regulations
 * and counted Otmv entries. It also holds three OtmvAlerts groups and a list of hotspots per
 * duration. The two ints each use a companion boolean, so an unset value, which reads as 0, can be
 * told apart from an explicit 0. All other fields are plain references that are null until set,
 * and arrays are stored as given rather than copied.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrCountGeneralMarshaller.
 */
public class DbrCountGeneral extends Reply
{
    private QueryPeriod queryPeriod;
    private int duration;
    /**
     * Starts true and is cleared only by setDuration. Nothing resets it, so after any setDuration
     * call isDurationNull stays false.
     */
    private boolean durationNull = true;
    private int step;
    /**
     * Follows the same pattern as durationNull: true on a fresh object, false after any setStep
     * call, and never reset.
     */
    private boolean stepNull = true;
    private CountReply selectedCountLocation;
    private CountResultSet resultset;
    private SelectedFlows[] selectedFlows;
    private SelectedScenario[] selectedScenarios;
    private CountedRegulation[] countedRegulations;
    private Otmv[] countedOtmvs;
    /**
     * Three separate OtmvAlerts fields share one type. Each has its own accessors, and setting one
     * leaves the others as they were.
     */
    private OtmvAlerts otmvTrafficDemAlerts;
    private OtmvAlerts otmvRegulatedTrafficDemAlerts;
    private OtmvAlerts otmvTrafficLoadAlerts;
    private HotspotsPerDuration[] listOfHotspotsPerDuration;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public int getDuration()
    {
        return duration;
    }

    public boolean isDurationNull()
    {
        return durationNull;
    }

    /**
     * Sets the value and marks it present in one step. For example, setDuration(0) leaves
     * getDuration at 0 but turns isDurationNull from true to false.
     */
    public void setDuration(int duration)
    {
        this.duration = duration;
        durationNull = false;
    }

    public int getStep()
    {
        return step;
    }

    public boolean isStepNull()
    {
        return stepNull;
    }

    /**
     * Like setDuration, this writes the value and clears stepNull together, so the two can never
     * disagree after this call.
     */
    public void setStep(int step)
    {
        this.step = step;
        stepNull = false;
    }

    public CountReply getSelectedCountLocation()
    {
        return selectedCountLocation;
    }

    public void setSelectedCountLocation(CountReply selectedCountLocation)
    {
        this.selectedCountLocation = selectedCountLocation;
    }

    public CountResultSet getResultset()
    {
        return resultset;
    }

    public void setResultset(CountResultSet resultset)
    {
        this.resultset = resultset;
    }

    public SelectedFlows[] getSelectedFlows()
    {
        return selectedFlows;
    }

    public void setSelectedFlows(SelectedFlows[] selectedFlows)
    {
        this.selectedFlows = selectedFlows;
    }

    public SelectedScenario[] getSelectedScenarios()
    {
        return selectedScenarios;
    }

    public void setSelectedScenarios(SelectedScenario[] selectedScenarios)
    {
        this.selectedScenarios = selectedScenarios;
    }

    public CountedRegulation[] getCountedRegulations()
    {
        return countedRegulations;
    }

    public void setCountedRegulations(CountedRegulation[] countedRegulations)
    {
        this.countedRegulations = countedRegulations;
    }

    public Otmv[] getCountedOtmvs()
    {
        return countedOtmvs;
    }

    public void setCountedOtmvs(Otmv[] countedOtmvs)
    {
        this.countedOtmvs = countedOtmvs;
    }

    public OtmvAlerts getOtmvTrafficDemAlerts()
    {
        return otmvTrafficDemAlerts;
    }

    public void setOtmvTrafficDemAlerts(OtmvAlerts otmvTrafficDemAlerts)
    {
        this.otmvTrafficDemAlerts = otmvTrafficDemAlerts;
    }

    public OtmvAlerts getOtmvRegulatedTrafficDemAlerts()
    {
        return otmvRegulatedTrafficDemAlerts;
    }

    public void setOtmvRegulatedTrafficDemAlerts(OtmvAlerts otmvRegulatedTrafficDemAlerts)
    {
        this.otmvRegulatedTrafficDemAlerts = otmvRegulatedTrafficDemAlerts;
    }

    public OtmvAlerts getOtmvTrafficLoadAlerts()
    {
        return otmvTrafficLoadAlerts;
    }

    public void setOtmvTrafficLoadAlerts(OtmvAlerts otmvTrafficLoadAlerts)
    {
        this.otmvTrafficLoadAlerts = otmvTrafficLoadAlerts;
    }

    public HotspotsPerDuration[] getListOfHotspotsPerDuration()
    {
        return listOfHotspotsPerDuration;
    }

    public void setListOfHotspotsPerDuration(HotspotsPerDuration[] listOfHotspotsPerDuration)
    {
        this.listOfHotspotsPerDuration = listOfHotspotsPerDuration;
    }
}
