/*
 * Associates a server name with an array of log file names; the array is shared by reference and
 * is null when never set.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ServerLogFileNamesMarshaller.
 */
public class ServerLogFileNames
{
    private String[] fileNames;
    private String server;

    public String[] getFileNames()
    {
        return fileNames;
    }

    public void setFileNames(String[] fileNames)
    {
        this.fileNames = fileNames;
    }

    public String getServer()
    {
        return server;
    }

    public void setServer(String server)
    {
        this.server = server;
    }
}
