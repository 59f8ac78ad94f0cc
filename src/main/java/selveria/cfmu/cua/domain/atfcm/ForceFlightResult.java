/*
 * Holds two DateTime values, resultCTO and resultCTOT, each set on its own.
 * ForceFlightInRegulation keeps one of these as its result, and neither time is derived from the
 * other here.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by ForceFlightResultMarshaller.
 */
public class ForceFlightResult
{
    private DateTime resultCTO;
    private DateTime resultCTOT;

    public DateTime getResultCTO()
    {
        return resultCTO;
    }

    public void setResultCTO(DateTime resultCTO)
    {
        this.resultCTO = resultCTO;
    }

    public DateTime getResultCTOT()
    {
        return resultCTOT;
    }

    public void setResultCTOT(DateTime resultCTOT)
    {
        this.resultCTOT = resultCTOT;
    }
}
