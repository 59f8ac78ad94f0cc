/*
 * Summary record for one message, extending Reply with keys, identifiers, timing, status and route
 * data. Reference fields are null until set. Each primitive field has a companion Null flag that
 * starts true and is cleared only by that field's setter, which lets a caller tell "never set"
 * from a real 0 or false. No method resets a flag, so once a primitive is set it stays present.
 * MessageList, and through it GroupOfRelatedMessages and MessageAssociatedFlights, hold arrays of
 * these summaries.
 */
package selveria.cfmu.cua.domain.flight.ifps;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Reply;

/**
 * Domain value, written and read by MessageSummaryMarshaller.
 */
public class MessageSummary extends Reply
{
    private FlightPlanKeys keys;
    private String anuId;
    private String efpmId;
    /**
     * A short, so any value outside -32768..32767 must be narrowed by the caller before setMaxRfl
     * is called.
     */
    private short maxRfl;
    private boolean maxRflNull = true;
    private String duration;
    /**
     * Together with lengthNull, this lets a length of 0.0 be a real value, distinct from an absent
     * one.
     */
    private double length;
    private boolean lengthNull = true;
    private boolean whatIfRerouting;
    private boolean whatIfReroutingNull = true;
    private DateTime fileTime;
    private GroupOfMessagesKey groupKey;
    /**
     * The capitalised field name differs from the accessor names getIFplId and setIFplId, which
     * any bean-based tooling reads instead of the field.
     */
    private String IFplId;
    private MessageOriginator originator;
    private boolean plottable;
    private boolean plottableNull = true;
    private boolean associatesToClosedFpl;
    private boolean associatesToClosedFplNull = true;
    private FlightPlanStatus status;
    private String title;
    private boolean ackForOriginator;
    private boolean ackForOriginatorNull = true;
    private boolean suspendable;
    private boolean suspendableNull = true;
    private RevalidationStatus revalidationStatus;
    /**
     * A union: read getDiscriminant on the PosrteChoice before its branches, because only MANUAL
     * ever carries a Posrte.
     */
    private PosrteChoice possibleRoute;
    /**
     * The same ProfileLengthDifference type also sits inside Posrte, so a summary can carry one
     * difference here and another under a manual route.
     */
    private ProfileLengthDifference profileDifference;
    private boolean hasAo4dProfile;
    private boolean hasAo4dProfileNull = true;

    public FlightPlanKeys getKeys()
    {
        return keys;
    }

    public void setKeys(FlightPlanKeys keys)
    {
        this.keys = keys;
    }

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public String getEfpmId()
    {
        return efpmId;
    }

    public void setEfpmId(String efpmId)
    {
        this.efpmId = efpmId;
    }

    /**
     * Returns 0 on a new instance; check isMaxRflNull before treating 0 as a real level.
     */
    public short getMaxRfl()
    {
        return maxRfl;
    }

    public boolean isMaxRflNull()
    {
        return maxRflNull;
    }

    /**
     * Stores the value and marks it present in one call; these two steps are the only way the flag
     * changes.
     */
    public void setMaxRfl(short maxRfl)
    {
        this.maxRfl = maxRfl;
        maxRflNull = false;
    }

    public String getDuration()
    {
        return duration;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    /**
     * Returns 0.0 while lengthNull is true, so callers must consult isLengthNull.
     */
    public double getLength()
    {
        return length;
    }

    public boolean isLengthNull()
    {
        return lengthNull;
    }

    /**
     * Any double, including NaN or a negative, is stored and marked present; nothing checks the
     * range.
     */
    public void setLength(double length)
    {
        this.length = length;
        lengthNull = false;
    }

    /**
     * Reads false both when unset and when set to false; isWhatIfReroutingNull separates the two.
     */
    public boolean getWhatIfRerouting()
    {
        return whatIfRerouting;
    }

    public boolean isWhatIfReroutingNull()
    {
        return whatIfReroutingNull;
    }

    public void setWhatIfRerouting(boolean whatIfRerouting)
    {
        this.whatIfRerouting = whatIfRerouting;
        whatIfReroutingNull = false;
    }

    public DateTime getFileTime()
    {
        return fileTime;
    }

    public void setFileTime(DateTime fileTime)
    {
        this.fileTime = fileTime;
    }

    public GroupOfMessagesKey getGroupKey()
    {
        return groupKey;
    }

    public void setGroupKey(GroupOfMessagesKey groupKey)
    {
        this.groupKey = groupKey;
    }

    public String getIFplId()
    {
        return IFplId;
    }

    public void setIFplId(String IFplId)
    {
        this.IFplId = IFplId;
    }

    public MessageOriginator getOriginator()
    {
        return originator;
    }

    public void setOriginator(MessageOriginator originator)
    {
        this.originator = originator;
    }

    /**
     * The same pattern applies: false on a new instance, with isPlottableNull telling absence
     * apart.
     */
    public boolean getPlottable()
    {
        return plottable;
    }

    public boolean isPlottableNull()
    {
        return plottableNull;
    }

    public void setPlottable(boolean plottable)
    {
        this.plottable = plottable;
        plottableNull = false;
    }

    public boolean getAssociatesToClosedFpl()
    {
        return associatesToClosedFpl;
    }

    public boolean isAssociatesToClosedFplNull()
    {
        return associatesToClosedFplNull;
    }

    /**
     * After setAssociatesToClosedFpl(false), the getter still returns false but
     * isAssociatesToClosedFplNull becomes false.
     */
    public void setAssociatesToClosedFpl(boolean associatesToClosedFpl)
    {
        this.associatesToClosedFpl = associatesToClosedFpl;
        associatesToClosedFplNull = false;
    }

    public FlightPlanStatus getStatus()
    {
        return status;
    }

    public void setStatus(FlightPlanStatus status)
    {
        this.status = status;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public boolean getAckForOriginator()
    {
        return ackForOriginator;
    }

    public boolean isAckForOriginatorNull()
    {
        return ackForOriginatorNull;
    }

    /**
     * Clears ackForOriginatorNull even when the value passed is false.
     */
    public void setAckForOriginator(boolean ackForOriginator)
    {
        this.ackForOriginator = ackForOriginator;
        ackForOriginatorNull = false;
    }

    public boolean getSuspendable()
    {
        return suspendable;
    }

    public boolean isSuspendableNull()
    {
        return suspendableNull;
    }

    /**
     * Marks suspendable as present; no method can mark it absent again.
     */
    public void setSuspendable(boolean suspendable)
    {
        this.suspendable = suspendable;
        suspendableNull = false;
    }

    public RevalidationStatus getRevalidationStatus()
    {
        return revalidationStatus;
    }

    public void setRevalidationStatus(RevalidationStatus revalidationStatus)
    {
        this.revalidationStatus = revalidationStatus;
    }

    public PosrteChoice getPossibleRoute()
    {
        return possibleRoute;
    }

    public void setPossibleRoute(PosrteChoice possibleRoute)
    {
        this.possibleRoute = possibleRoute;
    }

    public ProfileLengthDifference getProfileDifference()
    {
        return profileDifference;
    }

    public void setProfileDifference(ProfileLengthDifference profileDifference)
    {
        this.profileDifference = profileDifference;
    }

    public boolean getHasAo4dProfile()
    {
        return hasAo4dProfile;
    }

    public boolean isHasAo4dProfileNull()
    {
        return hasAo4dProfileNull;
    }

    /**
     * Stores the value and marks it present, the last of the seven primitive flags kept by this
     * class.
     */
    public void setHasAo4dProfile(boolean hasAo4dProfile)
    {
        this.hasAo4dProfile = hasAo4dProfile;
        hasAo4dProfileNull = false;
    }
}
