/*
 * Converts ARUBackendSet constants to binary as their ordinal int and to XML as their constant
 * name, through one shared instance. The binary form depends on the order in which the constants
 * are declared. The XML form depends on their names.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ARUBackendSet;

public final class ARUBackendSetMarshaller extends EnumMarshaller
{
	public static final ARUBackendSetMarshaller    instance = new ARUBackendSetMarshaller();

	/**
	 * Constructor.
	 */
	private ARUBackendSetMarshaller()
	{
		super(ARUBackendSet.class);
	}

	@Override
	public ARUBackendSet[] createArray( int length )
	{
		return new ARUBackendSet[length];
	}

	public void marshallValue( Object      t,
									   BinaryMarshaller<?>    stream,
									   MarshallingContext  context )
	{
		stream.writeInt(ARUBackendSet.class.cast(t).ordinal());
	}

	@Override
	public ARUBackendSet unmarshallValue( BinaryUnmarshaller<?> stream,
										UnmarshallingContext context )
	{
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException here.
		return ARUBackendSet.values()[stream.readInt()];
	}

	public void toXml( Object       t,
					   XmlMarshaller        stream,
					   XmlMarshallingContext  context )
	{
		stream.setValue(ARUBackendSet.class.cast(t).name());
	}

	@Override
	public ARUBackendSet fromXml( XmlUnmarshaller stream,
									 XmlUnmarshallingContext context )
	{
		// valueOf throws IllegalArgumentException when the text matches no constant name exactly,
		// including case.
		return ARUBackendSet.valueOf(stream.getValue());
	}
}
