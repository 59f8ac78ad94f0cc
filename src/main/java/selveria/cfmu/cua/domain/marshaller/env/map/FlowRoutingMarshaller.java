/*
 * Converts FlowRouting objects to and from a binary stream and XML, each form holding only the
 * elements array, whose entries go through the FlowRoutingElementMarshaller type marshaller.
 * initialise must run before any conversion, since it builds the _elements marshaller that every
 * other method uses. The binary form writes the array with no name, while the XML form wraps it in
 * an "elements" node and reads children back by name.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.map.FlowRouting;
import selveria.cfmu.cua.domain.env.map.FlowRoutingElement;

public class FlowRoutingMarshaller extends ClassMarshaller {
	
	/**
	 * Shared instance; its _elements field stays null until initialise is called on it.
	 */
	public static final FlowRoutingMarshaller instance = new FlowRoutingMarshaller(FlowRouting.class, false, false); 
	
	public enum Attributes {
		elements;
	}
	
	public AttributeMarshaller<Attributes> _elements;
	
	protected FlowRoutingMarshaller(Class<?> type, boolean abstrct, boolean fnal) {
		super(type, abstrct, fnal);
	}
	
	
	@Override
	public void initialise() {
		super.initialise();
		// The array marshaller handles the array and each FlowRoutingElement entry in one call.
		_elements = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlowRoutingElementMarshaller.instance.getTypeMarshaller()));
	}
	
	
	@Override
	public void marshall(Object val, BinaryMarshaller<?> stream, MarshallingContext context) {
		
		// Class.cast throws ClassCastException for any other type rather than converting it.
		FlowRouting value = FlowRouting.class.cast(val);
		
		_elements.marshall(value.getElements(), stream, context);
		
	}
	
	@Override
	public FlowRouting unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		FlowRouting value = new FlowRouting();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(FlowRouting value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		// Reads exactly what marshall wrote, which is one array with nothing before or after it.
		value.setElements((FlowRoutingElement[])_elements.unmarshall(stream, context));
	}

	
	@Override
	public void toXml(Object val, XmlMarshaller stream,
			XmlMarshallingContext context) {
		
		FlowRouting value = FlowRouting.class.cast(val);
		
		// A null array writes no node, so on reading setElements is never called.
		if (value.getElements() != null)  {
			stream.startNode(Attributes.elements.name());
			this._elements.toXml(value.getElements(), stream, context);
			stream.endNode();
		}
		
	}
	
	@Override
	public FlowRouting fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		
		FlowRouting value = new FlowRouting();
		
		// Each child is handled inside its own moveDown/moveUp pair, so the reader returns to this
		// level before the next child. A repeated child calls the setter again, and the last one
		// wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}

	
	protected boolean attributeFromXml(FlowRouting value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		
		boolean result = false;
		
		Attributes attr = null;
		try {
			// An unknown node name makes valueOf throw. That exception is caught and reported by
			// the check below.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr) {
			case elements:
				value.setElements((FlowRoutingElement[])this._elements.fromXml(stream, context));
				result = true; break;
			}
		} catch (IllegalArgumentException e) {
			// attr is set only after valueOf succeeds, so an IllegalArgumentException raised while
			// reading the array is passed on unchanged.
			if (attr != null) {
				throw e;
			}
			// no match
		}
		
		// A false result always throws, so any value returned is true.
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlowRouting");
		
		return result;	
	}
	

}
