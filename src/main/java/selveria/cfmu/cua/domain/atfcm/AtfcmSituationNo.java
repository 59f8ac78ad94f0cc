/*
 * Situation variant that carries only the timestamp of its data, besides the inherited DOMTypeId.
 * The timestamp starts null and the setter stores it as given.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AtfcmSituationNoMarshaller.
 */
public class AtfcmSituationNo extends AtfcmSituationAbstract
{
    private DateTime timeStampOfData;

    public DateTime getTimeStampOfData()
    {
        return timeStampOfData;
    }

    public void setTimeStampOfData(DateTime timeStampOfData)
    {
        this.timeStampOfData = timeStampOfData;
    }
}
