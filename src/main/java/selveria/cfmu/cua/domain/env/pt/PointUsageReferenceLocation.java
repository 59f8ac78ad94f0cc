/*
 * Each of the four setters stores its branch value and sets the discriminant to the matching
 * PointUsageReferenceLocationMappingType constant, so the discriminant always names the branch
 * written last.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by PointUsageReferenceLocationMarshaller.
 */
public final class PointUsageReferenceLocation
{
    /**
     * Null until the first branch setter runs; it has no setter of its own, so it changes only
     * through the branch setters.
     */
    private PointUsageReferenceLocationMappingType discriminant;
    /**
     * Earlier branch values are not cleared when another branch is set, so an old array can remain
     * here after setFraIntermediate; read only the branch the discriminant names.
     */
    private PointUsageBorder[] fraEntryExit;
    private EnvObjectHeader fraIntermediate;
    private EnvObjectHeader[] fraArrivalDeparture;
    private boolean none;

    public PointUsageReferenceLocationMappingType getDiscriminant()
    {
        return discriminant;
    }

    public PointUsageBorder[] getFraEntryExit()
    {
        return fraEntryExit;
    }

    public void setFraEntryExit(PointUsageBorder[] fraEntryExit)
    {
        this.fraEntryExit = fraEntryExit;
        discriminant = PointUsageReferenceLocationMappingType.FraEntryExit;
    }

    public EnvObjectHeader getFraIntermediate()
    {
        return fraIntermediate;
    }

    public void setFraIntermediate(EnvObjectHeader fraIntermediate)
    {
        this.fraIntermediate = fraIntermediate;
        discriminant = PointUsageReferenceLocationMappingType.FraIntermediate;
    }

    public EnvObjectHeader[] getFraArrivalDeparture()
    {
        return fraArrivalDeparture;
    }

    public void setFraArrivalDeparture(EnvObjectHeader[] fraArrivalDeparture)
    {
        this.fraArrivalDeparture = fraArrivalDeparture;
        discriminant = PointUsageReferenceLocationMappingType.FraArrivalDeparture;
    }

    public boolean getNone()
    {
        return none;
    }

    public void setNone(boolean none)
    {
        this.none = none;
        // The discriminant becomes None whatever the boolean is, so setNone(false) still selects
        // this branch.
        discriminant = PointUsageReferenceLocationMappingType.None;
    }
}
