/*
 * Shared payload of the Dba reply types: a success flag, an array of AtfmCommentData, free
 * additional info text and a transferToPredict flag, all plain references with no checks between
 * them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbaReplyDataMarshaller.
 */
public class DbaReplyData
{
    /**
     * StatusYesNo references; null means not given, which is separate from either enum value.
     */
    private StatusYesNo success;
    /**
     * The array is stored and returned by reference without copying, and null and empty arrays are
     * kept distinct.
     */
    private AtfmCommentData[] atfmComments;
    private String additionalInfo;
    private StatusYesNo transferToPredict;

    public StatusYesNo getSuccess()
    {
        return success;
    }

    public void setSuccess(StatusYesNo success)
    {
        this.success = success;
    }

    public AtfmCommentData[] getAtfmComments()
    {
        return atfmComments;
    }

    public void setAtfmComments(AtfmCommentData[] atfmComments)
    {
        this.atfmComments = atfmComments;
    }

    public String getAdditionalInfo()
    {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo)
    {
        this.additionalInfo = additionalInfo;
    }

    public StatusYesNo getTransferToPredict()
    {
        return transferToPredict;
    }

    public void setTransferToPredict(StatusYesNo transferToPredict)
    {
        this.transferToPredict = transferToPredict;
    }
}
