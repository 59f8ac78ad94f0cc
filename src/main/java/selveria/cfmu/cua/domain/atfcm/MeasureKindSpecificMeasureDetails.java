/*
 * Holds either RegulationDetails or ReroutingDetails, with discriminant naming the branch set most
 * recently. Discriminant has no setter of its own and stays null until one of the branch setters
 * runs.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by MeasureKindSpecificMeasureDetailsMarshaller.
 */
public final class MeasureKindSpecificMeasureDetails
{
    private MeasureType discriminant;
    private RegulationDetails REGULATION_MEASURE;
    private ReroutingDetails REROUTING_MEASURE;

    public MeasureType getDiscriminant()
    {
        return discriminant;
    }

    public RegulationDetails getREGULATION_MEASURE()
    {
        return REGULATION_MEASURE;
    }

    public void setREGULATION_MEASURE(RegulationDetails REGULATION_MEASURE)
    {
        this.REGULATION_MEASURE = REGULATION_MEASURE;
        // Set even when the argument is null. The REROUTING_MEASURE field is left untouched, so
        // after both setters have been called the discriminant names only the later one, while
        // both getters still return values.
        discriminant = MeasureType.REGULATION_MEASURE;
    }

    public ReroutingDetails getREROUTING_MEASURE()
    {
        return REROUTING_MEASURE;
    }

    public void setREROUTING_MEASURE(ReroutingDetails REROUTING_MEASURE)
    {
        this.REROUTING_MEASURE = REROUTING_MEASURE;
        discriminant = MeasureType.REROUTING_MEASURE;
    }
}
