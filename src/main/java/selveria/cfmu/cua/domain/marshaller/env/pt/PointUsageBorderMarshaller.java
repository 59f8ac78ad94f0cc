package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.pt.PointUsageBorder;

/** Marshaller implementation for bean {@link PointUsageBorder}.
 * @see PointUsageBorder
 */

public class PointUsageBorderMarshaller extends ClassMarshaller {

	/** Singleton */
	public static final PointUsageBorderMarshaller instance = new PointUsageBorderMarshaller(PointUsageBorder.class,false,false);
	
	/** Enumeration of all the attributes */
	public static enum Attributes {
		fraAirspace,
		borderingAirspace
	};

	/** Attribute marshaller for attribute fraAirspace */
	public AttributeMarshaller<Attributes> _fraAirspace;

	/** Attribute marshaller for attribute borderingAirspace */
	public AttributeMarshaller<Attributes> _borderingAirspace;

	/** Protected constructor */
	protected PointUsageBorderMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super((Class) type, isAbstract, isFinal);
	}

	/**
	 * This must run before marshalling, since both fields are null until then. Both attributes use
	 * the EnvObjectHeader type marshaller.
	 */
	public void initialise() {
		super.initialise();
		_fraAirspace = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_borderingAirspace = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());

	}

	/** Writes the point usage border to the binary stream.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// No inherited fields are written, so the binary layout is just fraAirspace followed by
		// borderingAirspace. unmarshall reads them back in the same order.
		PointUsageBorder value = PointUsageBorder.class.cast(o);
		_fraAirspace.marshall(value.getFraAirspace(), stream, context);
		_borderingAirspace.marshall(value.getBorderingAirspace(), stream, context);

	}


	/** Reads a new point usage border from the binary stream.
	 */
	public PointUsageBorder unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		PointUsageBorder value = new PointUsageBorder();
		unmarshall(value, stream, context);
		return value;
	}

	/** Fills the given point usage border from the binary stream.
	 */
	protected void unmarshall(PointUsageBorder value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The order must match marshall, fraAirspace first and then borderingAirspace. Swapping
		// the two would silently exchange the values.
		value.setFraAirspace((EnvObjectHeader) _fraAirspace.unmarshall(stream, context));
		value.setBorderingAirspace((EnvObjectHeader) _borderingAirspace.unmarshall(stream, context));

	}

	/** Writes the non-null attributes of the point usage border as XML nodes.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		PointUsageBorder value = PointUsageBorder.class.cast(o);
		// A null attribute writes no node at all.
		if(value.getFraAirspace()!=null) {
			stream.startNode(Attributes.fraAirspace.name());
			_fraAirspace.toXml(value.getFraAirspace(), stream, context);
			stream.endNode();
		}	
		if(value.getBorderingAirspace()!=null) {
			stream.startNode(Attributes.borderingAirspace.name());
			_borderingAirspace.toXml(value.getBorderingAirspace(), stream, context);
			stream.endNode();
		}	

	}

	/** Reads a new point usage border from the child nodes of the current XML node.
	 */
	public PointUsageBorder fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		PointUsageBorder value = new PointUsageBorder();

		// Any child other than fraAirspace or borderingAirspace throws from attributeFromXml and
		// aborts the read. A missing node leaves that attribute unset.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;

	}

	/** Unmarshall an XML fragment for a given attribute.
	 * @param value the value
	 * @param stream the XML stream 
	 * @param context the unmarshalling context
	 * @return true if the attribute exists 
	 * */
	protected boolean attributeFromXml(PointUsageBorder value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try{
			// An unknown name makes valueOf throw. That exception is swallowed and reported below
			// with the class name instead.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) { 
			case fraAirspace:
				value.setFraAirspace((EnvObjectHeader) _fraAirspace.fromXml(stream, context));
				result = true;
				break;
			case borderingAirspace:
				value.setBorderingAirspace((EnvObjectHeader) _borderingAirspace.fromXml(stream, context));
				result = true;
				break;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}

		/* Check resolution */
		if(!result) {
			// Unlike PointState, no inherited attributes are tried, so an unknown node fails here
			// directly.
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class PointUsageBorder");
		}

		return result;

	}

}
