/*
 * Holds the last known state of the cds and ids datasets. Each side has a date String, a long
 * change point and a success boolean, each with a Null flag that starts true, plus a
 * FailureReason. The success value and the failure reason are set separately, and the class does
 * not keep them consistent, so readers must check both. Object fields use null for absence.
 */
package selveria.cfmu.adr.iem;

/**
 * Domain value, written and read by AIXMDatasetsStateMarshaller.
 */
public final class AIXMDatasetsState
{
    private String cdsDate;
    private long cdsChangePoint;
    private boolean cdsChangePointNull = true;
    /**
     * While cdsSuccessfulNull is true this reads false, the same as a real failure.
     */
    private boolean cdsSuccessful;
    private boolean cdsSuccessfulNull = true;
    /**
     * This is independent of cdsSuccessful, so it may be null after a failure or set after a
     * success.
     */
    private FailureReason cdsFailureReason;
    private String idsDate;
    private long idsChangePoint;
    private boolean idsChangePointNull = true;
    private boolean idsSuccessful;
    private boolean idsSuccessfulNull = true;
    private FailureReason idsFailureReason;

    public String getCdsDate()
    {
        return cdsDate;
    }

    public void setCdsDate(String cdsDate)
    {
        this.cdsDate = cdsDate;
    }

    public long getCdsChangePoint()
    {
        return cdsChangePoint;
    }

    public boolean isCdsChangePointNull()
    {
        return cdsChangePointNull;
    }

    public void setCdsChangePoint(long cdsChangePoint)
    {
        this.cdsChangePoint = cdsChangePoint;
        cdsChangePointNull = false;
    }

    public boolean getCdsSuccessful()
    {
        return cdsSuccessful;
    }

    public boolean isCdsSuccessfulNull()
    {
        return cdsSuccessfulNull;
    }

    public void setCdsSuccessful(boolean cdsSuccessful)
    {
        this.cdsSuccessful = cdsSuccessful;
        cdsSuccessfulNull = false;
    }

    public FailureReason getCdsFailureReason()
    {
        return cdsFailureReason;
    }

    public void setCdsFailureReason(FailureReason cdsFailureReason)
    {
        this.cdsFailureReason = cdsFailureReason;
    }

    public String getIdsDate()
    {
        return idsDate;
    }

    public void setIdsDate(String idsDate)
    {
        this.idsDate = idsDate;
    }

    public long getIdsChangePoint()
    {
        return idsChangePoint;
    }

    public boolean isIdsChangePointNull()
    {
        return idsChangePointNull;
    }

    public void setIdsChangePoint(long idsChangePoint)
    {
        this.idsChangePoint = idsChangePoint;
        // Clears the flag on every call, so an ids change point of 0 counts as present once set.
        idsChangePointNull = false;
    }

    public boolean getIdsSuccessful()
    {
        return idsSuccessful;
    }

    public boolean isIdsSuccessfulNull()
    {
        return idsSuccessfulNull;
    }

    public void setIdsSuccessful(boolean idsSuccessful)
    {
        this.idsSuccessful = idsSuccessful;
        idsSuccessfulNull = false;
    }

    public FailureReason getIdsFailureReason()
    {
        return idsFailureReason;
    }

    /**
     * The ids failure reason is replaced as given, including with null, and the cds side is left
     * untouched.
     */
    public void setIdsFailureReason(FailureReason idsFailureReason)
    {
        this.idsFailureReason = idsFailureReason;
    }
}
