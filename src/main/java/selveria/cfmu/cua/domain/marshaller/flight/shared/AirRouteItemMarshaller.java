/*
 * Converts AirRouteItem objects to and from a binary stream and XML, adding three fields on top of
 * the fields handled by the RouteItemValueMarshaller parent: an air route unique id, a designator
 * string and an array of extracted points. Binary output writes the parent's fields first and then
 * these three in a fixed order, and unmarshall reads them back in that same sequence into one
 * instance. XML output writes one child element per non-null field. fromXml walks the child
 * elements and hands each one to attributeFromXml, which falls back to the parent for names it
 * does not know.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.AirRouteItem;
import selveria.cfmu.cua.domain.flight.shared.EnvObjectUniqueId;
import selveria.cfmu.cua.domain.flight.shared.ExtractedPoint;

/**
 * Raw marshaller for the class selveria.cfmu.cua.domain.flight.shared.AirRouteItem.
 */
public class AirRouteItemMarshaller extends RouteItemValueMarshaller {
	
	/**
	 * Single shared instance; both false flags are passed to the parent as isAbstract and isFinal.
	 */
	public static final AirRouteItemMarshaller instance = new AirRouteItemMarshaller(AirRouteItem.class, false, false);
	
	/**
	 * The three attribute marshallers stay null until initialise assigns them, so every binary and
	 * XML conversion below depends on initialise having run first.
	 */
	public AttributeMarshaller<Attributes> _airRouteUniqueId;
	public AttributeMarshaller<Attributes> _designator;
	public AttributeMarshaller<Attributes> _extractedPointList;
	
	public enum Attributes {
		airRouteUniqueId,
		designator,
		extractedPointList
	}
	protected AirRouteItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise() {
		super.initialise();
		_airRouteUniqueId = new AttributeMarshaller<Attributes>(EnvObjectUniqueIdMarshaller.instance.getTypeMarshaller());
		_designator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The point list is wrapped in an ArrayTypeMarshaller over the extracted point type
		// marshaller, which handles the array length and each element.
		_extractedPointList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ExtractedPointMarshaller.instance.getTypeMarshaller()));
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Parent fields go first and the three own fields follow in declaration order; unmarshall
		// must read in exactly this order, or every later field is decoded from the wrong bytes.
		super.marshall(o, stream, context);
		AirRouteItem value = AirRouteItem.class.cast(o);
		_airRouteUniqueId.marshall(value.getAirRouteUniqueId(), stream, context);
		_designator.marshall(value.getDesignator(), stream, context);
		_extractedPointList.marshall(value.getExtractedPointList(), stream, context);
	}
	
	@Override
	public AirRouteItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AirRouteItem value = new AirRouteItem();
		// Delegates to the protected overload so the parent fills the inherited fields of the same
		// instance before this class sets its own.
		unmarshall(value, stream, context);
		return value;
	}
	protected void unmarshall(AirRouteItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setAirRouteUniqueId((EnvObjectUniqueId) _airRouteUniqueId.unmarshall(stream, context));
		value.setDesignator((String) _designator.unmarshall(stream, context));
		value.setExtractedPointList((ExtractedPoint[]) (ExtractedPoint[]) _extractedPointList.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		AirRouteItem value = AirRouteItem.class.cast(o);
		// A null field is left out entirely rather than written as an empty element, so fromXml
		// simply never sets it.
		if (value.getAirRouteUniqueId() != null) {
			stream.startNode(Attributes.airRouteUniqueId.name());
			_airRouteUniqueId.toXml(value.getAirRouteUniqueId(), stream, context);		
			stream.endNode();
		}
		if (value.getDesignator() != null) {
			stream.startNode(Attributes.designator.name());
			_designator.toXml(value.getDesignator(), stream, context);		
			stream.endNode();
		}
		if (value.getExtractedPointList() != null) {
			stream.startNode(Attributes.extractedPointList.name());
			_extractedPointList.toXml(value.getExtractedPointList(), stream, context);		
			stream.endNode();
		}
	}
	
	@Override
	public AirRouteItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AirRouteItem value = new AirRouteItem();
		// Children are handled in document order, so element order is free; a repeated element
		// overwrites the value read earlier.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(AirRouteItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For a name that is not in Attributes, valueOf throws and attribute stays null, which
			// lets the catch below tell an unknown name apart from a failure inside a known
			// element.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case airRouteUniqueId:
					value.setAirRouteUniqueId((EnvObjectUniqueId) _airRouteUniqueId.fromXml(stream, context));
					result = true;
					break;
				case designator:
					value.setDesignator((String) _designator.fromXml(stream, context));
					result = true;
					break;
				case extractedPointList:
					value.setExtractedPointList((ExtractedPoint[]) (ExtractedPoint[])  _extractedPointList.fromXml(stream, context));
					result = true;
					break;
			}
		}
		// No match in enum
		catch (IllegalArgumentException e) {
			// A non-null attribute means the exception came from parsing a recognised element, so
			// it propagates instead of being treated as an unknown name.
			if (attribute != null) {
				throw e;
			}
		}
		// Unrecognised names are offered to the parent so inherited attributes can be read; if
		// neither class claims the element, parsing stops with an exception.
		if (!result) {
			result  = super.attributeFromXml(value, stream, context);
		}
		if (!result) 
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirRouteItem");
		return result;
	}
}
