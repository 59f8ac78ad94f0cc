/*
 * Union of an airspace identifier and a point string. Callers should read getDiscriminant first,
 * then only the getter for the branch it names.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by AvoidOrViaReroutingConstraintMarshaller.
 */
public final class AvoidOrViaReroutingConstraint
{
    /**
     * Null until setAIRSPACE or setPOINT runs. Each setter overwrites it, so it always names the
     * branch that was set most recently.
     */
    private PointOrAirspace discriminant;
    private AvoidViaReroutingAirspaceId AIRSPACE;
    private String POINT;

    public PointOrAirspace getDiscriminant()
    {
        return discriminant;
    }

    public AvoidViaReroutingAirspaceId getAIRSPACE()
    {
        return AIRSPACE;
    }

    public void setAIRSPACE(AvoidViaReroutingAirspaceId AIRSPACE)
    {
        this.AIRSPACE = AIRSPACE;
        discriminant = PointOrAirspace.AIRSPACE;
    }

    public String getPOINT()
    {
        return POINT;
    }

    public void setPOINT(String POINT)
    {
        this.POINT = POINT;
        discriminant = PointOrAirspace.POINT;
    }
}
