/*
 * Carries the status of a measure update as a single enum reference, null until setUpdateStatus is
 * called.
 */
package selveria.cfmu.mcdm.iem;

/**
 * Domain value, written and read by MCDMUpdateMeasureReplyMarshaller.
 */
public class MCDMUpdateMeasureReply
{
    private MCDMMeasureUpdateStatus updateStatus;

    public MCDMMeasureUpdateStatus getUpdateStatus()
    {
        return updateStatus;
    }

    public void setUpdateStatus(MCDMMeasureUpdateStatus updateStatus)
    {
        this.updateStatus = updateStatus;
    }
}
