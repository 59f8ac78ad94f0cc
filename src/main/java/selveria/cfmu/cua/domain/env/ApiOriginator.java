/*
 * Holds three optional boolean flags, general, targetTakeOff and targetTimeOver, each as a
 * primitive plus a companion Null flag. A Null flag starts true, and only the matching setter
 * clears it; nothing sets it back to true.
 */
package selveria.cfmu.cua.domain.env;

/**
 * Domain value, written and read by ApiOriginatorMarshaller.
 */
public class ApiOriginator
{
    private boolean general;
    /**
     * While this is true, getGeneral returns the default false. That cannot be told apart from an
     * explicit false without checking isGeneralNull first, and the same holds for the other two
     * flags.
     */
    private boolean generalNull = true;
    private boolean targetTakeOff;
    private boolean targetTakeOffNull = true;
    private boolean targetTimeOver;
    private boolean targetTimeOverNull = true;

    public boolean getGeneral()
    {
        return general;
    }

    public boolean isGeneralNull()
    {
        return generalNull;
    }

    public void setGeneral(boolean general)
    {
        this.general = general;
        generalNull = false;
    }

    public boolean getTargetTakeOff()
    {
        return targetTakeOff;
    }

    public boolean isTargetTakeOffNull()
    {
        return targetTakeOffNull;
    }

    public void setTargetTakeOff(boolean targetTakeOff)
    {
        this.targetTakeOff = targetTakeOff;
        targetTakeOffNull = false;
    }

    public boolean getTargetTimeOver()
    {
        return targetTimeOver;
    }

    public boolean isTargetTimeOverNull()
    {
        return targetTimeOverNull;
    }

    public void setTargetTimeOver(boolean targetTimeOver)
    {
        this.targetTimeOver = targetTimeOver;
        targetTimeOverNull = false;
    }
}
