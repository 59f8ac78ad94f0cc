/*
 * Identifies one crossed point by its header, with the inherited vertical limits; the header is
 * null until setId is called.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by CrossingLocationElementPointMarshaller.
 */
public class CrossingLocationElementPoint extends CrossingLocationElement
{
    private EnvObjectHeader id;

    public EnvObjectHeader getId()
    {
        return id;
    }

    public void setId(EnvObjectHeader id)
    {
        this.id = id;
    }
}
