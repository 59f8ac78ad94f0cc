/*
 * Converts UnitMessageRequirement objects to and from two encodings. The first is a positional
 * binary stream; the second is an XML tree whose child node names are the Attributes constants.
 * initialise builds one AttributeMarshaller per attribute, and marshall, unmarshall, toXml and
 * fromXml all share them, so initialise has to run on an instance before any of those are used.
 * The binary form writes the fields in one fixed sequence, and each boolean and int field has a
 * leading presence flag; the reader must consume exactly that sequence. The XML form writes only
 * present values and reads children in any order, choosing the setter by node name.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.FpmFormat;
import selveria.cfmu.cua.domain.env.FpmRequiredFlag;
import selveria.cfmu.cua.domain.env.RplFormat;
import selveria.cfmu.cua.domain.env.RplMedia;
import selveria.cfmu.cua.domain.env.ut.UnitMessageRequirement;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.FpmFormatMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.FpmRequiredFlagMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RplFormatMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RplMediaMarshaller;

/**
 * Instances keep no per-call state. Apart from what ClassMarshaller holds, the only fields are the
 * attribute marshallers assigned in initialise. Each call works only on the object, stream and
 * context passed to it.
 */
public class UnitMessageRequirementMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton for UnitMessageRequirement, with both flags false. Its attribute marshaller
     * fields stay null until initialise is called on it. Before that, marshall and unmarshall fail
     * with a NullPointerException at the latest when they reach the piFpmFormat step, which runs
     * unconditionally. toXml and fromXml fail as soon as they handle an enum or date attribute.
     */
    public final static UnitMessageRequirementMarshaller instance = new UnitMessageRequirementMarshaller(UnitMessageRequirement.class, false, false);

    /**
     * One marshaller per Attributes constant, named after it with a leading underscore. initialise
     * fixes the value type each one wraps: boolean, int, one of the enums, or DateTime. The fields
     * are public and non-final, so reassigning one changes the encoding for every caller of the
     * shared instance.
     */
    public AttributeMarshaller<Attributes> _casaMessageRequired;
    public AttributeMarshaller<Attributes> _fplManualProcedureRequired;
    public AttributeMarshaller<Attributes> _fplRejectReplyRequired;
    public AttributeMarshaller<Attributes> _fplAcknowledgeReplyRequired;
    public AttributeMarshaller<Attributes> _fplManualReplyRequired;
    public AttributeMarshaller<Attributes> _fpdRequiredIfReject;
    public AttributeMarshaller<Attributes> _fplSummaryRequiredIfReject;
    public AttributeMarshaller<Attributes> _fplChgFldRequiredIfReject;
    public AttributeMarshaller<Attributes> _fplFpdRequiredIfAcknowledge;
    public AttributeMarshaller<Attributes> _fplSummaryRequiredIfManual;
    public AttributeMarshaller<Attributes> _fplChgFldRequiredIfManual;
    /**
     * piFpmFormat and prFpmFormat both carry FpmFormat values. Each has its own field and its own
     * wrapper, created separately in initialise.
     */
    public AttributeMarshaller<Attributes> _piFpmFormat;
    public AttributeMarshaller<Attributes> _prFpmFormat;
    /**
     * The only int-valued attribute. Its binary value is written as an Integer after a presence
     * flag, and it is read back with unmarshallInt.
     */
    public AttributeMarshaller<Attributes> _whenIfpmRequired;
    /**
     * Together with rplMedia and rplFormat, this is one of the enum attributes written without a
     * presence flag in the binary form.
     */
    public AttributeMarshaller<Attributes> _fpmRequiredFlag;
    public AttributeMarshaller<Attributes> _rplMedia;
    public AttributeMarshaller<Attributes> _rplFormat;
    public AttributeMarshaller<Attributes> _iarrNotificationRequested;
    public AttributeMarshaller<Attributes> _reroutingMessageRequired;
    public AttributeMarshaller<Attributes> _aoaExtractedFromOpr;
    public AttributeMarshaller<Attributes> _casaMessageToFplOriginator;
    public AttributeMarshaller<Attributes> _activationMonitoring;
    public AttributeMarshaller<Attributes> _activationMonitoringCandidate;
    public AttributeMarshaller<Attributes> _fplSummaryRequiredIfAcknowledge;
    public AttributeMarshaller<Attributes> _fplChgFldRequiredIfAcknowledge;
    public AttributeMarshaller<Attributes> _fldRequiredIfManual;
    public AttributeMarshaller<Attributes> _rplFilesRequired;
    public AttributeMarshaller<Attributes> _readyForImprovement;
    public AttributeMarshaller<Attributes> _cpmProcessing;
    public AttributeMarshaller<Attributes> _rplRejectReplyRequired;
    public AttributeMarshaller<Attributes> _rplAcknowledgeReplyRequired;
    public AttributeMarshaller<Attributes> _rplChgFldRequiredIfReject;
    public AttributeMarshaller<Attributes> _rplSummaryRequiredIfReject;
    public AttributeMarshaller<Attributes> _rplSummaryRequiredIfAcknowledge;
    public AttributeMarshaller<Attributes> _rplFpdRequiredIfAcknowledge;
    public AttributeMarshaller<Attributes> _rplChgFldRequiredIfAcknowledge;
    /**
     * The only DateTime attribute. It is written last in both the binary sequence and the XML
     * output, and in neither case does this class write a presence flag for it.
     */
    public AttributeMarshaller<Attributes> _icao2012ReadyDate;

    /**
     * Attributes in XML instances
     */
    public enum Attributes
    {
        /**
         * Constant names double as XML node names. toXml writes name() and attributeFromXml
         * resolves nodes with Attributes.valueOf. Renaming a constant therefore changes the XML in
         * both directions, and documents that use the old name are rejected with
         * IllegalArgumentException.
         */
        casaMessageRequired,
        fplManualProcedureRequired,
        fplRejectReplyRequired,
        fplAcknowledgeReplyRequired,
        fplManualReplyRequired,
        fpdRequiredIfReject,
        fplSummaryRequiredIfReject,
        fplChgFldRequiredIfReject,
        fplFpdRequiredIfAcknowledge,
        fplSummaryRequiredIfManual,
        fplChgFldRequiredIfManual,
        /**
         * The binary order of the fields follows the declaration order of these constants. Nothing
         * in the code ties the two together; the statement order in marshall and unmarshall is
         * what actually defines the format.
         */
        piFpmFormat,
        prFpmFormat,
        whenIfpmRequired,
        fpmRequiredFlag,
        rplMedia,
        rplFormat,
        iarrNotificationRequested,
        reroutingMessageRequired,
        aoaExtractedFromOpr,
        casaMessageToFplOriginator,
        activationMonitoring,
        activationMonitoringCandidate,
        fplSummaryRequiredIfAcknowledge,
        fplChgFldRequiredIfAcknowledge,
        fldRequiredIfManual,
        rplFilesRequired,
        readyForImprovement,
        cpmProcessing,
        rplRejectReplyRequired,
        rplAcknowledgeReplyRequired,
        rplChgFldRequiredIfReject,
        rplSummaryRequiredIfReject,
        rplSummaryRequiredIfAcknowledge,
        rplFpdRequiredIfAcknowledge,
        rplChgFldRequiredIfAcknowledge,
        /**
         * Last constant, matching the last step in marshall, unmarshall and toXml. A constant
         * added after it needs matching code in all four conversion methods, because none of them
         * loops over Attributes.
         */
        icao2012ReadyDate
    }
    
    /**
     * Protected constructor as only one instance of this class should exist
     */
    protected UnitMessageRequirementMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // Passes the described type and the two flags to ClassMarshaller unchanged. No attribute
        // marshaller is created here; that is left to initialise.
        super(type, isAbstract, isFinal);
    }

    /**
     * Assigns all 37 attribute marshallers. Calling it again replaces them with new objects.
     * Boolean and int attributes wrap the shared primitive type marshallers. Each enum attribute
     * wraps a new EnumTypeMarshaller around the matching enum marshaller singleton. The date
     * attribute wraps the type marshaller taken from DateTimeMarshaller at this moment.
     */
    public void initialise()
    {
        // Superclass setup runs first, before any of this class's fields are assigned.
        super.initialise();

        // Every boolean attribute wraps the same BooleanTypeMarshaller.instance. The wrappers
        // differ only in which field holds them.
        _casaMessageRequired = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fplManualProcedureRequired = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fplRejectReplyRequired = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fplAcknowledgeReplyRequired = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fplManualReplyRequired = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fpdRequiredIfReject = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fplSummaryRequiredIfReject = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fplChgFldRequiredIfReject = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fplFpdRequiredIfAcknowledge = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fplSummaryRequiredIfManual = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fplChgFldRequiredIfManual = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        // Each enum attribute gets its own EnumTypeMarshaller, even where two of them wrap the
        // same FpmFormatMarshaller.
        _piFpmFormat = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FpmFormatMarshaller.instance)); 
        _prFpmFormat = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FpmFormatMarshaller.instance)); 
        // IntTypeMarshaller backs the single int attribute. toXml and attributeFromXml use the
        // same singleton directly rather than through this field.
        _whenIfpmRequired = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance); 
        // The FpmRequiredFlag, RplMedia and RplFormat marshallers are read from their static
        // instance fields here. If one of those singletons were still null at this point, the
        // wrapper would be built around null.
        _fpmRequiredFlag = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FpmRequiredFlagMarshaller.instance)); 
        _rplMedia = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RplMediaMarshaller.instance)); 
        _rplFormat = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RplFormatMarshaller.instance)); 
        _iarrNotificationRequested = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _reroutingMessageRequired = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _aoaExtractedFromOpr = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _casaMessageToFplOriginator = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _activationMonitoring = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _activationMonitoringCandidate = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fplSummaryRequiredIfAcknowledge = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fplChgFldRequiredIfAcknowledge = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _fldRequiredIfManual = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _rplFilesRequired = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _readyForImprovement = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _cpmProcessing = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _rplRejectReplyRequired = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _rplAcknowledgeReplyRequired = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _rplChgFldRequiredIfReject = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _rplSummaryRequiredIfReject = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _rplSummaryRequiredIfAcknowledge = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _rplFpdRequiredIfAcknowledge = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _rplChgFldRequiredIfAcknowledge = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        // The date type marshaller is fetched once and kept. If DateTimeMarshaller later returned
        // a different one, this field would not pick up the change.
        _icao2012ReadyDate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller()); 
    }

    /**
     * Writes the fields in a fixed order that unmarshall mirrors step for step. The stream carries
     * no field names, so adding, removing or moving a block here without the same change in
     * unmarshall misaligns every later read. Boolean and int fields get a presence flag first;
     * enum and date fields do not.
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast throws ClassCastException for an object of another type. It passes null
        // through, after which the first isCasaMessageRequiredNull call throws a
        // NullPointerException.
        UnitMessageRequirement instance = UnitMessageRequirement.class.cast(object);

        // Presence pattern: one boolean flag, then the value only when the flag is true. For a
        // record where only casaMessageRequired is set, to true, the stream starts true, true. It
        // then holds false for each of the next ten flagged fields before the piFpmFormat output.
        boolean casaMessageRequiredPresent = !instance.isCasaMessageRequiredNull();
        // The flag is written by the plain primitive BooleanTypeMarshaller, not by the attribute
        // marshaller. unmarshall reads it back with unmarshallPrimitive to stay symmetric.
        BooleanTypeMarshaller.instance.marshallPrimitive(casaMessageRequiredPresent, stream, context);

        if (casaMessageRequiredPresent)
        {
            // Reached only when the null check reports a value. The getter is therefore not
            // consulted for an absent field, and nothing is written for its value.
            _casaMessageRequired.marshall((Boolean) instance.getCasaMessageRequired(), stream, context);
        }

        boolean fplManualProcedureRequiredPresent = !instance.isFplManualProcedureRequiredNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fplManualProcedureRequiredPresent, stream, context);

        if (fplManualProcedureRequiredPresent)
        {
            _fplManualProcedureRequired.marshall((Boolean) instance.getFplManualProcedureRequired(), stream, context);
        }

        boolean fplRejectReplyRequiredPresent = !instance.isFplRejectReplyRequiredNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fplRejectReplyRequiredPresent, stream, context);

        if (fplRejectReplyRequiredPresent)
        {
            _fplRejectReplyRequired.marshall((Boolean) instance.getFplRejectReplyRequired(), stream, context);
        }

        boolean fplAcknowledgeReplyRequiredPresent = !instance.isFplAcknowledgeReplyRequiredNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fplAcknowledgeReplyRequiredPresent, stream, context);

        if (fplAcknowledgeReplyRequiredPresent)
        {
            _fplAcknowledgeReplyRequired.marshall((Boolean) instance.getFplAcknowledgeReplyRequired(), stream, context);
        }

        boolean fplManualReplyRequiredPresent = !instance.isFplManualReplyRequiredNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fplManualReplyRequiredPresent, stream, context);

        if (fplManualReplyRequiredPresent)
        {
            _fplManualReplyRequired.marshall((Boolean) instance.getFplManualReplyRequired(), stream, context);
        }

        // fpdRequiredIfReject is written sixth, between fplManualReplyRequired and
        // fplSummaryRequiredIfReject. unmarshall must read it at that same sixth position.
        boolean fpdRequiredIfRejectPresent = !instance.isFpdRequiredIfRejectNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fpdRequiredIfRejectPresent, stream, context);

        if (fpdRequiredIfRejectPresent)
        {
            _fpdRequiredIfReject.marshall((Boolean) instance.getFpdRequiredIfReject(), stream, context);
        }

        boolean fplSummaryRequiredIfRejectPresent = !instance.isFplSummaryRequiredIfRejectNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fplSummaryRequiredIfRejectPresent, stream, context);

        if (fplSummaryRequiredIfRejectPresent)
        {
            _fplSummaryRequiredIfReject.marshall((Boolean) instance.getFplSummaryRequiredIfReject(), stream, context);
        }

        boolean fplChgFldRequiredIfRejectPresent = !instance.isFplChgFldRequiredIfRejectNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fplChgFldRequiredIfRejectPresent, stream, context);

        if (fplChgFldRequiredIfRejectPresent)
        {
            _fplChgFldRequiredIfReject.marshall((Boolean) instance.getFplChgFldRequiredIfReject(), stream, context);
        }

        boolean fplFpdRequiredIfAcknowledgePresent = !instance.isFplFpdRequiredIfAcknowledgeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fplFpdRequiredIfAcknowledgePresent, stream, context);

        if (fplFpdRequiredIfAcknowledgePresent)
        {
            _fplFpdRequiredIfAcknowledge.marshall((Boolean) instance.getFplFpdRequiredIfAcknowledge(), stream, context);
        }

        boolean fplSummaryRequiredIfManualPresent = !instance.isFplSummaryRequiredIfManualNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fplSummaryRequiredIfManualPresent, stream, context);

        if (fplSummaryRequiredIfManualPresent)
        {
            _fplSummaryRequiredIfManual.marshall((Boolean) instance.getFplSummaryRequiredIfManual(), stream, context);
        }

        boolean fplChgFldRequiredIfManualPresent = !instance.isFplChgFldRequiredIfManualNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fplChgFldRequiredIfManualPresent, stream, context);

        if (fplChgFldRequiredIfManualPresent)
        {
            _fplChgFldRequiredIfManual.marshall((Boolean) instance.getFplChgFldRequiredIfManual(), stream, context);
        }

        // No presence flag precedes the enum values. The getter result goes straight to the
        // attribute marshaller, so how an unset enum is encoded depends on AttributeMarshaller and
        // EnumTypeMarshaller, not on this class. unmarshall reads these at the same positions,
        // also without a flag.
        _piFpmFormat.marshall((FpmFormat) instance.getPiFpmFormat(), stream, context);
        // Written immediately after piFpmFormat. The two share a value type, so swapping them here
        // alone would not fail at runtime but would silently exchange the two values on the next
        // read.
        _prFpmFormat.marshall((FpmFormat) instance.getPrFpmFormat(), stream, context);

        // The only int field uses the same flag-then-value pattern as the booleans. Its value goes
        // through the int attribute marshaller as an Integer.
        boolean whenIfpmRequiredPresent = !instance.isWhenIfpmRequiredNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(whenIfpmRequiredPresent, stream, context);

        if (whenIfpmRequiredPresent)
        {
            _whenIfpmRequired.marshall((Integer) instance.getWhenIfpmRequired(), stream, context);
        }

        // Three flagless enum values in a row. The reader expects them in exactly this order:
        // FpmRequiredFlag, RplMedia, RplFormat.
        _fpmRequiredFlag.marshall((FpmRequiredFlag) instance.getFpmRequiredFlag(), stream, context);
        _rplMedia.marshall((RplMedia) instance.getRplMedia(), stream, context);
        _rplFormat.marshall((RplFormat) instance.getRplFormat(), stream, context);

        // The flagged boolean blocks resume here and run without interruption through
        // rplChgFldRequiredIfAcknowledge, just before the final date.
        boolean iarrNotificationRequestedPresent = !instance.isIarrNotificationRequestedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(iarrNotificationRequestedPresent, stream, context);

        if (iarrNotificationRequestedPresent)
        {
            _iarrNotificationRequested.marshall((Boolean) instance.getIarrNotificationRequested(), stream, context);
        }

        boolean reroutingMessageRequiredPresent = !instance.isReroutingMessageRequiredNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(reroutingMessageRequiredPresent, stream, context);

        if (reroutingMessageRequiredPresent)
        {
            _reroutingMessageRequired.marshall((Boolean) instance.getReroutingMessageRequired(), stream, context);
        }

        // aoaExtractedFromOpr sits between reroutingMessageRequired and
        // casaMessageToFplOriginator. unmarshall keeps the same neighbours, and both methods must
        // move together if this block is ever relocated.
        boolean aoaExtractedFromOprPresent = !instance.isAoaExtractedFromOprNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(aoaExtractedFromOprPresent, stream, context);

        if (aoaExtractedFromOprPresent)
        {
            _aoaExtractedFromOpr.marshall((Boolean) instance.getAoaExtractedFromOpr(), stream, context);
        }

        boolean casaMessageToFplOriginatorPresent = !instance.isCasaMessageToFplOriginatorNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(casaMessageToFplOriginatorPresent, stream, context);

        if (casaMessageToFplOriginatorPresent)
        {
            _casaMessageToFplOriginator.marshall((Boolean) instance.getCasaMessageToFplOriginator(), stream, context);
        }

        boolean activationMonitoringPresent = !instance.isActivationMonitoringNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(activationMonitoringPresent, stream, context);

        if (activationMonitoringPresent)
        {
            _activationMonitoring.marshall((Boolean) instance.getActivationMonitoring(), stream, context);
        }

        boolean activationMonitoringCandidatePresent = !instance.isActivationMonitoringCandidateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(activationMonitoringCandidatePresent, stream, context);

        if (activationMonitoringCandidatePresent)
        {
            _activationMonitoringCandidate.marshall((Boolean) instance.getActivationMonitoringCandidate(), stream, context);
        }

        boolean fplSummaryRequiredIfAcknowledgePresent = !instance.isFplSummaryRequiredIfAcknowledgeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fplSummaryRequiredIfAcknowledgePresent, stream, context);

        if (fplSummaryRequiredIfAcknowledgePresent)
        {
            _fplSummaryRequiredIfAcknowledge.marshall((Boolean) instance.getFplSummaryRequiredIfAcknowledge(), stream, context);
        }

        boolean fplChgFldRequiredIfAcknowledgePresent = !instance.isFplChgFldRequiredIfAcknowledgeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fplChgFldRequiredIfAcknowledgePresent, stream, context);

        if (fplChgFldRequiredIfAcknowledgePresent)
        {
            _fplChgFldRequiredIfAcknowledge.marshall((Boolean) instance.getFplChgFldRequiredIfAcknowledge(), stream, context);
        }

        boolean fldRequiredIfManualPresent = !instance.isFldRequiredIfManualNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fldRequiredIfManualPresent, stream, context);

        if (fldRequiredIfManualPresent)
        {
            _fldRequiredIfManual.marshall((Boolean) instance.getFldRequiredIfManual(), stream, context);
        }

        // rplFilesRequired starts the second half of the trailing booleans. Like the others, it
        // contributes one flag, plus one value only when present.
        boolean rplFilesRequiredPresent = !instance.isRplFilesRequiredNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(rplFilesRequiredPresent, stream, context);

        if (rplFilesRequiredPresent)
        {
            _rplFilesRequired.marshall((Boolean) instance.getRplFilesRequired(), stream, context);
        }

        boolean readyForImprovementPresent = !instance.isReadyForImprovementNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(readyForImprovementPresent, stream, context);

        if (readyForImprovementPresent)
        {
            _readyForImprovement.marshall((Boolean) instance.getReadyForImprovement(), stream, context);
        }

        boolean cpmProcessingPresent = !instance.isCpmProcessingNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(cpmProcessingPresent, stream, context);

        if (cpmProcessingPresent)
        {
            _cpmProcessing.marshall((Boolean) instance.getCpmProcessing(), stream, context);
        }

        // The rpl reply and content blocks mirror the fpl ones above in structure. They are
        // separate fields with their own positions, not a repeated group.
        boolean rplRejectReplyRequiredPresent = !instance.isRplRejectReplyRequiredNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(rplRejectReplyRequiredPresent, stream, context);

        if (rplRejectReplyRequiredPresent)
        {
            _rplRejectReplyRequired.marshall((Boolean) instance.getRplRejectReplyRequired(), stream, context);
        }

        boolean rplAcknowledgeReplyRequiredPresent = !instance.isRplAcknowledgeReplyRequiredNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(rplAcknowledgeReplyRequiredPresent, stream, context);

        if (rplAcknowledgeReplyRequiredPresent)
        {
            _rplAcknowledgeReplyRequired.marshall((Boolean) instance.getRplAcknowledgeReplyRequired(), stream, context);
        }

        boolean rplChgFldRequiredIfRejectPresent = !instance.isRplChgFldRequiredIfRejectNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(rplChgFldRequiredIfRejectPresent, stream, context);

        if (rplChgFldRequiredIfRejectPresent)
        {
            _rplChgFldRequiredIfReject.marshall((Boolean) instance.getRplChgFldRequiredIfReject(), stream, context);
        }

        boolean rplSummaryRequiredIfRejectPresent = !instance.isRplSummaryRequiredIfRejectNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(rplSummaryRequiredIfRejectPresent, stream, context);

        if (rplSummaryRequiredIfRejectPresent)
        {
            _rplSummaryRequiredIfReject.marshall((Boolean) instance.getRplSummaryRequiredIfReject(), stream, context);
        }

        boolean rplSummaryRequiredIfAcknowledgePresent = !instance.isRplSummaryRequiredIfAcknowledgeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(rplSummaryRequiredIfAcknowledgePresent, stream, context);

        if (rplSummaryRequiredIfAcknowledgePresent)
        {
            _rplSummaryRequiredIfAcknowledge.marshall((Boolean) instance.getRplSummaryRequiredIfAcknowledge(), stream, context);
        }

        boolean rplFpdRequiredIfAcknowledgePresent = !instance.isRplFpdRequiredIfAcknowledgeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(rplFpdRequiredIfAcknowledgePresent, stream, context);

        if (rplFpdRequiredIfAcknowledgePresent)
        {
            _rplFpdRequiredIfAcknowledge.marshall((Boolean) instance.getRplFpdRequiredIfAcknowledge(), stream, context);
        }

        boolean rplChgFldRequiredIfAcknowledgePresent = !instance.isRplChgFldRequiredIfAcknowledgeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(rplChgFldRequiredIfAcknowledgePresent, stream, context);

        if (rplChgFldRequiredIfAcknowledgePresent)
        {
            _rplChgFldRequiredIfAcknowledge.marshall((Boolean) instance.getRplChgFldRequiredIfAcknowledge(), stream, context);
        }

        // The date is written last, with no flag. unmarshall ends with the matching read, so any
        // field appended later must be added after this line and after that read.
        _icao2012ReadyDate.marshall((DateTime) instance.getIcao2012ReadyDate(), stream, context);
    }

    /**
     * Allocates a new UnitMessageRequirement and fills it through the protected overload. A field
     * whose presence flag reads false keeps whatever the no-argument constructor gave it.
     */
    public UnitMessageRequirement unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        UnitMessageRequirement result = new UnitMessageRequirement();

        // The protected overload works on a caller-supplied object. This public method only adds
        // the allocation around it.
        unmarshall(result, stream, context);

        return (UnitMessageRequirement) result;
    }

    /**
     * Reads exactly the sequence that marshall writes. For each flagged field it reads one
     * boolean, and only when that is true reads the value and calls the setter; when it is false,
     * the setter is not called. A stream not produced by marshall, or one that ends early, makes
     * the reads misalign or fail inside the stream. This method does no checking of its own.
     */
    protected void unmarshall(UnitMessageRequirement result, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {

        // Using the stream from the casaMessageRequired example in marshall: this reads true, then
        // the value true, and sets it. The next ten flags read false and leave those fields at
        // their defaults.
        boolean casaMessageRequiredPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (casaMessageRequiredPresent)
        { 
            // attribute was filled out
            result.setCasaMessageRequired(_casaMessageRequired.unmarshallBoolean(stream, context)); 
        }
        boolean fplManualProcedureRequiredPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fplManualProcedureRequiredPresent)
        { 
            // attribute was filled out
            result.setFplManualProcedureRequired(_fplManualProcedureRequired.unmarshallBoolean(stream, context)); 
        }
        boolean fplRejectReplyRequiredPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fplRejectReplyRequiredPresent)
        { 
            // attribute was filled out
            result.setFplRejectReplyRequired(_fplRejectReplyRequired.unmarshallBoolean(stream, context)); 
        }
        boolean fplAcknowledgeReplyRequiredPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fplAcknowledgeReplyRequiredPresent)
        { 
            // attribute was filled out
            result.setFplAcknowledgeReplyRequired(_fplAcknowledgeReplyRequired.unmarshallBoolean(stream, context)); 
        }
        boolean fplManualReplyRequiredPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fplManualReplyRequiredPresent)
        { 
            // attribute was filled out
            result.setFplManualReplyRequired(_fplManualReplyRequired.unmarshallBoolean(stream, context)); 
        }
        boolean fpdRequiredIfRejectPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fpdRequiredIfRejectPresent)
        { 
            // attribute was filled out
            result.setFpdRequiredIfReject(_fpdRequiredIfReject.unmarshallBoolean(stream, context)); 
        }
        boolean fplSummaryRequiredIfRejectPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fplSummaryRequiredIfRejectPresent)
        { 
            // attribute was filled out
            result.setFplSummaryRequiredIfReject(_fplSummaryRequiredIfReject.unmarshallBoolean(stream, context)); 
        }
        boolean fplChgFldRequiredIfRejectPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fplChgFldRequiredIfRejectPresent)
        { 
            // attribute was filled out
            result.setFplChgFldRequiredIfReject(_fplChgFldRequiredIfReject.unmarshallBoolean(stream, context)); 
        }
        boolean fplFpdRequiredIfAcknowledgePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fplFpdRequiredIfAcknowledgePresent)
        { 
            // attribute was filled out
            result.setFplFpdRequiredIfAcknowledge(_fplFpdRequiredIfAcknowledge.unmarshallBoolean(stream, context)); 
        }
        boolean fplSummaryRequiredIfManualPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fplSummaryRequiredIfManualPresent)
        { 
            // attribute was filled out
            result.setFplSummaryRequiredIfManual(_fplSummaryRequiredIfManual.unmarshallBoolean(stream, context)); 
        }
        boolean fplChgFldRequiredIfManualPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fplChgFldRequiredIfManualPresent)
        { 
            // attribute was filled out
            result.setFplChgFldRequiredIfManual(_fplChgFldRequiredIfManual.unmarshallBoolean(stream, context)); 
        }
        // No flag precedes the enum reads, matching marshall. The result is cast and passed to the
        // setter unconditionally, so whatever the attribute marshaller returns for a value that
        // was unset when written is stored as is.
        result.setPiFpmFormat((FpmFormat) _piFpmFormat.unmarshall(stream, context));

        // Must come directly after piFpmFormat, because marshall writes prFpmFormat immediately
        // after it.
        result.setPrFpmFormat((FpmFormat) _prFpmFormat.unmarshall(stream, context));

        // Flag first, then unmarshallInt only on true. This is the int counterpart of the boolean
        // blocks.
        boolean whenIfpmRequiredPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (whenIfpmRequiredPresent)
        { 
            // attribute was filled out
            result.setWhenIfpmRequired(_whenIfpmRequired.unmarshallInt(stream, context)); 
        }
        // Three flagless enum reads in the same order marshall wrote them. A cast failure here
        // usually means the stream is out of step with marshall.
        result.setFpmRequiredFlag((FpmRequiredFlag) _fpmRequiredFlag.unmarshall(stream, context));

        result.setRplMedia((RplMedia) _rplMedia.unmarshall(stream, context));

        result.setRplFormat((RplFormat) _rplFormat.unmarshall(stream, context));

        // Trailing boolean blocks start here and must stay in marshall's order through
        // rplChgFldRequiredIfAcknowledge.
        boolean iarrNotificationRequestedPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (iarrNotificationRequestedPresent)
        { 
            // attribute was filled out
            result.setIarrNotificationRequested(_iarrNotificationRequested.unmarshallBoolean(stream, context)); 
        }
        boolean reroutingMessageRequiredPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (reroutingMessageRequiredPresent)
        { 
            // attribute was filled out
            result.setReroutingMessageRequired(_reroutingMessageRequired.unmarshallBoolean(stream, context)); 
        }
        boolean aoaExtractedFromOprPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (aoaExtractedFromOprPresent)
        { 
            // attribute was filled out
            result.setAoaExtractedFromOpr(_aoaExtractedFromOpr.unmarshallBoolean(stream, context)); 
        }
        boolean casaMessageToFplOriginatorPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (casaMessageToFplOriginatorPresent)
        { 
            // attribute was filled out
            result.setCasaMessageToFplOriginator(_casaMessageToFplOriginator.unmarshallBoolean(stream, context)); 
        }
        boolean activationMonitoringPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (activationMonitoringPresent)
        { 
            // attribute was filled out
            result.setActivationMonitoring(_activationMonitoring.unmarshallBoolean(stream, context)); 
        }
        boolean activationMonitoringCandidatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (activationMonitoringCandidatePresent)
        { 
            // attribute was filled out
            result.setActivationMonitoringCandidate(_activationMonitoringCandidate.unmarshallBoolean(stream, context)); 
        }
        boolean fplSummaryRequiredIfAcknowledgePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fplSummaryRequiredIfAcknowledgePresent)
        { 
            // attribute was filled out
            result.setFplSummaryRequiredIfAcknowledge(_fplSummaryRequiredIfAcknowledge.unmarshallBoolean(stream, context)); 
        }
        boolean fplChgFldRequiredIfAcknowledgePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fplChgFldRequiredIfAcknowledgePresent)
        { 
            // attribute was filled out
            result.setFplChgFldRequiredIfAcknowledge(_fplChgFldRequiredIfAcknowledge.unmarshallBoolean(stream, context)); 
        }
        boolean fldRequiredIfManualPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (fldRequiredIfManualPresent)
        { 
            // attribute was filled out
            result.setFldRequiredIfManual(_fldRequiredIfManual.unmarshallBoolean(stream, context)); 
        }
        boolean rplFilesRequiredPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (rplFilesRequiredPresent)
        { 
            // attribute was filled out
            result.setRplFilesRequired(_rplFilesRequired.unmarshallBoolean(stream, context)); 
        }
        boolean readyForImprovementPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (readyForImprovementPresent)
        { 
            // attribute was filled out
            result.setReadyForImprovement(_readyForImprovement.unmarshallBoolean(stream, context)); 
        }
        boolean cpmProcessingPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (cpmProcessingPresent)
        { 
            // attribute was filled out
            result.setCpmProcessing(_cpmProcessing.unmarshallBoolean(stream, context)); 
        }
        boolean rplRejectReplyRequiredPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (rplRejectReplyRequiredPresent)
        { 
            // attribute was filled out
            result.setRplRejectReplyRequired(_rplRejectReplyRequired.unmarshallBoolean(stream, context)); 
        }
        boolean rplAcknowledgeReplyRequiredPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (rplAcknowledgeReplyRequiredPresent)
        { 
            // attribute was filled out
            result.setRplAcknowledgeReplyRequired(_rplAcknowledgeReplyRequired.unmarshallBoolean(stream, context)); 
        }
        boolean rplChgFldRequiredIfRejectPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (rplChgFldRequiredIfRejectPresent)
        { 
            // attribute was filled out
            result.setRplChgFldRequiredIfReject(_rplChgFldRequiredIfReject.unmarshallBoolean(stream, context)); 
        }
        boolean rplSummaryRequiredIfRejectPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (rplSummaryRequiredIfRejectPresent)
        { 
            // attribute was filled out
            result.setRplSummaryRequiredIfReject(_rplSummaryRequiredIfReject.unmarshallBoolean(stream, context)); 
        }
        boolean rplSummaryRequiredIfAcknowledgePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (rplSummaryRequiredIfAcknowledgePresent)
        { 
            // attribute was filled out
            result.setRplSummaryRequiredIfAcknowledge(_rplSummaryRequiredIfAcknowledge.unmarshallBoolean(stream, context)); 
        }
        boolean rplFpdRequiredIfAcknowledgePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (rplFpdRequiredIfAcknowledgePresent)
        { 
            // attribute was filled out
            result.setRplFpdRequiredIfAcknowledge(_rplFpdRequiredIfAcknowledge.unmarshallBoolean(stream, context)); 
        }
        boolean rplChgFldRequiredIfAcknowledgePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (rplChgFldRequiredIfAcknowledgePresent)
        { 
            // attribute was filled out
            result.setRplChgFldRequiredIfAcknowledge(_rplChgFldRequiredIfAcknowledge.unmarshallBoolean(stream, context)); 
        }
        // Final read, aligned with the final write in marshall. Nothing more is consumed from the
        // stream for this object.
        result.setIcao2012ReadyDate((DateTime) _icao2012ReadyDate.unmarshall(stream, context));

    }
    
    /**
     * Writes one child node per present attribute, named by its Attributes constant, in the same
     * order as the binary form. An absent value produces no node, so fromXml leaves that field at
     * its constructor default. Unlike the binary form, no presence flags are written; a node's
     * existence is the flag.
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Same cast as in marshall. A null object gets through the cast and then fails at the
        // first isCasaMessageRequiredNull call.
        UnitMessageRequirement instance = UnitMessageRequirement.class.cast(object);

        // Boolean and int values bypass the attribute marshaller fields and go straight to the
        // shared primitive marshallers. The false argument here matches the false that
        // attributeFromXml passes to fromXmlPrimitive, which keeps writer and reader paired.
        if (!instance.isCasaMessageRequiredNull()) {
                    stream.startNode(Attributes.casaMessageRequired.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getCasaMessageRequired(), false, stream, context);
                    
                    // Each block closes its node before the next check. Keeping startNode and
                    // endNode balanced matters because later nodes would otherwise nest inside
                    // this one.
                    stream.endNode();
                    
        }


        if (!instance.isFplManualProcedureRequiredNull()) {
                    stream.startNode(Attributes.fplManualProcedureRequired.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFplManualProcedureRequired(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFplRejectReplyRequiredNull()) {
                    stream.startNode(Attributes.fplRejectReplyRequired.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFplRejectReplyRequired(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFplAcknowledgeReplyRequiredNull()) {
                    stream.startNode(Attributes.fplAcknowledgeReplyRequired.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFplAcknowledgeReplyRequired(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFplManualReplyRequiredNull()) {
                    stream.startNode(Attributes.fplManualReplyRequired.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFplManualReplyRequired(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFpdRequiredIfRejectNull()) {
                    stream.startNode(Attributes.fpdRequiredIfReject.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFpdRequiredIfReject(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFplSummaryRequiredIfRejectNull()) {
                    stream.startNode(Attributes.fplSummaryRequiredIfReject.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFplSummaryRequiredIfReject(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFplChgFldRequiredIfRejectNull()) {
                    stream.startNode(Attributes.fplChgFldRequiredIfReject.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFplChgFldRequiredIfReject(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFplFpdRequiredIfAcknowledgeNull()) {
                    stream.startNode(Attributes.fplFpdRequiredIfAcknowledge.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFplFpdRequiredIfAcknowledge(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFplSummaryRequiredIfManualNull()) {
                    stream.startNode(Attributes.fplSummaryRequiredIfManual.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFplSummaryRequiredIfManual(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFplChgFldRequiredIfManualNull()) {
                    stream.startNode(Attributes.fplChgFldRequiredIfManual.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFplChgFldRequiredIfManual(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        // For enum and date values, presence is a null check on the getter rather than an
        // isXxxNull call. The value is written through the attribute marshaller created in
        // initialise, so toXml needs initialise even though the boolean blocks do not.
        if (instance.getPiFpmFormat() != null) {
					stream.startNode(Attributes.piFpmFormat.name());
					
					_piFpmFormat.toXml(instance.getPiFpmFormat(), stream, context);
					
					stream.endNode();
		}

        if (instance.getPrFpmFormat() != null) {
					stream.startNode(Attributes.prFpmFormat.name());
					
					_prFpmFormat.toXml(instance.getPrFpmFormat(), stream, context);
					
					stream.endNode();
		}

        // The int attribute follows the boolean style: an isXxxNull check, then the
        // IntTypeMarshaller singleton with the same false argument that fromXml uses.
        if (!instance.isWhenIfpmRequiredNull()) {
                    stream.startNode(Attributes.whenIfpmRequired.name());

                    IntTypeMarshaller.instance.toXml(instance.getWhenIfpmRequired(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        // FpmRequiredFlag, RplMedia and RplFormat each emit a node only when the getter is
        // non-null. A document without them reads back with those setters never called.
        if (instance.getFpmRequiredFlag() != null) {
					stream.startNode(Attributes.fpmRequiredFlag.name());
					
					_fpmRequiredFlag.toXml(instance.getFpmRequiredFlag(), stream, context);
					
					stream.endNode();
		}

        if (instance.getRplMedia() != null) {
					stream.startNode(Attributes.rplMedia.name());
					
					_rplMedia.toXml(instance.getRplMedia(), stream, context);
					
					stream.endNode();
		}

        if (instance.getRplFormat() != null) {
					stream.startNode(Attributes.rplFormat.name());
					
					_rplFormat.toXml(instance.getRplFormat(), stream, context);
					
					stream.endNode();
		}

        // The trailing boolean blocks use the same isXxxNull guard and shared
        // BooleanTypeMarshaller as the leading ones.
        if (!instance.isIarrNotificationRequestedNull()) {
                    stream.startNode(Attributes.iarrNotificationRequested.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getIarrNotificationRequested(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isReroutingMessageRequiredNull()) {
                    stream.startNode(Attributes.reroutingMessageRequired.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getReroutingMessageRequired(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isAoaExtractedFromOprNull()) {
                    stream.startNode(Attributes.aoaExtractedFromOpr.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getAoaExtractedFromOpr(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isCasaMessageToFplOriginatorNull()) {
                    stream.startNode(Attributes.casaMessageToFplOriginator.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getCasaMessageToFplOriginator(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isActivationMonitoringNull()) {
                    stream.startNode(Attributes.activationMonitoring.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getActivationMonitoring(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isActivationMonitoringCandidateNull()) {
                    stream.startNode(Attributes.activationMonitoringCandidate.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getActivationMonitoringCandidate(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFplSummaryRequiredIfAcknowledgeNull()) {
                    stream.startNode(Attributes.fplSummaryRequiredIfAcknowledge.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFplSummaryRequiredIfAcknowledge(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFplChgFldRequiredIfAcknowledgeNull()) {
                    stream.startNode(Attributes.fplChgFldRequiredIfAcknowledge.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFplChgFldRequiredIfAcknowledge(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isFldRequiredIfManualNull()) {
                    stream.startNode(Attributes.fldRequiredIfManual.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getFldRequiredIfManual(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isRplFilesRequiredNull()) {
                    stream.startNode(Attributes.rplFilesRequired.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getRplFilesRequired(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isReadyForImprovementNull()) {
                    stream.startNode(Attributes.readyForImprovement.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getReadyForImprovement(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isCpmProcessingNull()) {
                    stream.startNode(Attributes.cpmProcessing.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getCpmProcessing(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isRplRejectReplyRequiredNull()) {
                    stream.startNode(Attributes.rplRejectReplyRequired.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getRplRejectReplyRequired(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isRplAcknowledgeReplyRequiredNull()) {
                    stream.startNode(Attributes.rplAcknowledgeReplyRequired.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getRplAcknowledgeReplyRequired(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isRplChgFldRequiredIfRejectNull()) {
                    stream.startNode(Attributes.rplChgFldRequiredIfReject.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getRplChgFldRequiredIfReject(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isRplSummaryRequiredIfRejectNull()) {
                    stream.startNode(Attributes.rplSummaryRequiredIfReject.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getRplSummaryRequiredIfReject(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isRplSummaryRequiredIfAcknowledgeNull()) {
                    stream.startNode(Attributes.rplSummaryRequiredIfAcknowledge.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getRplSummaryRequiredIfAcknowledge(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isRplFpdRequiredIfAcknowledgeNull()) {
                    stream.startNode(Attributes.rplFpdRequiredIfAcknowledge.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getRplFpdRequiredIfAcknowledge(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        if (!instance.isRplChgFldRequiredIfAcknowledgeNull()) {
                    stream.startNode(Attributes.rplChgFldRequiredIfAcknowledge.name());

                    BooleanTypeMarshaller.instance.toXml(instance.getRplChgFldRequiredIfAcknowledge(), false, stream, context);
                    
                    stream.endNode();
                    
        }


        // The date node, when present, is the last child written. fromXml does not depend on this
        // position, but the output order matches the binary form.
        if (instance.getIcao2012ReadyDate() != null) {
					stream.startNode(Attributes.icao2012ReadyDate.name());
					
					_icao2012ReadyDate.toXml(instance.getIcao2012ReadyDate(), stream, context);
					
					stream.endNode();
		}

    }

    /**
     * Reads the children of the current node in any order, since each child is dispatched by its
     * own name. A repeated child name calls the setter again, so the last occurrence wins. An
     * element with no children yields an object with only constructor defaults.
     */
    public UnitMessageRequirement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        UnitMessageRequirement result = new UnitMessageRequirement();

        // hasMoreChildren is checked at the parent level, which is why every moveDown must be
        // followed by moveUp before the next check.
        while (stream.hasMoreChildren())
        {
            // moveDown enters the child, so attributeFromXml sees that child's node name and
            // content.
            stream.moveDown();
        
            // The boolean return value is ignored. Failures surface only as the
            // IllegalArgumentException thrown inside, which ends the loop and propagates to the
            // caller.
            attributeFromXml(result, stream, context);
            
            // Returns to the parent even though attributeFromXml may have descended further while
            // reading a value. Any descent it makes must be undone inside it for this to land back
            // on the parent.
            stream.moveUp();
        }

        return (UnitMessageRequirement) result;
    }

    /**
     * Parses an attribute from the supplied stream reader.
     *
     * @return true when the attribute was recognised; an unknown attribute throws IllegalArgumentException
     */
    protected boolean attributeFromXml(UnitMessageRequirement result, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Every case sets it to true, so it stays false only when valueOf rejected the node name.
        boolean _result = false;
        // Stays null if valueOf fails. The catch block uses this to tell an unknown node name
        // apart from an IllegalArgumentException raised later while reading a known node's value.
        Attributes attribute = null;

        try
        {
            // Enum.valueOf is case-sensitive and throws IllegalArgumentException for any name that
            // is not a constant. For example, CasaMessageRequired with a capital C is rejected
            // even though casaMessageRequired is accepted.
            attribute = Attributes.valueOf(stream.getNodeName());

			// The switch has one case per constant and no default. Once valueOf succeeds, exactly
			// one branch runs.
			switch (attribute)
			{
			    // Boolean cases read the node with the shared primitive marshaller, mirroring how
			    // toXml wrote them, rather than through the attribute marshaller fields.
			    case casaMessageRequired:
			        result.setCasaMessageRequired(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fplManualProcedureRequired:
			        result.setFplManualProcedureRequired(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fplRejectReplyRequired:
			        result.setFplRejectReplyRequired(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fplAcknowledgeReplyRequired:
			        result.setFplAcknowledgeReplyRequired(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fplManualReplyRequired:
			        result.setFplManualReplyRequired(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fpdRequiredIfReject:
			        result.setFpdRequiredIfReject(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fplSummaryRequiredIfReject:
			        result.setFplSummaryRequiredIfReject(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fplChgFldRequiredIfReject:
			        result.setFplChgFldRequiredIfReject(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fplFpdRequiredIfAcknowledge:
			        result.setFplFpdRequiredIfAcknowledge(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fplSummaryRequiredIfManual:
			        result.setFplSummaryRequiredIfManual(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fplChgFldRequiredIfManual:
			        result.setFplChgFldRequiredIfManual(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    // Enum cases read through the attribute marshallers set up in initialise, then
			    // cast to the expected enum type. A wrapper of the wrong kind would fail here with
			    // ClassCastException.
			    case piFpmFormat:
			        result.setPiFpmFormat((FpmFormat) _piFpmFormat.fromXml(stream, context));
			        _result = true;
			        break;
	                
			
			    case prFpmFormat:
			        result.setPrFpmFormat((FpmFormat) _prFpmFormat.fromXml(stream, context));
			        _result = true;
			        break;
	                
			
			    // The int case also uses the shared primitive marshaller with the false argument
			    // that toXml used.
			    case whenIfpmRequired:
			        result.setWhenIfpmRequired(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fpmRequiredFlag:
			        result.setFpmRequiredFlag((FpmRequiredFlag) _fpmRequiredFlag.fromXml(stream, context));
			        _result = true;
			        break;
	                
			
			    case rplMedia:
			        result.setRplMedia((RplMedia) _rplMedia.fromXml(stream, context));
			        _result = true;
			        break;
	                
			
			    case rplFormat:
			        result.setRplFormat((RplFormat) _rplFormat.fromXml(stream, context));
			        _result = true;
			        break;
	                
			
			    case iarrNotificationRequested:
			        result.setIarrNotificationRequested(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case reroutingMessageRequired:
			        result.setReroutingMessageRequired(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case aoaExtractedFromOpr:
			        result.setAoaExtractedFromOpr(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case casaMessageToFplOriginator:
			        result.setCasaMessageToFplOriginator(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case activationMonitoring:
			        result.setActivationMonitoring(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case activationMonitoringCandidate:
			        result.setActivationMonitoringCandidate(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fplSummaryRequiredIfAcknowledge:
			        result.setFplSummaryRequiredIfAcknowledge(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fplChgFldRequiredIfAcknowledge:
			        result.setFplChgFldRequiredIfAcknowledge(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case fldRequiredIfManual:
			        result.setFldRequiredIfManual(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case rplFilesRequired:
			        result.setRplFilesRequired(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case readyForImprovement:
			        result.setReadyForImprovement(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case cpmProcessing:
			        result.setCpmProcessing(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case rplRejectReplyRequired:
			        result.setRplRejectReplyRequired(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case rplAcknowledgeReplyRequired:
			        result.setRplAcknowledgeReplyRequired(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case rplChgFldRequiredIfReject:
			        result.setRplChgFldRequiredIfReject(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case rplSummaryRequiredIfReject:
			        result.setRplSummaryRequiredIfReject(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case rplSummaryRequiredIfAcknowledge:
			        result.setRplSummaryRequiredIfAcknowledge(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case rplFpdRequiredIfAcknowledge:
			        result.setRplFpdRequiredIfAcknowledge(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    case rplChgFldRequiredIfAcknowledge:
			        result.setRplChgFldRequiredIfAcknowledge(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			        _result = true;
			        break;
	                
			
			    // The date case casts the attribute marshaller's result to DateTime before setting
			    // it.
			    case icao2012ReadyDate:
			        result.setIcao2012ReadyDate((DateTime) _icao2012ReadyDate.fromXml(stream, context));
			        _result = true;
			        break;
	                
			}

		}
        catch (IllegalArgumentException e)
        {
            // unknown node names are reported below
            if (attribute != null)
            {
                // A known attribute whose value failed to parse with IllegalArgumentException is
                // rethrown unchanged. The caller then sees the original error rather than the "No
                // attribute" message.
                throw e;
            }
        }

        // For example, a child named rplMediaType makes valueOf fail and attribute stays null. The
        // exception is swallowed and _result is still false, so this branch throws
        // IllegalArgumentException naming rplMediaType.
        if (!_result)
        {
            // The message takes the node name again from stream.getNodeName(), which still refers
            // to the current child because no stream movement happened since valueOf.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UnitMessageRequirement");
        }

        // Always true when the method returns normally, since every path that leaves _result false
        // throws above.
        return _result;
    }

}
