/*
 * Pairs a registrationMark string with a StatusYesNo discrepancy flag. CdmInfo holds one as its
 * registrationMark, while its inbound mark stays a bare string. Both fields are null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CdmRegistrationMarkMarshaller.
 */
public class CdmRegistrationMark
{
    private String registrationMark;
    private StatusYesNo registrationMarkDiscrepancy;

    public String getRegistrationMark()
    {
        return registrationMark;
    }

    public void setRegistrationMark(String registrationMark)
    {
        this.registrationMark = registrationMark;
    }

    public StatusYesNo getRegistrationMarkDiscrepancy()
    {
        return registrationMarkDiscrepancy;
    }

    public void setRegistrationMarkDiscrepancy(StatusYesNo registrationMarkDiscrepancy)
    {
        this.registrationMarkDiscrepancy = registrationMarkDiscrepancy;
    }
}
