/*
 * Abstract base shared by every time-slice class, holding the slice's interpretation, its validity
 * time, its own gmlId, the feature lifetime and a PermDeltaProperties object. Subclasses add their
 * feature-specific fields on top, and all five fields here start null until set.
 */
package selveria.cfmu.aixm51.iem;

import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * Domain value, written and read by FeatureTimeSliceMarshaller.
 */
public abstract class FeatureTimeSlice
{
    private TimeSliceTemporality interpretation;
    private TimeSliceValidityTime validTime;
    /**
     * Separate from Feature.gmlId, so a slice and its owning feature each carry their own
     * identifier string.
     */
    private String gmlId;
    /**
     * Independent of Feature.lifeTime; the two are set separately and nothing here keeps them
     * equal.
     */
    private DateTimePeriod featureLifetime;
    private PermDeltaProperties permDeltaProperties;

    public TimeSliceTemporality getInterpretation()
    {
        return interpretation;
    }

    public void setInterpretation(TimeSliceTemporality interpretation)
    {
        this.interpretation = interpretation;
    }

    public TimeSliceValidityTime getValidTime()
    {
        return validTime;
    }

    public void setValidTime(TimeSliceValidityTime validTime)
    {
        this.validTime = validTime;
    }

    public String getGmlId()
    {
        return gmlId;
    }

    public void setGmlId(String gmlId)
    {
        this.gmlId = gmlId;
    }

    public DateTimePeriod getFeatureLifetime()
    {
        return featureLifetime;
    }

    public void setFeatureLifetime(DateTimePeriod featureLifetime)
    {
        this.featureLifetime = featureLifetime;
    }

    public PermDeltaProperties getPermDeltaProperties()
    {
        return permDeltaProperties;
    }

    public void setPermDeltaProperties(PermDeltaProperties permDeltaProperties)
    {
        this.permDeltaProperties = permDeltaProperties;
    }
}
