/*
 * Records a unit's message and reply settings as 30 optional booleans, one optional int and six
 * reference values. Java primitives can't be null, so each boolean and the int sits next to a
 * companion flag that starts true and is cleared only by that field's setter. The plain getter
 * returns false or 0 while a field is unset, and the matching isXxxNull method tells that apart
 * from an explicit false or 0. Reference fields use Java null instead and have no flag. No method
 * links one field to another, so setters can be called in any order with the same result.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.FpmFormat;
import selveria.cfmu.cua.domain.env.FpmRequiredFlag;
import selveria.cfmu.cua.domain.env.RplFormat;
import selveria.cfmu.cua.domain.env.RplMedia;

/**
 * Domain value, written and read by UnitMessageRequirementMarshaller.
 */
public class UnitMessageRequirement
{
    private boolean casaMessageRequired;
    /**
     * Example of the pattern every flagged field follows. On a new object,
     * getCasaMessageRequired() gives false and isCasaMessageRequiredNull() gives true. After
     * setCasaMessageRequired(false), the getter still gives false but the null check now gives
     * false. Read together, the two calls give three states: unset, false and true.
     */
    private boolean casaMessageRequiredNull = true;
    private boolean fplManualProcedureRequired;
    private boolean fplManualProcedureRequiredNull = true;
    private boolean fplRejectReplyRequired;
    private boolean fplRejectReplyRequiredNull = true;
    /**
     * The reply fields for the reject, acknowledge and manual outcomes each keep their own flag.
     * Setting fplAcknowledgeReplyRequired therefore leaves fplRejectReplyRequired and
     * fplManualReplyRequired unset.
     */
    private boolean fplAcknowledgeReplyRequired;
    private boolean fplAcknowledgeReplyRequiredNull = true;
    private boolean fplManualReplyRequired;
    private boolean fplManualReplyRequiredNull = true;
    /**
     * Named without the fpl prefix, unlike its IfReject neighbours. Its accessors follow the field
     * name exactly, for example getFpdRequiredIfReject.
     */
    private boolean fpdRequiredIfReject;
    private boolean fpdRequiredIfRejectNull = true;
    /**
     * Fields that share a suffix such as IfReject or IfManual are still stored and flagged
     * separately. Setting one leaves the others with that suffix exactly as they were.
     */
    private boolean fplSummaryRequiredIfReject;
    private boolean fplSummaryRequiredIfRejectNull = true;
    private boolean fplChgFldRequiredIfReject;
    private boolean fplChgFldRequiredIfRejectNull = true;
    private boolean fplFpdRequiredIfAcknowledge;
    private boolean fplFpdRequiredIfAcknowledgeNull = true;
    private boolean fplSummaryRequiredIfManual;
    private boolean fplSummaryRequiredIfManualNull = true;
    private boolean fplChgFldRequiredIfManual;
    private boolean fplChgFldRequiredIfManualNull = true;
    /**
     * The two FpmFormat fields share a type but are stored separately. With no flag, a null here
     * is the only sign that no format was set.
     */
    private FpmFormat piFpmFormat;
    private FpmFormat prFpmFormat;
    /**
     * The only optional int in the class. 0 is both the default and a value setWhenIfpmRequired
     * accepts, so a zero from getWhenIfpmRequired means nothing until isWhenIfpmRequiredNull is
     * false. No range check runs, so negative or very large values are kept as given.
     */
    private int whenIfpmRequired;
    private boolean whenIfpmRequiredNull = true;
    /**
     * An enum-typed reference that is null until set. Unlike whenIfpmRequired beside it, it needs
     * no companion flag because null already marks it as unset.
     */
    private FpmRequiredFlag fpmRequiredFlag;
    /**
     * RplMedia and RplFormat are independent references, so setting one leaves the other null.
     */
    private RplMedia rplMedia;
    private RplFormat rplFormat;
    private boolean iarrNotificationRequested;
    private boolean iarrNotificationRequestedNull = true;
    /**
     * Flagged booleans resume here. Declaration order has no effect on behaviour, since no method
     * reads the fields in bulk.
     */
    private boolean reroutingMessageRequired;
    private boolean reroutingMessageRequiredNull = true;
    private boolean aoaExtractedFromOpr;
    private boolean aoaExtractedFromOprNull = true;
    private boolean casaMessageToFplOriginator;
    private boolean casaMessageToFplOriginatorNull = true;
    private boolean activationMonitoring;
    private boolean activationMonitoringNull = true;
    /**
     * Independent of activationMonitoring above: its setter clears only its own flag, so either
     * one can be set while the other stays unset.
     */
    private boolean activationMonitoringCandidate;
    private boolean activationMonitoringCandidateNull = true;
    private boolean fplSummaryRequiredIfAcknowledge;
    private boolean fplSummaryRequiredIfAcknowledgeNull = true;
    private boolean fplChgFldRequiredIfAcknowledge;
    private boolean fplChgFldRequiredIfAcknowledgeNull = true;
    /**
     * Named fld rather than fplChgFld, unlike the IfManual field declared earlier. Callers must
     * use getFldRequiredIfManual and isFldRequiredIfManualNull exactly as spelled.
     */
    private boolean fldRequiredIfManual;
    private boolean fldRequiredIfManualNull = true;
    /**
     * The rpl fields from here down parallel several fpl settings above, but they are separate
     * fields with separate flags. Setting an fpl value never changes its rpl counterpart, or the
     * other way round.
     */
    private boolean rplFilesRequired;
    private boolean rplFilesRequiredNull = true;
    private boolean readyForImprovement;
    private boolean readyForImprovementNull = true;
    private boolean cpmProcessing;
    private boolean cpmProcessingNull = true;
    private boolean rplRejectReplyRequired;
    private boolean rplRejectReplyRequiredNull = true;
    private boolean rplAcknowledgeReplyRequired;
    private boolean rplAcknowledgeReplyRequiredNull = true;
    private boolean rplChgFldRequiredIfReject;
    private boolean rplChgFldRequiredIfRejectNull = true;
    private boolean rplSummaryRequiredIfReject;
    private boolean rplSummaryRequiredIfRejectNull = true;
    private boolean rplSummaryRequiredIfAcknowledge;
    private boolean rplSummaryRequiredIfAcknowledgeNull = true;
    private boolean rplFpdRequiredIfAcknowledge;
    private boolean rplFpdRequiredIfAcknowledgeNull = true;
    private boolean rplChgFldRequiredIfAcknowledge;
    private boolean rplChgFldRequiredIfAcknowledgeNull = true;
    /**
     * A reference DateTime with no flag. It is null until setIcao2012ReadyDate is called, and
     * nothing compares it with any other field.
     */
    private DateTime icao2012ReadyDate;

    /**
     * Getters of flagged booleans use the get prefix rather than is, which leaves the is prefix
     * free for the null check.
     */
    public boolean getCasaMessageRequired()
    {
        return casaMessageRequired;
    }

    /**
     * Reads only the flag, not the value. After setCasaMessageRequired(true) or
     * setCasaMessageRequired(false), it returns false either way.
     */
    public boolean isCasaMessageRequiredNull()
    {
        return casaMessageRequiredNull;
    }

    /**
     * Writes the value first and then clears the flag. No method restores the flag to true, so a
     * field can't return to unset on this object once set; it can only be overwritten.
     */
    public void setCasaMessageRequired(boolean casaMessageRequired)
    {
        this.casaMessageRequired = casaMessageRequired;
        casaMessageRequiredNull = false;
    }

    /**
     * Same three-method shape as casaMessageRequired: a plain getter, a flag check, and a setter
     * that writes the value and then clears the flag.
     */
    public boolean getFplManualProcedureRequired()
    {
        return fplManualProcedureRequired;
    }

    public boolean isFplManualProcedureRequiredNull()
    {
        return fplManualProcedureRequiredNull;
    }

    public void setFplManualProcedureRequired(boolean fplManualProcedureRequired)
    {
        this.fplManualProcedureRequired = fplManualProcedureRequired;
        fplManualProcedureRequiredNull = false;
    }

    public boolean getFplRejectReplyRequired()
    {
        return fplRejectReplyRequired;
    }

    public boolean isFplRejectReplyRequiredNull()
    {
        return fplRejectReplyRequiredNull;
    }

    public void setFplRejectReplyRequired(boolean fplRejectReplyRequired)
    {
        this.fplRejectReplyRequired = fplRejectReplyRequired;
        fplRejectReplyRequiredNull = false;
    }

    public boolean getFplAcknowledgeReplyRequired()
    {
        return fplAcknowledgeReplyRequired;
    }

    public boolean isFplAcknowledgeReplyRequiredNull()
    {
        return fplAcknowledgeReplyRequiredNull;
    }

    public void setFplAcknowledgeReplyRequired(boolean fplAcknowledgeReplyRequired)
    {
        this.fplAcknowledgeReplyRequired = fplAcknowledgeReplyRequired;
        fplAcknowledgeReplyRequiredNull = false;
    }

    public boolean getFplManualReplyRequired()
    {
        return fplManualReplyRequired;
    }

    public boolean isFplManualReplyRequiredNull()
    {
        return fplManualReplyRequiredNull;
    }

    public void setFplManualReplyRequired(boolean fplManualReplyRequired)
    {
        this.fplManualReplyRequired = fplManualReplyRequired;
        fplManualReplyRequiredNull = false;
    }

    public boolean getFpdRequiredIfReject()
    {
        return fpdRequiredIfReject;
    }

    public boolean isFpdRequiredIfRejectNull()
    {
        return fpdRequiredIfRejectNull;
    }

    public void setFpdRequiredIfReject(boolean fpdRequiredIfReject)
    {
        this.fpdRequiredIfReject = fpdRequiredIfReject;
        fpdRequiredIfRejectNull = false;
    }

    public boolean getFplSummaryRequiredIfReject()
    {
        return fplSummaryRequiredIfReject;
    }

    public boolean isFplSummaryRequiredIfRejectNull()
    {
        return fplSummaryRequiredIfRejectNull;
    }

    public void setFplSummaryRequiredIfReject(boolean fplSummaryRequiredIfReject)
    {
        this.fplSummaryRequiredIfReject = fplSummaryRequiredIfReject;
        fplSummaryRequiredIfRejectNull = false;
    }

    public boolean getFplChgFldRequiredIfReject()
    {
        return fplChgFldRequiredIfReject;
    }

    public boolean isFplChgFldRequiredIfRejectNull()
    {
        return fplChgFldRequiredIfRejectNull;
    }

    public void setFplChgFldRequiredIfReject(boolean fplChgFldRequiredIfReject)
    {
        this.fplChgFldRequiredIfReject = fplChgFldRequiredIfReject;
        fplChgFldRequiredIfRejectNull = false;
    }

    public boolean getFplFpdRequiredIfAcknowledge()
    {
        return fplFpdRequiredIfAcknowledge;
    }

    public boolean isFplFpdRequiredIfAcknowledgeNull()
    {
        return fplFpdRequiredIfAcknowledgeNull;
    }

    public void setFplFpdRequiredIfAcknowledge(boolean fplFpdRequiredIfAcknowledge)
    {
        this.fplFpdRequiredIfAcknowledge = fplFpdRequiredIfAcknowledge;
        fplFpdRequiredIfAcknowledgeNull = false;
    }

    public boolean getFplSummaryRequiredIfManual()
    {
        return fplSummaryRequiredIfManual;
    }

    public boolean isFplSummaryRequiredIfManualNull()
    {
        return fplSummaryRequiredIfManualNull;
    }

    public void setFplSummaryRequiredIfManual(boolean fplSummaryRequiredIfManual)
    {
        this.fplSummaryRequiredIfManual = fplSummaryRequiredIfManual;
        fplSummaryRequiredIfManualNull = false;
    }

    public boolean getFplChgFldRequiredIfManual()
    {
        return fplChgFldRequiredIfManual;
    }

    public boolean isFplChgFldRequiredIfManualNull()
    {
        return fplChgFldRequiredIfManualNull;
    }

    public void setFplChgFldRequiredIfManual(boolean fplChgFldRequiredIfManual)
    {
        this.fplChgFldRequiredIfManual = fplChgFldRequiredIfManual;
        fplChgFldRequiredIfManualNull = false;
    }

    /**
     * No null flag pairs with the FpmFormat getters, so a caller checks the result for null
     * directly.
     */
    public FpmFormat getPiFpmFormat()
    {
        return piFpmFormat;
    }

    /**
     * Stores the argument as given, null included, so calling it with null returns the field to
     * unset.
     */
    public void setPiFpmFormat(FpmFormat piFpmFormat)
    {
        this.piFpmFormat = piFpmFormat;
    }

    public FpmFormat getPrFpmFormat()
    {
        return prFpmFormat;
    }

    public void setPrFpmFormat(FpmFormat prFpmFormat)
    {
        this.prFpmFormat = prFpmFormat;
    }

    /**
     * Returns the stored int without consulting the flag, so on a new object it returns 0 even
     * though nothing was set.
     */
    public int getWhenIfpmRequired()
    {
        return whenIfpmRequired;
    }

    public boolean isWhenIfpmRequiredNull()
    {
        return whenIfpmRequiredNull;
    }

    /**
     * Example: setWhenIfpmRequired(0) leaves getWhenIfpmRequired at 0, as before, but flips
     * isWhenIfpmRequiredNull from true to false.
     */
    public void setWhenIfpmRequired(int whenIfpmRequired)
    {
        this.whenIfpmRequired = whenIfpmRequired;
        whenIfpmRequiredNull = false;
    }

    public FpmRequiredFlag getFpmRequiredFlag()
    {
        return fpmRequiredFlag;
    }

    public void setFpmRequiredFlag(FpmRequiredFlag fpmRequiredFlag)
    {
        this.fpmRequiredFlag = fpmRequiredFlag;
    }

    public RplMedia getRplMedia()
    {
        return rplMedia;
    }

    public void setRplMedia(RplMedia rplMedia)
    {
        this.rplMedia = rplMedia;
    }

    public RplFormat getRplFormat()
    {
        return rplFormat;
    }

    public void setRplFormat(RplFormat rplFormat)
    {
        this.rplFormat = rplFormat;
    }

    public boolean getIarrNotificationRequested()
    {
        return iarrNotificationRequested;
    }

    public boolean isIarrNotificationRequestedNull()
    {
        return iarrNotificationRequestedNull;
    }

    /**
     * As with every flagged setter, passing false still counts as set. After
     * setIarrNotificationRequested(false), isIarrNotificationRequestedNull() returns false.
     */
    public void setIarrNotificationRequested(boolean iarrNotificationRequested)
    {
        this.iarrNotificationRequested = iarrNotificationRequested;
        iarrNotificationRequestedNull = false;
    }

    public boolean getReroutingMessageRequired()
    {
        return reroutingMessageRequired;
    }

    public boolean isReroutingMessageRequiredNull()
    {
        return reroutingMessageRequiredNull;
    }

    public void setReroutingMessageRequired(boolean reroutingMessageRequired)
    {
        this.reroutingMessageRequired = reroutingMessageRequired;
        reroutingMessageRequiredNull = false;
    }

    public boolean getAoaExtractedFromOpr()
    {
        return aoaExtractedFromOpr;
    }

    public boolean isAoaExtractedFromOprNull()
    {
        return aoaExtractedFromOprNull;
    }

    public void setAoaExtractedFromOpr(boolean aoaExtractedFromOpr)
    {
        this.aoaExtractedFromOpr = aoaExtractedFromOpr;
        aoaExtractedFromOprNull = false;
    }

    public boolean getCasaMessageToFplOriginator()
    {
        return casaMessageToFplOriginator;
    }

    public boolean isCasaMessageToFplOriginatorNull()
    {
        return casaMessageToFplOriginatorNull;
    }

    public void setCasaMessageToFplOriginator(boolean casaMessageToFplOriginator)
    {
        this.casaMessageToFplOriginator = casaMessageToFplOriginator;
        casaMessageToFplOriginatorNull = false;
    }

    public boolean getActivationMonitoring()
    {
        return activationMonitoring;
    }

    public boolean isActivationMonitoringNull()
    {
        return activationMonitoringNull;
    }

    public void setActivationMonitoring(boolean activationMonitoring)
    {
        this.activationMonitoring = activationMonitoring;
        activationMonitoringNull = false;
    }

    public boolean getActivationMonitoringCandidate()
    {
        return activationMonitoringCandidate;
    }

    public boolean isActivationMonitoringCandidateNull()
    {
        return activationMonitoringCandidateNull;
    }

    public void setActivationMonitoringCandidate(boolean activationMonitoringCandidate)
    {
        this.activationMonitoringCandidate = activationMonitoringCandidate;
        activationMonitoringCandidateNull = false;
    }

    public boolean getFplSummaryRequiredIfAcknowledge()
    {
        return fplSummaryRequiredIfAcknowledge;
    }

    public boolean isFplSummaryRequiredIfAcknowledgeNull()
    {
        return fplSummaryRequiredIfAcknowledgeNull;
    }

    public void setFplSummaryRequiredIfAcknowledge(boolean fplSummaryRequiredIfAcknowledge)
    {
        this.fplSummaryRequiredIfAcknowledge = fplSummaryRequiredIfAcknowledge;
        fplSummaryRequiredIfAcknowledgeNull = false;
    }

    public boolean getFplChgFldRequiredIfAcknowledge()
    {
        return fplChgFldRequiredIfAcknowledge;
    }

    public boolean isFplChgFldRequiredIfAcknowledgeNull()
    {
        return fplChgFldRequiredIfAcknowledgeNull;
    }

    public void setFplChgFldRequiredIfAcknowledge(boolean fplChgFldRequiredIfAcknowledge)
    {
        this.fplChgFldRequiredIfAcknowledge = fplChgFldRequiredIfAcknowledge;
        fplChgFldRequiredIfAcknowledgeNull = false;
    }

    public boolean getFldRequiredIfManual()
    {
        return fldRequiredIfManual;
    }

    public boolean isFldRequiredIfManualNull()
    {
        return fldRequiredIfManualNull;
    }

    public void setFldRequiredIfManual(boolean fldRequiredIfManual)
    {
        this.fldRequiredIfManual = fldRequiredIfManual;
        fldRequiredIfManualNull = false;
    }

    public boolean getRplFilesRequired()
    {
        return rplFilesRequired;
    }

    public boolean isRplFilesRequiredNull()
    {
        return rplFilesRequiredNull;
    }

    public void setRplFilesRequired(boolean rplFilesRequired)
    {
        this.rplFilesRequired = rplFilesRequired;
        rplFilesRequiredNull = false;
    }

    public boolean getReadyForImprovement()
    {
        return readyForImprovement;
    }

    public boolean isReadyForImprovementNull()
    {
        return readyForImprovementNull;
    }

    public void setReadyForImprovement(boolean readyForImprovement)
    {
        this.readyForImprovement = readyForImprovement;
        readyForImprovementNull = false;
    }

    public boolean getCpmProcessing()
    {
        return cpmProcessing;
    }

    public boolean isCpmProcessingNull()
    {
        return cpmProcessingNull;
    }

    /**
     * Values can be overwritten: setCpmProcessing(true) followed by setCpmProcessing(false) leaves
     * the value false and the flag false.
     */
    public void setCpmProcessing(boolean cpmProcessing)
    {
        this.cpmProcessing = cpmProcessing;
        cpmProcessingNull = false;
    }

    public boolean getRplRejectReplyRequired()
    {
        return rplRejectReplyRequired;
    }

    public boolean isRplRejectReplyRequiredNull()
    {
        return rplRejectReplyRequiredNull;
    }

    public void setRplRejectReplyRequired(boolean rplRejectReplyRequired)
    {
        this.rplRejectReplyRequired = rplRejectReplyRequired;
        rplRejectReplyRequiredNull = false;
    }

    public boolean getRplAcknowledgeReplyRequired()
    {
        return rplAcknowledgeReplyRequired;
    }

    public boolean isRplAcknowledgeReplyRequiredNull()
    {
        return rplAcknowledgeReplyRequiredNull;
    }

    public void setRplAcknowledgeReplyRequired(boolean rplAcknowledgeReplyRequired)
    {
        this.rplAcknowledgeReplyRequired = rplAcknowledgeReplyRequired;
        rplAcknowledgeReplyRequiredNull = false;
    }

    public boolean getRplChgFldRequiredIfReject()
    {
        return rplChgFldRequiredIfReject;
    }

    public boolean isRplChgFldRequiredIfRejectNull()
    {
        return rplChgFldRequiredIfRejectNull;
    }

    public void setRplChgFldRequiredIfReject(boolean rplChgFldRequiredIfReject)
    {
        this.rplChgFldRequiredIfReject = rplChgFldRequiredIfReject;
        rplChgFldRequiredIfRejectNull = false;
    }

    public boolean getRplSummaryRequiredIfReject()
    {
        return rplSummaryRequiredIfReject;
    }

    public boolean isRplSummaryRequiredIfRejectNull()
    {
        return rplSummaryRequiredIfRejectNull;
    }

    public void setRplSummaryRequiredIfReject(boolean rplSummaryRequiredIfReject)
    {
        this.rplSummaryRequiredIfReject = rplSummaryRequiredIfReject;
        rplSummaryRequiredIfRejectNull = false;
    }

    public boolean getRplSummaryRequiredIfAcknowledge()
    {
        return rplSummaryRequiredIfAcknowledge;
    }

    public boolean isRplSummaryRequiredIfAcknowledgeNull()
    {
        return rplSummaryRequiredIfAcknowledgeNull;
    }

    public void setRplSummaryRequiredIfAcknowledge(boolean rplSummaryRequiredIfAcknowledge)
    {
        this.rplSummaryRequiredIfAcknowledge = rplSummaryRequiredIfAcknowledge;
        rplSummaryRequiredIfAcknowledgeNull = false;
    }

    public boolean getRplFpdRequiredIfAcknowledge()
    {
        return rplFpdRequiredIfAcknowledge;
    }

    public boolean isRplFpdRequiredIfAcknowledgeNull()
    {
        return rplFpdRequiredIfAcknowledgeNull;
    }

    public void setRplFpdRequiredIfAcknowledge(boolean rplFpdRequiredIfAcknowledge)
    {
        this.rplFpdRequiredIfAcknowledge = rplFpdRequiredIfAcknowledge;
        rplFpdRequiredIfAcknowledgeNull = false;
    }

    public boolean getRplChgFldRequiredIfAcknowledge()
    {
        return rplChgFldRequiredIfAcknowledge;
    }

    public boolean isRplChgFldRequiredIfAcknowledgeNull()
    {
        return rplChgFldRequiredIfAcknowledgeNull;
    }

    public void setRplChgFldRequiredIfAcknowledge(boolean rplChgFldRequiredIfAcknowledge)
    {
        this.rplChgFldRequiredIfAcknowledge = rplChgFldRequiredIfAcknowledge;
        // The last flagged pair. As with the rest, calling the setter twice keeps the latest value
        // and the flag stays false.
        rplChgFldRequiredIfAcknowledgeNull = false;
    }

    public DateTime getIcao2012ReadyDate()
    {
        return icao2012ReadyDate;
    }

    public void setIcao2012ReadyDate(DateTime icao2012ReadyDate)
    {
        // Accepts null, which makes getIcao2012ReadyDate return null again. Flagged fields can't
        // return to unset this way.
        this.icao2012ReadyDate = icao2012ReadyDate;
    }
}
