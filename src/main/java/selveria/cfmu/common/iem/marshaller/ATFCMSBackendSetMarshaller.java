/*
 * Reads and writes ATFCMSBackendSet constants in two forms: binary, where the ordinal is written
 * with writeInt and indexed back through values(), and XML, where the constant name is set as the
 * node value and parsed with valueOf. Reordering the constants changes what stored binary values
 * decode to.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ATFCMSBackendSet;

public final class ATFCMSBackendSetMarshaller extends EnumMarshaller
{
	public static final ATFCMSBackendSetMarshaller    instance = new ATFCMSBackendSetMarshaller();

	/**
	 * Constructor.
	 */
	private ATFCMSBackendSetMarshaller()
	{
		super(ATFCMSBackendSet.class);
	}

	@Override
	public ATFCMSBackendSet[] createArray( int length )
	{
		return new ATFCMSBackendSet[length];
	}

	public void marshallValue( Object      t,
									   BinaryMarshaller<?>    stream,
									   MarshallingContext  context )
	{
		stream.writeInt(ATFCMSBackendSet.class.cast(t).ordinal());
	}

	@Override
	public ATFCMSBackendSet unmarshallValue( BinaryUnmarshaller<?> stream,
										UnmarshallingContext context )
	{
		// If the int read is negative or not below the number of constants, the values() lookup
		// throws.
		return ATFCMSBackendSet.values()[stream.readInt()];
	}

	public void toXml( Object       t,
					   XmlMarshaller        stream,
					   XmlMarshallingContext  context )
	{
		stream.setValue(ATFCMSBackendSet.class.cast(t).name());
	}

	@Override
	public ATFCMSBackendSet fromXml( XmlUnmarshaller stream,
									 XmlUnmarshallingContext context )
	{
		// An unknown name raises IllegalArgumentException from valueOf.
		return ATFCMSBackendSet.valueOf(stream.getValue());
	}
}
