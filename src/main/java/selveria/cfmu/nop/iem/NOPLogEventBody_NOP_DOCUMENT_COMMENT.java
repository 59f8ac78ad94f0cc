/*
 * Extends the document body with a comment id and a privateToANU boolean tracked for presence. One
 * instance therefore also carries the inherited document fields. The NOP_DOCUMENT description
 * union uses this type for its ADDED_COMMENT branch.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEventBody_NOP_DOCUMENT_COMMENTMarshaller.
 */
public final class NOPLogEventBody_NOP_DOCUMENT_COMMENT extends NOPLogEventBody_NOP_DOCUMENT
{
    private String commentId;
    private boolean privateToANU;
    /**
     * getPrivateToANU returns false until setPrivateToANU runs; isPrivateToANUNull tells an
     * explicit false apart from an unset value.
     */
    private boolean privateToANUNull = true;

    public String getCommentId()
    {
        return commentId;
    }

    public void setCommentId(String commentId)
    {
        this.commentId = commentId;
    }

    public boolean getPrivateToANU()
    {
        return privateToANU;
    }

    public boolean isPrivateToANUNull()
    {
        return privateToANUNull;
    }

    public void setPrivateToANU(boolean privateToANU)
    {
        this.privateToANU = privateToANU;
        privateToANUNull = false;
    }
}
