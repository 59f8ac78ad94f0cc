/*
 * Converts DbrRgData objects to and from two forms: a positional binary stream and an XML tree of
 * named child elements. The shared instance builds one AttributeMarshaller per field in
 * initialise, and marshall, unmarshall, toXml and attributeFromXml all read those fields, so
 * initialise must run before any of them. Each conversion lets ReplyMarshaller handle its part
 * first, then handles this class's fields in the enum's declared order. Binary reading depends on
 * that exact order. XML reading instead matches each child by its element name and passes unknown
 * names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.DbrRgData;
import selveria.cfmu.cua.domain.atfcm.RegDataReplyAllowanceSubPeriod;
import selveria.cfmu.cua.domain.atfcm.RegDataReplySubPeriod;
import selveria.cfmu.cua.domain.atfcm.RegDataReplySupplementarySubPeriod;
import selveria.cfmu.cua.domain.atfcm.RegulationActivity;
import selveria.cfmu.cua.domain.atfcm.RegulationCategory;
import selveria.cfmu.cua.domain.atfcm.RegulationReason;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class DbrRgDataMarshaller extends ReplyMarshaller {

    /**
     * The single shared instance, built with the DbrRgData class and two false flags that go
     * straight to ReplyMarshaller. Its attribute holders stay null until initialise has been
     * called on it.
     */
    public static final DbrRgDataMarshaller instance =
            new DbrRgDataMarshaller(DbrRgData.class, false, false);

    /**
     * Constant names double as XML element names. toXml writes Attributes.x.name() as the tag, and
     * attributeFromXml maps a tag back with valueOf, so renaming a constant changes the XML
     * format. timeStamp and error have no holder or switch case here. A child with either name
     * matches a constant but leaves result false, so the superclass is asked to handle it.
     */
    public static enum Attributes {

        timeStamp,
        error,
        regulationId,
        unused,
        trafficVolumeId,
        processStartTime,
        regulationPeriod,
        exemptionFromOthers,
        autoLink,
        windowWidth,
        sliceWidth,
        regulationCategory,
        regulationActivity,
        trafficVolumeDescription,
        regulationReason,
        flightDelay,
        numberOfPeriodEndSlots,
        sliceOverload,
        segmentDelay,
        unusedSegmentSlot,
        overloadSegmentSlot,
        timebandEquity,
        subPeriods,
        timeBands,
        allowanceSubPeriods,
        supplementarySubPeriods,
        linkedRegulations
    }

    /**
     * Each holder wraps the type marshaller for one DbrRgData property and is assigned only in
     * initialise. The int holders are used only on the binary path, because toXml and
     * attributeFromXml call IntTypeMarshaller.instance directly.
     */
    public AttributeMarshaller<Attributes> _regulationId;
    public AttributeMarshaller<Attributes> _unused;
    public AttributeMarshaller<Attributes> _trafficVolumeId;
    public AttributeMarshaller<Attributes> _processStartTime;
    public AttributeMarshaller<Attributes> _regulationPeriod;
    public AttributeMarshaller<Attributes> _exemptionFromOthers;
    public AttributeMarshaller<Attributes> _autoLink;
    public AttributeMarshaller<Attributes> _windowWidth;
    public AttributeMarshaller<Attributes> _sliceWidth;
    public AttributeMarshaller<Attributes> _regulationCategory;
    public AttributeMarshaller<Attributes> _regulationActivity;
    public AttributeMarshaller<Attributes> _trafficVolumeDescription;
    public AttributeMarshaller<Attributes> _regulationReason;
    public AttributeMarshaller<Attributes> _flightDelay;
    public AttributeMarshaller<Attributes> _numberOfPeriodEndSlots;
    public AttributeMarshaller<Attributes> _sliceOverload;
    public AttributeMarshaller<Attributes> _segmentDelay;
    public AttributeMarshaller<Attributes> _unusedSegmentSlot;
    public AttributeMarshaller<Attributes> _overloadSegmentSlot;
    public AttributeMarshaller<Attributes> _timebandEquity;
    public AttributeMarshaller<Attributes> _subPeriods;
    public AttributeMarshaller<Attributes> _timeBands;
    public AttributeMarshaller<Attributes> _allowanceSubPeriods;
    public AttributeMarshaller<Attributes> _supplementarySubPeriods;
    public AttributeMarshaller<Attributes> _linkedRegulations;

    /**
     * Only forwards to ReplyMarshaller. It builds no holders, so a new instance is unusable until
     * its initialise runs.
     */
    protected DbrRgDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {

        super(type, isAbstract, isFinal);
    }

    /**
     * The holders exist only after this has run. marshall, unmarshall, toXml and attributeFromXml
     * dereference them without null checks, so a call made first fails on a null field.
     */
    @Override
    public void initialise() {

        // ReplyMarshaller's set-up runs before this class's holders are built, the same
        // superclass-then-subclass order every other method here follows.
        super.initialise();

        _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _unused = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _trafficVolumeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _processStartTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _regulationPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        // The two StatusYesNo fields each get their own EnumTypeMarshaller, both wrapping the same
        // StatusYesNoMarshaller.instance.
        _exemptionFromOthers = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _autoLink = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        // The eight int holders carry no presence information themselves. marshall writes a
        // separate boolean flag before each one, and unmarshall reads that flag back.
        _windowWidth = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _sliceWidth = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _regulationCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RegulationCategoryMarshaller.instance));
        _regulationActivity = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RegulationActivityMarshaller.instance));
        _trafficVolumeDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _regulationReason = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RegulationReasonMarshaller.instance));
        _flightDelay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _numberOfPeriodEndSlots = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _sliceOverload = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _segmentDelay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _unusedSegmentSlot = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _overloadSegmentSlot = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _timebandEquity = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // Array holders wrap an element marshaller in ArrayTypeMarshaller. These element types fix
        // the casts in unmarshall and attributeFromXml: _timeBands, built on IntTypeMarshaller, is
        // read back as int[], and _linkedRegulations as String[].
        _subPeriods = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RegDataReplySubPeriodMarshaller.instance.getTypeMarshaller()));
        _timeBands = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(IntTypeMarshaller.instance));
        _allowanceSubPeriods = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RegDataReplyAllowanceSubPeriodMarshaller.instance.getTypeMarshaller()));
        _supplementarySubPeriods = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RegDataReplySupplementarySubPeriodMarshaller.instance.getTypeMarshaller()));
        _linkedRegulations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    /**
     * Writes one DbrRgData with no field names or tags, so the stream only makes sense when read
     * back by unmarshall in the same order.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Superclass fields are written first and unmarshall reads them first, so the layout is
        // the ReplyMarshaller part followed by the fields below. Adding, removing or moving a line
        // here needs the same change in unmarshall, or every later field is read from the wrong
        // bytes.
        super.marshall(o, stream, context);
        // Class.cast accepts a DbrRgData or any subclass and throws ClassCastException for any
        // other type.
        DbrRgData value = DbrRgData.class.cast(o);

        // Object-valued fields go to their holder as they are, even when null. No presence flag is
        // written for them here, so the null encoding is whatever AttributeMarshaller does.
        _regulationId.marshall(value.getRegulationId(), stream, context);
        _unused.marshall(value.getUnused(), stream, context);
        _trafficVolumeId.marshall(value.getTrafficVolumeId(), stream, context);
        _processStartTime.marshall(value.getProcessStartTime(), stream, context);
        _regulationPeriod.marshall(value.getRegulationPeriod(), stream, context);
        _exemptionFromOthers.marshall(value.getExemptionFromOthers(), stream, context);
        _autoLink.marshall(value.getAutoLink(), stream, context);
        // Nullable ints are written as a boolean presence flag, followed by the int only when the
        // flag is true. For example, windowWidth absent and sliceWidth 5 gives: false, then true,
        // 5. The reader sees false and skips windowWidth, then reads true and 5 into sliceWidth.
        boolean notNull = !value.isWindowWidthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _windowWidth.marshall(value.getWindowWidth(), stream, context);
        }
        // notNull is reassigned before each use, so no flag carries over from one field to the
        // next.
        notNull = !value.isSliceWidthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _sliceWidth.marshall(value.getSliceWidth(), stream, context);
        }
        _regulationCategory.marshall(value.getRegulationCategory(), stream, context);
        _regulationActivity.marshall(value.getRegulationActivity(), stream, context);
        _trafficVolumeDescription.marshall(value.getTrafficVolumeDescription(), stream, context);
        _regulationReason.marshall(value.getRegulationReason(), stream, context);
        // The same flag-then-value pattern repeats for the seven remaining nullable ints, in the
        // order unmarshall reads them.
        notNull = !value.isFlightDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _flightDelay.marshall(value.getFlightDelay(), stream, context);
        }
        notNull = !value.isNumberOfPeriodEndSlotsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _numberOfPeriodEndSlots.marshall(value.getNumberOfPeriodEndSlots(), stream, context);
        }
        notNull = !value.isSliceOverloadNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _sliceOverload.marshall(value.getSliceOverload(), stream, context);
        }
        notNull = !value.isSegmentDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _segmentDelay.marshall(value.getSegmentDelay(), stream, context);
        }
        notNull = !value.isUnusedSegmentSlotNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _unusedSegmentSlot.marshall(value.getUnusedSegmentSlot(), stream, context);
        }
        notNull = !value.isOverloadSegmentSlotNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _overloadSegmentSlot.marshall(value.getOverloadSegmentSlot(), stream, context);
        }
        notNull = !value.isTimebandEquityNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _timebandEquity.marshall(value.getTimebandEquity(), stream, context);
        }
        // Arrays come after every scalar field and are restored in the same order at the end of
        // unmarshall.
        _subPeriods.marshall(value.getSubPeriods(), stream, context);
        _timeBands.marshall(value.getTimeBands(), stream, context);
        _allowanceSubPeriods.marshall(value.getAllowanceSubPeriods(), stream, context);
        _supplementarySubPeriods.marshall(value.getSupplementarySubPeriods(), stream, context);
        _linkedRegulations.marshall(value.getLinkedRegulations(), stream, context);
    }

    @Override
    public DbrRgData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // A fresh DbrRgData is filled by the protected overload, which reads ReplyMarshaller's
        // fields before this class's ones.
        DbrRgData value = new DbrRgData();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Fills the given object in exactly the order marshall wrote the fields. Nothing in the stream
     * names a field, so any mismatch in order or type shifts every later read.
     */
    protected void unmarshall(DbrRgData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Superclass fields come first in the stream, matching the super.marshall call at the
        // start of marshall.
        super.unmarshall(value, stream, context);

        value.setRegulationId((String) _regulationId.unmarshall(stream, context));
        value.setUnused((DateTime) _unused.unmarshall(stream, context));
        value.setTrafficVolumeId((String) _trafficVolumeId.unmarshall(stream, context));
        value.setProcessStartTime((DateTime) _processStartTime.unmarshall(stream, context));
        value.setRegulationPeriod((Period) _regulationPeriod.unmarshall(stream, context));
        value.setExemptionFromOthers((StatusYesNo) _exemptionFromOthers.unmarshall(stream, context));
        value.setAutoLink((StatusYesNo) _autoLink.unmarshall(stream, context));
        // Each nullable int is preceded by its presence flag. When the flag is false, no int is
        // consumed and the setter is not called, so the field keeps whatever a new DbrRgData
        // starts with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // unmarshallInt returns a primitive, so no cast is needed, unlike the object fields
            // above.
            value.setWindowWidth(_windowWidth.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setSliceWidth(_sliceWidth.unmarshallInt(stream, context));
        }
        value.setRegulationCategory((RegulationCategory) _regulationCategory.unmarshall(stream, context));
        value.setRegulationActivity((RegulationActivity) _regulationActivity.unmarshall(stream, context));
        value.setTrafficVolumeDescription((String) _trafficVolumeDescription.unmarshall(stream, context));
        value.setRegulationReason((RegulationReason) _regulationReason.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setFlightDelay(_flightDelay.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setNumberOfPeriodEndSlots(_numberOfPeriodEndSlots.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setSliceOverload(_sliceOverload.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setSegmentDelay(_segmentDelay.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setUnusedSegmentSlot(_unusedSegmentSlot.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setOverloadSegmentSlot(_overloadSegmentSlot.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setTimebandEquity(_timebandEquity.unmarshallInt(stream, context));
        }
        // These casts must agree with the element marshallers given to ArrayTypeMarshaller in
        // initialise; otherwise they throw ClassCastException.
        value.setSubPeriods((RegDataReplySubPeriod[]) _subPeriods.unmarshall(stream, context));
        value.setTimeBands((int[]) _timeBands.unmarshall(stream, context));
        value.setAllowanceSubPeriods((RegDataReplyAllowanceSubPeriod[]) _allowanceSubPeriods.unmarshall(stream, context));
        value.setSupplementarySubPeriods((RegDataReplySupplementarySubPeriod[]) _supplementarySubPeriods.unmarshall(stream, context));
        value.setLinkedRegulations((String[]) _linkedRegulations.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // ReplyMarshaller's children are written before this class's ones. fromXml does not depend
        // on that order, since it matches each child by name.
        super.toXml(o, stream, context);

        DbrRgData value = DbrRgData.class.cast(o);

        // Each object field becomes a child element named after its Attributes constant and is
        // left out when null. A missing element is accepted on the way back: attributeFromXml just
        // never calls that setter.
        if (value.getRegulationId() != null) {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }
        if (value.getUnused() != null) {
            stream.startNode(Attributes.unused.name());
            _unused.toXml(value.getUnused(), stream, context);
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
        if (value.getRegulationPeriod() != null) {
            stream.startNode(Attributes.regulationPeriod.name());
            _regulationPeriod.toXml(value.getRegulationPeriod(), stream, context);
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
        // Nullable ints are tested with their isXxxNull method instead of a null check and are
        // written straight through IntTypeMarshaller.instance. The false argument here is the same
        // one fromXmlPrimitive receives when the element is read back.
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
        if (value.getTrafficVolumeDescription() != null) {
            stream.startNode(Attributes.trafficVolumeDescription.name());
            _trafficVolumeDescription.toXml(value.getTrafficVolumeDescription(), stream, context);
            stream.endNode();
        }
        if (value.getRegulationReason() != null) {
            stream.startNode(Attributes.regulationReason.name());
            _regulationReason.toXml(value.getRegulationReason(), stream, context);
            stream.endNode();
        }
        // The seven remaining ints follow the same check-then-write pattern, each producing at
        // most one element.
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
        if (!value.isTimebandEquityNull()) {
            stream.startNode(Attributes.timebandEquity.name());
            IntTypeMarshaller.instance.toXml(value.getTimebandEquity(), false, stream, context);
            stream.endNode();
        }
        // Each array field becomes a single element. Its inner content comes from the
        // ArrayTypeMarshaller built in initialise.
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
        if (value.getSupplementarySubPeriods() != null) {
            stream.startNode(Attributes.supplementarySubPeriods.name());
            _supplementarySubPeriods.toXml(value.getSupplementarySubPeriods(), stream, context);
            stream.endNode();
        }
        if (value.getLinkedRegulations() != null) {
            stream.startNode(Attributes.linkedRegulations.name());
            _linkedRegulations.toXml(value.getLinkedRegulations(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Builds a fresh DbrRgData and visits each child of the current node. moveDown enters a child,
     * and moveUp must follow before hasMoreChildren is checked again. Unlike unmarshall, this does
     * not call the superclass method; superclass elements reach ReplyMarshaller one at a time
     * through attributeFromXml. The boolean result is ignored because attributeFromXml either
     * returns true or throws.
     */
    @Override
    public DbrRgData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbrRgData value = new DbrRgData();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // An unrecognised child aborts the whole read with IllegalArgumentException, and the
            // partly filled object is never returned.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Maps one child element to a setter by its name. Element order does not matter. If the same
     * name occurs twice, the setter is called again with the later value. Names that neither this
     * class nor the superclass accepts raise an exception instead of returning false.
     */
    protected boolean attributeFromXml(DbrRgData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        // attribute stays null until valueOf succeeds. That lets the catch tell a bad element name
        // apart from an error raised while reading a known element's content.
        Attributes attribute = null;
        try {
            // Attributes.valueOf throws IllegalArgumentException for a name that is not a
            // constant. The catch below turns that into result == false, so the name is
            // passed on to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            // timeStamp and error have no case, so for them the switch does nothing and result
            // stays false.
            switch (attribute) {
                case regulationId:
                    value.setRegulationId((String) _regulationId.fromXml(stream, context));
                    result = true;
                    break;
                case unused:
                    value.setUnused((DateTime) _unused.fromXml(stream, context));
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
                case regulationPeriod:
                    value.setRegulationPeriod((Period) _regulationPeriod.fromXml(stream, context));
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
                // Int elements are parsed to a primitive by IntTypeMarshaller.instance, with the
                // same false argument toXml used to write them, bypassing the _windowWidth holder.
                case windowWidth:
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
                case trafficVolumeDescription:
                    value.setTrafficVolumeDescription((String) _trafficVolumeDescription.fromXml(stream, context));
                    result = true;
                    break;
                case regulationReason:
                    value.setRegulationReason((RegulationReason) _regulationReason.fromXml(stream, context));
                    result = true;
                    break;
                case flightDelay:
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
                case timebandEquity:
                    value.setTimebandEquity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case subPeriods:
                    // result is set only after the fromXml call returns. If reading fails, other
                    // exception types propagate directly, and an IllegalArgumentException is
                    // rethrown by the catch below.
                    value.setSubPeriods((RegDataReplySubPeriod[]) _subPeriods.fromXml(stream, context));
                    result = true;
                    break;
                case timeBands:
                    value.setTimeBands((int[]) _timeBands.fromXml(stream, context));
                    result = true;
                    break;
                case allowanceSubPeriods:
                    value.setAllowanceSubPeriods((RegDataReplyAllowanceSubPeriod[]) _allowanceSubPeriods.fromXml(stream, context));
                    result = true;
                    break;
                case supplementarySubPeriods:
                    value.setSupplementarySubPeriods((RegDataReplySupplementarySubPeriod[]) _supplementarySubPeriods.fromXml(stream, context));
                    result = true;
                    break;
                case linkedRegulations:
                    value.setLinkedRegulations((String[]) _linkedRegulations.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException cause) {
            // A non-null attribute means valueOf succeeded, so the exception came from reading a
            // known element's content. It is rethrown so that a superclass lookup cannot hide it.
            if (attribute != null) {
                throw cause;
            }
        }
        // Names not handled here, whether unknown to the enum or timeStamp or error, are offered
        // to ReplyMarshaller. Its boolean answer decides whether the exception below is thrown.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached when neither class accepted the name. For an element named foo the message
            // reads "No attribute foo in class DbrRgData", and the loop in fromXml stops with it.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrRgData");
        }
        // Always true at this point, since every false outcome has already thrown above.
        return result;
    }
}
