/*
 * Extends ReducedUnitStateUpdate with three identifier strings and a delay delegation array
 * wrapper, each kept in a plain field with an unchecked getter and setter.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.update.StringUpdate;

/**
 * Domain value, written and read by AoaStateUpdateMarshaller.
 */
public class AoaStateUpdate extends ReducedUnitStateUpdate
{
    /**
     * The iata2Id, iata3Id and icao2Id fields are all StringUpdate, so the compiler will not catch
     * one of their setters being called in place of another.
     */
    private StringUpdate iata2Id;
    private StringUpdate iata3Id;
    private StringUpdate icao2Id;
    /**
     * This array wrapper is shared by reference, and null is accepted.
     */
    private DelayDelegationUpdate delayDelegation;

    public StringUpdate getIata2Id()
    {
        return iata2Id;
    }

    public void setIata2Id(StringUpdate iata2Id)
    {
        this.iata2Id = iata2Id;
    }

    public StringUpdate getIata3Id()
    {
        return iata3Id;
    }

    public void setIata3Id(StringUpdate iata3Id)
    {
        this.iata3Id = iata3Id;
    }

    public StringUpdate getIcao2Id()
    {
        return icao2Id;
    }

    public void setIcao2Id(StringUpdate icao2Id)
    {
        this.icao2Id = icao2Id;
    }

    public DelayDelegationUpdate getDelayDelegation()
    {
        return delayDelegation;
    }

    public void setDelayDelegation(DelayDelegationUpdate delayDelegation)
    {
        this.delayDelegation = delayDelegation;
    }
}
