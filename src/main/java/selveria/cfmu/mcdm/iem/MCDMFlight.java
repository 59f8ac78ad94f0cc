/*
 * Describes a flight as an MCDMElement, inheriting its uuid, with adep, aircraftId, an optional
 * iobt time and tactId, a list of users with approval states, a state, status, initiator and an
 * optional next deadline. Every primitive field has a companion null marker that starts true and
 * is cleared only by its own setter. MCDMMeasure holds flights in a Set of this type.
 */
package selveria.cfmu.mcdm.iem;

import java.util.List;

/**
 * Domain value, written and read by MCDMFlightMarshaller.
 */
public class MCDMFlight extends MCDMElement
{
    private String adep;
    private String aircraftId;
    private long iobt;
    /**
     * getIobt returns 0 while this stays true, so callers read isIobtNull before using the time.
     */
    private boolean iobtNull = true;
    private int tactId;
    /**
     * A tactId of 0 and an unset tactId look alike from getTactId; this flag is the only way to
     * tell them apart.
     */
    private boolean tactIdNull = true;
    /**
     * Same type as in MCDMMeasure and MCDMFlightUpdate; the list is stored as given, so neither
     * duplicate users nor order are checked.
     */
    private List<MCDMUserAndApprovalState> usersAndApprovalStates;
    private MCDMState state;
    private MCDMStatus status;
    private String initiator;
    private long nextDeadline;
    /**
     * Cleared by setNextDeadline; no method sets it back to true.
     */
    private boolean nextDeadlineNull = true;

    public String getAdep()
    {
        return adep;
    }

    public void setAdep(String adep)
    {
        this.adep = adep;
    }

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public long getIobt()
    {
        return iobt;
    }

    public boolean isIobtNull()
    {
        return iobtNull;
    }

    public void setIobt(long iobt)
    {
        this.iobt = iobt;
        iobtNull = false;
    }

    public int getTactId()
    {
        return tactId;
    }

    public boolean isTactIdNull()
    {
        return tactIdNull;
    }

    public void setTactId(int tactId)
    {
        this.tactId = tactId;
        tactIdNull = false;
    }

    public List<MCDMUserAndApprovalState> getUsersAndApprovalStates()
    {
        return usersAndApprovalStates;
    }

    public void setUsersAndApprovalStates(List<MCDMUserAndApprovalState> usersAndApprovalStates)
    {
        this.usersAndApprovalStates = usersAndApprovalStates;
    }

    public MCDMState getState()
    {
        return state;
    }

    public void setState(MCDMState state)
    {
        this.state = state;
    }

    public MCDMStatus getStatus()
    {
        return status;
    }

    public void setStatus(MCDMStatus status)
    {
        this.status = status;
    }

    public String getInitiator()
    {
        return initiator;
    }

    public void setInitiator(String initiator)
    {
        this.initiator = initiator;
    }

    public long getNextDeadline()
    {
        return nextDeadline;
    }

    public boolean isNextDeadlineNull()
    {
        return nextDeadlineNull;
    }

    public void setNextDeadline(long nextDeadline)
    {
        this.nextDeadline = nextDeadline;
        nextDeadlineNull = false;
    }
}
