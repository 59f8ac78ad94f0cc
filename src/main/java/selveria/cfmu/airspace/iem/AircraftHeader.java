package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by AircraftHeaderMarshaller.
 */
public final class AircraftHeader extends EnvObjectHeader
{
    private String icaoId;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }
}
