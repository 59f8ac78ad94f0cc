/*
 * Union keyed by EventType. Each setter stores one set of subtypes for the AIRPORT,
 * AIRSPACE_IMPROVEMENT, MILITARY or SPECIAL branch and moves the discriminant to that branch.
 */
package selveria.cfmu.nop.iem.event;

import java.util.Set;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by DetailedEventTypeMarshaller.
 */
public final class DetailedEventType
{
    /**
     * Null until a setter runs, then the EventType of the last setter called. Another branch's
     * getter may still return a set stored earlier, so readers should switch on this value first.
     */
    private EventType discriminant;
    private Set<AirportEventSubtype> AIRPORT;
    private Set<AirspaceImprovementEventSubtype> AIRSPACE_IMPROVEMENT;
    private Set<MilitaryEventSubtype> MILITARY;
    private Set<SpecialEventSubtype> SPECIAL;

    public EventType getDiscriminant()
    {
        return discriminant;
    }

    public Set<AirportEventSubtype> getAIRPORT()
    {
        return AIRPORT;
    }

    public void setAIRPORT(Set<AirportEventSubtype> AIRPORT)
    {
        this.AIRPORT = AIRPORT;
        // Passing null still moves the discriminant to AIRPORT, so a branch can be selected with
        // no subtype set stored.
        discriminant = EventType.AIRPORT;
    }

    public Set<AirspaceImprovementEventSubtype> getAIRSPACE_IMPROVEMENT()
    {
        return AIRSPACE_IMPROVEMENT;
    }

    public void setAIRSPACE_IMPROVEMENT(Set<AirspaceImprovementEventSubtype> AIRSPACE_IMPROVEMENT)
    {
        this.AIRSPACE_IMPROVEMENT = AIRSPACE_IMPROVEMENT;
        discriminant = EventType.AIRSPACE_IMPROVEMENT;
    }

    public Set<MilitaryEventSubtype> getMILITARY()
    {
        return MILITARY;
    }

    public void setMILITARY(Set<MilitaryEventSubtype> MILITARY)
    {
        this.MILITARY = MILITARY;
        discriminant = EventType.MILITARY;
    }

    public Set<SpecialEventSubtype> getSPECIAL()
    {
        return SPECIAL;
    }

    public void setSPECIAL(Set<SpecialEventSubtype> SPECIAL)
    {
        this.SPECIAL = SPECIAL;
        discriminant = EventType.SPECIAL;
    }
}
