/*
 * Describes one matched flight: identifiers, aerodromes, operator values from three fields,
 * registration and type, timing values, flight type, profile, alarm references, sts entries, a
 * remark and an exemption reason. The three timing values are primitives, each with a Null flag
 * that starts true and turns false only in its setter, so zero stays distinguishable from unset.
 * Arrays and nested objects are kept by reference, and no setter here checks one field against
 * another.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by MatchedFlightMarshaller.
 */
public class MatchedFlight
{
    private String ifplId;
    private String aircraftId;
    private String adep;
    private String ades;
    /**
     * Null means no array was supplied, while an empty array is a separate state that the class
     * keeps as given.
     */
    private String[] alternateAerodromes;
    /**
     * The three operator strings are held independently, and nothing in this class derives one
     * from another or compares them.
     */
    private String aircraftOperator;
    private String aircraftOperatorFromAircraftId;
    private String aircraftOperatorFromOPR;
    private String aircraftRegistration;
    private String aircraftType;
    private long eobdt;
    /**
     * Presence flag for eobdt. It starts true, setEobdt sets it false and no method restores it,
     * so once any value is set, including 0, the value reads as present.
     */
    private boolean eobdtNull = true;
    private int totalEet;
    /**
     * Same pattern for totalEet, an int: getTotalEet returns 0 whenever this flag is still true.
     */
    private boolean totalEetNull = true;
    private long eta;
    /**
     * Same pattern for eta. Check isEtaNull before using getEta, since an unset eta also reads as
     * 0.
     */
    private boolean etaNull = true;
    private TypeOfFlight typeOfFlight;
    private String[] nasProfile;
    /**
     * Each MatchingAlarmReference pairs an alarm reference with an array of selection criteria
     * references, so one flight can carry several such pairs.
     */
    private MatchingAlarmReference[] alarms;
    private STSType[] sts;
    private String remark;
    /**
     * Nested ExemptionReason, null when none was set. It has its own global flag with a separate
     * presence check.
     */
    private ExemptionReason exemption;

    public String getIfplId()
    {
        return ifplId;
    }

    public void setIfplId(String ifplId)
    {
        this.ifplId = ifplId;
    }

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getAdep()
    {
        return adep;
    }

    public void setAdep(String adep)
    {
        this.adep = adep;
    }

    public String getAdes()
    {
        return ades;
    }

    public void setAdes(String ades)
    {
        this.ades = ades;
    }

    public String[] getAlternateAerodromes()
    {
        return alternateAerodromes;
    }

    public void setAlternateAerodromes(String[] alternateAerodromes)
    {
        this.alternateAerodromes = alternateAerodromes;
    }

    public String getAircraftOperator()
    {
        return aircraftOperator;
    }

    public void setAircraftOperator(String aircraftOperator)
    {
        this.aircraftOperator = aircraftOperator;
    }

    public String getAircraftOperatorFromAircraftId()
    {
        return aircraftOperatorFromAircraftId;
    }

    public void setAircraftOperatorFromAircraftId(String aircraftOperatorFromAircraftId)
    {
        this.aircraftOperatorFromAircraftId = aircraftOperatorFromAircraftId;
    }

    public String getAircraftOperatorFromOPR()
    {
        return aircraftOperatorFromOPR;
    }

    public void setAircraftOperatorFromOPR(String aircraftOperatorFromOPR)
    {
        this.aircraftOperatorFromOPR = aircraftOperatorFromOPR;
    }

    public String getAircraftRegistration()
    {
        return aircraftRegistration;
    }

    public void setAircraftRegistration(String aircraftRegistration)
    {
        this.aircraftRegistration = aircraftRegistration;
    }

    public String getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public long getEobdt()
    {
        return eobdt;
    }

    public boolean isEobdtNull()
    {
        return eobdtNull;
    }

    public void setEobdt(long eobdt)
    {
        this.eobdt = eobdt;
        eobdtNull = false;
    }

    public int getTotalEet()
    {
        return totalEet;
    }

    public boolean isTotalEetNull()
    {
        return totalEetNull;
    }

    public void setTotalEet(int totalEet)
    {
        this.totalEet = totalEet;
        totalEetNull = false;
    }

    public long getEta()
    {
        return eta;
    }

    public boolean isEtaNull()
    {
        return etaNull;
    }

    public void setEta(long eta)
    {
        this.eta = eta;
        etaNull = false;
    }

    public TypeOfFlight getTypeOfFlight()
    {
        return typeOfFlight;
    }

    public void setTypeOfFlight(TypeOfFlight typeOfFlight)
    {
        this.typeOfFlight = typeOfFlight;
    }

    public String[] getNasProfile()
    {
        return nasProfile;
    }

    public void setNasProfile(String[] nasProfile)
    {
        this.nasProfile = nasProfile;
    }

    public MatchingAlarmReference[] getAlarms()
    {
        return alarms;
    }

    /**
     * Stores the caller's array without copying, so the caller and this object share it.
     */
    public void setAlarms(MatchingAlarmReference[] alarms)
    {
        this.alarms = alarms;
    }

    public STSType[] getSts()
    {
        return sts;
    }

    public void setSts(STSType[] sts)
    {
        this.sts = sts;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public ExemptionReason getExemption()
    {
        return exemption;
    }

    public void setExemption(ExemptionReason exemption)
    {
        this.exemption = exemption;
    }
}
