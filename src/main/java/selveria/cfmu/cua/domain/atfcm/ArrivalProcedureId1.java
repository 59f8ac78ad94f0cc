/*
 * Mutable pair of an aerodrome identifier and an arrival procedure identifier. Both start null,
 * and each setter stores the string it gets, null included, with no validation.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ArrivalProcedureId1Marshaller.
 */
public class ArrivalProcedureId1
{
    private String aerodromeId;
    private String arrivalProcedureId;

    public String getAerodromeId()
    {
        return aerodromeId;
    }

    public void setAerodromeId(String aerodromeId)
    {
        this.aerodromeId = aerodromeId;
    }

    public String getArrivalProcedureId()
    {
        return arrivalProcedureId;
    }

    public void setArrivalProcedureId(String arrivalProcedureId)
    {
        this.arrivalProcedureId = arrivalProcedureId;
    }
}
