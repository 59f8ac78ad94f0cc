/*
 * Links one Rfpd with an array of IfpsAddresseeDelivery entries. The array is kept and returned by
 * reference, and either field may be null.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by RfpAddresseesMarshaller.
 */
public class RfpAddressees
{
    private Rfpd rfp;
    private IfpsAddresseeDelivery[] addressees;

    public Rfpd getRfp()
    {
        return rfp;
    }

    public void setRfp(Rfpd rfp)
    {
        this.rfp = rfp;
    }

    public IfpsAddresseeDelivery[] getAddressees()
    {
        return addressees;
    }

    public void setAddressees(IfpsAddresseeDelivery[] addressees)
    {
        this.addressees = addressees;
    }
}
