/*
 * Identifies an aerodrome by icaoId or by an OtherAerodrome designation. The two fields are
 * independent, so nothing stops both of them, or neither, from being set.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AerodromeIdMarshaller.
 */
public class AerodromeId
{
    private String icaoId;
    private OtherAerodrome otherDesignation;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public OtherAerodrome getOtherDesignation()
    {
        return otherDesignation;
    }

    public void setOtherDesignation(OtherAerodrome otherDesignation)
    {
        this.otherDesignation = otherDesignation;
    }
}
