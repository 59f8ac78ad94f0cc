/*
 * Holds five EquipmentStatus fields, each null until set. The fields are independent: setting one
 * does not clear or change another, so any combination may be present at once, and a reader must
 * null-check each before use. It is the type of one of the two value slots in SsrModeS, alongside
 * SsrWithoutPressureAltitude.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by SsrWithPressureAltitudeMarshaller.
 */
public class SsrWithPressureAltitude
{
    private EquipmentStatus ssrModeSIdPaltAdsB;
    private EquipmentStatus ssrModeSIdPaltEnh;
    private EquipmentStatus ssrModeSIdPaltAdsBEnh;
    private EquipmentStatus ssrModeSIdPalt;
    private EquipmentStatus ssrModeSAlt;

    public EquipmentStatus getSsrModeSIdPaltAdsB()
    {
        return ssrModeSIdPaltAdsB;
    }

    public void setSsrModeSIdPaltAdsB(EquipmentStatus ssrModeSIdPaltAdsB)
    {
        this.ssrModeSIdPaltAdsB = ssrModeSIdPaltAdsB;
    }

    public EquipmentStatus getSsrModeSIdPaltEnh()
    {
        return ssrModeSIdPaltEnh;
    }

    public void setSsrModeSIdPaltEnh(EquipmentStatus ssrModeSIdPaltEnh)
    {
        this.ssrModeSIdPaltEnh = ssrModeSIdPaltEnh;
    }

    public EquipmentStatus getSsrModeSIdPaltAdsBEnh()
    {
        return ssrModeSIdPaltAdsBEnh;
    }

    public void setSsrModeSIdPaltAdsBEnh(EquipmentStatus ssrModeSIdPaltAdsBEnh)
    {
        this.ssrModeSIdPaltAdsBEnh = ssrModeSIdPaltAdsBEnh;
    }

    public EquipmentStatus getSsrModeSIdPalt()
    {
        return ssrModeSIdPalt;
    }

    public void setSsrModeSIdPalt(EquipmentStatus ssrModeSIdPalt)
    {
        this.ssrModeSIdPalt = ssrModeSIdPalt;
    }

    public EquipmentStatus getSsrModeSAlt()
    {
        return ssrModeSAlt;
    }

    public void setSsrModeSAlt(EquipmentStatus ssrModeSAlt)
    {
        this.ssrModeSAlt = ssrModeSAlt;
    }
}
