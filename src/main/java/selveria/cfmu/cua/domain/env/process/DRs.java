/*
 * Carries two independent arrays, one of MDR and one of PRV records; each is null until set and
 * kept as the caller's array reference.
 */
package selveria.cfmu.cua.domain.env.process;

/**
 * Domain value, written and read by DRsMarshaller.
 */
public class DRs
{
    private MDR[] mdrs;
    private PRV[] prvs;

    public MDR[] getMdrs()
    {
        return mdrs;
    }

    public void setMdrs(MDR[] mdrs)
    {
        this.mdrs = mdrs;
    }

    public PRV[] getPrvs()
    {
        return prvs;
    }

    public void setPrvs(PRV[] prvs)
    {
        this.prvs = prvs;
    }
}
