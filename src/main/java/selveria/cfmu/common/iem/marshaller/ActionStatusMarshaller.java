/*
 * Converts ActionStatus constants to binary as writeInt of the ordinal and to XML as the constant
 * name, with reads doing the reverse. Binary data therefore stays tied to the order of
 * declaration.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ActionStatus;

public final class ActionStatusMarshaller extends EnumMarshaller
{
	public static final ActionStatusMarshaller    instance = new ActionStatusMarshaller();

	/**
	 * Constructor.
	 */
	private ActionStatusMarshaller()
	{
		super(ActionStatus.class);
	}

	@Override
	public ActionStatus[] createArray( int length )
	{
		return new ActionStatus[length];
	}

	public void marshallValue( Object      t,
									   BinaryMarshaller<?>    stream,
									   MarshallingContext  context )
	{
		stream.writeInt(ActionStatus.class.cast(t).ordinal());
	}

	@Override
	public ActionStatus unmarshallValue( BinaryUnmarshaller<?> stream,
										UnmarshallingContext context )
	{
		// A stored int outside the range of constants makes the array lookup throw.
		return ActionStatus.values()[stream.readInt()];
	}

	public void toXml( Object       t,
					   XmlMarshaller        stream,
					   XmlMarshallingContext  context )
	{
		stream.setValue(ActionStatus.class.cast(t).name());
	}

	@Override
	public ActionStatus fromXml( XmlUnmarshaller stream,
									 XmlUnmarshallingContext context )
	{
		// valueOf rejects any name that is not an exact constant name, throwing
		// IllegalArgumentException.
		return ActionStatus.valueOf(stream.getValue());
	}
}
