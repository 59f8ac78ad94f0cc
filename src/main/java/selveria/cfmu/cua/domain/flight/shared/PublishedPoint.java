/*
 * Describes a point by a string designator, a second string id kept as oldDbeId, a Coordinate
 * position and an EnvObjectUniqueId. Each field starts null and is set independently, so a point
 * may carry a designator without a position or without an id, and nothing checks the fields for
 * consistency.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Coordinate;

/**
 * Domain value, written and read by PublishedPointMarshaller.
 */
public class PublishedPoint
{
    private String designator;
    private String oldDbeId;
    private Coordinate position;
    /**
     * Held by reference; the setter keeps the caller's EnvObjectUniqueId object rather than a
     * copy.
     */
    private EnvObjectUniqueId publishedPointEnvUniqueId;

    public String getDesignator()
    {
        return designator;
    }

    public void setDesignator(String designator)
    {
        this.designator = designator;
    }

    public String getOldDbeId()
    {
        return oldDbeId;
    }

    public void setOldDbeId(String oldDbeId)
    {
        this.oldDbeId = oldDbeId;
    }

    public Coordinate getPosition()
    {
        return position;
    }

    public void setPosition(Coordinate position)
    {
        this.position = position;
    }

    public EnvObjectUniqueId getPublishedPointEnvUniqueId()
    {
        return publishedPointEnvUniqueId;
    }

    public void setPublishedPointEnvUniqueId(EnvObjectUniqueId publishedPointEnvUniqueId)
    {
        this.publishedPointEnvUniqueId = publishedPointEnvUniqueId;
    }
}
