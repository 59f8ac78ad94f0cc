/*
 * Converts HSPTDCTFFlowConditionElement objects to and from a binary stream and XML through three
 * attribute marshallers: a LocationElementType enum, an array of EnvObjectRef references and an
 * AltitudeRange. initialise builds all three, and it must run before any conversion. The binary
 * form writes them unnamed in a fixed order (type, locationElements, altitudeRange), so marshall
 * and unmarshall must stay in step. The XML form writes one named node per non-null attribute and
 * reads children back by name, in any order.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.LocationElementType;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.HSPTDCTFFlowConditionElement;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.LocationElementTypeMarshaller;

public class HSPTDCTFFlowConditionElementMarshaller extends ClassMarshaller {
	
	/**
	 * Shared instance whose type marshaller HSPTFlowConditionMarshaller uses for its elements
	 * array; its attribute fields are null until initialise runs on it.
	 */
	public static final HSPTDCTFFlowConditionElementMarshaller instance = new HSPTDCTFFlowConditionElementMarshaller(HSPTDCTFFlowConditionElement.class, false, false); 
	
	public enum Attributes {
		type,locationElements,altitudeRange;
	}
	
	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _locationElements;
	public AttributeMarshaller<Attributes> _altitudeRange;
	
	protected HSPTDCTFFlowConditionElementMarshaller(Class<?> type, boolean abstrct, boolean fnal) {
		super(type, abstrct, fnal);
	}
	
	
	@Override
	public void initialise() {
		super.initialise();
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(LocationElementTypeMarshaller.instance));
		// Each entry of the array goes through the EnvObjectRef type marshaller.
		_locationElements = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectRefMarshaller.instance.getTypeMarshaller()));
		_altitudeRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
	}
	
	
	@Override
	public void marshall(Object val, BinaryMarshaller<?> stream, MarshallingContext context) {
		
		HSPTDCTFFlowConditionElement value = HSPTDCTFFlowConditionElement.class.cast(val);
		
		// unmarshall reads type, locationElements and altitudeRange back in exactly this sequence.
		// Swapping two lines here without swapping them there would misread the stream.
		_type.marshall(value.getType(), stream, context);
		_locationElements.marshall(value.getLocationElements(), stream, context);
		_altitudeRange.marshall(value.getAltitudeRange(), stream, context);
		
	}
	
	@Override
	public HSPTDCTFFlowConditionElement unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		HSPTDCTFFlowConditionElement value = new HSPTDCTFFlowConditionElement();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(HSPTDCTFFlowConditionElement value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		// Each cast must match the type its attribute marshaller was built for in initialise, or a
		// ClassCastException is thrown here.
		value.setType((LocationElementType)_type.unmarshall(stream, context));
		value.setLocationElements((EnvObjectRef[])_locationElements.unmarshall(stream, context));
		value.setAltitudeRange((AltitudeRange)_altitudeRange.unmarshall(stream, context));
	}

	
	@Override
	public void toXml(Object val, XmlMarshaller stream,
			XmlMarshallingContext context) {
		
		HSPTDCTFFlowConditionElement value = HSPTDCTFFlowConditionElement.class.cast(val);
		
		// A null attribute is left out of the XML, and on reading its setter is then never called.
		if (value.getType() != null)  {
			stream.startNode(Attributes.type.name());
			this._type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
		
		if (value.getLocationElements() != null)  {
			stream.startNode(Attributes.locationElements.name());
			this._locationElements.toXml(value.getLocationElements(), stream, context);
			stream.endNode();
		}
		
		if (value.getAltitudeRange() != null)  {
			stream.startNode(Attributes.altitudeRange.name());
			this._altitudeRange.toXml(value.getAltitudeRange(), stream, context);
			stream.endNode();
		}
		
	}
	
	@Override
	public HSPTDCTFFlowConditionElement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		
		HSPTDCTFFlowConditionElement value = new HSPTDCTFFlowConditionElement();
		
		// Children may come in any order, and a repeated one overwrites the earlier value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}

	
	protected boolean attributeFromXml(HSPTDCTFFlowConditionElement value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		
		boolean result = false;
		
		Attributes attr = null;
		try {
			// For an unknown node name, valueOf throws with attr still null; that exception is
			// swallowed below and reported by the result check.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr) {
			case type:
				value.setType((LocationElementType)this._type.fromXml(stream, context));
				result = true; break;
			case locationElements:
				value.setLocationElements((EnvObjectRef[])this._locationElements.fromXml(stream, context));
				result = true; break;
			case altitudeRange:
				value.setAltitudeRange((AltitudeRange)this._altitudeRange.fromXml(stream, context));
				result = true; break;
			}
		} catch (IllegalArgumentException e) {
			// Once attr is set, the exception came from reading the attribute's content, so it is
			// rethrown as is.
			if (attr != null) {
				throw e;
			}
			// no match
		}
		
		// For example, a child node named "altitude" matches no constant, so the message reads "No
		// attribute altitude in class HSPTDCTFFlowConditionElement".
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HSPTDCTFFlowConditionElement");
		
		return result;	
	}
	

}
