/*
 * Holds two airspace headers in separate from and to fields, so swapping them gives a different
 * value. Nothing here checks that the two differ or are non-null.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by CrossingBorderAirspaceIdMarshaller.
 */
public class CrossingBorderAirspaceId
{
    private EnvObjectHeader fromAirspaceId;
    private EnvObjectHeader toAirspaceId;

    public EnvObjectHeader getFromAirspaceId()
    {
        return fromAirspaceId;
    }

    public void setFromAirspaceId(EnvObjectHeader fromAirspaceId)
    {
        this.fromAirspaceId = fromAirspaceId;
    }

    public EnvObjectHeader getToAirspaceId()
    {
        return toAirspaceId;
    }

    public void setToAirspaceId(EnvObjectHeader toAirspaceId)
    {
        this.toAirspaceId = toAirspaceId;
    }
}
