/*
 * Adds a long id to FlightOplogQuery. idNull starts true and setId clears it, so an unset id is
 * not mistaken for 0.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by OplogQueryMarshaller.
 */
public class OplogQuery extends FlightOplogQuery
{
    private long id;
    private boolean idNull = true;

    public long getId()
    {
        return id;
    }

    public boolean isIdNull()
    {
        return idNull;
    }

    public void setId(long id)
    {
        this.id = id;
        idNull = false;
    }
}
