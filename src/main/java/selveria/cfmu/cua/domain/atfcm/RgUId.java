/*
 * Holds an rgId and an rgVersion as ints with null flags that start true. Each setter clears only
 * its own flag, so an object can report a version without an id, or an id without a version.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RgUIdMarshaller.
 */
public class RgUId
{
    private int rgId;
    private boolean rgIdNull = true;
    private int rgVersion;
    private boolean rgVersionNull = true;

    public int getRgId()
    {
        return rgId;
    }

    public boolean isRgIdNull()
    {
        return rgIdNull;
    }

    public void setRgId(int rgId)
    {
        this.rgId = rgId;
        rgIdNull = false;
    }

    public int getRgVersion()
    {
        return rgVersion;
    }

    public boolean isRgVersionNull()
    {
        return rgVersionNull;
    }

    public void setRgVersion(int rgVersion)
    {
        this.rgVersion = rgVersion;
        rgVersionNull = false;
    }
}
