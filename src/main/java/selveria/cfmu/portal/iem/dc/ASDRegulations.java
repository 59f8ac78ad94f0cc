/*
 * Wraps one list of ATFCMSituationRegulation entries, stored and returned by reference. Null
 * differs from an empty list.
 */
package selveria.cfmu.portal.iem.dc;

import java.util.List;

/**
 * Domain value, written and read by ASDRegulationsMarshaller.
 */
public class ASDRegulations
{
    private List<ATFCMSituationRegulation> regulations;

    public List<ATFCMSituationRegulation> getRegulations()
    {
        return regulations;
    }

    public void setRegulations(List<ATFCMSituationRegulation> regulations)
    {
        this.regulations = regulations;
    }
}
