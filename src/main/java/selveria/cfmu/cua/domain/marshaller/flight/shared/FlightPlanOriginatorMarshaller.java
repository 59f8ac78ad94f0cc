/*
 * Converts a FlightPlanOriginator to and from a binary stream and XML, using one
 * AttributeMarshaller per string field. The three attribute fields are null until initialise runs,
 * so initialise must be called on the shared instance before marshall, unmarshall, toXml or
 * fromXml. The binary form writes and reads the fields in one fixed order. In XML, each non-null
 * field becomes a child element, and on reading, attributeFromXml picks the setter from the
 * element's name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanOriginator;

public class FlightPlanOriginatorMarshaller extends ClassMarshaller
 {

	public final static FlightPlanOriginatorMarshaller instance = new FlightPlanOriginatorMarshaller(FlightPlanOriginator.class, false, false);

	/**
	 * Constant names are the XML element names: toXml writes them through name() and
	 * attributeFromXml looks them up through valueOf, so renaming a constant changes both the
	 * element written and the element accepted.
	 */
	public static enum Attributes { address, phone, otherInformation }

	protected FlightPlanOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
	
	public AttributeMarshaller<Attributes>  _address;
	public AttributeMarshaller<Attributes>  _phone;
	public AttributeMarshaller<Attributes>  _otherInformation;

	@Override
	public void initialise() {
		super.initialise();

		// Each field's marshaller must yield the type that unmarshall and attributeFromXml cast
		// to, here String, or those casts throw ClassCastException.
		_address = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		_phone = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		_otherInformation = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanOriginator value = (selveria.cfmu.cua.domain.flight.shared.FlightPlanOriginator)FlightPlanOriginator.class.cast(o);
		// The protected unmarshall reads address, phone and otherInformation in this same order,
		// so the two sequences must change together.
		_address.marshall(value.getAddress(), stream, context);
		_phone.marshall(value.getPhone(), stream, context);
		_otherInformation.marshall(value.getOtherInformation(), stream, context);
	}
	
	public FlightPlanOriginator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanOriginator value = new selveria.cfmu.cua.domain.flight.shared.FlightPlanOriginator();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(FlightPlanOriginator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setAddress((String)_address.unmarshall(stream, context));
		value.setPhone((String)_phone.unmarshall(stream, context));
		value.setOtherInformation((String)_otherInformation.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanOriginator value = (selveria.cfmu.cua.domain.flight.shared.FlightPlanOriginator)FlightPlanOriginator.class.cast(o);
		// A null field produces no element, so on reading that setter is never called and the
		// field keeps the value a new FlightPlanOriginator starts with.
		if (value.getAddress() != null) {
			stream.startNode(Attributes.address.name());
			_address.toXml(value.getAddress(), stream, context);
			stream.endNode();
		}
		if (value.getPhone() != null) {
			stream.startNode(Attributes.phone.name());
			_phone.toXml(value.getPhone(), stream, context);
			stream.endNode();
		}
		if (value.getOtherInformation() != null) {
			stream.startNode(Attributes.otherInformation.name());
			_otherInformation.toXml(value.getOtherInformation(), stream, context);
			stream.endNode();
		}
	}

	public FlightPlanOriginator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanOriginator value = new selveria.cfmu.cua.domain.flight.shared.FlightPlanOriginator();
		// Each child is dispatched by name, so element order does not matter and a repeated
		// element calls its setter again, letting the last one win.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(FlightPlanOriginator value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown element name; it is caught
			// and becomes the "No attribute" error below.
			attribute = Attributes.valueOf(stream.getNodeName());
			// Example: a child <phone> maps to Attributes.phone and sets the phone; a child <fax>
			// makes valueOf fail while attribute is still null, the catch swallows it, result
			// stays false and the check below throws No attribute fax in class
			// FlightPlanOriginator.
			switch (attribute) {
				case address:
		            value.setAddress((String)_address.fromXml(stream, context));
	            	result = true;
	            	break;
				case phone:
		            value.setPhone((String)_phone.fromXml(stream, context));
	            	result = true;
	            	break;
				case otherInformation:
		            value.setOtherInformation((String)_otherInformation.fromXml(stream, context));
	            	result = true;
	            	break;
			}
		}
		catch (IllegalArgumentException  e) {
			// A non-null attribute means the exception came from a field's fromXml rather than the
			// name lookup, so it is passed on unchanged.
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlanOriginator");
		}
		return result;
	}

}
