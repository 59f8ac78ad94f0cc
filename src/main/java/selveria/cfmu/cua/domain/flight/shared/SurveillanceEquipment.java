/*
 * Holds one SsrModeS value and ten separate EquipmentStatus values, each with a plain getter and
 * setter. All fields start null, so a field that was never set reads back as null rather than as
 * any status. No field is derived from another; for example, setting adsBUatOut leaves
 * adsBUatInOut as it was.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by SurveillanceEquipmentMarshaller.
 */
public class SurveillanceEquipment
{
    /**
     * This is the only field whose type is SsrModeS rather than EquipmentStatus.
     */
    private SsrModeS modeS;
    /**
     * The status fields need no null flags, because they are references and null already stands
     * for not set.
     */
    private EquipmentStatus ssrModeA;
    private EquipmentStatus ssrModeAAndC;
    private EquipmentStatus adsB1900MHzOut;
    private EquipmentStatus adsB1900MHzInOut;
    private EquipmentStatus adsBUatOut;
    private EquipmentStatus adsBUatInOut;
    private EquipmentStatus adsBVdlMode4Out;
    private EquipmentStatus adsBVdlMode4InOut;
    private EquipmentStatus adsCFans1a;
    private EquipmentStatus adsCAtn;

    public SsrModeS getModeS()
    {
        return modeS;
    }

    /**
     * Setters do no validation and accept null, which returns the field to the unset state.
     */
    public void setModeS(SsrModeS modeS)
    {
        this.modeS = modeS;
    }

    public EquipmentStatus getSsrModeA()
    {
        return ssrModeA;
    }

    public void setSsrModeA(EquipmentStatus ssrModeA)
    {
        this.ssrModeA = ssrModeA;
    }

    public EquipmentStatus getSsrModeAAndC()
    {
        return ssrModeAAndC;
    }

    public void setSsrModeAAndC(EquipmentStatus ssrModeAAndC)
    {
        this.ssrModeAAndC = ssrModeAAndC;
    }

    public EquipmentStatus getAdsB1900MHzOut()
    {
        return adsB1900MHzOut;
    }

    public void setAdsB1900MHzOut(EquipmentStatus adsB1900MHzOut)
    {
        this.adsB1900MHzOut = adsB1900MHzOut;
    }

    public EquipmentStatus getAdsB1900MHzInOut()
    {
        return adsB1900MHzInOut;
    }

    public void setAdsB1900MHzInOut(EquipmentStatus adsB1900MHzInOut)
    {
        this.adsB1900MHzInOut = adsB1900MHzInOut;
    }

    public EquipmentStatus getAdsBUatOut()
    {
        return adsBUatOut;
    }

    public void setAdsBUatOut(EquipmentStatus adsBUatOut)
    {
        this.adsBUatOut = adsBUatOut;
    }

    public EquipmentStatus getAdsBUatInOut()
    {
        return adsBUatInOut;
    }

    public void setAdsBUatInOut(EquipmentStatus adsBUatInOut)
    {
        this.adsBUatInOut = adsBUatInOut;
    }

    public EquipmentStatus getAdsBVdlMode4Out()
    {
        return adsBVdlMode4Out;
    }

    public void setAdsBVdlMode4Out(EquipmentStatus adsBVdlMode4Out)
    {
        this.adsBVdlMode4Out = adsBVdlMode4Out;
    }

    public EquipmentStatus getAdsBVdlMode4InOut()
    {
        return adsBVdlMode4InOut;
    }

    public void setAdsBVdlMode4InOut(EquipmentStatus adsBVdlMode4InOut)
    {
        this.adsBVdlMode4InOut = adsBVdlMode4InOut;
    }

    public EquipmentStatus getAdsCFans1a()
    {
        return adsCFans1a;
    }

    public void setAdsCFans1a(EquipmentStatus adsCFans1a)
    {
        this.adsCFans1a = adsCFans1a;
    }

    public EquipmentStatus getAdsCAtn()
    {
        return adsCAtn;
    }

    public void setAdsCAtn(EquipmentStatus adsCAtn)
    {
        this.adsCAtn = adsCAtn;
    }
}
