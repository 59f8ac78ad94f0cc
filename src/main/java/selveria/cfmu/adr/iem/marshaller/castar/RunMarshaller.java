/*
 * Converts Run records to and from a binary stream and XML. For each of id, date, dailyCounter and
 * airac, the binary form writes a boolean presence flag, followed by the value only when it is
 * present. objectType then goes through an enum marshaller with no flag, and unmarshall reads the
 * same sequence back into a new Run. XML output has one child element per set field, and fromXml
 * dispatches each child element by name through attributeFromXml. Apart from initialise, no method
 * here calls into the parent class, so only these five attributes are handled.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.Run;
import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class RunMarshaller extends ClassMarshaller {

	/**
	 * A single shared instance. Its attribute marshallers stay null until initialise has been
	 * called.
	 */
	public static final RunMarshaller instance = new RunMarshaller(Run.class, false, true);

	public enum Attributes {
		id,
		date,
		dailyCounter,
		airac,
		objectType
	}

	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _date;
	public AttributeMarshaller<Attributes> _dailyCounter;
	public AttributeMarshaller<Attributes> _airac;
	public AttributeMarshaller<Attributes> _objectType;

	protected RunMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override public void initialise() {
		super.initialise();

		_id = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_date = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_dailyCounter = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
		_airac = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		// objectType values are encoded by an enum marshaller built over EnvObjectTypeMarshaller.
		_objectType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EnvObjectTypeMarshaller.instance));
	}

	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		final Run value = Run.class.cast(o);
		// Worked example: a Run with id 5, no date, dailyCounter 2 and no airac is written as
		// true, 5, false, true, 2, false, followed by the objectType encoding.
		boolean present = !value.isIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(present, stream, context);
		if (present) {
			_id.marshall(value.getId(), stream, context);
		}
		present = !value.isDateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(present, stream, context);
		if (present) {
			_date.marshall(value.getDate(), stream, context);
		}
		present = !value.isDailyCounterNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(present, stream, context);
		if (present) {
			_dailyCounter.marshall(value.getDailyCounter(), stream, context);
		}
		present = !value.isAiracNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(present, stream, context);
		if (present) {
			_airac.marshall(value.getAirac(), stream, context);
		}
		// objectType carries no presence flag, so any null handling falls to its attribute
		// marshaller, and unmarshall reads it unconditionally.
		_objectType.marshall(value.getObjectType(), stream, context);
	}

	public Run unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final Run value = new Run();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(final Run value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// Flags must be read in exactly the order marshall wrote them. When a flag is false, the
		// matching setter is never called on the new Run.
		boolean present = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (present) {
			value.setId(_id.unmarshallLong(stream, context));
		}
		present = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (present) {
			value.setDate(_date.unmarshallLong(stream, context));
		}
		present = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (present) {
			value.setDailyCounter(_dailyCounter.unmarshallShort(stream, context));
		}
		present = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (present) {
			value.setAirac(_airac.unmarshallInt(stream, context));
		}
		value.setObjectType((EnvObjectType) _objectType.unmarshall(stream, context));
	}

	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		final Run value = Run.class.cast(o);
		if (!value.isIdNull()) {
			stream.startNode(Attributes.id.name());
			// The XML path writes values through the primitive type marshallers directly, while
			// the binary path goes through the _id-style attribute marshallers.
			LongTypeMarshaller.instance.toXml(value.getId(), false, stream, context);
			stream.endNode();
		}
		if (!value.isDateNull()) {
			stream.startNode(Attributes.date.name());
			LongTypeMarshaller.instance.toXml(value.getDate(), false, stream, context);
			stream.endNode();
		}
		if (!value.isDailyCounterNull()) {
			stream.startNode(Attributes.dailyCounter.name());
			ShortTypeMarshaller.instance.toXml(value.getDailyCounter(), false, stream, context);
			stream.endNode();
		}
		if (!value.isAiracNull()) {
			stream.startNode(Attributes.airac.name());
			IntTypeMarshaller.instance.toXml(value.getAirac(), false, stream, context);
			stream.endNode();
		}
		// objectType is checked with a plain null test because it has no isNull accessor. A null
		// objectType therefore produces no element.
		if (value.getObjectType() != null) {
			stream.startNode(Attributes.objectType.name());
			_objectType.toXml(value.getObjectType(), stream, context);
			stream.endNode();
		}
	}

	public Run fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		final Run value = new Run();

		// Each child element is read between its own moveDown and moveUp. Element order does not
		// matter, and if a name repeats, the last one read is the one left in the Run.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(final Run value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For a name outside the enum, valueOf throws while attribute is still null, and the
			// catch swallows that. An IllegalArgumentException raised inside a case has attribute
			// set, so it propagates.
			attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
			switch(attribute) {
				case id:
					value.setId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;

				case date:
					value.setDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;

				case dailyCounter:
					value.setDailyCounter(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;

				case airac:
					value.setAirac(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;

				case objectType:
					value.setObjectType((EnvObjectType) _objectType.fromXml(stream, context));
					result = true;
					break;

				default:
					break;
             }
        } catch (final IllegalArgumentException e) {
             if (attribute != null) {
                 throw e;
             }
             // Attribute name is not part of the enum
        }
		// There is no parent fallback here, so any element name other than the five attributes
		// ends in this exception, which also stops fromXml.
		if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Run");
		}
		return result;
	}
}
