/*
 * Stores an FNMEstimate or an MFSEstimate branch and records in discriminant which setter ran
 * last; a new instance has a null discriminant. A setter does not clear the other branch, so after
 * setFNM_AIRBORNE and then setMFS_AIRBORNE both fields are non-null, and the discriminant,
 * MFS_AIRBORNE, decides which one applies.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by AirborneEstimateMarshaller.
 */
public final class AirborneEstimate
{
    private AirborneEstimateChoice discriminant;
    private FNMEstimate FNM_AIRBORNE;
    private MFSEstimate MFS_AIRBORNE;

    public AirborneEstimateChoice getDiscriminant()
    {
        return discriminant;
    }

    public FNMEstimate getFNM_AIRBORNE()
    {
        return FNM_AIRBORNE;
    }

    public void setFNM_AIRBORNE(FNMEstimate FNM_AIRBORNE)
    {
        this.FNM_AIRBORNE = FNM_AIRBORNE;
        discriminant = AirborneEstimateChoice.FNM_AIRBORNE;
    }

    public MFSEstimate getMFS_AIRBORNE()
    {
        return MFS_AIRBORNE;
    }

    public void setMFS_AIRBORNE(MFSEstimate MFS_AIRBORNE)
    {
        this.MFS_AIRBORNE = MFS_AIRBORNE;
        discriminant = AirborneEstimateChoice.MFS_AIRBORNE;
    }
}
