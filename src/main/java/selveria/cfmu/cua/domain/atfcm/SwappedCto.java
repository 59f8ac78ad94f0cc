/*
 * Carries a new CTO and a new CTOT as two independent DateTime references, both null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by SwappedCtoMarshaller.
 */
public class SwappedCto
{
    private DateTime newCto;
    private DateTime newCtot;

    public DateTime getNewCto()
    {
        return newCto;
    }

    public void setNewCto(DateTime newCto)
    {
        this.newCto = newCto;
    }

    public DateTime getNewCtot()
    {
        return newCtot;
    }

    public void setNewCtot(DateTime newCtot)
    {
        this.newCtot = newCtot;
    }
}
