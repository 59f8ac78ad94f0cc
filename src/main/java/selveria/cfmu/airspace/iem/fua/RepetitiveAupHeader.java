/*
 * Adds a business id string and a RepetitiveAupType to EnvObjectHeader. Unlike AupHeader it has no
 * primitive fields and so no presence flags; both fields are simply null until set. The class is
 * final and cannot be subclassed.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by RepetitiveAupHeaderMarshaller.
 */
public final class RepetitiveAupHeader extends EnvObjectHeader
{
    private String businessId;
    private RepetitiveAupType repetitiveType;

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }

    public RepetitiveAupType getRepetitiveType()
    {
        return repetitiveType;
    }

    public void setRepetitiveType(RepetitiveAupType repetitiveType)
    {
        this.repetitiveType = repetitiveType;
    }
}
