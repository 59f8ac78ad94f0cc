/*
 * Holds the same two Strings as DepartureProcedureId1 but declares departureProcedureId first. The
 * two classes are separate types, so one cannot be passed where the other is expected without
 * copying the fields across.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DepartureProcedureId2Marshaller.
 */
public class DepartureProcedureId2
{
    private String departureProcedureId;
    private String aerodromeId;

    public String getDepartureProcedureId()
    {
        return departureProcedureId;
    }

    public void setDepartureProcedureId(String departureProcedureId)
    {
        this.departureProcedureId = departureProcedureId;
    }

    public String getAerodromeId()
    {
        return aerodromeId;
    }

    public void setAerodromeId(String aerodromeId)
    {
        this.aerodromeId = aerodromeId;
    }
}
