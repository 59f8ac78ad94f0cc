/*
 * Converts TrafficVolume objects to and from binary and XML, adding a name, a reference location
 * and an array of flow elements to what TemporalObjectMarshaller handles. Each method first lets
 * the superclass handle the inherited part, then processes the three attributes of its own. The
 * binary layout is therefore whatever the superclass writes, followed by name, reference location
 * and elements. The elements go through an array marshaller wrapping
 * TrafficVolumeFlowElementMarshaller. Child nodes in the XML that are not handled here are passed
 * to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.TrafficVolume;
import selveria.cfmu.cua.domain.env.map.TrafficVolumeFlowElement;

public class TrafficVolumeMarshaller extends TemporalObjectMarshaller {

	public static final TrafficVolumeMarshaller instance = new TrafficVolumeMarshaller(TrafficVolume.class, false, false);

	
	/**
	 * Lists the inherited names uid, bid and validityPeriod along with the class's own names, but
	 * the switch has cases only for the last three; the others resolve through valueOf and then
	 * fall through to the superclass.
	 */
	public enum Attributes {
		uid,
		bid,
		validityPeriod,
		name,
		referenceLocation,
		elements,
	}

	public AttributeMarshaller<Attributes> _name;
	
	public AttributeMarshaller<Attributes> _referenceLocation;
	
	/**
	 * Null until initialise; holds an array marshaller whose element marshaller comes from
	 * TrafficVolumeFlowElementMarshaller.instance.
	 */
	public AttributeMarshaller<Attributes> _elements;
	
	protected TrafficVolumeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_name = new AttributeMarshaller(StringTypeMarshaller.instance);
		_referenceLocation = new AttributeMarshaller(EnvObjectRefMarshaller.instance.getTypeMarshaller());
		_elements = new AttributeMarshaller(new ArrayTypeMarshaller(TrafficVolumeFlowElementMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Superclass fields go first because unmarshall calls super.unmarshall before reading the
		// class's own fields; changing the order on one side only would misread the stream.
		super.marshall(o, stream, context);
		final TrafficVolume value = TrafficVolume.class.cast(o);
		_name.marshall(value.getName(), stream, context);
		_referenceLocation.marshall(value.getReferenceLocation(), stream, context);
		_elements.marshall(value.getElements(), stream, context);
	}

	@Override
	public TrafficVolume unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		final TrafficVolume value = new TrafficVolume();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads inherited fields, then name, reference location and elements, mirroring marshall.
	 */
	protected void unmarshall(TrafficVolume value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setName((String) _name.unmarshall(stream, context));
		value.setReferenceLocation((EnvObjectRef) _referenceLocation.unmarshall(stream, context));
		value.setElements((TrafficVolumeFlowElement []) _elements.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Inherited nodes are written before the class's own; fromXml does not depend on that
		// order, since each child is matched by name.
		super.toXml(o, stream, context);
		TrafficVolume value = TrafficVolume.class.cast(o);
		if (value.getName() != null) {
			stream.startNode(Attributes.name.name());
			_name.toXml(value.getName(), stream, context);
			stream.endNode();
		}
		if (value.getReferenceLocation() != null) {
			stream.startNode(Attributes.referenceLocation.name());
			_referenceLocation.toXml(value.getReferenceLocation(), stream, context);
			stream.endNode();
		}
		// Only a null array is skipped; an empty array is non-null and still produces an elements
		// node.
		if (value.getElements() != null) {
			stream.startNode(Attributes.elements.name());
			_elements.toXml(value.getElements(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public TrafficVolume fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Builds the object itself and hands every child, inherited or own, to attributeFromXml,
		// so super.fromXml is never involved.
		TrafficVolume value = new TrafficVolume();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(TrafficVolume value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// A child elements hits its case; a child uid is a constant with no case, so result
			// stays false and the superclass is asked; a child foo makes valueOf throw, which is
			// swallowed before the superclass is asked.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case name: {
					value.setName((String) _name.fromXml(stream, context));
					result = true;
					break;
				}
				case referenceLocation: {
					value.setReferenceLocation((EnvObjectRef) _referenceLocation.fromXml(stream, context));
					result = true;
					break;
				}
				case elements: {
					value.setElements((TrafficVolumeFlowElement []) _elements.fromXml(stream, context));
					result = true;
					break;
				}

			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the failure came from an attribute marshaller while
			// reading a known node, so it propagates.
			if (attribute != null) {
				throw e;
			}
			// not a known attributes
		}
		if (!result) {
			// let the super class handle inherited attributes
			result = super.attributeFromXml(value, stream, context);
		}
		// Reached with false only when the superclass also reports no match for the node name.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolume");
		}
		return result;
	}
}
