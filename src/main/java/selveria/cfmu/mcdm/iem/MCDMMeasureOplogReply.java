/*
 * Wraps an array of MCDMMeasureOplogDetails; the array is stored and returned as the same instance
 * and stays null until set.
 */
package selveria.cfmu.mcdm.iem;

/**
 * Domain value, written and read by MCDMMeasureOplogReplyMarshaller.
 */
public class MCDMMeasureOplogReply
{
    private MCDMMeasureOplogDetails[] oplogDetails;

    public MCDMMeasureOplogDetails[] getOplogDetails()
    {
        return oplogDetails;
    }

    public void setOplogDetails(MCDMMeasureOplogDetails[] oplogDetails)
    {
        this.oplogDetails = oplogDetails;
    }
}
