/*
 * Holds the same two strings as ArrivalProcedureId1 but declares the arrival procedure identifier
 * first. Both start null, and the setters store any string given, null included.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ArrivalProcedureId2Marshaller.
 */
public class ArrivalProcedureId2
{
    private String arrivalProcedureId;
    private String aerodromeId;

    public String getArrivalProcedureId()
    {
        return arrivalProcedureId;
    }

    public void setArrivalProcedureId(String arrivalProcedureId)
    {
        this.arrivalProcedureId = arrivalProcedureId;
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
