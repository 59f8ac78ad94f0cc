/*
 * Holds a single taxi time as a long, with a flag that starts true and becomes false once
 * setTaxiTime stores any value, including 0.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by DepartureDataMarshaller.
 */
public class DepartureData
{
    private long taxiTime;
    private boolean taxiTimeNull = true;

    public long getTaxiTime()
    {
        return taxiTime;
    }

    public boolean isTaxiTimeNull()
    {
        return taxiTimeNull;
    }

    public void setTaxiTime(long taxiTime)
    {
        this.taxiTime = taxiTime;
        taxiTimeNull = false;
    }
}
