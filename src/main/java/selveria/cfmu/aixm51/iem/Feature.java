/*
 * Abstract base for features, holding a GML identifier object, a separate gmlId string, an overall
 * lifetime period and the time slices describing the feature over time. DepartureLeg,
 * DesignatedPoint, DistanceIndication and FlightRestriction add no fields, so their data lives in
 * slices kept here.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;
import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * Domain value, written and read by FeatureMarshaller.
 */
public abstract class Feature
{
    private GmlIdentifier gmlIdentifier;
    private String gmlId;
    private DateTimePeriod lifeTime;
    /**
     * Typed by the abstract base, so one list may hold slices of any subclass; nothing here checks
     * they match the feature's kind.
     */
    private List<FeatureTimeSlice> timeSlices;

    public GmlIdentifier getGmlIdentifier()
    {
        return gmlIdentifier;
    }

    public void setGmlIdentifier(GmlIdentifier gmlIdentifier)
    {
        this.gmlIdentifier = gmlIdentifier;
    }

    public String getGmlId()
    {
        return gmlId;
    }

    public void setGmlId(String gmlId)
    {
        this.gmlId = gmlId;
    }

    public DateTimePeriod getLifeTime()
    {
        return lifeTime;
    }

    public void setLifeTime(DateTimePeriod lifeTime)
    {
        this.lifeTime = lifeTime;
    }

    public List<FeatureTimeSlice> getTimeSlices()
    {
        return timeSlices;
    }

    public void setTimeSlices(List<FeatureTimeSlice> timeSlices)
    {
        this.timeSlices = timeSlices;
    }
}
