/*
 * Names a rerouting reference and carries the DateTime until which it is valid. Both fields are
 * objects, null until set, and no check links them.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by ReroutingReferenceMarshaller.
 */
public class ReroutingReference
{
    private String name;
    private DateTime validUntil;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public DateTime getValidUntil()
    {
        return validUntil;
    }

    public void setValidUntil(DateTime validUntil)
    {
        this.validUntil = validUntil;
    }
}
