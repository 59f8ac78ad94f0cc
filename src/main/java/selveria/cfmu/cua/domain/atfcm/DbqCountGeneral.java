/*
 * Holds the inputs of a general count query on top of Query. These are a period, a count option,
 * selection and demand filters, a flow type and several yes/no switches. Object fields are null
 * until set. The two primitive ints, duration and step, each have a companion flag that starts
 * true and is cleared by the matching setter, so a reader can tell an unset value from zero.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCountGeneralMarshaller.
 */
public class DbqCountGeneral extends Query
{
    private QueryPeriod queryPeriod;
    private int duration;
    /**
     * No member resets this to true, so after setDuration the duration counts as given for the
     * life of the object.
     */
    private boolean durationNull = true;
    private int step;
    private boolean stepNull = true;
    private CountOption query;
    private StatusYesNo includeForecastFlights;
    private CountQuery selection;
    private CountDemand demandSelection;
    private StatusYesNo singleTotal;
    private StatusYesNo regulatedRatesWanted;
    private FlowType flowType;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    /**
     * Gives 0 when never set; isDurationNull separates that case from an explicit 0.
     */
    public int getDuration()
    {
        return duration;
    }

    public boolean isDurationNull()
    {
        return durationNull;
    }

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
     * As with setDuration, any value, 0 included, marks the step as present. setStep(0) makes
     * isStepNull() false while getStep() still returns 0.
     */
    public void setStep(int step)
    {
        this.step = step;
        stepNull = false;
    }

    public CountOption getQuery()
    {
        return query;
    }

    public void setQuery(CountOption query)
    {
        this.query = query;
    }

    public StatusYesNo getIncludeForecastFlights()
    {
        return includeForecastFlights;
    }

    public void setIncludeForecastFlights(StatusYesNo includeForecastFlights)
    {
        this.includeForecastFlights = includeForecastFlights;
    }

    public CountQuery getSelection()
    {
        return selection;
    }

    public void setSelection(CountQuery selection)
    {
        this.selection = selection;
    }

    public CountDemand getDemandSelection()
    {
        return demandSelection;
    }

    public void setDemandSelection(CountDemand demandSelection)
    {
        this.demandSelection = demandSelection;
    }

    public StatusYesNo getSingleTotal()
    {
        return singleTotal;
    }

    public void setSingleTotal(StatusYesNo singleTotal)
    {
        this.singleTotal = singleTotal;
    }

    public StatusYesNo getRegulatedRatesWanted()
    {
        return regulatedRatesWanted;
    }

    public void setRegulatedRatesWanted(StatusYesNo regulatedRatesWanted)
    {
        this.regulatedRatesWanted = regulatedRatesWanted;
    }

    public FlowType getFlowType()
    {
        return flowType;
    }

    public void setFlowType(FlowType flowType)
    {
        this.flowType = flowType;
    }
}
