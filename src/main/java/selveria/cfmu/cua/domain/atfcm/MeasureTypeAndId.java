/*
 * Union that identifies a measure as either a regulation or a rerouting. Each branch setter stores
 * its value and switches discriminant, which starts null, to the matching MeasureType constant.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by MeasureTypeAndIdMarshaller.
 */
public final class MeasureTypeAndId
{
    private MeasureType discriminant;
    private RegulationTypeAndId REGULATION_MEASURE;
    private ReroutingTypeAndId REROUTING_MEASURE;

    public MeasureType getDiscriminant()
    {
        return discriminant;
    }

    public RegulationTypeAndId getREGULATION_MEASURE()
    {
        return REGULATION_MEASURE;
    }

    public void setREGULATION_MEASURE(RegulationTypeAndId REGULATION_MEASURE)
    {
        this.REGULATION_MEASURE = REGULATION_MEASURE;
        // A null argument still switches the discriminant. The other branch field keeps its
        // earlier value, so readers should go by getDiscriminant rather than by whichever getter
        // returns non-null.
        discriminant = MeasureType.REGULATION_MEASURE;
    }

    public ReroutingTypeAndId getREROUTING_MEASURE()
    {
        return REROUTING_MEASURE;
    }

    public void setREROUTING_MEASURE(ReroutingTypeAndId REROUTING_MEASURE)
    {
        this.REROUTING_MEASURE = REROUTING_MEASURE;
        discriminant = MeasureType.REROUTING_MEASURE;
    }
}
