package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by ApproachLegTimeSliceMarshaller.
 */
public final class ApproachLegTimeSlice extends SegmentLegTimeSlice
{
    private String approach;

    public String getApproach()
    {
        return approach;
    }

    public void setApproach(String approach)
    {
        this.approach = approach;
    }
}
