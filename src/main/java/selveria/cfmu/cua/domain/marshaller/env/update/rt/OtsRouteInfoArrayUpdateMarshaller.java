/*
 * Converts OtsRouteInfoArrayUpdate objects, which hold an array of OtsRouteInfo, to and from a
 * binary stream and XML. Calling initialise first is required, since it builds the _value
 * attribute marshaller by wrapping OtsRouteInfoMarshaller's type marshaller in an
 * ArrayTypeMarshaller. The binary form is only that array. The XML form is one value child
 * element, which fromXml reads back by passing each child element to attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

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
import selveria.cfmu.cua.domain.env.rt.OtsRouteInfo;
import selveria.cfmu.cua.domain.env.update.rt.OtsRouteInfoArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.rt.OtsRouteInfoMarshaller;

public class OtsRouteInfoArrayUpdateMarshaller extends ClassMarshaller
{
	public enum Attributes
	{
		value,
	}

	/**
	 * Created when the class loads; the constructor does not call initialise, so _value is not yet
	 * built.
	 */
	public static final OtsRouteInfoArrayUpdateMarshaller instance = new OtsRouteInfoArrayUpdateMarshaller(OtsRouteInfoArrayUpdate.class, false, false);

	protected OtsRouteInfoArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	/**
	 * Null until initialise runs; all four marshalling methods use it.
	 */
	public AttributeMarshaller<Attributes> _value;

	@Override
	public void initialise()
	{
		super.initialise();

    	_value = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(OtsRouteInfoMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// No parent data is written ahead of the array, so unmarshall reads back only this one
		// attribute.
		OtsRouteInfoArrayUpdate value = OtsRouteInfoArrayUpdate.class.cast(o);
		
		_value.marshall(value.getValue(), stream, context);
	}

	@Override
	public OtsRouteInfoArrayUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		OtsRouteInfoArrayUpdate value = new OtsRouteInfoArrayUpdate();
		unmarshall(value, stream, context);
		
		return value;

	}

	protected void unmarshall(OtsRouteInfoArrayUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Throws ClassCastException if the decoded object is not an OtsRouteInfo array.
		value.setValue((OtsRouteInfo[]) 	_value.unmarshall(stream, context));
		
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		OtsRouteInfoArrayUpdate value = OtsRouteInfoArrayUpdate.class.cast(o);
		
		// When the array is null no value element is written, and fromXml on such output returns
		// an instance whose setValue was never called.
		if (value.getValue() != null)
		{
			stream.startNode(Attributes.value.name());
			_value.toXml(value.getValue(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public OtsRouteInfoArrayUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		OtsRouteInfoArrayUpdate value = new OtsRouteInfoArrayUpdate();

		while (stream.hasMoreChildren()) 
		{
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(OtsRouteInfoArrayUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		// A child named value is decoded and stored. Any other name makes valueOf throw while
		// attribute is null, so the exception is swallowed and the throw below fires; for example,
		// bar gives No attribute bar in class OtsRouteInfoArrayUpdate. There is no parent
		// fallback, because ClassMarshaller is the direct superclass.
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());

			switch(attribute)
			{

				case value:
					value.setValue((OtsRouteInfo[]) 	_value.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		} 
		catch (IllegalArgumentException e)
		{
			// Non-null only when the name matched, so the exception came from _value.fromXml or
			// setValue and is rethrown.
			if (attribute != null)
			{
				throw e;
			}
			// do nothing
		}

		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtsRouteInfoArrayUpdate");
		}

		return result;
	}

}
