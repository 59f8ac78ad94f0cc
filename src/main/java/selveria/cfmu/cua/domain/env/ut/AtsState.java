/*
 * Extends the reduced unit state with CCAMS participation, three header references, a default SSR
 * code assignment mode and two default times, and arrays of nodes, ATC units and non-CCAMS border
 * code times. Participation uses OptionalBoolean, while the two times use a primitive int plus a
 * flag, so absence is expressed two ways in one class. Reference and array fields are simply null
 * when absent.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.OptionalBoolean;
import selveria.cfmu.cua.domain.env.ccams.BorderSsrCodeTimes;
import selveria.cfmu.cua.domain.env.ccams.CcamsCodeAssignmentMode;

/**
 * Domain value, written and read by AtsStateMarshaller.
 */
public class AtsState extends ReducedUnitState
{
    private OptionalBoolean participatesToCcams;
    private EnvObjectHeader aoiId;
    private EnvObjectHeader aopId;
    private EnvObjectHeader aorId;
    private CcamsCodeAssignmentMode defaultSsrCodeAssignmentMode;
    /**
     * The int starts at 0 and its flag at true; after setDefaultSsrCodeAssignmentTime(0) the
     * getter still returns 0 but the flag reads false, which is how a set zero differs from no
     * value.
     */
    private int defaultSsrCodeAssignmentTime;
    private boolean defaultSsrCodeAssignmentTimeNull = true;
    /**
     * Same flag scheme as the assignment time; the two flags are independent, so one time can be
     * set while the other stays absent.
     */
    private int defaultSsrCodeReleaseTime;
    private boolean defaultSsrCodeReleaseTimeNull = true;
    private EnvObjectHeader[] nodes;
    private EnvObjectHeader[] atcUnits;
    private BorderSsrCodeTimes[] nonCcams;

    public OptionalBoolean getParticipatesToCcams()
    {
        return participatesToCcams;
    }

    public void setParticipatesToCcams(OptionalBoolean participatesToCcams)
    {
        this.participatesToCcams = participatesToCcams;
    }

    public EnvObjectHeader getAoiId()
    {
        return aoiId;
    }

    public void setAoiId(EnvObjectHeader aoiId)
    {
        this.aoiId = aoiId;
    }

    public EnvObjectHeader getAopId()
    {
        return aopId;
    }

    public void setAopId(EnvObjectHeader aopId)
    {
        this.aopId = aopId;
    }

    public EnvObjectHeader getAorId()
    {
        return aorId;
    }

    public void setAorId(EnvObjectHeader aorId)
    {
        this.aorId = aorId;
    }

    public CcamsCodeAssignmentMode getDefaultSsrCodeAssignmentMode()
    {
        return defaultSsrCodeAssignmentMode;
    }

    public void setDefaultSsrCodeAssignmentMode(CcamsCodeAssignmentMode defaultSsrCodeAssignmentMode)
    {
        this.defaultSsrCodeAssignmentMode = defaultSsrCodeAssignmentMode;
    }

    public int getDefaultSsrCodeAssignmentTime()
    {
        return defaultSsrCodeAssignmentTime;
    }

    public boolean isDefaultSsrCodeAssignmentTimeNull()
    {
        return defaultSsrCodeAssignmentTimeNull;
    }

    /**
     * Any int, including a negative one, clears the flag; no range is checked here.
     */
    public void setDefaultSsrCodeAssignmentTime(int defaultSsrCodeAssignmentTime)
    {
        this.defaultSsrCodeAssignmentTime = defaultSsrCodeAssignmentTime;
        defaultSsrCodeAssignmentTimeNull = false;
    }

    public int getDefaultSsrCodeReleaseTime()
    {
        return defaultSsrCodeReleaseTime;
    }

    public boolean isDefaultSsrCodeReleaseTimeNull()
    {
        return defaultSsrCodeReleaseTimeNull;
    }

    public void setDefaultSsrCodeReleaseTime(int defaultSsrCodeReleaseTime)
    {
        this.defaultSsrCodeReleaseTime = defaultSsrCodeReleaseTime;
        defaultSsrCodeReleaseTimeNull = false;
    }

    public EnvObjectHeader[] getNodes()
    {
        return nodes;
    }

    public void setNodes(EnvObjectHeader[] nodes)
    {
        this.nodes = nodes;
    }

    public EnvObjectHeader[] getAtcUnits()
    {
        return atcUnits;
    }

    public void setAtcUnits(EnvObjectHeader[] atcUnits)
    {
        this.atcUnits = atcUnits;
    }

    /**
     * Arrays are returned by reference without a copy, so a caller changing the returned array
     * changes this state.
     */
    public BorderSsrCodeTimes[] getNonCcams()
    {
        return nonCcams;
    }

    public void setNonCcams(BorderSsrCodeTimes[] nonCcams)
    {
        this.nonCcams = nonCcams;
    }
}
