/*
 * Message reporting the outcome of a filing. It holds the sender, the filing id and time, aircraft
 * operator details, the received message with its type and reception time, a display text and
 * comments. It also holds two optional booleans, the flight identification and the status reply.
 * All reference fields start null and are set one by one with no cross-checks, so a partly filled
 * message is possible. The two booleans each carry a companion flag that starts true and is
 * cleared only by its setter.
 */
package selveria.cfmu.ps.iem;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.ifps.MessageOriginator;
import selveria.cfmu.cua.domain.flight.shared.ATSMessageType;
import selveria.cfmu.cua.domain.flight.shared.FilingStatusReply;
import selveria.cfmu.cua.domain.flight.shared.FlightIdentification;

/**
 * Domain value, written and read by FlightFilingResultMessageMarshaller.
 */
public final class FlightFilingResultMessage extends ESBMessage
{
    /**
     * Kept as a plain string beside efpmOriginatorAddress; the two are set separately and nothing
     * ties them together.
     */
    private String efpmOriginatorANU;
    private MessageOriginator efpmOriginatorAddress;
    private String filingId;
    /**
     * filingTime and originalMsgReceptionTime are independent DateTime values; nothing here checks
     * their order.
     */
    private DateTime filingTime;
    private String aoArcId;
    private String aoOpr;
    private String aircraftRegistration;
    private DateTime originalMsgReceptionTime;
    private ATSMessageType originalMsgType;
    /**
     * originalMsg and displayMsg are separate strings; setting one does not derive or update the
     * other.
     */
    private String originalMsg;
    private String displayMsg;
    /**
     * Stored by reference: setComments keeps the caller's array and getComments hands the same
     * array back, so edits on either side are shared.
     */
    private String[] comments;
    /**
     * The is prefix on the field yields accessor names getIsManualTreatment and
     * isIsManualTreatmentNull. Renaming the field means renaming these methods and any code that
     * calls them.
     */
    private boolean isManualTreatment;
    private boolean isManualTreatmentNull = true;
    private boolean isSensitiveFlight;
    private boolean isSensitiveFlightNull = true;
    private FlightIdentification flight;
    private FilingStatusReply filingResult;

    public String getEfpmOriginatorANU()
    {
        return efpmOriginatorANU;
    }

    public void setEfpmOriginatorANU(String efpmOriginatorANU)
    {
        this.efpmOriginatorANU = efpmOriginatorANU;
    }

    public MessageOriginator getEfpmOriginatorAddress()
    {
        return efpmOriginatorAddress;
    }

    public void setEfpmOriginatorAddress(MessageOriginator efpmOriginatorAddress)
    {
        this.efpmOriginatorAddress = efpmOriginatorAddress;
    }

    public String getFilingId()
    {
        return filingId;
    }

    public void setFilingId(String filingId)
    {
        this.filingId = filingId;
    }

    public DateTime getFilingTime()
    {
        return filingTime;
    }

    public void setFilingTime(DateTime filingTime)
    {
        this.filingTime = filingTime;
    }

    public String getAoArcId()
    {
        return aoArcId;
    }

    public void setAoArcId(String aoArcId)
    {
        this.aoArcId = aoArcId;
    }

    public String getAoOpr()
    {
        return aoOpr;
    }

    public void setAoOpr(String aoOpr)
    {
        this.aoOpr = aoOpr;
    }

    public String getAircraftRegistration()
    {
        return aircraftRegistration;
    }

    public void setAircraftRegistration(String aircraftRegistration)
    {
        this.aircraftRegistration = aircraftRegistration;
    }

    public DateTime getOriginalMsgReceptionTime()
    {
        return originalMsgReceptionTime;
    }

    public void setOriginalMsgReceptionTime(DateTime originalMsgReceptionTime)
    {
        this.originalMsgReceptionTime = originalMsgReceptionTime;
    }

    public ATSMessageType getOriginalMsgType()
    {
        return originalMsgType;
    }

    public void setOriginalMsgType(ATSMessageType originalMsgType)
    {
        this.originalMsgType = originalMsgType;
    }

    public String getOriginalMsg()
    {
        return originalMsg;
    }

    public void setOriginalMsg(String originalMsg)
    {
        this.originalMsg = originalMsg;
    }

    public String getDisplayMsg()
    {
        return displayMsg;
    }

    public void setDisplayMsg(String displayMsg)
    {
        this.displayMsg = displayMsg;
    }

    public String[] getComments()
    {
        return comments;
    }

    public void setComments(String[] comments)
    {
        this.comments = comments;
    }

    /**
     * Returns false both when set to false and when never set; isIsManualTreatmentNull() separates
     * the two.
     */
    public boolean getIsManualTreatment()
    {
        return isManualTreatment;
    }

    public boolean isIsManualTreatmentNull()
    {
        return isManualTreatmentNull;
    }

    public void setIsManualTreatment(boolean isManualTreatment)
    {
        this.isManualTreatment = isManualTreatment;
        isManualTreatmentNull = false;
    }

    public boolean getIsSensitiveFlight()
    {
        return isSensitiveFlight;
    }

    public boolean isIsSensitiveFlightNull()
    {
        return isSensitiveFlightNull;
    }

    /**
     * Clears isSensitiveFlightNull even when called with false, marking the value as present.
     */
    public void setIsSensitiveFlight(boolean isSensitiveFlight)
    {
        this.isSensitiveFlight = isSensitiveFlight;
        isSensitiveFlightNull = false;
    }

    public FlightIdentification getFlight()
    {
        return flight;
    }

    public void setFlight(FlightIdentification flight)
    {
        this.flight = flight;
    }

    public FilingStatusReply getFilingResult()
    {
        return filingResult;
    }

    public void setFilingResult(FilingStatusReply filingResult)
    {
        this.filingResult = filingResult;
    }
}
