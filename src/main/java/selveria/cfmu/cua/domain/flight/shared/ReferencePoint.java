/*
 * Holds a base point, given by designator, an older id or an environment unique id, together with
 * a bearing, a distance and a coordinate. Object fields signal absence by null, while the
 * primitive distance relies on a separate flag. Setters store each field on its own, and no check
 * requires any field to be set.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Bearing;
import selveria.cfmu.cua.domain.Coordinate;

/**
 * Domain value, written and read by ReferencePointMarshaller.
 */
public class ReferencePoint
{
    private String basePointDesignator;
    private String basePointOldDbeId;
    private EnvObjectUniqueId basePointEnvUniqueId;
    private Bearing bearingToPoint;
    /**
     * Defaults to 0.0, which cannot be told apart from a real zero distance without
     * distanceToPointNull.
     */
    private double distanceToPoint;
    private boolean distanceToPointNull = true;
    private Coordinate pointPosition;

    public String getBasePointDesignator()
    {
        return basePointDesignator;
    }

    public void setBasePointDesignator(String basePointDesignator)
    {
        this.basePointDesignator = basePointDesignator;
    }

    public String getBasePointOldDbeId()
    {
        return basePointOldDbeId;
    }

    public void setBasePointOldDbeId(String basePointOldDbeId)
    {
        this.basePointOldDbeId = basePointOldDbeId;
    }

    public EnvObjectUniqueId getBasePointEnvUniqueId()
    {
        return basePointEnvUniqueId;
    }

    public void setBasePointEnvUniqueId(EnvObjectUniqueId basePointEnvUniqueId)
    {
        this.basePointEnvUniqueId = basePointEnvUniqueId;
    }

    public Bearing getBearingToPoint()
    {
        return bearingToPoint;
    }

    public void setBearingToPoint(Bearing bearingToPoint)
    {
        this.bearingToPoint = bearingToPoint;
    }

    public double getDistanceToPoint()
    {
        return distanceToPoint;
    }

    public boolean isDistanceToPointNull()
    {
        return distanceToPointNull;
    }

    public void setDistanceToPoint(double distanceToPoint)
    {
        this.distanceToPoint = distanceToPoint;
        // Marks the distance as present, so calling the setter with 0.0 still counts as set.
        distanceToPointNull = false;
    }

    public Coordinate getPointPosition()
    {
        return pointPosition;
    }

    public void setPointPosition(Coordinate pointPosition)
    {
        this.pointPosition = pointPosition;
    }
}
