/*
 * Carries an iobt DateTime and an adepId string. Both start null and are set independently, with
 * no check that either is present.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by FlightOplogAdditionalParametersMarshaller.
 */
public class FlightOplogAdditionalParameters
{
    private DateTime iobt;
    private String adepId;

    public DateTime getIobt()
    {
        return iobt;
    }

    public void setIobt(DateTime iobt)
    {
        this.iobt = iobt;
    }

    public String getAdepId()
    {
        return adepId;
    }

    public void setAdepId(String adepId)
    {
        this.adepId = adepId;
    }
}
