/*
 * Adds three identifier strings and an array of delay delegations to the reduced unit state. The
 * strings are stored as given, with no length or format check, so each accepts any string or null.
 * DelayDelegation entries carry their own unset flags.
 */
package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AoaStateMarshaller.
 */
public class AoaState extends ReducedUnitState
{
    private String iata2Id;
    private String iata3Id;
    private String icao2Id;
    private DelayDelegation[] delayDelegation;

    public String getIata2Id()
    {
        return iata2Id;
    }

    public void setIata2Id(String iata2Id)
    {
        this.iata2Id = iata2Id;
    }

    public String getIata3Id()
    {
        return iata3Id;
    }

    public void setIata3Id(String iata3Id)
    {
        this.iata3Id = iata3Id;
    }

    public String getIcao2Id()
    {
        return icao2Id;
    }

    public void setIcao2Id(String icao2Id)
    {
        this.icao2Id = icao2Id;
    }

    public DelayDelegation[] getDelayDelegation()
    {
        return delayDelegation;
    }

    public void setDelayDelegation(DelayDelegation[] delayDelegation)
    {
        this.delayDelegation = delayDelegation;
    }
}
