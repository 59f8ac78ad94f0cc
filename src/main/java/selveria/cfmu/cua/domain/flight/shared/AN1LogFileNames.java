/*
 * Holds an input file name and an output file name as two plain strings. No path check, existence
 * test or file access happens here, and either name may be null.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AN1LogFileNamesMarshaller.
 */
public class AN1LogFileNames
{
    private String inFileName;
    private String outFileName;

    public String getInFileName()
    {
        return inFileName;
    }

    public void setInFileName(String inFileName)
    {
        this.inFileName = inFileName;
    }

    public String getOutFileName()
    {
        return outFileName;
    }

    public void setOutFileName(String outFileName)
    {
        this.outFileName = outFileName;
    }
}
