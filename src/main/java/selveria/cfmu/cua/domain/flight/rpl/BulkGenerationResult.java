/*
 * Reports a bulk generation outcome as a message plus an ok flag. okNull stays true until setOk
 * runs, so an unset result reads as ok false with isOkNull true.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by BulkGenerationResultMarshaller.
 */
public class BulkGenerationResult
{
    private String message;
    private boolean ok;
    private boolean okNull = true;

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public boolean getOk()
    {
        return ok;
    }

    public boolean isOkNull()
    {
        return okNull;
    }

    public void setOk(boolean ok)
    {
        this.ok = ok;
        okNull = false;
    }
}
