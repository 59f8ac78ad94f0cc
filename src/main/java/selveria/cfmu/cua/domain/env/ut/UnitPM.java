/*
 * One entry of ReducedUnitState's passMessageToUnits array, linking a unit header with a validity
 * period, a sequence number, a substitution type and an address usage. Reference fields are null
 * until set.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.AddressUsage;
import selveria.cfmu.cua.domain.env.SubstitutionType;

/**
 * Domain value, written and read by UnitPMMarshaller.
 */
public class UnitPM
{
    private Period applicability;
    private int sequenceNo;
    /**
     * Starts true and is cleared by setSequenceNo even when 0 is passed, and is never set back.
     * getSequenceNo returns 0 while it is true, so check this flag to tell an unset number from
     * zero.
     */
    private boolean sequenceNoNull = true;
    private SubstitutionType substType;
    /**
     * The unit is referenced by its EnvObjectHeader, as in ReducedUnitState's header arrays,
     * rather than by a Unit object.
     */
    private EnvObjectHeader unitId;
    private AddressUsage usage;

    public Period getApplicability()
    {
        return applicability;
    }

    public void setApplicability(Period applicability)
    {
        this.applicability = applicability;
    }

    public int getSequenceNo()
    {
        return sequenceNo;
    }

    public boolean isSequenceNoNull()
    {
        return sequenceNoNull;
    }

    public void setSequenceNo(int sequenceNo)
    {
        this.sequenceNo = sequenceNo;
        sequenceNoNull = false;
    }

    public SubstitutionType getSubstType()
    {
        return substType;
    }

    public void setSubstType(SubstitutionType substType)
    {
        this.substType = substType;
    }

    public EnvObjectHeader getUnitId()
    {
        return unitId;
    }

    public void setUnitId(EnvObjectHeader unitId)
    {
        this.unitId = unitId;
    }

    public AddressUsage getUsage()
    {
        return usage;
    }

    public void setUsage(AddressUsage usage)
    {
        this.usage = usage;
    }
}
