/*
 * A Location subclass carrying an ICAO identifier, a name and a wind entity identifier. All three
 * are plain strings with no format check, each null until its setter runs.
 */
package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by ACCMarshaller.
 */
public final class ACC extends Location
{
    private String icaoId;
    private String name;
    private String windEntityId;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getWindEntityId()
    {
        return windEntityId;
    }

    public void setWindEntityId(String windEntityId)
    {
        this.windEntityId = windEntityId;
    }
}
