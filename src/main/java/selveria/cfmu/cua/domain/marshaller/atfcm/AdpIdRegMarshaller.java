/*
 * Abstract-level marshaller for AdpIdReg that handles its one field, the DOMTypeId enum, for
 * subclasses such as AdpIdMasterRegMarshaller. Subclasses create the object and call the protected
 * unmarshall and attributeFromXml overloads, while the public unmarshall and fromXml here only
 * throw, since no AdpIdReg is built at this level. In binary form DOMTypeId is a presence flag
 * followed, when present, by the constant's ordinal.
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
import selveria.cfmu.cua.domain.atfcm.AdpIdReg;

public class AdpIdRegMarshaller extends ClassMarshaller
{
	/** Singleton instance  */
	public static final AdpIdRegMarshaller instance = new AdpIdRegMarshaller(AdpIdReg.class, true, false);

	protected AdpIdRegMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		AdpIdReg value = AdpIdReg.class.cast(o);
		// A null DOMTypeId is written as a single false flag with no ordinal after it.
		boolean notNull = value.getDOMTypeId() != null;
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
			// The ordinal ties the encoding to the declaration order of DOMTypeId, so reordering
			// or inserting constants changes how data that is already stored decodes.
			IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
		}
	}

	@Override
	public AdpIdReg unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	protected void unmarshall(AdpIdReg value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
			// The stored ordinal is mapped back by index, for example 2 gives values()[2], and an
			// out-of-range number throws ArrayIndexOutOfBoundsException; when the flag is false
			// the setter is skipped and the field keeps its current value.
			value.setDOMTypeId(AdpIdReg.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
	}

	@Override
	public AdpIdReg fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	protected boolean attributeFromXml(AdpIdReg value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// End of the attributeFromXml chain: subclasses call this only for element names they did
		// not recognise, and every call ends in the exception.
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdpIdReg");
		}
		return result;
	}

}
