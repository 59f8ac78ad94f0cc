/*
 * Extends AbstractAup with one extra field, the originatingAup header, which stays null until
 * setOriginatingAup is called.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.fua.AupHeader;

/**
 * Domain value, written and read by UupMarshaller.
 */
public class Uup extends AbstractAup
{
    private AupHeader originatingAup;

    public AupHeader getOriginatingAup()
    {
        return originatingAup;
    }

    public void setOriginatingAup(AupHeader originatingAup)
    {
        this.originatingAup = originatingAup;
    }
}
