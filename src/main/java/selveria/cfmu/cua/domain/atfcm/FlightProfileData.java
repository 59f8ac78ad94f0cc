/*
 * Gathers the profile data of one flight into a single mutable holder. It has a FlightQueryKey,
 * three TimeHHMM times, a count option and a regulation list. It also has three parallel groups of
 * point, airspace and restriction profiles and requested-level lists, one group for each of the
 * Ftfm, Rtfm and Ctfm prefixes. Every setter just stores its argument, and nothing checks that the
 * groups agree or that any field is set. The three int fields each pair with a boolean flag,
 * because an int cannot be null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by FlightProfileDataMarshaller.
 */
public class FlightProfileData
{
    private FlightQueryKey flightKey;
    /**
     * The three times are independent TimeHHMM objects. None is derived from another here, and any
     * of them may stay null.
     */
    private TimeHHMM etot;
    private TimeHHMM ctot;
    private TimeHHMM atot;
    /**
     * requestedFl starts at 0 with requestedFlNull true. Readers must check isRequestedFlNull
     * first, because getRequestedFl returns 0 both before any set and after setRequestedFl(0).
     */
    private int requestedFl;
    private boolean requestedFlNull = true;
    private String adesId;
    private CountOption countOption;
    /**
     * The array is stored and returned by reference, not copied, so edits made through it after
     * the set show through the getter. Both null and empty arrays are accepted.
     */
    private RegulationLocation[] regulationList;
    /**
     * The nine profile fields form a 3 by 3 grid. Each of the Ftfm, Rtfm and Ctfm prefixes has one
     * point, one airspace and one restriction profile, and each is set and read on its own.
     */
    private CommonPointProfile commonFtfmPtProfile;
    private CommonAirspaceProfile commonFtfmAsProfile;
    private CommonRestrictionProfile commonFtfmRsProfile;
    private CommonPointProfile commonRtfmPtProfile;
    private CommonAirspaceProfile commonRtfmAsProfile;
    private CommonRestrictionProfile commonRtfmRsProfile;
    private CommonPointProfile commonCtfmPtProfile;
    private CommonAirspaceProfile commonCtfmAsProfile;
    private CommonRestrictionProfile commonCtfmRsProfile;
    /**
     * There is one RequestedFl list per prefix, each kept by reference like the other arrays.
     * Their lengths need not match, and any of them may be null.
     */
    private RequestedFl[] ftfmRequestedFLList;
    private RequestedFl[] rtfmRequestedFLList;
    private RequestedFl[] ctfmRequestedFLList;
    /**
     * Follows the same flag pattern as requestedFl. The two ints are stored separately, and
     * nothing copies one into the other.
     */
    private int initialRequestedFl;
    private boolean initialRequestedFlNull = true;
    /**
     * Held as an int with its own flag rather than as a boolean. The class puts no limit on its
     * range.
     */
    private int confirmedCTFM;
    private boolean confirmedCTFMNull = true;

    public FlightQueryKey getFlightKey()
    {
        return flightKey;
    }

    public void setFlightKey(FlightQueryKey flightKey)
    {
        this.flightKey = flightKey;
    }

    public TimeHHMM getEtot()
    {
        return etot;
    }

    public void setEtot(TimeHHMM etot)
    {
        this.etot = etot;
    }

    public TimeHHMM getCtot()
    {
        return ctot;
    }

    public void setCtot(TimeHHMM ctot)
    {
        this.ctot = ctot;
    }

    public TimeHHMM getAtot()
    {
        return atot;
    }

    public void setAtot(TimeHHMM atot)
    {
        this.atot = atot;
    }

    public int getRequestedFl()
    {
        return requestedFl;
    }

    public boolean isRequestedFlNull()
    {
        return requestedFlNull;
    }

    /**
     * Setting any value, zero included, clears the flag for good, since no method here sets it
     * back to true. Example: after setRequestedFl(0), getRequestedFl() is 0 and
     * isRequestedFlNull() is false.
     */
    public void setRequestedFl(int requestedFl)
    {
        this.requestedFl = requestedFl;
        requestedFlNull = false;
    }

    public String getAdesId()
    {
        return adesId;
    }

    public void setAdesId(String adesId)
    {
        this.adesId = adesId;
    }

    public CountOption getCountOption()
    {
        return countOption;
    }

    public void setCountOption(CountOption countOption)
    {
        this.countOption = countOption;
    }

    public RegulationLocation[] getRegulationList()
    {
        return regulationList;
    }

    public void setRegulationList(RegulationLocation[] regulationList)
    {
        this.regulationList = regulationList;
    }

    public CommonPointProfile getCommonFtfmPtProfile()
    {
        return commonFtfmPtProfile;
    }

    public void setCommonFtfmPtProfile(CommonPointProfile commonFtfmPtProfile)
    {
        this.commonFtfmPtProfile = commonFtfmPtProfile;
    }

    public CommonAirspaceProfile getCommonFtfmAsProfile()
    {
        return commonFtfmAsProfile;
    }

    public void setCommonFtfmAsProfile(CommonAirspaceProfile commonFtfmAsProfile)
    {
        this.commonFtfmAsProfile = commonFtfmAsProfile;
    }

    public CommonRestrictionProfile getCommonFtfmRsProfile()
    {
        return commonFtfmRsProfile;
    }

    public void setCommonFtfmRsProfile(CommonRestrictionProfile commonFtfmRsProfile)
    {
        this.commonFtfmRsProfile = commonFtfmRsProfile;
    }

    public CommonPointProfile getCommonRtfmPtProfile()
    {
        return commonRtfmPtProfile;
    }

    public void setCommonRtfmPtProfile(CommonPointProfile commonRtfmPtProfile)
    {
        this.commonRtfmPtProfile = commonRtfmPtProfile;
    }

    public CommonAirspaceProfile getCommonRtfmAsProfile()
    {
        return commonRtfmAsProfile;
    }

    public void setCommonRtfmAsProfile(CommonAirspaceProfile commonRtfmAsProfile)
    {
        this.commonRtfmAsProfile = commonRtfmAsProfile;
    }

    public CommonRestrictionProfile getCommonRtfmRsProfile()
    {
        return commonRtfmRsProfile;
    }

    public void setCommonRtfmRsProfile(CommonRestrictionProfile commonRtfmRsProfile)
    {
        this.commonRtfmRsProfile = commonRtfmRsProfile;
    }

    public CommonPointProfile getCommonCtfmPtProfile()
    {
        return commonCtfmPtProfile;
    }

    public void setCommonCtfmPtProfile(CommonPointProfile commonCtfmPtProfile)
    {
        this.commonCtfmPtProfile = commonCtfmPtProfile;
    }

    public CommonAirspaceProfile getCommonCtfmAsProfile()
    {
        return commonCtfmAsProfile;
    }

    public void setCommonCtfmAsProfile(CommonAirspaceProfile commonCtfmAsProfile)
    {
        this.commonCtfmAsProfile = commonCtfmAsProfile;
    }

    public CommonRestrictionProfile getCommonCtfmRsProfile()
    {
        return commonCtfmRsProfile;
    }

    public void setCommonCtfmRsProfile(CommonRestrictionProfile commonCtfmRsProfile)
    {
        this.commonCtfmRsProfile = commonCtfmRsProfile;
    }

    public RequestedFl[] getFtfmRequestedFLList()
    {
        return ftfmRequestedFLList;
    }

    public void setFtfmRequestedFLList(RequestedFl[] ftfmRequestedFLList)
    {
        this.ftfmRequestedFLList = ftfmRequestedFLList;
    }

    public RequestedFl[] getRtfmRequestedFLList()
    {
        return rtfmRequestedFLList;
    }

    public void setRtfmRequestedFLList(RequestedFl[] rtfmRequestedFLList)
    {
        this.rtfmRequestedFLList = rtfmRequestedFLList;
    }

    public RequestedFl[] getCtfmRequestedFLList()
    {
        return ctfmRequestedFLList;
    }

    public void setCtfmRequestedFLList(RequestedFl[] ctfmRequestedFLList)
    {
        this.ctfmRequestedFLList = ctfmRequestedFLList;
    }

    public int getInitialRequestedFl()
    {
        return initialRequestedFl;
    }

    public boolean isInitialRequestedFlNull()
    {
        return initialRequestedFlNull;
    }

    public void setInitialRequestedFl(int initialRequestedFl)
    {
        this.initialRequestedFl = initialRequestedFl;
        // Cleared even for a value of 0, so after this call the initial level always reads as
        // present.
        initialRequestedFlNull = false;
    }

    public int getConfirmedCTFM()
    {
        return confirmedCTFM;
    }

    public boolean isConfirmedCTFMNull()
    {
        return confirmedCTFMNull;
    }

    public void setConfirmedCTFM(int confirmedCTFM)
    {
        this.confirmedCTFM = confirmedCTFM;
        // Like the other two flags, this is cleared on any call. An int of 0 set here is therefore
        // distinct from a value that was never set.
        confirmedCTFMNull = false;
    }
}
