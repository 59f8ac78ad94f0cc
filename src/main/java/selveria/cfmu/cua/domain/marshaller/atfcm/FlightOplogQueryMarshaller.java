/*
 * Marshaller for the abstract FlightOplogQuery type, whose binary form holds only the optional
 * DOMTypeId field. marshall writes a boolean presence flag and, when the flag is true, the enum
 * ordinal as an int. The protected unmarshall reads those same two steps into an object it is
 * given. The public unmarshall and fromXml throw MarshallerException, and toXml writes nothing, so
 * DOMTypeId never appears in XML.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FlightOplogQuery;

public class FlightOplogQueryMarshaller extends ClassMarshaller{

	public static final FlightOplogQueryMarshaller instance = new FlightOplogQueryMarshaller(FlightOplogQuery.class,
		true,
		false);



	protected FlightOplogQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
	}


	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		FlightOplogQuery value =FlightOplogQuery.class.cast(o);
		// A DOMTypeId whose ordinal is 2 writes true and then 2; a null one writes only false.
		BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
		if (value.getDOMTypeId() != null)
		{
			IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
		}
	}

	@Override
	public FlightOplogQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	protected void unmarshall(final FlightOplogQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context))
		{
			// The ordinal indexes values(), so reordering DOMTypeId constants changes how stored
			// data decodes, and an out-of-range int throws ArrayIndexOutOfBoundsException.
			value.setDOMTypeId(FlightOplogQuery.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
	}

	@Override
	public FlightOplogQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	protected boolean attributeFromXml(final FlightOplogQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// result is never set to true, so every call throws for whatever node name is current.
		boolean result = false;

		if (!result)
		{
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FlightOplogQuery");
		}
		return result;
	}
}
