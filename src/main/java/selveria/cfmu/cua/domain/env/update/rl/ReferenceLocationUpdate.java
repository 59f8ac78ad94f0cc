/*
 * Describes a change to a reference location: its altitude range, identifying header, category,
 * type and an array of per-state flow updates. Among the EnvObjectUpdate subclasses in this
 * document, only this one keeps its own id field of type EnvObjectHeader. All fields are plain
 * references with no validation, so any of them can be left null.
 */
package selveria.cfmu.cua.domain.env.update.rl;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;
import selveria.cfmu.cua.domain.env.ReferenceLocationType;
import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by ReferenceLocationUpdateMarshaller.
 */
public class ReferenceLocationUpdate extends EnvObjectUpdate
{
    private AltitudeRange altitudeRange;
    private EnvObjectHeader id;
    private ReferenceLocationCategory RLCategory;
    private ReferenceLocationType RLType;
    /**
     * Per-state updates, each holding only flows; the array is stored as given.
     */
    private ReferenceLocationStateUpdate[] states;

    public AltitudeRange getAltitudeRange()
    {
        return altitudeRange;
    }

    public void setAltitudeRange(AltitudeRange altitudeRange)
    {
        this.altitudeRange = altitudeRange;
    }

    public EnvObjectHeader getId()
    {
        return id;
    }

    public void setId(EnvObjectHeader id)
    {
        this.id = id;
    }

    public ReferenceLocationCategory getRLCategory()
    {
        return RLCategory;
    }

    public void setRLCategory(ReferenceLocationCategory RLCategory)
    {
        this.RLCategory = RLCategory;
    }

    public ReferenceLocationType getRLType()
    {
        return RLType;
    }

    public void setRLType(ReferenceLocationType RLType)
    {
        this.RLType = RLType;
    }

    public ReferenceLocationStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(ReferenceLocationStateUpdate[] states)
    {
        this.states = states;
    }
}
