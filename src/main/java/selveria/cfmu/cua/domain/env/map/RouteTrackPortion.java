/*
 * A stretch of a NonOtsRoute between a start and an end reference, with the CdrDefinition entries
 * that apply to it. The same type fills both portionsDown and portionsUp, so it records no
 * direction itself.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by RouteTrackPortionMarshaller.
 */
public class RouteTrackPortion
{
    private CdrDefinition[] cdrDefinitions;
    private EnvObjectRef startPoint;
    private EnvObjectRef endPoint;

    public CdrDefinition[] getCdrDefinitions()
    {
        return cdrDefinitions;
    }

    public void setCdrDefinitions(CdrDefinition[] cdrDefinitions)
    {
        this.cdrDefinitions = cdrDefinitions;
    }

    public EnvObjectRef getStartPoint()
    {
        return startPoint;
    }

    public void setStartPoint(EnvObjectRef startPoint)
    {
        this.startPoint = startPoint;
    }

    public EnvObjectRef getEndPoint()
    {
        return endPoint;
    }

    public void setEndPoint(EnvObjectRef endPoint)
    {
        this.endPoint = endPoint;
    }
}
