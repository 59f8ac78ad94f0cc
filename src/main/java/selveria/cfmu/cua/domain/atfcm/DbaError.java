/*
 * Reply subclass describing an error with an ErrorCode, a description and an optional int position
 * tracked by positionNull.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbaErrorMarshaller.
 */
public class DbaError extends Reply
{
    private ErrorCode code;
    private int position;
    /**
     * Starts true and only setPosition clears it, so a position of 0 set explicitly differs from
     * no position at all.
     */
    private boolean positionNull = true;
    private String description;

    public ErrorCode getCode()
    {
        return code;
    }

    public void setCode(ErrorCode code)
    {
        this.code = code;
    }

    public int getPosition()
    {
        return position;
    }

    public boolean isPositionNull()
    {
        return positionNull;
    }

    public void setPosition(int position)
    {
        this.position = position;
        positionNull = false;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}
