/*
 * Converts AmeRegulationInfo objects to and from a binary stream and an XML tree, one property at
 * a time, through a set of per-property AttributeMarshaller fields. initialise must run before any
 * conversion, because it builds those fields and every conversion method uses them. The binary
 * path writes and reads the properties in one fixed order, and each nullable integer is preceded
 * by a boolean presence flag. The XML path writes one child element per property that is set, and
 * reads the children back in any order by matching each element name to a constant of the
 * Attributes enum.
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.AmeAllowanceSubPeriod;
import selveria.cfmu.cua.domain.atfcm.AmeRegulationInfo;
import selveria.cfmu.cua.domain.atfcm.AmeSubPeriod;
import selveria.cfmu.cua.domain.atfcm.AmeSupplSubPeriod;
import selveria.cfmu.cua.domain.atfcm.FlightConfirmationFlag;
import selveria.cfmu.cua.domain.atfcm.PublicationStatus;
import selveria.cfmu.cua.domain.atfcm.RegulationCategory;
import selveria.cfmu.cua.domain.atfcm.RegulationReason;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Holds one AttributeMarshaller per property, exposed through the shared static instance. The
 * Attributes enum supplies the XML element names and the keys for the fromXml dispatch. The binary
 * layout follows the explicit statement order in marshall and unmarshall, not the declaration
 * order of the enum constants, although the two currently agree.
 */
public class AmeRegulationInfoMarshaller extends ClassMarshaller
{
	//--------------------------------------------------------------------PUBLIC CONSTANTS
	public static final AmeRegulationInfoMarshaller instance = new AmeRegulationInfoMarshaller(AmeRegulationInfo.class, false, false);

	//--------------------------------------------------------------------ENUMS
	public enum Attributes {regulationId,
							trafficVolumeId,
							processStartTime,
							regulationPeriod,
							flightConfirmationFlag,
							exemptionFromOthers,
							autoLink,
							windowWidth,
							sliceWidth,
							regulationCategory,
							regulationDescription,
							freeSlotModification,
							regulationReason,
							trafficVolumeDescription,
							trafficVolumeSetId,
							minFlightLevel,
							maxFlightLevel,
							anmDescription,
							flightDelay,
							numberOfPeriodEndSlots,
							sliceOverload,
							segmentDelay,
							unusedSegmentSlot,
							overloadSegmentSlot,
							timeBandEquity,
							publicationStatus,
							subPeriods,
							timeBands,
							allowanceSubPeriods,
							supplSubPeriods,
							linkedRegulations}

	//--------------------------------------------------------------------ATTRIBUTES
	public AttributeMarshaller<Attributes> _regulationId;
	public AttributeMarshaller<Attributes> _trafficVolumeId;
	public AttributeMarshaller<Attributes> _processStartTime;
	public AttributeMarshaller<Attributes> _regulationPeriod;
	public AttributeMarshaller<Attributes> _flightConfirmationFlag;
	public AttributeMarshaller<Attributes> _exemptionFromOthers;
	public AttributeMarshaller<Attributes> _autoLink;
	public AttributeMarshaller<Attributes> _windowWidth;
	public AttributeMarshaller<Attributes> _sliceWidth;
	public AttributeMarshaller<Attributes> _regulationCategory;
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


	//--------------------------------------------------------------------CONSTRUCTORS
	protected AmeRegulationInfoMarshaller(Class< ? > type, boolean isAbstract, boolean isFinal)
	{
		// Passes the handled class and the abstract and final flags to ClassMarshaller. The shared
		// instance uses AmeRegulationInfo.class, false and false; the constructor is protected, so
		// a subclass can supply its own values.
		super(type, isAbstract, isFinal);
	}

	//--------------------------------------------------------------------MARSHALLER MEMBERS
	public void initialise()
	{
		// The base class is initialised first, and only then are the per-property marshallers
		// built; until this method runs, every attribute field is null.
		super.initialise();

		// Every conversion method dereferences these fields, so calling marshall, unmarshall,
		// toXml or fromXml before initialise fails with a NullPointerException. String-valued
		// properties share StringTypeMarshaller.instance.
		_regulationId = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
		_trafficVolumeId = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
		// Properties typed DateTime and Period reuse the type marshaller that DateTimeMarshaller
		// and PeriodMarshaller expose, so their encoding is defined in those classes and not here.
		_processStartTime = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_regulationPeriod = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		// Each enum property gets its own EnumTypeMarshaller wrapping the matching enum
		// marshaller; exemptionFromOthers and autoLink both wrap StatusYesNoMarshaller.instance
		// but are separate objects.
		_flightConfirmationFlag = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(new EnumTypeMarshaller(FlightConfirmationFlagMarshaller.instance));
		_exemptionFromOthers = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_autoLink = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		// The integer attribute marshallers are used only in the binary path; toXml and
		// attributeFromXml call IntTypeMarshaller.instance directly for these properties.
		_windowWidth = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
		_sliceWidth = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
		_regulationCategory = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(new EnumTypeMarshaller(RegulationCategoryMarshaller.instance));
		_regulationDescription = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
		_freeSlotModification = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_regulationReason = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(new EnumTypeMarshaller(RegulationReasonMarshaller.instance));
		_trafficVolumeDescription = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
		_trafficVolumeSetId = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
		_minFlightLevel = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
		_maxFlightLevel = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
		_anmDescription = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
		_flightDelay = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
		_numberOfPeriodEndSlots = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
		_sliceOverload = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
		_segmentDelay = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
		_unusedSegmentSlot = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
		_overloadSegmentSlot = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
		_timeBandEquity = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
		_publicationStatus = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(new EnumTypeMarshaller(PublicationStatusMarshaller.instance));
		// Array properties wrap the element type's marshaller in an ArrayTypeMarshaller. The
		// element marshaller chosen here must produce the array type that unmarshall and
		// attributeFromXml cast to, such as AmeSubPeriod[] here and int[] for timeBands.
		_subPeriods = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(new ArrayTypeMarshaller(AmeSubPeriodMarshaller.instance.getTypeMarshaller()));
		_timeBands = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(new ArrayTypeMarshaller(IntTypeMarshaller.instance));
		_allowanceSubPeriods = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(new ArrayTypeMarshaller(AmeAllowanceSubPeriodMarshaller.instance.getTypeMarshaller()));
		_supplSubPeriods = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(new ArrayTypeMarshaller(AmeSupplSubPeriodMarshaller.instance.getTypeMarshaller()));
		_linkedRegulations = new AttributeMarshaller<AmeRegulationInfoMarshaller.Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
	}

	/**
	 * Writes every property in a fixed sequence; unmarshall reads the same sequence, so any
	 * insertion, removal or reordering here must be mirrored there, or every later field is
	 * decoded from the wrong bytes.
	 */
	@Override
	public void marshall(final Object o, BinaryMarshaller< ? > stream, MarshallingContext context)
	{
		// A non-AmeRegulationInfo argument raises ClassCastException here; a null passes the cast
		// and then fails at the first getter.
		AmeRegulationInfo value = AmeRegulationInfo.class.cast(o);

		// Object-typed properties are handed to their AttributeMarshaller with no presence flag
		// written here, so how a null reference is encoded is left to that marshaller.
		_regulationId.marshall(value.getRegulationId(), stream, context);
		_trafficVolumeId.marshall(value.getTrafficVolumeId(), stream, context);
		_processStartTime.marshall(value.getProcessStartTime(), stream, context);
		_regulationPeriod.marshall(value.getRegulationPeriod(), stream, context);
		_flightConfirmationFlag.marshall(value.getFlightConfirmationFlag(), stream, context);
		_exemptionFromOthers.marshall(value.getExemptionFromOthers(), stream, context);
		_autoLink.marshall(value.getAutoLink(), stream, context);
		// Nullable integers use a presence flag. For example, a window width that is not set
		// writes false and no integer, while a width of 15 writes true followed by 15. The reader
		// relies on the flag to know whether an integer follows.
		boolean windowWidthNotNull = !value.isWindowWidthNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(windowWidthNotNull, stream, context);
		if (windowWidthNotNull)
		{
			_windowWidth.marshall(value.getWindowWidth(), stream, context);
		}
		boolean sliceWidthNotNull = !value.isSliceWidthNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(sliceWidthNotNull, stream, context);
		if (sliceWidthNotNull)
		{
			_sliceWidth.marshall(value.getSliceWidth(), stream, context);
		}
		// After the two optional widths, the sequence returns to object-typed properties, whose
		// null handling is again delegated.
		_regulationCategory.marshall(value.getRegulationCategory(), stream, context);
		_regulationDescription.marshall(value.getRegulationDescription(), stream, context);
		_freeSlotModification.marshall(value.getFreeSlotModification(), stream, context);
		_regulationReason.marshall(value.getRegulationReason(), stream, context);
		_trafficVolumeDescription.marshall(value.getTrafficVolumeDescription(), stream, context);
		_trafficVolumeSetId.marshall(value.getTrafficVolumeSetId(), stream, context);
		// Both flight levels are optional and each carries its own flag, so either bound can be
		// present without the other.
		boolean minFlightLevelNotNull = !value.isMinFlightLevelNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(minFlightLevelNotNull, stream, context);
		if (minFlightLevelNotNull)
		{
			_minFlightLevel.marshall(value.getMinFlightLevel(), stream, context);
		}
		boolean maxFlightLevelNotNull = !value.isMaxFlightLevelNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(maxFlightLevelNotNull, stream, context);
		if (maxFlightLevelNotNull)
		{
			_maxFlightLevel.marshall(value.getMaxFlightLevel(), stream, context);
		}
		_anmDescription.marshall(value.getAnmDescription(), stream, context);
		// From flightDelay through timeBandEquity, seven optional integers follow in a row, each
		// as a flag with an optional value; a decoder that skips one flag misaligns all the
		// others.
		boolean flightDelayNotNull = !value.isFlightDelayNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(flightDelayNotNull, stream, context);
		if (flightDelayNotNull)
		{
			_flightDelay.marshall(value.getFlightDelay(), stream, context);
		}
		boolean numberOfPeriodEndSlotsNotNull = !value.isNumberOfPeriodEndSlotsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(numberOfPeriodEndSlotsNotNull, stream, context);
		if (numberOfPeriodEndSlotsNotNull)
		{
			_numberOfPeriodEndSlots.marshall(value.getNumberOfPeriodEndSlots(), stream, context);
		}
		boolean sliceOverloadNotNull = !value.isSliceOverloadNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(sliceOverloadNotNull, stream, context);
		if (sliceOverloadNotNull)
		{
			_sliceOverload.marshall(value.getSliceOverload(), stream, context);
		}
		boolean segmentDelayNotNull = !value.isSegmentDelayNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(segmentDelayNotNull, stream, context);
		if (segmentDelayNotNull)
		{
			_segmentDelay.marshall(value.getSegmentDelay(), stream, context);
		}
		boolean unusedSegmentSlotNotNull = !value.isUnusedSegmentSlotNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(unusedSegmentSlotNotNull, stream, context);
		if (unusedSegmentSlotNotNull)
		{
			_unusedSegmentSlot.marshall(value.getUnusedSegmentSlot(), stream, context);
		}
		boolean overloadSegmentSlotNotNull = !value.isOverloadSegmentSlotNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(overloadSegmentSlotNotNull, stream, context);
		if (overloadSegmentSlotNotNull)
		{
			_overloadSegmentSlot.marshall(value.getOverloadSegmentSlot(), stream, context);
		}
		boolean timeBandEquityNotNull = !value.isTimeBandEquityNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(timeBandEquityNotNull, stream, context);
		if (timeBandEquityNotNull)
		{
			_timeBandEquity.marshall(value.getTimeBandEquity(), stream, context);
		}
		// The five array properties close the record and are passed whole to their array
		// marshallers, which handle the length and elements.
		_publicationStatus.marshall(value.getPublicationStatus(), stream, context);
		_subPeriods.marshall(value.getSubPeriods(), stream, context);
		_timeBands.marshall(value.getTimeBands(), stream, context);
		_allowanceSubPeriods.marshall(value.getAllowanceSubPeriods(), stream, context);
		_supplSubPeriods.marshall(value.getSupplSubPeriods(), stream, context);
		_linkedRegulations.marshall(value.getLinkedRegulations(), stream, context);
	}

	/**
	 * Creates an empty AmeRegulationInfo and fills it through the protected overload, which a
	 * subclass can call to populate an instance it has created itself.
	 */
	@Override
	public AmeRegulationInfo unmarshall(final BinaryUnmarshaller< ? > stream, UnmarshallingContext context)
	{
		AmeRegulationInfo value = new AmeRegulationInfo();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads fields in exactly the order marshall writes them; each call consumes bytes from the
	 * stream, so the order is part of the format, not a matter of style.
	 */
	protected void unmarshall(AmeRegulationInfo value, BinaryUnmarshaller< ? > stream, UnmarshallingContext context)
	{
		// The casts assume each attribute marshaller returns the declared property type; a stream
		// written by a different layout surfaces here as a ClassCastException or as wrongly
		// assigned values.
		value.setRegulationId((String)_regulationId.unmarshall(stream, context));
		value.setTrafficVolumeId((String)_trafficVolumeId.unmarshall(stream, context));
		value.setProcessStartTime((DateTime)_processStartTime.unmarshall(stream, context));
		value.setRegulationPeriod((Period)_regulationPeriod.unmarshall(stream, context));
		value.setFlightConfirmationFlag((FlightConfirmationFlag)_flightConfirmationFlag.unmarshall(stream, context));
		value.setExemptionFromOthers((StatusYesNo)_exemptionFromOthers.unmarshall(stream, context));
		value.setAutoLink((StatusYesNo)_autoLink.unmarshall(stream, context));
		// When the flag is false no integer is read and the setter is not called, so the property
		// keeps whatever state the AmeRegulationInfo constructor left it in.
		boolean windowWidthNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (windowWidthNotNull)
		{
			// unmarshallInt returns the value as a primitive int, so unlike the object properties
			// no cast is needed.
			value.setWindowWidth(_windowWidth.unmarshallInt(stream, context));
		}
		boolean sliceWidthNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (sliceWidthNotNull)
		{
			value.setSliceWidth(_sliceWidth.unmarshallInt(stream, context));
		}
		// Object properties are read without any flag from this class, matching marshall, which
		// writes none for them.
		value.setRegulationCategory((RegulationCategory)_regulationCategory.unmarshall(stream, context));
		value.setRegulationDescription((String)_regulationDescription.unmarshall(stream, context));
		value.setFreeSlotModification((DateTime)_freeSlotModification.unmarshall(stream, context));
		value.setRegulationReason((RegulationReason)_regulationReason.unmarshall(stream, context));
		value.setTrafficVolumeDescription((String)_trafficVolumeDescription.unmarshall(stream, context));
		value.setTrafficVolumeSetId((String)_trafficVolumeSetId.unmarshall(stream, context));
		// Each optional integer reads its own flag before deciding whether to read a value. With
		// minFlightLevel absent and maxFlightLevel at 300, the stream reads false, then true and
		// 300.
		boolean minFlightLevelNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (minFlightLevelNotNull)
		{
			value.setMinFlightLevel(_minFlightLevel.unmarshallInt(stream, context));
		}
		boolean maxFlightLevelNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (maxFlightLevelNotNull)
		{
			value.setMaxFlightLevel(_maxFlightLevel.unmarshallInt(stream, context));
		}
		value.setAnmDescription((String)_anmDescription.unmarshall(stream, context));
		// The remaining optional integers repeat the pattern; each flag must be read even when the
		// value is absent, or the next read takes a flag as data.
		boolean flightDelayNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (flightDelayNotNull)
		{
			value.setFlightDelay(_flightDelay.unmarshallInt(stream, context));
		}
		boolean numberOfPeriodEndSlotsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (numberOfPeriodEndSlotsNotNull)
		{
			value.setNumberOfPeriodEndSlots(_numberOfPeriodEndSlots.unmarshallInt(stream, context));
		}
		boolean sliceOverloadNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (sliceOverloadNotNull)
		{
			value.setSliceOverload(_sliceOverload.unmarshallInt(stream, context));
		}
		boolean segmentDelayNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (segmentDelayNotNull)
		{
			value.setSegmentDelay(_segmentDelay.unmarshallInt(stream, context));
		}
		boolean unusedSegmentSlotNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (unusedSegmentSlotNotNull)
		{
			value.setUnusedSegmentSlot(_unusedSegmentSlot.unmarshallInt(stream, context));
		}
		boolean overloadSegmentSlotNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (overloadSegmentSlotNotNull)
		{
			value.setOverloadSegmentSlot(_overloadSegmentSlot.unmarshallInt(stream, context));
		}
		boolean timeBandEquityNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (timeBandEquityNotNull)
		{
			value.setTimeBandEquity(_timeBandEquity.unmarshallInt(stream, context));
		}
		// The trailing array casts must match the element marshallers chosen in initialise;
		// timeBands comes back as a primitive int array.
		value.setPublicationStatus((PublicationStatus)_publicationStatus.unmarshall(stream, context));
		value.setSubPeriods((AmeSubPeriod[])_subPeriods.unmarshall(stream, context));
		value.setTimeBands((int[])_timeBands.unmarshall(stream, context));
		value.setAllowanceSubPeriods((AmeAllowanceSubPeriod[])_allowanceSubPeriods.unmarshall(stream, context));
		value.setSupplSubPeriods((AmeSupplSubPeriod[])_supplSubPeriods.unmarshall(stream, context));
		value.setLinkedRegulations((String[])_linkedRegulations.unmarshall(stream, context));
	}

	//--------------------------------------------------------------------XML MARSHALLER MEMBERS
	@Override
	public void toXml(final Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// Unlike the binary form, the XML form leaves out unset properties entirely instead of
		// writing a marker, so the output lists only what is present.
		AmeRegulationInfo value = AmeRegulationInfo.class.cast(o);

		if (value.getRegulationId() != null)
		{
			// Element names come from the Attributes constant names, and attributeFromXml maps
			// them back with valueOf, so renaming a constant changes the element name in both
			// directions and breaks existing XML.
			stream.startNode(Attributes.regulationId.name());
			_regulationId.toXml(value.getRegulationId(), stream, context);
			stream.endNode();
		}
		if (value.getTrafficVolumeId() != null)
		{
			stream.startNode(Attributes.trafficVolumeId.name());
			_trafficVolumeId.toXml(value.getTrafficVolumeId(), stream, context);
			stream.endNode();
		}
		if (value.getProcessStartTime() != null)
		{
			stream.startNode(Attributes.processStartTime.name());
			_processStartTime.toXml(value.getProcessStartTime(), stream, context);
			stream.endNode();
		}
		if (value.getRegulationPeriod() != null)
		{
			stream.startNode(Attributes.regulationPeriod.name());
			_regulationPeriod.toXml(value.getRegulationPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getFlightConfirmationFlag() != null)
		{
			stream.startNode(Attributes.flightConfirmationFlag.name());
			_flightConfirmationFlag.toXml(value.getFlightConfirmationFlag(), stream, context);
			stream.endNode();
		}
		if (value.getExemptionFromOthers() != null)
		{
			stream.startNode(Attributes.exemptionFromOthers.name());
			_exemptionFromOthers.toXml(value.getExemptionFromOthers(), stream, context);
			stream.endNode();
		}
		if (value.getAutoLink() != null)
		{
			stream.startNode(Attributes.autoLink.name());
			_autoLink.toXml(value.getAutoLink(), stream, context);
			stream.endNode();
		}
		// Optional integers are tested with the is...Null methods rather than a null check, and
		// are written through IntTypeMarshaller.instance with a false argument; attributeFromXml
		// passes the same false to fromXmlPrimitive, and the two calls should be kept matched.
		if (!value.isWindowWidthNull())
		{
			stream.startNode(Attributes.windowWidth.name());
			IntTypeMarshaller.instance.toXml(value.getWindowWidth(), false, stream, context);
			stream.endNode();
		}
		if (!value.isSliceWidthNull())
		{
			stream.startNode(Attributes.sliceWidth.name());
			IntTypeMarshaller.instance.toXml(value.getSliceWidth(), false, stream, context);
			stream.endNode();
		}
		if (value.getRegulationCategory() != null)
		{
			stream.startNode(Attributes.regulationCategory.name());
			_regulationCategory.toXml(value.getRegulationCategory(), stream, context);
			stream.endNode();
		}
		if (value.getRegulationDescription() != null)
		{
			stream.startNode(Attributes.regulationDescription.name());
			_regulationDescription.toXml(value.getRegulationDescription(), stream, context);
			stream.endNode();
		}
		if (value.getFreeSlotModification() != null)
		{
			stream.startNode(Attributes.freeSlotModification.name());
			_freeSlotModification.toXml(value.getFreeSlotModification(), stream, context);
			stream.endNode();
		}
		if (value.getRegulationReason() != null)
		{
			stream.startNode(Attributes.regulationReason.name());
			_regulationReason.toXml(value.getRegulationReason(), stream, context);
			stream.endNode();
		}
		if (value.getTrafficVolumeDescription() != null)
		{
			stream.startNode(Attributes.trafficVolumeDescription.name());
			_trafficVolumeDescription.toXml(value.getTrafficVolumeDescription(), stream, context);
			stream.endNode();
		}
		if (value.getTrafficVolumeSetId() != null)
		{
			stream.startNode(Attributes.trafficVolumeSetId.name());
			_trafficVolumeSetId.toXml(value.getTrafficVolumeSetId(), stream, context);
			stream.endNode();
		}
		// Each flight level gets its own element only when set, so a document can carry a minimum
		// without a maximum.
		if (!value.isMinFlightLevelNull())
		{
			stream.startNode(Attributes.minFlightLevel.name());
			IntTypeMarshaller.instance.toXml(value.getMinFlightLevel(), false, stream, context);
			stream.endNode();
		}
		if (!value.isMaxFlightLevelNull())
		{
			stream.startNode(Attributes.maxFlightLevel.name());
			IntTypeMarshaller.instance.toXml(value.getMaxFlightLevel(), false, stream, context);
			stream.endNode();
		}
		if (value.getAnmDescription() != null)
		{
			stream.startNode(Attributes.anmDescription.name());
			_anmDescription.toXml(value.getAnmDescription(), stream, context);
			stream.endNode();
		}
		// The same presence test and false argument apply to every optional integer from
		// flightDelay through timeBandEquity.
		if (!value.isFlightDelayNull())
		{
			stream.startNode(Attributes.flightDelay.name());
			IntTypeMarshaller.instance.toXml(value.getFlightDelay(), false, stream, context);
			stream.endNode();
		}
		if (!value.isNumberOfPeriodEndSlotsNull())
		{
			stream.startNode(Attributes.numberOfPeriodEndSlots.name());
			IntTypeMarshaller.instance.toXml(value.getNumberOfPeriodEndSlots(), false, stream, context);
			stream.endNode();
		}
		if (!value.isSliceOverloadNull())
		{
			stream.startNode(Attributes.sliceOverload.name());
			IntTypeMarshaller.instance.toXml(value.getSliceOverload(), false, stream, context);
			stream.endNode();
		}
		if (!value.isSegmentDelayNull())
		{
			stream.startNode(Attributes.segmentDelay.name());
			IntTypeMarshaller.instance.toXml(value.getSegmentDelay(), false, stream, context);
			stream.endNode();
		}
		if (!value.isUnusedSegmentSlotNull())
		{
			stream.startNode(Attributes.unusedSegmentSlot.name());
			IntTypeMarshaller.instance.toXml(value.getUnusedSegmentSlot(), false, stream, context);
			stream.endNode();
		}
		if (!value.isOverloadSegmentSlotNull())
		{
			stream.startNode(Attributes.overloadSegmentSlot.name());
			IntTypeMarshaller.instance.toXml(value.getOverloadSegmentSlot(), false, stream, context);
			stream.endNode();
		}
		if (!value.isTimeBandEquityNull())
		{
			stream.startNode(Attributes.timeBandEquity.name());
			IntTypeMarshaller.instance.toXml(value.getTimeBandEquity(), false, stream, context);
			stream.endNode();
		}
		// Enum properties are written through their EnumTypeMarshaller inside the named element,
		// exactly like the other object properties.
		if (value.getPublicationStatus() != null)
		{
			stream.startNode(Attributes.publicationStatus.name());
			_publicationStatus.toXml(value.getPublicationStatus(), stream, context);
			stream.endNode();
		}
		// A null array is omitted entirely; an empty, non-null array still produces its element,
		// so after a round trip through fromXml an empty array and a missing one can be told
		// apart.
		if (value.getSubPeriods() != null)
		{
			stream.startNode(Attributes.subPeriods.name());
			_subPeriods.toXml(value.getSubPeriods(), stream, context);
			stream.endNode();
		}
		if (value.getTimeBands() != null)
		{
			stream.startNode(Attributes.timeBands.name());
			_timeBands.toXml(value.getTimeBands(), stream, context);
			stream.endNode();
		}
		if (value.getAllowanceSubPeriods() != null)
		{
			stream.startNode(Attributes.allowanceSubPeriods.name());
			_allowanceSubPeriods.toXml(value.getAllowanceSubPeriods(), stream, context);
			stream.endNode();
		}
		if (value.getSupplSubPeriods() != null)
		{
			stream.startNode(Attributes.supplSubPeriods.name());
			_supplSubPeriods.toXml(value.getSupplSubPeriods(), stream, context);
			stream.endNode();
		}
		// The last element written is linkedRegulations; the order of elements in toXml does not
		// matter to fromXml, which dispatches by name.
		if (value.getLinkedRegulations() != null)
		{
			stream.startNode(Attributes.linkedRegulations.name());
			_linkedRegulations.toXml(value.getLinkedRegulations(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Builds an empty object and applies one child element at a time. Properties with no element
	 * keep their constructor state, and if the same element appears twice, the later one
	 * overwrites the earlier one because each just calls the setter again.
	 */
	@Override
	public AmeRegulationInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AmeRegulationInfo value = new AmeRegulationInfo();

		// moveDown and moveUp must stay paired around each child; if attributeFromXml throws,
		// moveUp is skipped, and the exception ends the whole read.
		while(stream.hasMoreChildren())
		{
			// Set up the tree stream to look at the children of the current node
            stream.moveDown();
			// The result is not checked here, because attributeFromXml either returns true or
			// throws.
			attributeFromXml(value, stream, context);
            // Return to the parent node
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Dispatches one child element, by its name, to the marshaller and setter of the matching
	 * property. It returns true for every recognised name and throws for every other, so callers
	 * never see false.
	 */
	protected boolean attributeFromXml(AmeRegulationInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		// Try to find the allocation method for the node
		boolean result = false;
		// Attributes.valueOf throws IllegalArgumentException for a node name that is not an enum
		// constant. That exception is caught below and replaced by the "No attribute" message.
		Attributes attribute = null;
		// The try covers both the name lookup and the field conversions, so the catch block has to
		// tell the two sources of IllegalArgumentException apart.
		try
		{
			// Use this to find which attribute is being processed
			attribute = Attributes.valueOf(stream.getNodeName());

			// Call the marshaller for that attribute
			switch (attribute)
			{
				// Each case converts the element content with the property's attribute marshaller,
				// casts it to the property type, stores it, and marks the element as handled.
				case regulationId:
					value.setRegulationId((String)_regulationId.fromXml(stream, context));
					result = true;
					break;
				case trafficVolumeId:
					value.setTrafficVolumeId((String)_trafficVolumeId.fromXml(stream, context));
					result = true;
					break;
				case processStartTime:
					value.setProcessStartTime((DateTime)_processStartTime.fromXml(stream, context));
					result = true;
					break;
				case regulationPeriod:
					value.setRegulationPeriod((Period)_regulationPeriod.fromXml(stream, context));
					result = true;
					break;
				case flightConfirmationFlag:
					value.setFlightConfirmationFlag((FlightConfirmationFlag)_flightConfirmationFlag.fromXml(stream, context));
					result = true;
					break;
				case exemptionFromOthers:
					value.setExemptionFromOthers((StatusYesNo)_exemptionFromOthers.fromXml(stream, context));
					result = true;
					break;
				case autoLink:
					value.setAutoLink((StatusYesNo)_autoLink.fromXml(stream, context));
					result = true;
					break;
				// Optional integers use IntTypeMarshaller.instance.fromXmlPrimitive with false,
				// matching toXml; calling the setter gives the property a value, which the
				// is...Null test would presumably then report as set.
				case windowWidth:
					value.setWindowWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case sliceWidth:
					value.setSliceWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case regulationCategory:
					value.setRegulationCategory((RegulationCategory)_regulationCategory.fromXml(stream, context));
					result = true;
					break;
				case regulationDescription:
					value.setRegulationDescription((String)_regulationDescription.fromXml(stream, context));
					result = true;
					break;
				case freeSlotModification:
					value.setFreeSlotModification((DateTime)_freeSlotModification.fromXml(stream, context));
					result = true;
					break;
				case regulationReason:
					value.setRegulationReason((RegulationReason)_regulationReason.fromXml(stream, context));
					result = true;
					break;
				case trafficVolumeDescription:
					value.setTrafficVolumeDescription((String)_trafficVolumeDescription.fromXml(stream, context));
					result = true;
					break;
				case trafficVolumeSetId:
					value.setTrafficVolumeSetId((String)_trafficVolumeSetId.fromXml(stream, context));
					result = true;
					break;
				case minFlightLevel:
					value.setMinFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case maxFlightLevel:
					value.setMaxFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case anmDescription:
					value.setAnmDescription((String)_anmDescription.fromXml(stream, context));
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
				case timeBandEquity:
					value.setTimeBandEquity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case publicationStatus:
					value.setPublicationStatus((PublicationStatus)_publicationStatus.fromXml(stream, context));
					result = true;
					break;
				// Array elements go through the array marshallers built in initialise, and each
				// cast must agree with the element type chosen there.
				case subPeriods:
					value.setSubPeriods((AmeSubPeriod[])_subPeriods.fromXml(stream, context));
					result = true;
					break;
				case timeBands:
					value.setTimeBands((int[])_timeBands.fromXml(stream, context));
					result = true;
					break;
				case allowanceSubPeriods:
					value.setAllowanceSubPeriods((AmeAllowanceSubPeriod[])_allowanceSubPeriods.fromXml(stream, context));
					result = true;
					break;
				case supplSubPeriods:
					value.setSupplSubPeriods((AmeSupplSubPeriod[])_supplSubPeriods.fromXml(stream, context));
					result = true;
					break;
				case linkedRegulations:
					value.setLinkedRegulations((String[])_linkedRegulations.fromXml(stream, context));
					result = true;
					break;
				// Every Attributes constant has a case, so default is reached only by a constant
				// that has no case; result then stays false and the "No attribute" exception below
				// fires.
				default:
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A non-null attribute means valueOf succeeded, so the exception came from a field
			// marshaller or setter; it is rethrown unchanged rather than masked as an unknown
			// name.
			if (attribute != null)
			{
				throw e;
			}
			//swallows the exception and just lets result be false
		}

		// Check that the attribute was actually found
		if (!result)
		{
			// For example, a child named extraField, or regulationID with different
			// capitalisation, fails valueOf because matching is exact. The attribute stays null
			// and the exception is swallowed, so this throws "No attribute extraField in class
			// AmeRegulationInfo". The stream is still on that child, so getNodeName gives its
			// name.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AmeRegulationInfo");
		}

		// Reaching this line means a case matched, so the value is always true here.
		return result;
	}
}
