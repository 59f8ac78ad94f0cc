/*
 * Pairs an addressee string with a DateTime. Both are plain references with no validation, and
 * RfpAddressees holds arrays of these.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by IfpsAddresseeDeliveryMarshaller.
 */
public class IfpsAddresseeDelivery
{
    private DateTime date;
    private String addressee;

    public DateTime getDate()
    {
        return date;
    }

    public void setDate(DateTime date)
    {
        this.date = date;
    }

    public String getAddressee()
    {
        return addressee;
    }

    public void setAddressee(String addressee)
    {
        this.addressee = addressee;
    }
}
