/*
 * Converts ControllerConfiguration objects, whose only field is an optional int period, to and
 * from a binary stream and XML. Both forms record when the period is absent: the binary form
 * writes a presence flag before the value, and the XML form leaves out the period node. The shared
 * instance builds its attribute marshaller in initialise, and the binary methods rely on it.
 */
package selveria.cfmu.mon.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mon.iem.ControllerConfiguration;

public class ControllerConfigurationMarshaller extends ClassMarshaller
{
	public static final ControllerConfigurationMarshaller instance = new ControllerConfigurationMarshaller(ControllerConfiguration.class, false, false);

	/**
	 * The constant name is also the XML child node name.
	 */
	public enum Attributes {
		period
	}

	public AttributeMarshaller<Attributes> _period;

	protected ControllerConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		// first initialize fields from superclass
		super.initialise();

		// then initialize fields for this class:
		_period = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	/*
	 * Marshalling
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		ControllerConfiguration value = ControllerConfiguration.class.cast(o);

		// The presence flag goes first. An unset period writes only false, while a period of, say,
		// 60 writes true and then 60, and unmarshall reads the flag to know whether an int
		// follows.
		boolean notNull = !value.isPeriodNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull,stream,context) ;
		if(notNull) {
			_period.marshall(value.getPeriod(), stream, context);
		}
	}

	/*
	 * Unmarshalling
	 */
	@Override
	public ControllerConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		ControllerConfiguration value = new ControllerConfiguration();

		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(ControllerConfiguration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context) ;
		// When the flag is false no int is read and setPeriod is not called, so the period keeps
		// whatever the new object started with.
		if (notNull) {
			value.setPeriod(_period.unmarshallInt(stream, context));
		}

	}

	/*
	 * Marshall to Xml
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		ControllerConfiguration value = ControllerConfiguration.class.cast(o);

		// Period : AttributeMarshaller<IntTypeMarshaller>
		if (!value.isPeriodNull()) {
			stream.startNode(Attributes.period.name());
			// Writes the int through IntTypeMarshaller directly, so this method does not depend on
			// _period.
			IntTypeMarshaller.instance.toXml(value.getPeriod(), false, stream, context) ;
			stream.endNode();
		}
	}

	/*
	 * Unmarshall from Xml
	 */
	@Override
	public ControllerConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ControllerConfiguration value = new ControllerConfiguration();

		// Each child is read with the reader moved into it and back out; a repeated period node
		// calls setPeriod again with the later value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value,stream,context) ;
			stream.moveUp() ;
		}
		
		return value;
	}

	protected boolean attributeFromXml(ControllerConfiguration value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown node name makes valueOf throw. The catch swallows it only while attribute
			// is still null, and the check below then throws with the node name, e.g. "No
			// attribute foo in class ControllerConfiguration".
			attribute = Attributes.valueOf(stream.getNodeName());
		switch(attribute) {
			case period:
				value.setPeriod(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
			break;

		}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		// do not care if it doesn't find it..
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ControllerConfiguration") ;
		}

		return result ;
	}

}
