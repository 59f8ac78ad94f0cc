/*
 * Converts AbstractTrackPortionArrayUpdate objects, which wrap an array of AbstractTrackPortion,
 * to and from a binary stream and XML. The shared instance must have initialise called before any
 * other method, because that is where the _value attribute marshaller is built from an
 * ArrayTypeMarshaller over AbstractTrackPortionMarshaller's type marshaller. Binary output is only
 * the array. XML output is a single value child element, which fromXml reads back by passing each
 * child element to attributeFromXml.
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
import selveria.cfmu.cua.domain.env.rt.AbstractTrackPortion;
import selveria.cfmu.cua.domain.env.update.rt.AbstractTrackPortionArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.rt.AbstractTrackPortionMarshaller;

public class AbstractTrackPortionArrayUpdateMarshaller extends ClassMarshaller
{
	public enum Attributes
	{
		value,
	}

	/**
	 * Created when the class loads, with neither the abstract nor the final flag set; the
	 * constructor does not call initialise.
	 */
	public static final AbstractTrackPortionArrayUpdateMarshaller instance = new AbstractTrackPortionArrayUpdateMarshaller(AbstractTrackPortionArrayUpdate.class, false, false);

	protected AbstractTrackPortionArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	/**
	 * Null until initialise runs, and every marshalling method below dereferences it.
	 */
	public AttributeMarshaller<Attributes> _value;

	@Override
	public void initialise()
	{
		super.initialise();

    	_value = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AbstractTrackPortionMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		AbstractTrackPortionArrayUpdate value = AbstractTrackPortionArrayUpdate.class.cast(o);
		
		_value.marshall(value.getValue(), stream, context);
	}

	@Override
	public AbstractTrackPortionArrayUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AbstractTrackPortionArrayUpdate value = new AbstractTrackPortionArrayUpdate();
		unmarshall(value, stream, context);
		
		return value;

	}

	protected void unmarshall(AbstractTrackPortionArrayUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The cast throws ClassCastException if the decoded object is not an AbstractTrackPortion
		// array.
		value.setValue((AbstractTrackPortion[]) 	_value.unmarshall(stream, context));
		
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		AbstractTrackPortionArrayUpdate value = AbstractTrackPortionArrayUpdate.class.cast(o);
		
		// A null array writes no value element, so fromXml on that output returns a new instance
		// on which setValue was never called.
		if (value.getValue() != null)
		{
			stream.startNode(Attributes.value.name());
			_value.toXml(value.getValue(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AbstractTrackPortionArrayUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AbstractTrackPortionArrayUpdate value = new AbstractTrackPortionArrayUpdate();

		while (stream.hasMoreChildren()) 
		{
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(AbstractTrackPortionArrayUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		// For a name outside the enum, valueOf throws IllegalArgumentException while attribute is
		// still null, so the exception is swallowed. A child named foo therefore reaches the throw
		// below with the message No attribute foo in class AbstractTrackPortionArrayUpdate. An
		// IllegalArgumentException raised after the name matched, from _value.fromXml or setValue,
		// is rethrown unchanged.
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());

			switch(attribute)
			{

				case value:
					value.setValue((AbstractTrackPortion[]) 	_value.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		} 
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
			// do nothing
		}

		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractTrackPortionArrayUpdate");
		}

		return result;
	}

}
