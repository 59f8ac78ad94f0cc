/*
 * Serialises an EnRouteSegmentPoint, made of a coded point type and two strings, pointRef and bid,
 * to a binary stream and to XML, and rebuilds it from either. initialise wraps the
 * CodeEnRouteSegmentPointType marshaller in an EnumTypeMarshaller for pointType and uses the
 * shared string marshaller for the other two fields. The binary writer and reader walk the fields
 * in the same fixed order, while the XML side names each child element after its Attributes
 * constant and skips null fields. The protected unmarshall and attributeFromXml take the object to
 * fill as a parameter rather than creating it.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeEnRouteSegmentPointType;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;

/**
 * Marshaller for class {@link selveria.cfmu.aixm51.iem.EnRouteSegmentPoint}.
 *
 */
public class EnRouteSegmentPointMarshaller extends ClassMarshaller {

	/**
	 * Default singleton instance of marshaller.
	 */
	public static final EnRouteSegmentPointMarshaller
		instance = new EnRouteSegmentPointMarshaller(selveria.cfmu.aixm51.iem.EnRouteSegmentPoint.class, false, false);

	/**
	 * The binary layout follows the statement order in marshall and unmarshall, not the order of
	 * these constants; only the constant names matter, and they serve as XML element names.
	 */
	public enum Attributes {
		/**
		 * pointType attribute
		 */
		pointType, 
		/**
		 * pointRef attribute
		 */
		pointRef, 
		/**
		 * bid attribute
		 */
		bid	}

	protected EnRouteSegmentPointMarshaller(final java.lang.Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _pointType;
	public AttributeMarshaller<Attributes> _pointRef;
	public AttributeMarshaller<Attributes> _bid;

	/**
	 * Must run before marshall, unmarshall, toXml or fromXml, because all of them dereference the
	 * three fields assigned here.
	 */
	public void initialise() {
		super.initialise();
		_pointType =
			new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeEnRouteSegmentPointTypeMarshaller.instance));
		_pointRef =
			new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		_bid =
			new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
	}

	public void marshall(final java.lang.Object o,
		final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
		final selveria.cfmu.aixm51.iem.EnRouteSegmentPoint _value =
			selveria.cfmu.aixm51.iem.EnRouteSegmentPoint.class.cast(o);
		// The order pointType, pointRef, bid defines the binary layout, and the protected
		// unmarshall below must stay in step with it.
		_pointType.marshall(_value.getPointType(), stream, context);
		_pointRef.marshall(_value.getPointRef(), stream, context);
		_bid.marshall(_value.getBid(), stream, context);
	}

	public selveria.cfmu.aixm51.iem.EnRouteSegmentPoint
	unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		selveria.cfmu.aixm51.iem.EnRouteSegmentPoint _value =
			new selveria.cfmu.aixm51.iem.EnRouteSegmentPoint();
		unmarshall(_value, stream, context);
		return _value;
	}
  
	protected void unmarshall(selveria.cfmu.aixm51.iem.EnRouteSegmentPoint _value,
		final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		// Each value read is cast to the setter's type; because pointRef and bid are both strings,
		// swapping their order on only one side would exchange them without any error.
		_value.setPointType((CodeEnRouteSegmentPointType) _pointType.unmarshall(stream, context));
		_value.setPointRef((String) _pointRef.unmarshall(stream, context));
		_value.setBid((String) _bid.unmarshall(stream, context));
	}

	public void toXml(final java.lang.Object o,
        final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
        final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
		final selveria.cfmu.aixm51.iem.EnRouteSegmentPoint _value =
			selveria.cfmu.aixm51.iem.EnRouteSegmentPoint.class.cast(o);
			// Fields are emitted in declaration order, but fromXml accepts children in any order
			// because it dispatches on the element name.
			if (_value.getPointType() != null) {
				stream.startNode(Attributes.pointType.name());
				_pointType.toXml(_value.getPointType(), stream, context);
				stream.endNode();
			}
			if (_value.getPointRef() != null) {
				stream.startNode(Attributes.pointRef.name());
				_pointRef.toXml(_value.getPointRef(), stream, context);
				stream.endNode();
			}
			if (_value.getBid() != null) {
				stream.startNode(Attributes.bid.name());
				_bid.toXml(_value.getBid(), stream, context);
				stream.endNode();
			}
	}

	public selveria.cfmu.aixm51.iem.EnRouteSegmentPoint
	fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
		final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		final selveria.cfmu.aixm51.iem.EnRouteSegmentPoint _value =
			new selveria.cfmu.aixm51.iem.EnRouteSegmentPoint();
			// Children are processed one at a time; if any child name is unknown, the whole call
			// ends with an IllegalArgumentException and no partial object is returned.
			while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(_value, stream, context);
			stream.moveUp();
			}
			return _value;
	}

	protected boolean attributeFromXml(
			final selveria.cfmu.aixm51.iem.EnRouteSegmentPoint _value,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw before the switch, so attribute stays null and
			// the catch block swallows that exception; the check below then raises a message that
			// names the element.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case pointType : 
					_value.setPointType((CodeEnRouteSegmentPointType) _pointType.fromXml(stream, context));
					result = true;
					break;
				case pointRef : 
					_value.setPointRef((String) _pointRef.fromXml(stream, context));
					result = true;
					break;
				case bid : 
					_value.setBid((String) _bid.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException _caught) {
			// An IllegalArgumentException thrown while decoding a recognised element reaches the
			// caller unchanged, rather than being reported as an unknown attribute.
			if (attribute != null) {
				throw _caught;
			}
			// do not re-throw exception // just carry on!
		}
		// in case no attribute is found, this is an error
		if (result == false) {
			// In the message, getNodeName is read again, so the stream must still be positioned on
			// the offending child.
			throw new IllegalArgumentException(
				"No attribute " + stream.getNodeName() +
				" in class EnRouteSegmentPoint");
		}
		return result;
	}

}
