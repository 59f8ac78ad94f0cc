/*
 * One entry of an OTS route state: an activation period, a CDR applicability period and the
 * complete route track as point references. The two periods are independent fields, so nothing
 * here requires one to lie within the other. Null means a field was not set.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by OtsRouteInfoMarshaller.
 */
public class OtsRouteInfo
{
    private Period activationPeriod;
    private Period cdrApplicabilityPeriod;
    private RoutePointRef[] completeRouteTrack;

    public Period getActivationPeriod()
    {
        return activationPeriod;
    }

    public void setActivationPeriod(Period activationPeriod)
    {
        this.activationPeriod = activationPeriod;
    }

    public Period getCdrApplicabilityPeriod()
    {
        return cdrApplicabilityPeriod;
    }

    public void setCdrApplicabilityPeriod(Period cdrApplicabilityPeriod)
    {
        this.cdrApplicabilityPeriod = cdrApplicabilityPeriod;
    }

    public RoutePointRef[] getCompleteRouteTrack()
    {
        return completeRouteTrack;
    }

    public void setCompleteRouteTrack(RoutePointRef[] completeRouteTrack)
    {
        this.completeRouteTrack = completeRouteTrack;
    }
}
