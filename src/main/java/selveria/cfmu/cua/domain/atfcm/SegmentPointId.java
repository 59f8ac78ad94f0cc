/*
 * Each setter stores its branch and moves the discriminant to match, so the last setter called
 * decides which branch is current. The other branch fields keep whatever they held. The
 * discriminant is null until any setter runs.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by SegmentPointIdMarshaller.
 */
public final class SegmentPointId
{
    private SegmentPointType discriminant;
    private String AERODROME;
    private String NAV_POINT;
    /**
     * Void can only hold null, so this branch carries no data and getGEO_POINT always returns
     * null.
     */
    private Void GEO_POINT;

    public SegmentPointType getDiscriminant()
    {
        return discriminant;
    }

    public String getAERODROME()
    {
        return AERODROME;
    }

    public void setAERODROME(String AERODROME)
    {
        this.AERODROME = AERODROME;
        discriminant = SegmentPointType.AERODROME;
    }

    public String getNAV_POINT()
    {
        return NAV_POINT;
    }

    public void setNAV_POINT(String NAV_POINT)
    {
        this.NAV_POINT = NAV_POINT;
        discriminant = SegmentPointType.NAV_POINT;
    }

    public Void getGEO_POINT()
    {
        return GEO_POINT;
    }

    public void setGEO_POINT()
    {
        discriminant = SegmentPointType.GEO_POINT;
    }
}
