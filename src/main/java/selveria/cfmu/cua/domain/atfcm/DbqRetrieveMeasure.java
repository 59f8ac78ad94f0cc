/*
 * Collects the filters for retrieving measures: measure ids, a QueryPeriod, two StatusYesNo
 * switches, TV set ids and a MeasureType. The six fields are independent and stay null until set,
 * and this class enforces no combination rule between them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqRetrieveMeasureMarshaller.
 */
public class DbqRetrieveMeasure extends Query
{
    private MeasureTypeAndId[] measureIds;
    private QueryPeriod queryPeriod;
    /**
     * Both StatusYesNo switches are references that stay null unless set; this class gives them no
     * default.
     */
    private StatusYesNo onlyActiveRegulations;
    private StatusYesNo includeProposalMeasures;
    private String[] tvSets;
    /**
     * A single MeasureType, whereas measureIds can name several measures at once.
     */
    private MeasureType type;

    public MeasureTypeAndId[] getMeasureIds()
    {
        return measureIds;
    }

    /**
     * The array setters keep the passed arrays without copying them, so caller edits after the
     * call are visible through the getters.
     */
    public void setMeasureIds(MeasureTypeAndId[] measureIds)
    {
        this.measureIds = measureIds;
    }

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public StatusYesNo getOnlyActiveRegulations()
    {
        return onlyActiveRegulations;
    }

    public void setOnlyActiveRegulations(StatusYesNo onlyActiveRegulations)
    {
        this.onlyActiveRegulations = onlyActiveRegulations;
    }

    public StatusYesNo getIncludeProposalMeasures()
    {
        return includeProposalMeasures;
    }

    public void setIncludeProposalMeasures(StatusYesNo includeProposalMeasures)
    {
        this.includeProposalMeasures = includeProposalMeasures;
    }

    public String[] getTvSets()
    {
        return tvSets;
    }

    public void setTvSets(String[] tvSets)
    {
        this.tvSets = tvSets;
    }

    public MeasureType getType()
    {
        return type;
    }

    public void setType(MeasureType type)
    {
        this.type = type;
    }
}
