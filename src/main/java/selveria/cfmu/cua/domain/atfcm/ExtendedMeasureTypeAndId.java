/*
 * Tagged union over the three ExtendedMeasureType constants: each setter stores its branch and
 * sets discriminant to the constant of the same name, so the last setter called decides which
 * branch is live.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by ExtendedMeasureTypeAndIdMarshaller.
 */
public final class ExtendedMeasureTypeAndId
{
    private ExtendedMeasureType discriminant;
    private RegulationTypeAndId REGULATION_MEASURE;
    /**
     * Has the same RegulationTypeAndId type as REGULATION_MEASURE; only the discriminant tells the
     * two branches apart, so a reader that looks only at the value's type cannot distinguish them.
     */
    private RegulationTypeAndId MCDM_ONLY_MEASURE;
    private ReroutingTypeAndId REROUTING_MEASURE;

    /**
     * Null until a branch setter runs; there is no setter for it directly.
     */
    public ExtendedMeasureType getDiscriminant()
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
        discriminant = ExtendedMeasureType.REGULATION_MEASURE;
    }

    public RegulationTypeAndId getMCDM_ONLY_MEASURE()
    {
        return MCDM_ONLY_MEASURE;
    }

    public void setMCDM_ONLY_MEASURE(RegulationTypeAndId MCDM_ONLY_MEASURE)
    {
        this.MCDM_ONLY_MEASURE = MCDM_ONLY_MEASURE;
        discriminant = ExtendedMeasureType.MCDM_ONLY_MEASURE;
    }

    public ReroutingTypeAndId getREROUTING_MEASURE()
    {
        return REROUTING_MEASURE;
    }

    public void setREROUTING_MEASURE(ReroutingTypeAndId REROUTING_MEASURE)
    {
        this.REROUTING_MEASURE = REROUTING_MEASURE;
        discriminant = ExtendedMeasureType.REROUTING_MEASURE;
    }
}
