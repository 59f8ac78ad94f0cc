/*
 * Converts FlightStatusCondition objects to and from a positional binary stream and an XML tree.
 * It adds one FlightStatus enum attribute, value, after the fields ConditionMarshaller handles.
 * Encoding of the enum itself is delegated to FlightStatusMarshaller through an EnumTypeMarshaller
 * held in _value, which initialise assigns and every conversion method needs. Binary writing and
 * reading handle the superclass fields first and value second. XML reading dispatches each child
 * element by name, handling value here and deferring other names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.FlightStatus;
import selveria.cfmu.cua.domain.env.rs.trees.FlightStatusCondition;

public class FlightStatusConditionMarshaller extends ConditionMarshaller {

	static public final FlightStatusConditionMarshaller instance = new FlightStatusConditionMarshaller(FlightStatusCondition.class, false, false);

	protected FlightStatusConditionMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
		super(clazz, isAbstract, isFinal);
	}
	
	static public enum Attributes {
		value
	}
	
	public AttributeMarshaller<Attributes> _value;

	@Override
	public void initialise() {
		super.initialise();
		// Built fresh on each initialise call around the FlightStatusMarshaller singleton; until
		// then _value is null.
		_value = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightStatus>(FlightStatusMarshaller.instance));
	}

	@Override
	public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(instance, stream, context);
		FlightStatusCondition aFlightStatusCondition = FlightStatusCondition.class.cast(instance);
		// Must stay after super.marshall so that its position matches the read in unmarshall.
		_value.marshall(aFlightStatusCondition.getValue(), stream, context);
	}

	@Override
	public FlightStatusCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		FlightStatusCondition aFlightStatusCondition = new FlightStatusCondition();
		unmarshall(aFlightStatusCondition, stream, context);
		return aFlightStatusCondition;
	}

	protected void unmarshall(FlightStatusCondition aFlightStatusCondition, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(aFlightStatusCondition, stream, context);
		// The cast holds because _value wraps FlightStatusMarshaller.
		aFlightStatusCondition.setValue((FlightStatus) _value.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(instance, stream, context);
		FlightStatusCondition aFlightStatusCondition = FlightStatusCondition.class.cast(instance);
		// No value element is emitted when value is null, and the XML reader then leaves it unset.
		if (aFlightStatusCondition.getValue() != null) {
			stream.startNode(Attributes.value.name());
			_value.toXml(aFlightStatusCondition.getValue(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public FlightStatusCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		FlightStatusCondition aFlightStatusCondition = new FlightStatusCondition();
		// One attribute per child element; if value occurs twice, the last occurrence is kept.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(aFlightStatusCondition, stream, context);
			stream.moveUp();
		}
		return aFlightStatusCondition;
	}

	protected boolean attributeFromXml(FlightStatusCondition aFlightStatusCondition, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unrecognised name throws here before attribute is assigned, which the catch
			// relies on.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case value:
				aFlightStatusCondition.setValue((FlightStatus) _value.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException anIllegalArgumentException) {
			// A recognised name whose content failed to convert is rethrown rather than handed to
			// the superclass.
			if (attribute != null) {
				throw anIllegalArgumentException;
			}
			//That just means that attribute name does not exist in this class
		}
		// Superclass attributes are tried next; if they also fail, an exception names the unknown
		// element.
		if (result == false) {
			result = super.attributeFromXml(aFlightStatusCondition, stream, context);
		}
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightStatusCondition");
		}
		return result;
	}

}
