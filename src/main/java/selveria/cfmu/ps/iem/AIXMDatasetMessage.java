/*
 * Message carrying an AIXM control file summary and an array of AIXM files alongside the common
 * header fields.
 */
package selveria.cfmu.ps.iem;

import selveria.cfmu.cua.domain.file.AIXMControlFile;
import selveria.cfmu.cua.domain.file.AIXMFile;

/**
 * Domain value, written and read by AIXMDatasetMessageMarshaller.
 */
public final class AIXMDatasetMessage extends ESBMessage
{
    private AIXMControlFile summary;
    private AIXMFile[] files;

    public AIXMControlFile getSummary()
    {
        return summary;
    }

    public void setSummary(AIXMControlFile summary)
    {
        this.summary = summary;
    }

    public AIXMFile[] getFiles()
    {
        return files;
    }

    /**
     * Stores the caller's array itself, so later changes to its elements show through getFiles.
     */
    public void setFiles(AIXMFile[] files)
    {
        this.files = files;
    }
}
