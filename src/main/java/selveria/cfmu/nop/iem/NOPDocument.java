/*
 * Bundles a document summary with a set of file headers and a set of comments. Both sets are
 * stored and returned as the instances given and stay null until set; whether two entries count as
 * duplicates depends on their own equals and hashCode.
 */
package selveria.cfmu.nop.iem;

import java.util.Set;
import selveria.cfmu.common.iem.FileHeader;

/**
 * Domain value, written and read by NOPDocumentMarshaller.
 */
public final class NOPDocument
{
    private NOPDocumentSummary summary;
    private Set<FileHeader> files;
    private Set<NOPDocumentComment> comments;

    public NOPDocumentSummary getSummary()
    {
        return summary;
    }

    public void setSummary(NOPDocumentSummary summary)
    {
        this.summary = summary;
    }

    public Set<FileHeader> getFiles()
    {
        return files;
    }

    public void setFiles(Set<FileHeader> files)
    {
        this.files = files;
    }

    public Set<NOPDocumentComment> getComments()
    {
        return comments;
    }

    public void setComments(Set<NOPDocumentComment> comments)
    {
        this.comments = comments;
    }
}
