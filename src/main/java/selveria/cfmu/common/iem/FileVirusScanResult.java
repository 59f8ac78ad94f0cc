/*
 * Holds one scan outcome: a path, an infected flag and a signature, each set on its own with no
 * checks between them.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by FileVirusScanResultMarshaller.
 */
public class FileVirusScanResult
{
    private String path;
    private boolean infected;
    /**
     * Starts true and only setInfected clears it, and nothing sets it back; while it is true, a
     * false from getInfected means the flag was never set, not that it was set to false.
     */
    private boolean infectedNull = true;
    private FileVirusScanSignature signature;

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public boolean getInfected()
    {
        return infected;
    }

    public boolean isInfectedNull()
    {
        return infectedNull;
    }

    public void setInfected(boolean infected)
    {
        this.infected = infected;
        infectedNull = false;
    }

    public FileVirusScanSignature getSignature()
    {
        return signature;
    }

    public void setSignature(FileVirusScanSignature signature)
    {
        this.signature = signature;
    }
}
