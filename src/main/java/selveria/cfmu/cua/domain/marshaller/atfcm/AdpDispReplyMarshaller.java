/*
 * Converts AdpDispReply objects to and from two encodings: a positional binary stream and XML with
 * one child element per non-null field. initialise must run first, because it builds the per-field
 * attribute marshallers, from other marshaller singletons, that all four conversion methods use.
 * The binary path depends on marshall and the protected unmarshall writing and reading the twenty
 * fields in the same fixed order, with no field names in the stream. The XML path names each
 * element after an Attributes constant, so fromXml accepts elements in any order and rejects names
 * it does not know.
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
import selveria.cfmu.cua.domain.atfcm.AdpDispReply;
import selveria.cfmu.cua.domain.atfcm.AmeSubPeriod;
import selveria.cfmu.cua.domain.atfcm.AmeSupplSubPeriod;
import selveria.cfmu.cua.domain.atfcm.FlightConfirmationFlag;
import selveria.cfmu.cua.domain.atfcm.RegulationActivity;
import selveria.cfmu.cua.domain.atfcm.RegulationDNPIndicators;
import selveria.cfmu.cua.domain.atfcm.RegulationReason;
import selveria.cfmu.cua.domain.atfcm.RgUId;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class AdpDispReplyMarshaller extends ClassMarshaller {

	/**
	 * Shared instance, built as neither abstract nor final; its attribute fields stay null until
	 * initialise is called on it.
	 */
	public static final AdpDispReplyMarshaller instance = new AdpDispReplyMarshaller(AdpDispReply.class, false, false);

	/**
	 * Constant names double as XML element names in toXml and attributeFromXml, so renaming a
	 * constant changes the XML format and stops older documents from being read. Declaration order
	 * here does not set the binary layout, which comes from the statement order in marshall and
	 * unmarshall.
	 */
	public enum Attributes {
		lastModified,
		rgUId,
		regulationId,
		trafficVolumeId,
		regulationStart,
		regulationEnd,
		flightConfirmationFlag,
		exemptionFromOthers,
		autoLink,
		windowWidth,
		sliceWidth,
		regulationActivity,
		regulationDescription,
		regulationReason,
		trafficVolumeDescription,
		trafficVolumeSetId,
		subPeriods,
		supplSubPeriods,
		linkedRegulations,
		dnpIndicators
	}

	/**
	 * One attribute marshaller per field, each assigned by initialise; every one of these public
	 * fields is null before that call.
	 */
	public AttributeMarshaller<Attributes> _lastModified;
	public AttributeMarshaller<Attributes> _rgUId;
	public AttributeMarshaller<Attributes> _regulationId;
	public AttributeMarshaller<Attributes> _trafficVolumeId;
	public AttributeMarshaller<Attributes> _regulationStart;
	public AttributeMarshaller<Attributes> _regulationEnd;
	public AttributeMarshaller<Attributes> _flightConfirmationFlag;
	public AttributeMarshaller<Attributes> _exemptionFromOthers;
	public AttributeMarshaller<Attributes> _autoLink;
	public AttributeMarshaller<Attributes> _windowWidth;
	public AttributeMarshaller<Attributes> _sliceWidth;
	public AttributeMarshaller<Attributes> _regulationActivity;
	public AttributeMarshaller<Attributes> _regulationDescription;
	public AttributeMarshaller<Attributes> _regulationReason;
	public AttributeMarshaller<Attributes> _trafficVolumeDescription;
	public AttributeMarshaller<Attributes> _trafficVolumeSetId;
	public AttributeMarshaller<Attributes> _subPeriods;
	public AttributeMarshaller<Attributes> _supplSubPeriods;
	public AttributeMarshaller<Attributes> _linkedRegulations;
	public AttributeMarshaller<Attributes> _dnpIndicators;

	/**
	 * Protected, so a subclass can pass its own type and flags; the shared instance passes
	 * AdpDispReply.class.
	 */
	protected AdpDispReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Runs the superclass setup first, then pairs each field with the type marshaller for its
	 * value: DateTime, RgUId and RegulationDNPIndicators use their class marshallers' type
	 * marshallers, enum fields are wrapped in EnumTypeMarshaller, and the three list fields use
	 * ArrayTypeMarshaller over the element marshaller.
	 */
	@Override
	public void initialise() {
		super.initialise();

		_lastModified = new AttributeMarshaller<Attributes>(
				DateTimeMarshaller.instance.getTypeMarshaller());
		_rgUId = new AttributeMarshaller<Attributes>(
				RgUIdMarshaller.instance.getTypeMarshaller());
		_regulationId = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		_trafficVolumeId = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		_regulationStart = new AttributeMarshaller<Attributes>(
				DateTimeMarshaller.instance.getTypeMarshaller());
		_regulationEnd = new AttributeMarshaller<Attributes>(
				DateTimeMarshaller.instance.getTypeMarshaller());
		_flightConfirmationFlag = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(FlightConfirmationFlagMarshaller.instance));
		// Both StatusYesNo fields share one enum marshaller singleton but each gets its own
		// wrapper and attribute marshaller.
		_exemptionFromOthers = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_autoLink = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		// windowWidth and sliceWidth use the plain int marshaller; their null state is handled
		// apart from it, by the presence flags in marshall and unmarshall and the null checks in
		// toXml.
		_windowWidth = new AttributeMarshaller<Attributes>(
				IntTypeMarshaller.instance);
		_sliceWidth = new AttributeMarshaller<Attributes>(
				IntTypeMarshaller.instance);
		_regulationActivity = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(RegulationActivityMarshaller.instance));
		_regulationDescription = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		_regulationReason = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(RegulationReasonMarshaller.instance));
		_trafficVolumeDescription = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		_trafficVolumeSetId = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		// Array fields wrap the element's type marshaller; linkedRegulations carries plain
		// strings.
		_subPeriods = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(AmeSubPeriodMarshaller.instance.getTypeMarshaller()));
		_supplSubPeriods = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(AmeSupplSubPeriodMarshaller.instance.getTypeMarshaller()));
		_linkedRegulations = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		_dnpIndicators = new AttributeMarshaller<Attributes>(
				RegulationDNPIndicatorsMarshaller.instance.getTypeMarshaller());
	}
	/**
	 * Writes every field with no tags, in exactly the order the protected unmarshall reads them,
	 * so adding, removing or reordering a line here without the matching change there shifts every
	 * later read. Object fields go straight to their attribute marshaller, and any null value is
	 * passed to it unchanged.
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Throws ClassCastException if object is not an AdpDispReply; a null object passes the
		// cast but fails on the first getter call.
		AdpDispReply value = AdpDispReply.class.cast(object);
		_lastModified.marshall(value.getLastModified(), stream, context);
		_rgUId.marshall(value.getRgUId(), stream, context);
		_regulationId.marshall(value.getRegulationId(), stream, context);
		_trafficVolumeId.marshall(value.getTrafficVolumeId(), stream, context);
		_regulationStart.marshall(value.getRegulationStart(), stream, context);
		_regulationEnd.marshall(value.getRegulationEnd(), stream, context);
		_flightConfirmationFlag.marshall(value.getFlightConfirmationFlag(), stream, context);
		_exemptionFromOthers.marshall(value.getExemptionFromOthers(), stream, context);
		_autoLink.marshall(value.getAutoLink(), stream, context);
		// primitive attributes are preceded by a presence flag
		boolean windowWidthNotNull = !value.isWindowWidthNull();
		// Example: windowWidth 30 with sliceWidth unset writes true, 30, false, and
		// regulationActivity follows at once, because no int is written for the unset slice width.
		BooleanTypeMarshaller.instance.marshallPrimitive(windowWidthNotNull, stream, context);
		if (windowWidthNotNull) {
			_windowWidth.marshall(value.getWindowWidth(), stream, context);
		}
		boolean sliceWidthNotNull = !value.isSliceWidthNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(sliceWidthNotNull, stream, context);
		if (sliceWidthNotNull) {
			_sliceWidth.marshall(value.getSliceWidth(), stream, context);
		}
		_regulationActivity.marshall(value.getRegulationActivity(), stream, context);
		_regulationDescription.marshall(value.getRegulationDescription(), stream, context);
		_regulationReason.marshall(value.getRegulationReason(), stream, context);
		_trafficVolumeDescription.marshall(value.getTrafficVolumeDescription(), stream, context);
		_trafficVolumeSetId.marshall(value.getTrafficVolumeSetId(), stream, context);
		_subPeriods.marshall(value.getSubPeriods(), stream, context);
		_supplSubPeriods.marshall(value.getSupplSubPeriods(), stream, context);
		_linkedRegulations.marshall(value.getLinkedRegulations(), stream, context);
		_dnpIndicators.marshall(value.getDnpIndicators(), stream, context);
	}

	/**
	 * Creates an empty AdpDispReply and fills it through the protected overload, which sets the
	 * fields on an instance the caller supplies.
	 */
	@Override
	public AdpDispReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AdpDispReply value = new AdpDispReply();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads the fields in the order marshall wrote them. Class.cast lets a null result through but
	 * throws ClassCastException if an attribute marshaller returns some other type; the array
	 * casts do the same for a mismatched array type.
	 */
	protected void unmarshall(AdpDispReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setLastModified(DateTime.class.cast(_lastModified.unmarshall(stream, context)));
		value.setRgUId(RgUId.class.cast(_rgUId.unmarshall(stream, context)));
		value.setRegulationId(String.class.cast(_regulationId.unmarshall(stream, context)));
		value.setTrafficVolumeId(String.class.cast(_trafficVolumeId.unmarshall(stream, context)));
		value.setRegulationStart(DateTime.class.cast(_regulationStart.unmarshall(stream, context)));
		value.setRegulationEnd(DateTime.class.cast(_regulationEnd.unmarshall(stream, context)));
		value.setFlightConfirmationFlag(FlightConfirmationFlag.class.cast(_flightConfirmationFlag.unmarshall(stream, context)));
		value.setExemptionFromOthers(StatusYesNo.class.cast(_exemptionFromOthers.unmarshall(stream, context)));
		value.setAutoLink(StatusYesNo.class.cast(_autoLink.unmarshall(stream, context)));
		// A false flag means no int follows, so the setter is skipped and the field keeps whatever
		// state new AdpDispReply() gave it; reading an int anyway would take the next field's data
		// and misalign every read after it.
		boolean windowWidthNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (windowWidthNotNull) {
			value.setWindowWidth(_windowWidth.unmarshallInt(stream, context));
		}
		boolean sliceWidthNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (sliceWidthNotNull) {
			value.setSliceWidth(_sliceWidth.unmarshallInt(stream, context));
		}
		value.setRegulationActivity(RegulationActivity.class.cast(_regulationActivity.unmarshall(stream, context)));
		value.setRegulationDescription(String.class.cast(_regulationDescription.unmarshall(stream, context)));
		value.setRegulationReason(RegulationReason.class.cast(_regulationReason.unmarshall(stream, context)));
		value.setTrafficVolumeDescription(String.class.cast(_trafficVolumeDescription.unmarshall(stream, context)));
		value.setTrafficVolumeSetId(String.class.cast(_trafficVolumeSetId.unmarshall(stream, context)));
		value.setSubPeriods((AmeSubPeriod[]) _subPeriods.unmarshall(stream, context));
		value.setSupplSubPeriods((AmeSupplSubPeriod[]) _supplSubPeriods.unmarshall(stream, context));
		value.setLinkedRegulations((String[]) _linkedRegulations.unmarshall(stream, context));
		value.setDnpIndicators(RegulationDNPIndicators.class.cast(_dnpIndicators.unmarshall(stream, context)));
	}
	/**
	 * Emits one child element per field, named by its Attributes constant, and omits any field
	 * that is null or, for the two int fields, reported null; an AdpDispReply with nothing set
	 * yields no children. The element order follows marshall, though fromXml does not depend on
	 * it.
	 */
	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		AdpDispReply value = AdpDispReply.class.cast(object);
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
		if (!value.isWindowWidthNull()) {
			stream.startNode(Attributes.windowWidth.name());
			// Writes the primitive through IntTypeMarshaller directly instead of _windowWidth,
			// passing false as the second argument; attributeFromXml reads it back with
			// fromXmlPrimitive and the same false argument.
			IntTypeMarshaller.instance.toXml(value.getWindowWidth(), false, stream, context);
			stream.endNode();
		}
		if (!value.isSliceWidthNull()) {
			stream.startNode(Attributes.sliceWidth.name());
			IntTypeMarshaller.instance.toXml(value.getSliceWidth(), false, stream, context);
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
		if (value.getSubPeriods() != null) {
			stream.startNode(Attributes.subPeriods.name());
			_subPeriods.toXml(value.getSubPeriods(), stream, context);
			stream.endNode();
		}
		if (value.getSupplSubPeriods() != null) {
			stream.startNode(Attributes.supplSubPeriods.name());
			_supplSubPeriods.toXml(value.getSupplSubPeriods(), stream, context);
			stream.endNode();
		}
		if (value.getLinkedRegulations() != null) {
			stream.startNode(Attributes.linkedRegulations.name());
			_linkedRegulations.toXml(value.getLinkedRegulations(), stream, context);
			stream.endNode();
		}
		if (value.getDnpIndicators() != null) {
			stream.startNode(Attributes.dnpIndicators.name());
			_dnpIndicators.toXml(value.getDnpIndicators(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Steps into each child with moveDown and back out with moveUp around each attributeFromXml
	 * call. Elements may come in any order, a repeated element overwrites the earlier value, and
	 * an absent element leaves its field unset.
	 */
	@Override
	public AdpDispReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AdpDispReply value = new AdpDispReply();
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Maps the current element's name to an Attributes constant and sets the matching field. An
	 * unknown name makes valueOf throw IllegalArgumentException while attribute is still null, so
	 * that exception is swallowed and replaced by the "No attribute ... in class AdpDispReply"
	 * error; an IllegalArgumentException from a known field's own parsing is rethrown unchanged.
	 * Returns true whenever it returns normally.
	 */
	protected boolean attributeFromXml(AdpDispReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf matches the exact, case-sensitive name: an element named WindowWidth matches
			// no constant.
			attribute = Attributes.valueOf(stream.getNodeName());
		switch (attribute) {
			case lastModified:
			value.setLastModified(DateTime.class.cast(_lastModified.fromXml(stream, context)));
			result = true;
			break;
			case rgUId:
			value.setRgUId(RgUId.class.cast(_rgUId.fromXml(stream, context)));
			result = true;
			break;
			case regulationId:
			value.setRegulationId(String.class.cast(_regulationId.fromXml(stream, context)));
			result = true;
			break;
			case trafficVolumeId:
			value.setTrafficVolumeId(String.class.cast(_trafficVolumeId.fromXml(stream, context)));
			result = true;
			break;
			case regulationStart:
			value.setRegulationStart(DateTime.class.cast(_regulationStart.fromXml(stream, context)));
			result = true;
			break;
			case regulationEnd:
			value.setRegulationEnd(DateTime.class.cast(_regulationEnd.fromXml(stream, context)));
			result = true;
			break;
			case flightConfirmationFlag:
			value.setFlightConfirmationFlag(FlightConfirmationFlag.class
						.cast(_flightConfirmationFlag.fromXml(stream, context)));
			result = true;
			break;
			case exemptionFromOthers:
			value.setExemptionFromOthers(StatusYesNo.class.cast(_exemptionFromOthers.fromXml(stream, context)));
			result = true;
			break;
			case autoLink:
			value.setAutoLink(StatusYesNo.class.cast(_autoLink.fromXml(stream, context)));
			result = true;
			break;
			case windowWidth:
			// Both int fields skip their attribute marshaller and parse the primitive directly,
			// mirroring toXml.
			value.setWindowWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			result = true;
			break;
			case sliceWidth:
			value.setSliceWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			result = true;
			break;
			case regulationActivity:
			value.setRegulationActivity(RegulationActivity.class.cast(_regulationActivity.fromXml(stream, context)));
			result = true;
			break;
			case regulationDescription:
			value.setRegulationDescription(String.class.cast(_regulationDescription.fromXml(stream, context)));
			result = true;
			break;
			case regulationReason:
			value.setRegulationReason(RegulationReason.class.cast(_regulationReason.fromXml(stream, context)));
			result = true;
			break;
			case trafficVolumeDescription:
			value.setTrafficVolumeDescription(String.class.cast(_trafficVolumeDescription.fromXml(stream, context)));
			result = true;
			break;
			case trafficVolumeSetId:
			value.setTrafficVolumeSetId(String.class.cast(_trafficVolumeSetId.fromXml(stream, context)));
			result = true;
			break;
			case subPeriods:
			value.setSubPeriods((AmeSubPeriod[]) _subPeriods.fromXml(stream, context));
			result = true;
			break;
			case supplSubPeriods:
			value.setSupplSubPeriods((AmeSupplSubPeriod[]) _supplSubPeriods.fromXml(stream, context));
			result = true;
			break;
			case linkedRegulations:
			value.setLinkedRegulations((String[]) _linkedRegulations.fromXml(stream, context));
			result = true;
			break;
			case dnpIndicators:
			value.setDnpIndicators(RegulationDNPIndicators.class.cast(_dnpIndicators.fromXml(stream, context)));
			result = true;
			break;
		}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// result stays false only for an unknown name, since every case sets it to true; the
		// message quotes the offending node name.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdpDispReply");
		}
		return result;
	}

}
