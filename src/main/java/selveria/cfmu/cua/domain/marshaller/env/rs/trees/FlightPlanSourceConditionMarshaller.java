/*
 * Converts FlightPlanSourceCondition objects to and from a positional binary stream and an XML
 * tree. It adds one FlightPlanSource enum attribute, value, after the fields ConditionMarshaller
 * handles. The attribute marshaller wraps FlightPlanSourceMarshaller.instance in an
 * EnumTypeMarshaller, so the encoding of each constant is defined in that class. initialise must
 * run before any conversion, because _value is assigned only there. Binary reading mirrors binary
 * writing field for field, and XML reading walks child elements through attributeFromXml, which
 * passes names other than value to the superclass.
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
import selveria.cfmu.cua.domain.env.rs.trees.FlightPlanSource;
import selveria.cfmu.cua.domain.env.rs.trees.FlightPlanSourceCondition;

public class FlightPlanSourceConditionMarshaller extends ConditionMarshaller {

	static public final FlightPlanSourceConditionMarshaller instance = new FlightPlanSourceConditionMarshaller(FlightPlanSourceCondition.class, false, false);

	protected FlightPlanSourceConditionMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
		super(clazz, isAbstract, isFinal);
	}
	
	static public enum Attributes {
		value
	}
	
	public AttributeMarshaller<Attributes> _value;

	@Override
	public void initialise() {
		super.initialise();
		// Builds a new EnumTypeMarshaller on each initialise call, around the shared
		// FlightPlanSourceMarshaller singleton.
		_value = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightPlanSource>(FlightPlanSourceMarshaller.instance));
	}

	@Override
	public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(instance, stream, context);
		FlightPlanSourceCondition aFlightPlanSourceCondition = FlightPlanSourceCondition.class.cast(instance);
		// Comes after the inherited fields; unmarshall must read it at the same position or every
		// later field is misaligned.
		_value.marshall(aFlightPlanSourceCondition.getValue(), stream, context);
	}

	@Override
	public FlightPlanSourceCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		FlightPlanSourceCondition aFlightPlanSourceCondition = new FlightPlanSourceCondition();
		unmarshall(aFlightPlanSourceCondition, stream, context);
		return aFlightPlanSourceCondition;
	}

	protected void unmarshall(FlightPlanSourceCondition aFlightPlanSourceCondition, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(aFlightPlanSourceCondition, stream, context);
		// The cast relies on _value having been built around FlightPlanSourceMarshaller in
		// initialise.
		aFlightPlanSourceCondition.setValue((FlightPlanSource) _value.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(instance, stream, context);
		FlightPlanSourceCondition aFlightPlanSourceCondition = FlightPlanSourceCondition.class.cast(instance);
		// A null value writes no element; reading such XML leaves the value unset.
		if (aFlightPlanSourceCondition.getValue() != null) {
			stream.startNode(Attributes.value.name());
			_value.toXml(aFlightPlanSourceCondition.getValue(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public FlightPlanSourceCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		FlightPlanSourceCondition aFlightPlanSourceCondition = new FlightPlanSourceCondition();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			// Each child sets one attribute; a repeated value element replaces the earlier one.
			attributeFromXml(aFlightPlanSourceCondition, stream, context);
			stream.moveUp();
		}
		return aFlightPlanSourceCondition;
	}

	protected boolean attributeFromXml(FlightPlanSourceCondition aFlightPlanSourceCondition, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For a name outside Attributes, valueOf throws while attribute is still null, so the
			// catch treats it as belonging to another class level.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case value:
				aFlightPlanSourceCondition.setValue((FlightPlanSource) _value.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException anIllegalArgumentException) {
			// With attribute set, the exception arose while converting a recognised element's
			// content and is propagated.
			if (attribute != null) {
				throw anIllegalArgumentException;
			}
			//That just means that attribute name does not exist in this class
		}
		// Inherited attributes are resolved by ConditionMarshaller; an element no level recognises
		// raises an exception naming it.
		if (result == false) {
			result = super.attributeFromXml(aFlightPlanSourceCondition, stream, context);
		}
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlanSourceCondition");
		}
		return result;
	}

}
