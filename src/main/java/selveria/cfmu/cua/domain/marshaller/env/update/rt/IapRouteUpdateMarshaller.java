/*
 * Marshals IapRouteUpdate objects by passing every binary and XML step to
 * TerminalProcedureRouteUpdateMarshaller, with no fields of its own. It only supplies
 * IapRouteUpdate instances in unmarshall and fromXml, so the decoded object has this type while
 * the parent's methods fill it.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.IapRouteUpdate;

public class IapRouteUpdateMarshaller extends TerminalProcedureRouteUpdateMarshaller
{
	public enum Attributes
	{
		uuid,
		
		uid,
		
		bid,
		
		states,
		
		icaoId,
		
		nonIcaoId,
	}

	/**
	 * Shared instance; initialise still has to be called on it before marshalling, and that call
	 * only runs the parent's setup.
	 */
	public static final IapRouteUpdateMarshaller instance = new IapRouteUpdateMarshaller(IapRouteUpdate.class, false, false);

	protected IapRouteUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);
	}

	@Override
	public IapRouteUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Creating the instance here and passing it to the three-argument overload makes the
		// result an IapRouteUpdate; the binary layout is the parent's unchanged.
		IapRouteUpdate value = new IapRouteUpdate();
		unmarshall(value, stream, context);
		
		return value;

	}

	protected void unmarshall(IapRouteUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}

	@Override
	public IapRouteUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		IapRouteUpdate value = new IapRouteUpdate();

		while (stream.hasMoreChildren()) 
		{
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(IapRouteUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		// result is always false at this point, so every child name, nonIcaoId included, goes to
		// the parent. Only a name the parent rejects by returning false reaches the throw naming
		// IapRouteUpdate.
		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IapRouteUpdate");
		}

		return result;
	}

}
