/*
 * Converts AnmReply objects to and from a binary stream and an XML tree. initialise builds one
 * attribute marshaller per field, and the binary and XML methods both use them, so initialise must
 * run first or those fields are still null. The binary path writes every field in one fixed order,
 * with a boolean presence flag ahead of each of the three int fields, and unmarshall reads them
 * back in that same order. The XML path writes only the fields that are present, each as a child
 * node named after an Attributes constant, and fromXml dispatches on each child's name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.AnmReply;
import selveria.cfmu.cua.domain.atfcm.RegulationReason;
import selveria.cfmu.cua.domain.atfcm.RegulationState;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller class for AnmReply
 */
public class AnmReplyMarshaller extends ClassMarshaller {

	/**
	 * Shared instance, built as neither abstract nor final; its attribute fields stay null until
	 * initialise runs on it.
	 */
	public static final AnmReplyMarshaller instance = new AnmReplyMarshaller(AnmReply.class, false, false);
	
	/**
	 * toXml uses each constant's name() as an XML node name, and attributeFromXml parses it back
	 * with valueOf, so renaming a constant changes the XML format on both sides; binary field
	 * order comes from marshall, not from this declaration order.
	 */
	public enum Attributes { 
		published, 
		regulationId, 
		regulationStart, 
		regulationEnd, 
		regulationReason, 
		trafficVolumeDescription, 
		trafficVolumeSetId, 
		minFlightlevel, 
		maxFlightLevel, 
		anmDescription, 
		regulationState, 
		regulationSequenceNumber 
	};

	/**
	 * Protected so subclasses can pass their own type and flags to the base class.
	 */
	protected AnmReplyMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Each of these fields holds the marshaller for one AnmReply field and is assigned only in
	 * initialise.
	 */
	public AttributeMarshaller<Attributes> _published;

	public AttributeMarshaller<Attributes> _regulationId;

	public AttributeMarshaller<Attributes> _regulationStart;

	public AttributeMarshaller<Attributes> _regulationEnd;

	public AttributeMarshaller<Attributes> _regulationReason;

	public AttributeMarshaller<Attributes> _trafficVolumeDescription;

	public AttributeMarshaller<Attributes> _trafficVolumeSetId;

	/**
	 * The three int attribute marshallers are used only on the binary path; toXml and
	 * attributeFromXml call IntTypeMarshaller.instance directly instead.
	 */
	public AttributeMarshaller<Attributes> _minFlightlevel;

	public AttributeMarshaller<Attributes> _maxFlightLevel;

	public AttributeMarshaller<Attributes> _anmDescription;

	public AttributeMarshaller<Attributes> _regulationState;

	public AttributeMarshaller<Attributes> _regulationSequenceNumber;

	@Override
	public void initialise() {
		// Base setup runs before the per-field marshallers are assigned.
		super.initialise();
		
		// All DateTime fields share the type marshaller exposed by DateTimeMarshaller.instance.
		_published = new AttributeMarshaller<Attributes>(
			DateTimeMarshaller.instance.getTypeMarshaller()
		);

		_regulationId = new AttributeMarshaller<Attributes>(
			StringTypeMarshaller.instance
		);

		_regulationStart = new AttributeMarshaller<Attributes>(
			DateTimeMarshaller.instance.getTypeMarshaller()
		);

		_regulationEnd = new AttributeMarshaller<Attributes>(
			DateTimeMarshaller.instance.getTypeMarshaller()
		);

		// Enum fields are wrapped in an EnumTypeMarshaller built around that enum's own marshaller
		// instance.
		_regulationReason = new AttributeMarshaller<Attributes>(
			new EnumTypeMarshaller(RegulationReasonMarshaller.instance)
		);

		_trafficVolumeDescription = new AttributeMarshaller<Attributes>(
			StringTypeMarshaller.instance
		);

		_trafficVolumeSetId = new AttributeMarshaller<Attributes>(
			StringTypeMarshaller.instance
		);

		_minFlightlevel = new AttributeMarshaller<Attributes>(
			IntTypeMarshaller.instance
		);

		_maxFlightLevel = new AttributeMarshaller<Attributes>(
			IntTypeMarshaller.instance
		);

		_anmDescription = new AttributeMarshaller<Attributes>(
			StringTypeMarshaller.instance
		);

		_regulationState = new AttributeMarshaller<Attributes>(
			new EnumTypeMarshaller(RegulationStateMarshaller.instance)
		);

		_regulationSequenceNumber = new AttributeMarshaller<Attributes>(
			IntTypeMarshaller.instance
		);
	}

	/**
	 * Writes the fields strictly in this sequence and unmarshall reads them in the same sequence,
	 * so reordering, adding or removing a step here without the matching change there misaligns
	 * every later field.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

		// The cast throws ClassCastException when o is not an AnmReply; a null o passes the cast
		// and then fails on the first getter.
		AnmReply value = AnmReply.class.cast(o);
		
		_published.marshall(value.getPublished(), stream, context);

		_regulationId.marshall(value.getRegulationId(), stream, context);

		_regulationStart.marshall(value.getRegulationStart(), stream, context);

		_regulationEnd.marshall(value.getRegulationEnd(), stream, context);

		_regulationReason.marshall(value.getRegulationReason(), stream, context);

		_trafficVolumeDescription.marshall(value.getTrafficVolumeDescription(), stream, context);

		_trafficVolumeSetId.marshall(value.getTrafficVolumeSetId(), stream, context);

		{
			// Int fields get an explicit presence flag: an absent min flight level writes only the
			// boolean false, while a present one writes true followed by the int.
			boolean notNull = !value.isMinFlightlevelNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			
			if (notNull) {
				_minFlightlevel.marshall(value.getMinFlightlevel(), stream, context);
			}
		}
		
		{
			boolean notNull = !value.isMaxFlightLevelNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			
			if (notNull) {
				_maxFlightLevel.marshall(value.getMaxFlightLevel(), stream, context);
			}
		}

		_anmDescription.marshall(value.getAnmDescription(), stream, context);

		_regulationState.marshall(value.getRegulationState(), stream, context);

		{
			boolean notNull = !value.isRegulationSequenceNumberNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			
			if (notNull) {
				_regulationSequenceNumber.marshall(value.getRegulationSequenceNumber(), stream, context);
			}
		}
	}

	@Override
	public AnmReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		
		// Builds an empty reply and fills it through the protected overload, which subclasses can
		// call to fill their own instances.
		AnmReply value = new AnmReply();
		unmarshall(value, stream, context);
		return value;
		
	}

	/**
	 * Must consume the stream in exactly the order marshall produced it, including the three
	 * presence flags.
	 */
	protected void unmarshall(AnmReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		value.setPublished((DateTime) _published.unmarshall(stream, context));

		value.setRegulationId((String) _regulationId.unmarshall(stream, context));

		value.setRegulationStart((DateTime) _regulationStart.unmarshall(stream, context));

		value.setRegulationEnd((DateTime) _regulationEnd.unmarshall(stream, context));

		value.setRegulationReason((RegulationReason) _regulationReason.unmarshall(stream, context));

		value.setTrafficVolumeDescription((String) _trafficVolumeDescription.unmarshall(stream, context));

		value.setTrafficVolumeSetId((String) _trafficVolumeSetId.unmarshall(stream, context));

		{
			// When the flag is false no int follows in the stream and the setter is skipped,
			// leaving whatever new AnmReply() holds for that field.
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			
			if (notNull) {
				// unmarshallInt returns the primitive directly, so no cast is needed, unlike the
				// object fields.
				value.setMinFlightlevel(_minFlightlevel.unmarshallInt(stream, context));
			}
		}

		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			
			if (notNull) {
				value.setMaxFlightLevel(_maxFlightLevel.unmarshallInt(stream, context));
			}
		}

		value.setAnmDescription((String) _anmDescription.unmarshall(stream, context));

		value.setRegulationState((RegulationState) _regulationState.unmarshall(stream, context));

		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			
			if (notNull) {
				value.setRegulationSequenceNumber(_regulationSequenceNumber.unmarshallInt(stream, context));
			}
		}
	}

	/**
	 * Each non-null field becomes one child node wrapped in startNode and endNode; absent fields
	 * produce no node, so fromXml simply leaves them unset.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

		AnmReply value = AnmReply.class.cast(o);
		
		if (value.getPublished() != null) {
			stream.startNode(Attributes.published.name());
			_published.toXml(value.getPublished(), stream, context);
			stream.endNode();
		}

		if (value.getRegulationId() != null) {
			stream.startNode(Attributes.regulationId.name());
			_regulationId.toXml(value.getRegulationId(), stream, context);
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

		// Int fields use their null-check methods instead of a null comparison, mirroring the
		// presence flags of the binary path.
		if (!value.isMinFlightlevelNull()) {
			stream.startNode(Attributes.minFlightlevel.name());
			// Passes false to IntTypeMarshaller.toXml, matching the false passed to
			// fromXmlPrimitive when the value is read back.
			IntTypeMarshaller.instance.toXml(value.getMinFlightlevel(), false, stream, context);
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

		if (value.getRegulationState() != null) {
			stream.startNode(Attributes.regulationState.name());
			_regulationState.toXml(value.getRegulationState(), stream, context);
			stream.endNode();
		}

		if (!value.isRegulationSequenceNumberNull()) {
			stream.startNode(Attributes.regulationSequenceNumber.name());
			IntTypeMarshaller.instance.toXml(value.getRegulationSequenceNumber(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public AnmReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		
		// An element with no children yields a reply with nothing set; if a name repeats, the
		// later child's value overwrites the earlier one, and children may come in any order.
		AnmReply value = new AnmReply();

		while (stream.hasMoreChildren()) {
			// Each child is entered with moveDown and left with moveUp so that attributeFromXml
			// reads only that child's node name and content.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}

	/**
	 * Returns true or throws; a false result never reaches the caller because it is turned into an
	 * exception below.
	 */
	protected boolean attributeFromXml(AnmReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown name, which the catch below
			// turns into result false.
			attribute = Attributes.valueOf(stream.getNodeName());

			// Every constant has a case that sets its field and marks result true, so a name that
			// valueOf accepts always ends with result true unless its parser throws.
			switch (attribute) {

				case published:
					value.setPublished((DateTime) _published.fromXml(stream, context));
					result = true;
					break;
				case regulationId:
					value.setRegulationId((String) _regulationId.fromXml(stream, context));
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
				case minFlightlevel:
					// Int values are parsed as primitives with the same false argument that toXml
					// uses, and the setter is called directly.
					value.setMinFlightlevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
				case regulationState:
					value.setRegulationState((RegulationState) _regulationState.fromXml(stream, context));
					result = true;
					break;
				case regulationSequenceNumber:
					value.setRegulationSequenceNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException iae) { 
			// A non-null attribute means valueOf succeeded, so the IllegalArgumentException came
			// from a field parser and is rethrown unchanged instead of being reported as an
			// unknown name.
			if (attribute != null) {
				throw iae;
			}
			// unknown node name; reported below
		}

		// For a child named foo, valueOf fails, attribute stays null and result stays false,
		// giving "No attribute foo in class AnmReply".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AnmReply");
		}

		return result;
	}
}
