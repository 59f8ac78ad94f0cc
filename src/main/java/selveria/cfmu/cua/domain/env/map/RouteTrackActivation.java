/*
 * One entry in an OtsRoute's activations, holding two separate Period values, applicability and
 * activation, plus the complete track as an array of object references kept by reference. Nothing
 * here checks that one period lies within the other.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by RouteTrackActivationMarshaller.
 */
public class RouteTrackActivation
{
    private Period applicabilityPeriod;
    private Period activationPeriod;
    private EnvObjectRef[] completeTrack;

    public Period getApplicabilityPeriod()
    {
        return applicabilityPeriod;
    }

    public void setApplicabilityPeriod(Period applicabilityPeriod)
    {
        this.applicabilityPeriod = applicabilityPeriod;
    }

    public Period getActivationPeriod()
    {
        return activationPeriod;
    }

    public void setActivationPeriod(Period activationPeriod)
    {
        this.activationPeriod = activationPeriod;
    }

    public EnvObjectRef[] getCompleteTrack()
    {
        return completeTrack;
    }

    public void setCompleteTrack(EnvObjectRef[] completeTrack)
    {
        this.completeTrack = completeTrack;
    }
}
