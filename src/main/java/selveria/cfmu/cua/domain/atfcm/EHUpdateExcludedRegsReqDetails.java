/*
 * Holds an array of regulation id strings; the array is stored and returned by reference, so later
 * writes by the caller show through.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHUpdateExcludedRegsReqDetailsMarshaller.
 */
public class EHUpdateExcludedRegsReqDetails
{
    private String[] regulations;

    public String[] getRegulations()
    {
        return regulations;
    }

    public void setRegulations(String[] regulations)
    {
        this.regulations = regulations;
    }
}
