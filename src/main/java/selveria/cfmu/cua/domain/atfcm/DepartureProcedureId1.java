/*
 * Pairs an aerodrome identifier with a departure procedure identifier as two independent Strings,
 * each null until set and stored without checks. DepartureProcedureId2 holds the same two fields
 * in the opposite order.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DepartureProcedureId1Marshaller.
 */
public class DepartureProcedureId1
{
    private String aerodromeId;
    private String departureProcedureId;

    public String getAerodromeId()
    {
        return aerodromeId;
    }

    public void setAerodromeId(String aerodromeId)
    {
        this.aerodromeId = aerodromeId;
    }

    public String getDepartureProcedureId()
    {
        return departureProcedureId;
    }

    public void setDepartureProcedureId(String departureProcedureId)
    {
        this.departureProcedureId = departureProcedureId;
    }
}
