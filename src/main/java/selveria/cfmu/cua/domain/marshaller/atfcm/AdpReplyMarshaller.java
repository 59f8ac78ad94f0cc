/*
 * Converts AdpReply objects to and from two forms: a positional binary stream and a tree of named
 * XML child elements. One shared instance is built, and initialise must run before any conversion,
 * because it fills the per-attribute marshaller fields that every other method uses and that stay
 * null until then. On the binary side, marshall writes the attributes in one fixed order and
 * unmarshall reads them back in exactly that order, with a boolean presence flag in front of each
 * optional int attribute. On the XML side, toXml writes one element per present attribute, named
 * after an Attributes constant, and fromXml accepts those elements in any order, handing each to
 * attributeFromXml, which picks the setter by element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AdpReply;
import selveria.cfmu.cua.domain.atfcm.AmeAllowanceSubPeriod;
import selveria.cfmu.cua.domain.atfcm.AmeSubPeriod;
import selveria.cfmu.cua.domain.atfcm.AmeSupplSubPeriod;
import selveria.cfmu.cua.domain.atfcm.FlightConfirmationFlag;
import selveria.cfmu.cua.domain.atfcm.PublicationStatus;
import selveria.cfmu.cua.domain.atfcm.RegulationActivity;
import selveria.cfmu.cua.domain.atfcm.RegulationCategory;
import selveria.cfmu.cua.domain.atfcm.RegulationReason;
import selveria.cfmu.cua.domain.atfcm.RgUId;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * This class provides the necessary operations to marshall/unmarshall  AdpReply
 * instances.
 */
public class AdpReplyMarshaller extends ClassMarshaller {

    /**
     * Each constant's name() is the XML element name written by toXml and looked up by valueOf in
     * attributeFromXml, so renaming a constant changes the XML format in both directions. A new
     * attribute needs a constant here, a field, a line in initialise, matching steps in marshall
     * and unmarshall, a block in toXml and a case in attributeFromXml.
     */
    public enum Attributes {
        rgPublished, lastModified, rgUId, regulationId, trafficVolumeId, processStartTime, regulationStart, regulationEnd,
        flightConfirmationFlag, exemptionFromOthers, autoLink, windowWidth, sliceWidth, regulationCategory, regulationActivity,
        regulationDescription, freeSlotModification, regulationReason, trafficVolumeDescription, trafficVolumeSetId,
        minFlightLevel, maxFlightLevel, anmDescription, flightDelay, numberOfPeriodEndSlots, sliceOverload,
        segmentDelay, unusedSegmentSlot, overloadSegmentSlot, timeBandEquity, publicationStatus,
        subPeriods, timeBands, allowanceSubPeriods, supplSubPeriods, linkedRegulations
    }

    /**
     * Shared instance, created as neither abstract nor final. Its attribute fields are null until
     * initialise is called on it.
     */
    public static final AdpReplyMarshaller instance = new AdpReplyMarshaller(AdpReply.class, false, false);

    /**
     * One field per Attributes constant, each holding the marshaller for that attribute's value
     * type. They are public and non-final, are assigned only in initialise, and every conversion
     * method dereferences them.
     */
    public AttributeMarshaller<Attributes> _rgPublished;
    public AttributeMarshaller<Attributes> _lastModified;
    public AttributeMarshaller<Attributes> _rgUId;
    public AttributeMarshaller<Attributes> _regulationId;
    public AttributeMarshaller<Attributes> _trafficVolumeId;
    public AttributeMarshaller<Attributes> _processStartTime;
    public AttributeMarshaller<Attributes> _regulationStart;
    public AttributeMarshaller<Attributes> _regulationEnd;
    public AttributeMarshaller<Attributes> _flightConfirmationFlag;
    public AttributeMarshaller<Attributes> _exemptionFromOthers;
    public AttributeMarshaller<Attributes> _autoLink;
    public AttributeMarshaller<Attributes> _windowWidth;
    public AttributeMarshaller<Attributes> _sliceWidth;
    public AttributeMarshaller<Attributes> _regulationCategory;
    public AttributeMarshaller<Attributes> _regulationActivity;
    public AttributeMarshaller<Attributes> _regulationDescription;
    public AttributeMarshaller<Attributes> _freeSlotModification;
    public AttributeMarshaller<Attributes> _regulationReason;
    public AttributeMarshaller<Attributes> _trafficVolumeDescription;
    public AttributeMarshaller<Attributes> _trafficVolumeSetId;
    public AttributeMarshaller<Attributes> _minFlightLevel;
    public AttributeMarshaller<Attributes> _maxFlightLevel;
    public AttributeMarshaller<Attributes> _anmDescription;
    public AttributeMarshaller<Attributes> _flightDelay;
    public AttributeMarshaller<Attributes> _numberOfPeriodEndSlots;
    public AttributeMarshaller<Attributes> _sliceOverload;
    public AttributeMarshaller<Attributes> _segmentDelay;
    public AttributeMarshaller<Attributes> _unusedSegmentSlot;
    public AttributeMarshaller<Attributes> _overloadSegmentSlot;
    public AttributeMarshaller<Attributes> _timeBandEquity;
    public AttributeMarshaller<Attributes> _publicationStatus;
    public AttributeMarshaller<Attributes> _subPeriods;
    public AttributeMarshaller<Attributes> _timeBands;
    public AttributeMarshaller<Attributes> _allowanceSubPeriods;
    public AttributeMarshaller<Attributes> _supplSubPeriods;
    public AttributeMarshaller<Attributes> _linkedRegulations;

    /**
     * Creates a AdpReplyMarshaller instance.
     *
     * @param type The class of the  AdpReply instances.
     */
    protected AdpReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // Only passes the type and the two flags on to ClassMarshaller; no attribute marshaller
        // exists until initialise runs.
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The base class setup runs first, before any attribute marshaller in this class is built.
        super.initialise();

        // Enum-valued attributes wrap the enum's own marshaller in a new EnumTypeMarshaller.
        // rgPublished, exemptionFromOthers and autoLink all wrap StatusYesNoMarshaller.instance,
        // but each gets its own wrapper object.
        _rgPublished = new AttributeMarshaller<>(new EnumTypeMarshaller<>(StatusYesNoMarshaller.instance));
        // DateTime attributes reuse the type marshaller exposed by DateTimeMarshaller.instance.
        // The same call is made for processStartTime, regulationStart, regulationEnd and
        // freeSlotModification.
        _lastModified = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
        // The rgUId value is handled by the type marshaller exposed by RgUIdMarshaller.instance.
        _rgUId = new AttributeMarshaller<>(RgUIdMarshaller.instance.getTypeMarshaller());
        _regulationId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _trafficVolumeId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _processStartTime = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
        _regulationStart = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
        _regulationEnd = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
        _flightConfirmationFlag = new AttributeMarshaller<>(new EnumTypeMarshaller<>(FlightConfirmationFlagMarshaller.instance));
        _exemptionFromOthers = new AttributeMarshaller<>(new EnumTypeMarshaller<>(StatusYesNoMarshaller.instance));
        _autoLink = new AttributeMarshaller<>(new EnumTypeMarshaller<>(StatusYesNoMarshaller.instance));
        // Int attributes use the shared IntTypeMarshaller. In the binary form these are written
        // only after a true presence flag. In XML, toXml and attributeFromXml call
        // IntTypeMarshaller directly for them instead of going through these fields.
        _windowWidth = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _sliceWidth = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _regulationCategory = new AttributeMarshaller<>(new EnumTypeMarshaller<>(RegulationCategoryMarshaller.instance));
        _regulationActivity = new AttributeMarshaller<>(new EnumTypeMarshaller<>(RegulationActivityMarshaller.instance));
        _regulationDescription = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _freeSlotModification = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
        _regulationReason = new AttributeMarshaller<>(new EnumTypeMarshaller<>(RegulationReasonMarshaller.instance));
        _trafficVolumeDescription = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _trafficVolumeSetId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _minFlightLevel = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _maxFlightLevel = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _anmDescription = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _flightDelay = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _numberOfPeriodEndSlots = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _sliceOverload = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _segmentDelay = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _unusedSegmentSlot = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _overloadSegmentSlot = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _timeBandEquity = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _publicationStatus = new AttributeMarshaller<>(new EnumTypeMarshaller<>(PublicationStatusMarshaller.instance));
        // Array attributes wrap the element type's marshaller in an ArrayTypeMarshaller. The
        // element marshaller comes from the matching sub-period marshaller's shared instance.
        _subPeriods =
            new AttributeMarshaller<>(new ArrayTypeMarshaller<AmeSubPeriod>(AmeSubPeriodMarshaller.instance.getTypeMarshaller()));
        // The readers in unmarshall and attributeFromXml cast what this attribute marshaller
        // returns to int[].
        _timeBands = new AttributeMarshaller<>(new ArrayTypeMarshaller<Integer>(IntTypeMarshaller.instance));
        _allowanceSubPeriods = new AttributeMarshaller<>(
            new ArrayTypeMarshaller<AmeAllowanceSubPeriod>(AmeAllowanceSubPeriodMarshaller.instance.getTypeMarshaller()));
        _supplSubPeriods = new AttributeMarshaller<>(
            new ArrayTypeMarshaller<AmeSupplSubPeriod>(AmeSupplSubPeriodMarshaller.instance.getTypeMarshaller()));
        // Linked regulations are an array of strings, each handled by the shared
        // StringTypeMarshaller.
        _linkedRegulations = new AttributeMarshaller<>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
    }

    /**
     * Writes no names or tags, only values in a fixed order, so the reader can only tell
     * attributes apart by position. The cast throws ClassCastException when o is not an AdpReply.
     * A null o passes the cast and then fails with NullPointerException on the first getter.
     * Reference-typed attributes are handed to their AttributeMarshaller as they are, null
     * included.
     */
    public void marshall(Object o, final BinaryMarshaller<?> stream, MarshallingContext context) {
        AdpReply value = AdpReply.class.cast(o);
        _rgPublished.marshall(value.getRgPublished(), stream, context);
        _lastModified.marshall(value.getLastModified(), stream, context);
        _rgUId.marshall(value.getRgUId(), stream, context);
        _regulationId.marshall(value.getRegulationId(), stream, context);
        _trafficVolumeId.marshall(value.getTrafficVolumeId(), stream, context);
        _processStartTime.marshall(value.getProcessStartTime(), stream, context);
        _regulationStart.marshall(value.getRegulationStart(), stream, context);
        _regulationEnd.marshall(value.getRegulationEnd(), stream, context);
        _flightConfirmationFlag.marshall(value.getFlightConfirmationFlag(), stream, context);
        _exemptionFromOthers.marshall(value.getExemptionFromOthers(), stream, context);
        _autoLink.marshall(value.getAutoLink(), stream, context);
        // An int attribute cannot itself be null, so the AdpReply reports absence through
        // isWindowWidthNull. The boolean flag is written first and the value only when it is
        // present. Example: with windowWidth unset, only false goes to the stream; with
        // windowWidth set to 10, true is written and then 10. unmarshall reads the flag first to
        // decide whether an int follows.
        boolean hasWindowWidth = !value.isWindowWidthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasWindowWidth, stream, context);
        if (hasWindowWidth) {
            _windowWidth.marshall(value.getWindowWidth(), stream, context);
        }
        // Same flag-then-value pattern as windowWidth; the reader expects the flag for sliceWidth
        // directly after windowWidth's data.
        boolean hasSliceWidth = !value.isSliceWidthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasSliceWidth, stream, context);
        if (hasSliceWidth) {
            _sliceWidth.marshall(value.getSliceWidth(), stream, context);
        }
        // Reference-typed attributes resume here without flags. Any null handling for them happens
        // inside their AttributeMarshaller.
        _regulationCategory.marshall(value.getRegulationCategory(), stream, context);
        _regulationActivity.marshall(value.getRegulationActivity(), stream, context);
        _regulationDescription.marshall(value.getRegulationDescription(), stream, context);
        _freeSlotModification.marshall(value.getFreeSlotModification(), stream, context);
        _regulationReason.marshall(value.getRegulationReason(), stream, context);
        _trafficVolumeDescription.marshall(value.getTrafficVolumeDescription(), stream, context);
        _trafficVolumeSetId.marshall(value.getTrafficVolumeSetId(), stream, context);
        // The two flight-level bounds are flagged independently, so either one can be present
        // without the other.
        boolean hasMinFlightLevel = !value.isMinFlightLevelNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasMinFlightLevel, stream, context);
        if (hasMinFlightLevel) {
            _minFlightLevel.marshall(value.getMinFlightLevel(), stream, context);
        }
        boolean hasMaxFlightLevel = !value.isMaxFlightLevelNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasMaxFlightLevel, stream, context);
        if (hasMaxFlightLevel) {
            _maxFlightLevel.marshall(value.getMaxFlightLevel(), stream, context);
        }
        // anmDescription sits between the flight-level flags and the next run of flagged ints.
        // Moving it would shift every later position for the reader.
        _anmDescription.marshall(value.getAnmDescription(), stream, context);
        // The seven int attributes from flightDelay to timeBandEquity each follow the same
        // pattern: a boolean flag, then the int only when the flag is true.
        boolean hasFlightDelay = !value.isFlightDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasFlightDelay, stream, context);
        if (hasFlightDelay) {
            _flightDelay.marshall(value.getFlightDelay(), stream, context);
        }
        boolean hasNumberOfPeriodEndSlots = !value.isNumberOfPeriodEndSlotsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasNumberOfPeriodEndSlots, stream, context);
        if (hasNumberOfPeriodEndSlots) {
            _numberOfPeriodEndSlots.marshall(value.getNumberOfPeriodEndSlots(), stream, context);
        }
        boolean hasSliceOverload = !value.isSliceOverloadNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasSliceOverload, stream, context);
        if (hasSliceOverload) {
            _sliceOverload.marshall(value.getSliceOverload(), stream, context);
        }
        boolean hasSegmentDelay = !value.isSegmentDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasSegmentDelay, stream, context);
        if (hasSegmentDelay) {
            _segmentDelay.marshall(value.getSegmentDelay(), stream, context);
        }
        boolean hasUnusedSegmentSlot = !value.isUnusedSegmentSlotNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasUnusedSegmentSlot, stream, context);
        if (hasUnusedSegmentSlot) {
            _unusedSegmentSlot.marshall(value.getUnusedSegmentSlot(), stream, context);
        }
        boolean hasOverloadSegmentSlot = !value.isOverloadSegmentSlotNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasOverloadSegmentSlot, stream, context);
        if (hasOverloadSegmentSlot) {
            _overloadSegmentSlot.marshall(value.getOverloadSegmentSlot(), stream, context);
        }
        boolean hasTimeBandEquity = !value.isTimeBandEquityNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasTimeBandEquity, stream, context);
        if (hasTimeBandEquity) {
            _timeBandEquity.marshall(value.getTimeBandEquity(), stream, context);
        }
        // publicationStatus and the five arrays close the record. Arrays are written through their
        // ArrayTypeMarshaller with no presence flag from this class.
        _publicationStatus.marshall(value.getPublicationStatus(), stream, context);
        _subPeriods.marshall(value.getSubPeriods(), stream, context);
        _timeBands.marshall(value.getTimeBands(), stream, context);
        _allowanceSubPeriods.marshall(value.getAllowanceSubPeriods(), stream, context);
        _supplSubPeriods.marshall(value.getSupplSubPeriods(), stream, context);
        _linkedRegulations.marshall(value.getLinkedRegulations(), stream, context);
    }

    @Override
    public AdpReply unmarshall(final BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds a fresh AdpReply with its no-argument constructor and fills it through the
        // protected overload, which can also fill an instance the caller already has.
        AdpReply value = new AdpReply();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Must consume the stream in exactly the order marshall produced it. If one step is skipped or
     * swapped, every later attribute reads the wrong bytes. Each cast matches the value type of
     * the field marshaller used, so changing a field's marshaller in initialise needs the matching
     * cast changed here.
     */
    protected void unmarshall(AdpReply value, final BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setRgPublished((StatusYesNo) _rgPublished.unmarshall(stream, context));
        value.setLastModified((DateTime) _lastModified.unmarshall(stream, context));
        value.setRgUId((RgUId) _rgUId.unmarshall(stream, context));
        value.setRegulationId((String) _regulationId.unmarshall(stream, context));
        value.setTrafficVolumeId((String) _trafficVolumeId.unmarshall(stream, context));
        value.setProcessStartTime((DateTime) _processStartTime.unmarshall(stream, context));
        value.setRegulationStart((DateTime) _regulationStart.unmarshall(stream, context));
        value.setRegulationEnd((DateTime) _regulationEnd.unmarshall(stream, context));
        value.setFlightConfirmationFlag((FlightConfirmationFlag) _flightConfirmationFlag.unmarshall(stream, context));
        value.setExemptionFromOthers((StatusYesNo) _exemptionFromOthers.unmarshall(stream, context));
        value.setAutoLink((StatusYesNo) _autoLink.unmarshall(stream, context));
        // Reads the presence flag written by marshall. When it is false, no int follows and the
        // setter is not called, so the attribute keeps whatever state the AdpReply already had;
        // for a new instance from unmarshall, that is its initial state. When it is true,
        // unmarshallInt reads the int value that follows.
        boolean hasWindowWidth = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasWindowWidth) {
            value.setWindowWidth(_windowWidth.unmarshallInt(stream, context));
        }
        // Same flag-then-value read as windowWidth; it has to come right after windowWidth so the
        // positions stay aligned with marshall.
        boolean hasSliceWidth = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasSliceWidth) {
            value.setSliceWidth(_sliceWidth.unmarshallInt(stream, context));
        }
        // The reference-typed attributes are read unconditionally, mirroring marshall, which
        // writes them without a flag.
        value.setRegulationCategory((RegulationCategory) _regulationCategory.unmarshall(stream, context));
        value.setRegulationActivity((RegulationActivity) _regulationActivity.unmarshall(stream, context));
        value.setRegulationDescription((String) _regulationDescription.unmarshall(stream, context));
        value.setFreeSlotModification((DateTime) _freeSlotModification.unmarshall(stream, context));
        value.setRegulationReason((RegulationReason) _regulationReason.unmarshall(stream, context));
        value.setTrafficVolumeDescription((String) _trafficVolumeDescription.unmarshall(stream, context));
        value.setTrafficVolumeSetId((String) _trafficVolumeSetId.unmarshall(stream, context));
        // Each flight-level bound has its own flag, read before its optional value, in the same
        // order as marshall.
        boolean hasMinFlightLevel = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasMinFlightLevel) {
            value.setMinFlightLevel(_minFlightLevel.unmarshallInt(stream, context));
        }
        boolean hasMaxFlightLevel = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasMaxFlightLevel) {
            value.setMaxFlightLevel(_maxFlightLevel.unmarshallInt(stream, context));
        }
        // anmDescription is read between maxFlightLevel and flightDelay, its written position.
        value.setAnmDescription((String) _anmDescription.unmarshall(stream, context));
        // Seven flagged int reads in a row, from flightDelay to timeBandEquity, each reading its
        // flag and then, only if true, the int.
        boolean hasFlightDelay = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasFlightDelay) {
            value.setFlightDelay(_flightDelay.unmarshallInt(stream, context));
        }
        boolean hasNumberOfPeriodEndSlots = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasNumberOfPeriodEndSlots) {
            value.setNumberOfPeriodEndSlots(_numberOfPeriodEndSlots.unmarshallInt(stream, context));
        }
        boolean hasSliceOverload = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasSliceOverload) {
            value.setSliceOverload(_sliceOverload.unmarshallInt(stream, context));
        }
        boolean hasSegmentDelay = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasSegmentDelay) {
            value.setSegmentDelay(_segmentDelay.unmarshallInt(stream, context));
        }
        boolean hasUnusedSegmentSlot = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasUnusedSegmentSlot) {
            value.setUnusedSegmentSlot(_unusedSegmentSlot.unmarshallInt(stream, context));
        }
        boolean hasOverloadSegmentSlot = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasOverloadSegmentSlot) {
            value.setOverloadSegmentSlot(_overloadSegmentSlot.unmarshallInt(stream, context));
        }
        boolean hasTimeBandEquity = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasTimeBandEquity) {
            value.setTimeBandEquity(_timeBandEquity.unmarshallInt(stream, context));
        }
        // The trailing enum and array attributes are read last. The array casts depend on the
        // element type given to each ArrayTypeMarshaller in initialise.
        value.setPublicationStatus((PublicationStatus) _publicationStatus.unmarshall(stream, context));
        value.setSubPeriods((AmeSubPeriod[]) _subPeriods.unmarshall(stream, context));
        value.setTimeBands((int[]) _timeBands.unmarshall(stream, context));
        value.setAllowanceSubPeriods((AmeAllowanceSubPeriod[]) _allowanceSubPeriods.unmarshall(stream, context));
        value.setSupplSubPeriods((AmeSupplSubPeriod[]) _supplSubPeriods.unmarshall(stream, context));
        value.setLinkedRegulations((String[]) _linkedRegulations.unmarshall(stream, context));
    }

    /**
     * Writes a child element only for attributes that are present: reference-typed ones when the
     * getter is non-null, int ones when their is...Null check is false. An absent attribute leaves
     * no element at all, so fromXml leaves it unset rather than reading an empty value. Element
     * order follows the binary order, although fromXml does not depend on it.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AdpReply value = AdpReply.class.cast(o);
        // Each block opens an element named after the Attributes constant, lets the attribute
        // marshaller write its content, and closes it. startNode and endNode must stay paired, or
        // later elements nest under the wrong parent.
        if (value.getRgPublished() != null) {
            stream.startNode(Attributes.rgPublished.name());
            _rgPublished.toXml(value.getRgPublished(), stream, context);
            stream.endNode();
        }
        if (value.getLastModified() != null) {
            stream.startNode(Attributes.lastModified.name());
            _lastModified.toXml(value.getLastModified(), stream, context);
            stream.endNode();
        }
        if (value.getRgUId() != null) {
            stream.startNode(Attributes.rgUId.name());
            _rgUId.toXml(value.getRgUId(), stream, context);
            stream.endNode();
        }
        if (value.getRegulationId() != null) {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }
        if (value.getTrafficVolumeId() != null) {
            stream.startNode(Attributes.trafficVolumeId.name());
            _trafficVolumeId.toXml(value.getTrafficVolumeId(), stream, context);
            stream.endNode();
        }
        if (value.getProcessStartTime() != null) {
            stream.startNode(Attributes.processStartTime.name());
            _processStartTime.toXml(value.getProcessStartTime(), stream, context);
            stream.endNode();
        }
        if (value.getRegulationStart() != null) {
            stream.startNode(Attributes.regulationStart.name());
            _regulationStart.toXml(value.getRegulationStart(), stream, context);
            stream.endNode();
        }
        if (value.getRegulationEnd() != null) {
            stream.startNode(Attributes.regulationEnd.name());
            _regulationEnd.toXml(value.getRegulationEnd(), stream, context);
            stream.endNode();
        }
        if (value.getFlightConfirmationFlag() != null) {
            stream.startNode(Attributes.flightConfirmationFlag.name());
            _flightConfirmationFlag.toXml(value.getFlightConfirmationFlag(), stream, context);
            stream.endNode();
        }
        if (value.getExemptionFromOthers() != null) {
            stream.startNode(Attributes.exemptionFromOthers.name());
            _exemptionFromOthers.toXml(value.getExemptionFromOthers(), stream, context);
            stream.endNode();
        }
        if (value.getAutoLink() != null) {
            stream.startNode(Attributes.autoLink.name());
            _autoLink.toXml(value.getAutoLink(), stream, context);
            stream.endNode();
        }
        // Int attributes use IntTypeMarshaller.instance directly, with a false second argument.
        // attributeFromXml reads them with fromXmlPrimitive and the same false argument, so the
        // two should be changed together.
        if (!value.isWindowWidthNull()) {
            stream.startNode(Attributes.windowWidth.name());
            IntTypeMarshaller.instance.toXml(value.getWindowWidth(), false, stream, context);
            stream.endNode();
        }
        if (!value.isSliceWidthNull()) {
            stream.startNode(Attributes.sliceWidth.name());
            IntTypeMarshaller.instance.toXml(value.getSliceWidth(), false, stream, context);
            stream.endNode();
        }
        if (value.getRegulationCategory() != null) {
            stream.startNode(Attributes.regulationCategory.name());
            _regulationCategory.toXml(value.getRegulationCategory(), stream, context);
            stream.endNode();
        }
        if (value.getRegulationActivity() != null) {
            stream.startNode(Attributes.regulationActivity.name());
            _regulationActivity.toXml(value.getRegulationActivity(), stream, context);
            stream.endNode();
        }
        if (value.getRegulationDescription() != null) {
            stream.startNode(Attributes.regulationDescription.name());
            _regulationDescription.toXml(value.getRegulationDescription(), stream, context);
            stream.endNode();
        }
        if (value.getFreeSlotModification() != null) {
            stream.startNode(Attributes.freeSlotModification.name());
            _freeSlotModification.toXml(value.getFreeSlotModification(), stream, context);
            stream.endNode();
        }
        if (value.getRegulationReason() != null) {
            stream.startNode(Attributes.regulationReason.name());
            _regulationReason.toXml(value.getRegulationReason(), stream, context);
            stream.endNode();
        }
        if (value.getTrafficVolumeDescription() != null) {
            stream.startNode(Attributes.trafficVolumeDescription.name());
            _trafficVolumeDescription.toXml(value.getTrafficVolumeDescription(), stream, context);
            stream.endNode();
        }
        if (value.getTrafficVolumeSetId() != null) {
            stream.startNode(Attributes.trafficVolumeSetId.name());
            _trafficVolumeSetId.toXml(value.getTrafficVolumeSetId(), stream, context);
            stream.endNode();
        }
        // Each flight-level bound gets its own element only when that bound is set; an unset bound
        // produces no element.
        if (!value.isMinFlightLevelNull()) {
            stream.startNode(Attributes.minFlightLevel.name());
            IntTypeMarshaller.instance.toXml(value.getMinFlightLevel(), false, stream, context);
            stream.endNode();
        }
        if (!value.isMaxFlightLevelNull()) {
            stream.startNode(Attributes.maxFlightLevel.name());
            IntTypeMarshaller.instance.toXml(value.getMaxFlightLevel(), false, stream, context);
            stream.endNode();
        }
        if (value.getAnmDescription() != null) {
            stream.startNode(Attributes.anmDescription.name());
            _anmDescription.toXml(value.getAnmDescription(), stream, context);
            stream.endNode();
        }
        // The seven optional ints from flightDelay to timeBandEquity get the same treatment: an
        // element only when set, written through IntTypeMarshaller with the false argument.
        if (!value.isFlightDelayNull()) {
            stream.startNode(Attributes.flightDelay.name());
            IntTypeMarshaller.instance.toXml(value.getFlightDelay(), false, stream, context);
            stream.endNode();
        }
        if (!value.isNumberOfPeriodEndSlotsNull()) {
            stream.startNode(Attributes.numberOfPeriodEndSlots.name());
            IntTypeMarshaller.instance.toXml(value.getNumberOfPeriodEndSlots(), false, stream, context);
            stream.endNode();
        }
        if (!value.isSliceOverloadNull()) {
            stream.startNode(Attributes.sliceOverload.name());
            IntTypeMarshaller.instance.toXml(value.getSliceOverload(), false, stream, context);
            stream.endNode();
        }
        if (!value.isSegmentDelayNull()) {
            stream.startNode(Attributes.segmentDelay.name());
            IntTypeMarshaller.instance.toXml(value.getSegmentDelay(), false, stream, context);
            stream.endNode();
        }
        if (!value.isUnusedSegmentSlotNull()) {
            stream.startNode(Attributes.unusedSegmentSlot.name());
            IntTypeMarshaller.instance.toXml(value.getUnusedSegmentSlot(), false, stream, context);
            stream.endNode();
        }
        if (!value.isOverloadSegmentSlotNull()) {
            stream.startNode(Attributes.overloadSegmentSlot.name());
            IntTypeMarshaller.instance.toXml(value.getOverloadSegmentSlot(), false, stream, context);
            stream.endNode();
        }
        if (!value.isTimeBandEquityNull()) {
            stream.startNode(Attributes.timeBandEquity.name());
            IntTypeMarshaller.instance.toXml(value.getTimeBandEquity(), false, stream, context);
            stream.endNode();
        }
        if (value.getPublicationStatus() != null) {
            stream.startNode(Attributes.publicationStatus.name());
            _publicationStatus.toXml(value.getPublicationStatus(), stream, context);
            stream.endNode();
        }
        // A non-null array gets its element even when it has no entries; only a null array is left
        // out. The array's contents are written inside that element by its ArrayTypeMarshaller.
        if (value.getSubPeriods() != null) {
            stream.startNode(Attributes.subPeriods.name());
            _subPeriods.toXml(value.getSubPeriods(), stream, context);
            stream.endNode();
        }
        if (value.getTimeBands() != null) {
            stream.startNode(Attributes.timeBands.name());
            _timeBands.toXml(value.getTimeBands(), stream, context);
            stream.endNode();
        }
        if (value.getAllowanceSubPeriods() != null) {
            stream.startNode(Attributes.allowanceSubPeriods.name());
            _allowanceSubPeriods.toXml(value.getAllowanceSubPeriods(), stream, context);
            stream.endNode();
        }
        if (value.getSupplSubPeriods() != null) {
            stream.startNode(Attributes.supplSubPeriods.name());
            _supplSubPeriods.toXml(value.getSupplSubPeriods(), stream, context);
            stream.endNode();
        }
        // linkedRegulations is the last element written. Any new attribute block added after it
        // has no ordering constraint from fromXml.
        if (value.getLinkedRegulations() != null) {
            stream.startNode(Attributes.linkedRegulations.name());
            _linkedRegulations.toXml(value.getLinkedRegulations(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AdpReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AdpReply value = new AdpReply();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Maps one child element to its setter by element name. A name that matches no Attributes
     * constant makes valueOf throw IllegalArgumentException. That exception is caught so the
     * single error below can report the node name and the class. The method either returns true or
     * throws; it never returns false.
     */
    protected boolean attributeFromXml(AdpReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // attribute stays null until valueOf succeeds. The catch block uses that to tell an
        // unknown element name apart from an IllegalArgumentException raised while parsing a known
        // attribute.
        boolean result = false;
        Attributes attribute = null;
        try {
            // Matching is exact and case-sensitive against the constant names, so an element named
            // RgPublished would not match rgPublished. A null node name makes Enum.valueOf throw
            // NullPointerException, which this catch does not intercept.
            attribute = Attributes.valueOf(stream.getNodeName());
            // There is one case for every Attributes constant, so once valueOf succeeds, result is
            // set to true unless the parsing inside the case throws.
            switch (attribute) {
                case rgPublished:
                    value.setRgPublished((StatusYesNo) _rgPublished.fromXml(stream, context));
                    result = true;
                    break;

                case lastModified:
                    value.setLastModified((DateTime) _lastModified.fromXml(stream, context));
                    result = true;
                    break;

                case rgUId:
                    value.setRgUId((RgUId) _rgUId.fromXml(stream, context));
                    result = true;
                    break;

                case regulationId:
                    value.setRegulationId((String) _regulationId.fromXml(stream, context));
                    result = true;
                    break;

                case trafficVolumeId:
                    value.setTrafficVolumeId((String) _trafficVolumeId.fromXml(stream, context));
                    result = true;
                    break;

                case processStartTime:
                    value.setProcessStartTime((DateTime) _processStartTime.fromXml(stream, context));
                    result = true;
                    break;

                case regulationStart:
                    value.setRegulationStart((DateTime) _regulationStart.fromXml(stream, context));
                    result = true;
                    break;

                case regulationEnd:
                    value.setRegulationEnd((DateTime) _regulationEnd.fromXml(stream, context));
                    result = true;
                    break;

                case flightConfirmationFlag:
                    value.setFlightConfirmationFlag((FlightConfirmationFlag) _flightConfirmationFlag.fromXml(stream, context));
                    result = true;
                    break;

                case exemptionFromOthers:
                    value.setExemptionFromOthers((StatusYesNo) _exemptionFromOthers.fromXml(stream, context));
                    result = true;
                    break;

                case autoLink:
                    value.setAutoLink((StatusYesNo) _autoLink.fromXml(stream, context));
                    result = true;
                    break;

                case windowWidth:
                    // Int attributes bypass their field marshaller and read a primitive int
                    // directly, with the same false argument that toXml passes when writing.
                    value.setWindowWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case sliceWidth:
                    value.setSliceWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case regulationCategory:
                    value.setRegulationCategory((RegulationCategory) _regulationCategory.fromXml(stream, context));
                    result = true;
                    break;

                case regulationActivity:
                    value.setRegulationActivity((RegulationActivity) _regulationActivity.fromXml(stream, context));
                    result = true;
                    break;

                case regulationDescription:
                    value.setRegulationDescription((String) _regulationDescription.fromXml(stream, context));
                    result = true;
                    break;

                case freeSlotModification:
                    value.setFreeSlotModification((DateTime) _freeSlotModification.fromXml(stream, context));
                    result = true;
                    break;

                case regulationReason:
                    value.setRegulationReason((RegulationReason) _regulationReason.fromXml(stream, context));
                    result = true;
                    break;

                case trafficVolumeDescription:
                    value.setTrafficVolumeDescription((String) _trafficVolumeDescription.fromXml(stream, context));
                    result = true;
                    break;

                case trafficVolumeSetId:
                    value.setTrafficVolumeSetId((String) _trafficVolumeSetId.fromXml(stream, context));
                    result = true;
                    break;

                case minFlightLevel:
                    // Either flight-level bound is set only when its own element is present; the
                    // other keeps its prior state.
                    value.setMinFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case maxFlightLevel:
                    value.setMaxFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case anmDescription:
                    value.setAnmDescription((String) _anmDescription.fromXml(stream, context));
                    result = true;
                    break;

                case flightDelay:
                    // The remaining optional ints read the same way. Each setter call marks that
                    // attribute as present on the AdpReply it fills.
                    value.setFlightDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case numberOfPeriodEndSlots:
                    value.setNumberOfPeriodEndSlots(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case sliceOverload:
                    value.setSliceOverload(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case segmentDelay:
                    value.setSegmentDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case unusedSegmentSlot:
                    value.setUnusedSegmentSlot(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case overloadSegmentSlot:
                    value.setOverloadSegmentSlot(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case timeBandEquity:
                    value.setTimeBandEquity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case publicationStatus:
                    value.setPublicationStatus((PublicationStatus) _publicationStatus.fromXml(stream, context));
                    result = true;
                    break;

                case subPeriods:
                    // The array casts must agree with the element types given to each
                    // ArrayTypeMarshaller in initialise.
                    value.setSubPeriods((AmeSubPeriod[]) _subPeriods.fromXml(stream, context));
                    result = true;
                    break;

                case timeBands:
                    // The result of the timeBands marshaller is cast to int[], the same as in
                    // unmarshall.
                    value.setTimeBands((int[]) _timeBands.fromXml(stream, context));
                    result = true;
                    break;

                case allowanceSubPeriods:
                    value.setAllowanceSubPeriods((AmeAllowanceSubPeriod[]) _allowanceSubPeriods.fromXml(stream, context));
                    result = true;
                    break;

                case supplSubPeriods:
                    value.setSupplSubPeriods((AmeSupplSubPeriod[]) _supplSubPeriods.fromXml(stream, context));
                    result = true;
                    break;

                case linkedRegulations:
                    // linkedRegulations is the last case. A new constant without a case here would
                    // leave result false and end in the unknown-attribute error below, even though
                    // valueOf accepted it.
                    value.setLinkedRegulations((String[]) _linkedRegulations.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the exception came from that
            // attribute's parser or setter. It is rethrown unchanged so its own message is kept
            // rather than replaced by the unknown-name message.
            if (attribute != null) {
                throw e;
            }
            // an unknown node name is reported below
        }

        if (!result) {
            // Example: a child element named foo produces the message "No attribute foo in class
            // AdpReply". The name is read again from the stream, which is still positioned on that
            // child.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdpReply");
        }
        return result;
    }
}
