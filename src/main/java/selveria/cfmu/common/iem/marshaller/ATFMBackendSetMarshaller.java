package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ATFMBackendSet;

/**
 * Maps ATFMBackendSet constants to an int ordinal for binary streams and to the constant name for
 * XML, through a single shared instance. Both directions rely on the enum's own ordinal and name.
 */
public final class ATFMBackendSetMarshaller extends EnumMarshaller
{
	public static final ATFMBackendSetMarshaller    instance = new ATFMBackendSetMarshaller();

	/**
	 * Constructor.
	 */
	private ATFMBackendSetMarshaller()
	{
		super(ATFMBackendSet.class);
	}

	@Override
	public ATFMBackendSet[] createArray( int length )
	{
		return new ATFMBackendSet[length];
	}

	public void marshallValue( Object      t,
									   BinaryMarshaller<?>    stream,
									   MarshallingContext  context )
	{
		stream.writeInt(ATFMBackendSet.class.cast(t).ordinal());
	}

	@Override
	public ATFMBackendSet unmarshallValue( BinaryUnmarshaller<?> stream,
										UnmarshallingContext context )
	{
		// Out-of-range ints fail with ArrayIndexOutOfBoundsException instead of returning a value.
		return ATFMBackendSet.values()[stream.readInt()];
	}

	public void toXml( Object       t,
					   XmlMarshaller        stream,
					   XmlMarshallingContext  context )
	{
		stream.setValue(ATFMBackendSet.class.cast(t).name());
	}

	@Override
	public ATFMBackendSet fromXml( XmlUnmarshaller stream,
									 XmlUnmarshallingContext context )
	{
		// Text that is not exactly a constant name throws IllegalArgumentException.
		return ATFMBackendSet.valueOf(stream.getValue());
	}
}
