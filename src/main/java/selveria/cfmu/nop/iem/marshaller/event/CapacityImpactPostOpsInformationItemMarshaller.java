/*
 * Converts CapacityImpactPostOpsInformationItem objects to and from a positional binary stream and
 * an XML tree, covering thirteen attributes without calling a superclass for any of them.
 * initialise builds one attribute marshaller per field and must run before any conversion, since
 * the fields stay null until then. marshall and unmarshall walk the fields in one fixed order,
 * putting a boolean presence flag before each of the six int fields. toXml emits a child node per
 * set field, and fromXml sends each child through attributeFromXml, which rejects names it does
 * not know.
 */
package selveria.cfmu.nop.iem.marshaller.event;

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
import selveria.cfmu.flight.iem.RegulationReason;
import selveria.cfmu.flight.iem.marshaller.RegulationReasonMarshaller;
import selveria.cfmu.nop.iem.event.CapacityImpactPostOpsInformationItem;
import selveria.cfmu.portal.iem.StyledText;
import selveria.cfmu.portal.iem.marshaller.StyledTextMarshaller;

/**
 * Marshaller for CapacityImpactPostOpsInformationItem
 *
 */
public final class CapacityImpactPostOpsInformationItemMarshaller extends ClassMarshaller {
	/**
	 * List of attributes for {@link CapacityImpactPostOpsInformationItemMarshaller}
	 *
	 */
	public enum Attributes {
		/**
		 * Constant names are the XML node names written by toXml and matched by valueOf in
		 * attributeFromXml; every constant has a case in that switch, so renaming one changes the
		 * XML format in both directions.
		 */
		id,
		fmp,
		referenceLocationId,
		regulationId,
		regulationReason,
		regulationStartTime,
		regulationEndTime,
		regulationCancelTime,
		regulatedFlightCount,
		delayedFlightCount,
		totalDelay,
		nmRemarks,
		nmComments;
	}
	/**
	 * Single instance
	 */
	public static final CapacityImpactPostOpsInformationItemMarshaller instance =
		new CapacityImpactPostOpsInformationItemMarshaller(CapacityImpactPostOpsInformationItem.class, false, true);
	/**
	 * All are null until initialise assigns them. The six int attribute marshallers serve only the
	 * binary path; toXml and attributeFromXml use IntTypeMarshaller.instance directly for those
	 * fields.
	 */
	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _fmp;
	public AttributeMarshaller<Attributes> _referenceLocationId;
	public AttributeMarshaller<Attributes> _regulationId;
	public AttributeMarshaller<Attributes> _regulationReason;
	public AttributeMarshaller<Attributes> _regulationStartTime;
	public AttributeMarshaller<Attributes> _regulationEndTime;
	public AttributeMarshaller<Attributes> _regulationCancelTime;
	public AttributeMarshaller<Attributes> _regulatedFlightCount;
	public AttributeMarshaller<Attributes> _delayedFlightCount;
	public AttributeMarshaller<Attributes> _totalDelay;
	public AttributeMarshaller<Attributes> _nmRemarks;
	public AttributeMarshaller<Attributes> _nmComments;
	/**
	 * Constructor
	 * @param type class for this marshaller
	 * @param isAbstract whether this marshaller marshalls an abstract class
	 * @param isFinal whether this marshaller marshalls a final class
	 */
	protected CapacityImpactPostOpsInformationItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// Passes the type and flags to ClassMarshaller unchanged; the shared instance passes false
		// and true.
		super(type, isAbstract, isFinal);
	}
	/**
	 * Initialise the marshaller
	 * @overrides super_class
	 */
	@Override
	public void initialise() {
		// Superclass set-up runs first, then one marshaller per attribute in the same order as the
		// Attributes constants.
		super.initialise();
		// id, fmp, referenceLocationId and regulationId are plain strings sharing the string type
		// marshaller.
		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_fmp = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_referenceLocationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The regulation reason is wrapped in an EnumTypeMarshaller around
		// RegulationReasonMarshaller; both unmarshall paths cast its result to RegulationReason.
		_regulationReason = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RegulationReasonMarshaller.instance));
		// Times and counts are primitive ints, so whether each is set comes from a separate
		// null-test method on the item rather than from a null reference.
		_regulationStartTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_regulationEndTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_regulationCancelTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_regulatedFlightCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_delayedFlightCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_totalDelay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		// Remarks and comments use the StyledText type marshaller, as CapacityImpactMarshaller
		// does for its text fields.
		_nmRemarks = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
		_nmComments = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
	}
	/**
	 * Marshall
	 * @overrides super_class
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// No superclass call: the binary record holds only the fields written below, in an order
		// that unmarshall must match exactly.
		CapacityImpactPostOpsInformationItem objectType = CapacityImpactPostOpsInformationItem.class.cast(object);
		// String, enum and StyledText fields go to their attribute marshallers as the getters
		// return them, with no presence flag written here.
		_id.marshall(objectType.getId(), stream, context);
		_fmp.marshall(objectType.getFmp(), stream, context);
		_referenceLocationId.marshall(objectType.getReferenceLocationId(), stream, context);
		_regulationId.marshall(objectType.getRegulationId(), stream, context);
		_regulationReason.marshall(objectType.getRegulationReason(), stream, context);
		// Each int field is written as a boolean flag and then, only when set, the value: a start
		// time of 600 gives true then 600, an unset one gives false alone, and the reader uses the
		// flag to know whether an int follows.
		boolean regulationStartTimeIsNotNull = !objectType.isRegulationStartTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulationStartTimeIsNotNull, stream, context);
		if (regulationStartTimeIsNotNull) {
			_regulationStartTime.marshall(objectType.getRegulationStartTime(), stream, context);
		}
		boolean regulationEndTimeIsNotNull = !objectType.isRegulationEndTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulationEndTimeIsNotNull, stream, context);
		if (regulationEndTimeIsNotNull) {
			_regulationEndTime.marshall(objectType.getRegulationEndTime(), stream, context);
		}
		// The cancel time follows the same flag-then-value pattern; the three times come before
		// the three counts.
		boolean regulationCancelTimeIsNotNull = !objectType.isRegulationCancelTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulationCancelTimeIsNotNull, stream, context);
		if (regulationCancelTimeIsNotNull) {
			_regulationCancelTime.marshall(objectType.getRegulationCancelTime(), stream, context);
		}
		boolean regulatedFlightCountIsNotNull = !objectType.isRegulatedFlightCountNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulatedFlightCountIsNotNull, stream, context);
		if (regulatedFlightCountIsNotNull) {
			_regulatedFlightCount.marshall(objectType.getRegulatedFlightCount(), stream, context);
		}
		boolean delayedFlightCountIsNotNull = !objectType.isDelayedFlightCountNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(delayedFlightCountIsNotNull, stream, context);
		if (delayedFlightCountIsNotNull) {
			_delayedFlightCount.marshall(objectType.getDelayedFlightCount(), stream, context);
		}
		boolean totalDelayIsNotNull = !objectType.isTotalDelayNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(totalDelayIsNotNull, stream, context);
		if (totalDelayIsNotNull) {
			_totalDelay.marshall(objectType.getTotalDelay(), stream, context);
		}
		// The two styled texts close the record.
		_nmRemarks.marshall(objectType.getNmRemarks(), stream, context);
		_nmComments.marshall(objectType.getNmComments(), stream, context);
	}
	/**
	 * Unmarshall
	 * @overrides super_class
	 */
	@Override
	public CapacityImpactPostOpsInformationItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Starts from a fresh item and fills it through the protected overload below.
		CapacityImpactPostOpsInformationItem object = new CapacityImpactPostOpsInformationItem();
		unmarshall(object, stream, context);
		return object;
	}
	/**
	 * Unmarshall into object
	 */
	protected void unmarshall(CapacityImpactPostOpsInformationItem object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads fields in exactly the order marshall wrote them; a field added, removed or moved
		// on one side alone shifts every later read and corrupts the rest of the item.
		String id = (String) _id.unmarshall(stream, context);
		object.setId(id);
		String fmp = (String) _fmp.unmarshall(stream, context);
		object.setFmp(fmp);
		String referenceLocationId = (String) _referenceLocationId.unmarshall(stream, context);
		object.setReferenceLocationId(referenceLocationId);
		String regulationId = (String) _regulationId.unmarshall(stream, context);
		object.setRegulationId(regulationId);
		RegulationReason regulationReason = (RegulationReason) _regulationReason.unmarshall(stream, context);
		object.setRegulationReason(regulationReason);
		// A false flag means no int was written, so nothing is read and the setter is not called,
		// leaving the field as a new item has it.
		boolean regulationStartTimeIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulationStartTimeIsNotNull) {
			int regulationStartTimePrimitive = _regulationStartTime.unmarshallInt(stream, context);
			object.setRegulationStartTime(regulationStartTimePrimitive);
		}
		boolean regulationEndTimeIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulationEndTimeIsNotNull) {
			int regulationEndTimePrimitive = _regulationEndTime.unmarshallInt(stream, context);
			object.setRegulationEndTime(regulationEndTimePrimitive);
		}
		boolean regulationCancelTimeIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulationCancelTimeIsNotNull) {
			int regulationCancelTimePrimitive = _regulationCancelTime.unmarshallInt(stream, context);
			object.setRegulationCancelTime(regulationCancelTimePrimitive);
		}
		boolean regulatedFlightCountIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulatedFlightCountIsNotNull) {
			int regulatedFlightCountPrimitive = _regulatedFlightCount.unmarshallInt(stream, context);
			object.setRegulatedFlightCount(regulatedFlightCountPrimitive);
		}
		boolean delayedFlightCountIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (delayedFlightCountIsNotNull) {
			int delayedFlightCountPrimitive = _delayedFlightCount.unmarshallInt(stream, context);
			object.setDelayedFlightCount(delayedFlightCountPrimitive);
		}
		boolean totalDelayIsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (totalDelayIsNotNull) {
			int totalDelayPrimitive = _totalDelay.unmarshallInt(stream, context);
			object.setTotalDelay(totalDelayPrimitive);
		}
		// The casts assume the StyledText marshaller built in initialise returns StyledText.
		StyledText nmRemarks = (StyledText) _nmRemarks.unmarshall(stream, context);
		object.setNmRemarks(nmRemarks);
		StyledText nmComments = (StyledText) _nmComments.unmarshall(stream, context);
		object.setNmComments(nmComments);
	}
	/**
	 * Marshall into XML
	 * @overrides super_class
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		// No superclass call and no positional layout: each field becomes a child node named after
		// its Attributes constant, written only when non-null or, for ints, only when its null
		// test is false.
		CapacityImpactPostOpsInformationItem objectType = CapacityImpactPostOpsInformationItem.class.cast(object);
		if (objectType.getId() != null) {
			stream.startNode(Attributes.id.name());
			_id.toXml(objectType.getId(), stream, context);
			stream.endNode();
		}
		if (objectType.getFmp() != null) {
			stream.startNode(Attributes.fmp.name());
			_fmp.toXml(objectType.getFmp(), stream, context);
			stream.endNode();
		}
		if (objectType.getReferenceLocationId() != null) {
			stream.startNode(Attributes.referenceLocationId.name());
			_referenceLocationId.toXml(objectType.getReferenceLocationId(), stream, context);
			stream.endNode();
		}
		if (objectType.getRegulationId() != null) {
			stream.startNode(Attributes.regulationId.name());
			_regulationId.toXml(objectType.getRegulationId(), stream, context);
			stream.endNode();
		}
		if (objectType.getRegulationReason() != null) {
			stream.startNode(Attributes.regulationReason.name());
			_regulationReason.toXml(objectType.getRegulationReason(), stream, context);
			stream.endNode();
		}
		// Int fields go through IntTypeMarshaller.instance directly rather than their attribute
		// marshallers; attributeFromXml reads them back the same way with the same false argument.
		if (!objectType.isRegulationStartTimeNull()) {
			stream.startNode(Attributes.regulationStartTime.name());
			IntTypeMarshaller.instance.toXml(objectType.getRegulationStartTime(), false, stream, context);
			stream.endNode();
		}
		if (!objectType.isRegulationEndTimeNull()) {
			stream.startNode(Attributes.regulationEndTime.name());
			IntTypeMarshaller.instance.toXml(objectType.getRegulationEndTime(), false, stream, context);
			stream.endNode();
		}
		if (!objectType.isRegulationCancelTimeNull()) {
			stream.startNode(Attributes.regulationCancelTime.name());
			IntTypeMarshaller.instance.toXml(objectType.getRegulationCancelTime(), false, stream, context);
			stream.endNode();
		}
		if (!objectType.isRegulatedFlightCountNull()) {
			stream.startNode(Attributes.regulatedFlightCount.name());
			IntTypeMarshaller.instance.toXml(objectType.getRegulatedFlightCount(), false, stream, context);
			stream.endNode();
		}
		if (!objectType.isDelayedFlightCountNull()) {
			stream.startNode(Attributes.delayedFlightCount.name());
			IntTypeMarshaller.instance.toXml(objectType.getDelayedFlightCount(), false, stream, context);
			stream.endNode();
		}
		if (!objectType.isTotalDelayNull()) {
			stream.startNode(Attributes.totalDelay.name());
			IntTypeMarshaller.instance.toXml(objectType.getTotalDelay(), false, stream, context);
			stream.endNode();
		}
		// A null remark or comment produces no node, so fromXml leaves it as a new item has it.
		if (objectType.getNmRemarks() != null) {
			stream.startNode(Attributes.nmRemarks.name());
			_nmRemarks.toXml(objectType.getNmRemarks(), stream, context);
			stream.endNode();
		}
		if (objectType.getNmComments() != null) {
			stream.startNode(Attributes.nmComments.name());
			_nmComments.toXml(objectType.getNmComments(), stream, context);
			stream.endNode();
		}
	}
	/**
	 * Unmarshall from XML
	 * @overrides super_class
	 */
	@Override
	public CapacityImpactPostOpsInformationItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Children are read in whatever order they appear; a repeated node calls its setter again
		// and the later value wins. Fields with no node keep the state of a new item.
		CapacityImpactPostOpsInformationItem object = new CapacityImpactPostOpsInformationItem();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			// The result is not checked because attributeFromXml throws instead of returning
			// false.
			attributeFromXml(object, stream, context);
			stream.moveUp();
		}
		return object;
	}
	/**
	 * Unmarshall a single attribute into object
	 * @param object where to set the attribute
	 * @param stream
	 * @param context of unmarshalling
	 * @return true if the attribute was processed, false otherwise
	 */
	protected boolean attributeFromXml(CapacityImpactPostOpsInformationItem object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown node name makes valueOf throw IllegalArgumentException while attribute is
			// still null; the catch swallows it and the check after the try raises a message
			// naming the node and class.
			attribute = Attributes.valueOf(stream.getNodeName());
			// Every Attributes constant has a case here, so a recognised name sets result to true
			// unless reading its value throws.
			switch (attribute) {
				case id:
					String id = (String) _id.fromXml(stream, context);
					object.setId(id);
					result = true;
					break;
				case fmp:
					String fmp = (String) _fmp.fromXml(stream, context);
					object.setFmp(fmp);
					result = true;
					break;
				case referenceLocationId:
					String referenceLocationId = (String) _referenceLocationId.fromXml(stream, context);
					object.setReferenceLocationId(referenceLocationId);
					result = true;
					break;
				case regulationId:
					String regulationId = (String) _regulationId.fromXml(stream, context);
					object.setRegulationId(regulationId);
					result = true;
					break;
				case regulationReason:
					RegulationReason regulationReason = (RegulationReason) _regulationReason.fromXml(stream, context);
					object.setRegulationReason(regulationReason);
					result = true;
					break;
				// Int fields bypass their attribute marshallers here, as in toXml, and the parsed
				// primitive goes straight to the setter.
				case regulationStartTime:
					int regulationStartTimePrimitive = IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context);
					object.setRegulationStartTime(regulationStartTimePrimitive);
					result = true;
					break;
				case regulationEndTime:
					int regulationEndTimePrimitive = IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context);
					object.setRegulationEndTime(regulationEndTimePrimitive);
					result = true;
					break;
				case regulationCancelTime:
					int regulationCancelTimePrimitive = IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context);
					object.setRegulationCancelTime(regulationCancelTimePrimitive);
					result = true;
					break;
				case regulatedFlightCount:
					int regulatedFlightCountPrimitive = IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context);
					object.setRegulatedFlightCount(regulatedFlightCountPrimitive);
					result = true;
					break;
				case delayedFlightCount:
					int delayedFlightCountPrimitive = IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context);
					object.setDelayedFlightCount(delayedFlightCountPrimitive);
					result = true;
					break;
				case totalDelay:
					int totalDelayPrimitive = IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context);
					object.setTotalDelay(totalDelayPrimitive);
					result = true;
					break;
				case nmRemarks:
					StyledText nmRemarks = (StyledText) _nmRemarks.fromXml(stream, context);
					object.setNmRemarks(nmRemarks);
					result = true;
					break;
				case nmComments:
					StyledText nmComments = (StyledText) _nmComments.fromXml(stream, context);
					object.setNmComments(nmComments);
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched, so the exception came from reading that
			// field's value and is rethrown rather than reported as a missing attribute.
			if (attribute != null) {
				throw e;
			}
		}
		// Unlike CapacityImpactMarshaller there is no superclass fallback, so an unknown name
		// always fails here; a child named foo gives No attribute foo in class
		// CapacityImpactPostOpsInformationItem and stops fromXml.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CapacityImpactPostOpsInformationItem");
		}
		// Only reached with result true, since every false result has thrown above.
		return result;
	}
}
