/*
 * Holds the fields of one proposal: route identity, request status, several numeric figures, and
 * regulation and error lists. The five int fields share an optional pattern, an int plus a boolean
 * flag that starts true and is cleared by the matching setter. Check isXNull before trusting the
 * getter, which returns 0 when unset. Object and array fields start null and are stored by
 * reference with no validation.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by WirProposalMarshaller.
 */
public class WirProposal
{
    private StdRouteId stdRouteId;
    private Field15 field15;
    private ReroutingRequestStatus requestStatus;
    private String additionalMessage;
    private int routeLength;
    /**
     * On a fresh proposal, getRouteLength returns 0 and isRouteLengthNull returns true. After
     * setRouteLength(0) the getter still returns 0 but the flag is false, so only the flag
     * separates "absent" from "zero".
     */
    private boolean routeLengthNull = true;
    private CdrCategory cdrCategory;
    private int newFuelConsumption;
    /**
     * newFuelConsumptionNull, newRouteChargesNull, newEetNull and obtainedShiftDelayNull follow
     * the same rule: each is true until its paired setter runs and is never reset afterwards.
     */
    private boolean newFuelConsumptionNull = true;
    private int newRouteCharges;
    private boolean newRouteChargesNull = true;
    private int newEet;
    private boolean newEetNull = true;
    /**
     * newCTot is an object, so its absence is plain null rather than a flag.
     */
    private TimeHHMM newCTot;
    private ProfileValidityData newProfileValidity;
    private int obtainedShiftDelay;
    private boolean obtainedShiftDelayNull = true;
    private SuspensionStatus newSuspensionStatus;
    /**
     * The arrays newRegulations, overloadedTvId and ifpsErrors are kept as the caller's
     * references. Null means never set, and an empty array means set with no entries.
     */
    private RegulationLocation[] newRegulations;
    /**
     * The nested XdcInfo carries its own optional worstShift and rvr flags.
     */
    private XdcInfo xdcInfo;
    private String mostPenalisingRegulation;
    private String[] overloadedTvId;
    /**
     * ifpsMessage is a single string set independently of ifpsErrors, and nothing here keeps the
     * two consistent.
     */
    private String ifpsMessage;
    private IFPSError[] ifpsErrors;

    public StdRouteId getStdRouteId()
    {
        return stdRouteId;
    }

    public void setStdRouteId(StdRouteId stdRouteId)
    {
        this.stdRouteId = stdRouteId;
    }

    public Field15 getField15()
    {
        return field15;
    }

    public void setField15(Field15 field15)
    {
        this.field15 = field15;
    }

    public ReroutingRequestStatus getRequestStatus()
    {
        return requestStatus;
    }

    public void setRequestStatus(ReroutingRequestStatus requestStatus)
    {
        this.requestStatus = requestStatus;
    }

    public String getAdditionalMessage()
    {
        return additionalMessage;
    }

    public void setAdditionalMessage(String additionalMessage)
    {
        this.additionalMessage = additionalMessage;
    }

    public int getRouteLength()
    {
        return routeLength;
    }

    public boolean isRouteLengthNull()
    {
        return routeLengthNull;
    }

    /**
     * No setter restores the null state, so marking the length absent again takes a new
     * WirProposal.
     */
    public void setRouteLength(int routeLength)
    {
        this.routeLength = routeLength;
        routeLengthNull = false;
    }

    public CdrCategory getCdrCategory()
    {
        return cdrCategory;
    }

    public void setCdrCategory(CdrCategory cdrCategory)
    {
        this.cdrCategory = cdrCategory;
    }

    public int getNewFuelConsumption()
    {
        return newFuelConsumption;
    }

    public boolean isNewFuelConsumptionNull()
    {
        return newFuelConsumptionNull;
    }

    public void setNewFuelConsumption(int newFuelConsumption)
    {
        this.newFuelConsumption = newFuelConsumption;
        newFuelConsumptionNull = false;
    }

    public int getNewRouteCharges()
    {
        return newRouteCharges;
    }

    public boolean isNewRouteChargesNull()
    {
        return newRouteChargesNull;
    }

    public void setNewRouteCharges(int newRouteCharges)
    {
        this.newRouteCharges = newRouteCharges;
        newRouteChargesNull = false;
    }

    public int getNewEet()
    {
        return newEet;
    }

    public boolean isNewEetNull()
    {
        return newEetNull;
    }

    public void setNewEet(int newEet)
    {
        this.newEet = newEet;
        newEetNull = false;
    }

    public TimeHHMM getNewCTot()
    {
        return newCTot;
    }

    public void setNewCTot(TimeHHMM newCTot)
    {
        this.newCTot = newCTot;
    }

    public ProfileValidityData getNewProfileValidity()
    {
        return newProfileValidity;
    }

    public void setNewProfileValidity(ProfileValidityData newProfileValidity)
    {
        this.newProfileValidity = newProfileValidity;
    }

    public int getObtainedShiftDelay()
    {
        return obtainedShiftDelay;
    }

    public boolean isObtainedShiftDelayNull()
    {
        return obtainedShiftDelayNull;
    }

    public void setObtainedShiftDelay(int obtainedShiftDelay)
    {
        this.obtainedShiftDelay = obtainedShiftDelay;
        obtainedShiftDelayNull = false;
    }

    public SuspensionStatus getNewSuspensionStatus()
    {
        return newSuspensionStatus;
    }

    public void setNewSuspensionStatus(SuspensionStatus newSuspensionStatus)
    {
        this.newSuspensionStatus = newSuspensionStatus;
    }

    public RegulationLocation[] getNewRegulations()
    {
        return newRegulations;
    }

    public void setNewRegulations(RegulationLocation[] newRegulations)
    {
        this.newRegulations = newRegulations;
    }

    public XdcInfo getXdcInfo()
    {
        return xdcInfo;
    }

    public void setXdcInfo(XdcInfo xdcInfo)
    {
        this.xdcInfo = xdcInfo;
    }

    public String getMostPenalisingRegulation()
    {
        return mostPenalisingRegulation;
    }

    public void setMostPenalisingRegulation(String mostPenalisingRegulation)
    {
        this.mostPenalisingRegulation = mostPenalisingRegulation;
    }

    public String[] getOverloadedTvId()
    {
        return overloadedTvId;
    }

    public void setOverloadedTvId(String[] overloadedTvId)
    {
        this.overloadedTvId = overloadedTvId;
    }

    public String getIfpsMessage()
    {
        return ifpsMessage;
    }

    public void setIfpsMessage(String ifpsMessage)
    {
        this.ifpsMessage = ifpsMessage;
    }

    public IFPSError[] getIfpsErrors()
    {
        return ifpsErrors;
    }

    public void setIfpsErrors(IFPSError[] ifpsErrors)
    {
        this.ifpsErrors = ifpsErrors;
    }
}
