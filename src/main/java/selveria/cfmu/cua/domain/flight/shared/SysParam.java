/*
 * Abstract base holding three text fields (identification, description and units) for subclasses.
 * It declares no abstract methods, so it contributes only shared state and its accessors.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by SysParamMarshaller.
 */
public abstract class SysParam
{
    /**
     * All three fields start null, and each setter stores whatever is passed, including null.
     */
    private String identification;
    private String description;
    private String units;

    public String getIdentification()
    {
        return identification;
    }

    public void setIdentification(String identification)
    {
        this.identification = identification;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getUnits()
    {
        return units;
    }

    public void setUnits(String units)
    {
        this.units = units;
    }
}
