/*
 * Holds an ATFM comment value, a comment length and the comment text. The length is an int with a
 * null flag that starts true and is cleared by setCommentLength. Nothing ties the length to
 * commentText, so it keeps whatever value was set even if the text changes or is null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AtfmCommentDataMarshaller.
 */
public class AtfmCommentData
{
    private AtfmComment atfmComment;
    private int commentLength;
    private boolean commentLengthNull = true;
    private String commentText;

    public AtfmComment getAtfmComment()
    {
        return atfmComment;
    }

    public void setAtfmComment(AtfmComment atfmComment)
    {
        this.atfmComment = atfmComment;
    }

    public int getCommentLength()
    {
        return commentLength;
    }

    public boolean isCommentLengthNull()
    {
        return commentLengthNull;
    }

    public void setCommentLength(int commentLength)
    {
        this.commentLength = commentLength;
        commentLengthNull = false;
    }

    public String getCommentText()
    {
        return commentText;
    }

    public void setCommentText(String commentText)
    {
        this.commentText = commentText;
    }
}
