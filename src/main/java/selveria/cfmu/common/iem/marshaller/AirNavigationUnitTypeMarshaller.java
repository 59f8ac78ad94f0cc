/*
 * Encodes AirNavigationUnitType constants as their ordinal in binary and as their name in XML,
 * through one shared instance. Inserting or reordering constants changes how stored binary ints
 * decode, while the XML text depends only on the names.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.AirNavigationUnitType;

public final class AirNavigationUnitTypeMarshaller extends EnumMarshaller
{
	public static final AirNavigationUnitTypeMarshaller    instance = new AirNavigationUnitTypeMarshaller();

	/**
	 * Constructor.
	 */
	private AirNavigationUnitTypeMarshaller()
	{
		super(AirNavigationUnitType.class);
	}

	@Override
	public AirNavigationUnitType[] createArray( int length )
	{
		return new AirNavigationUnitType[length];
	}

	public void marshallValue( Object      t,
									   BinaryMarshaller<?>    stream,
									   MarshallingContext  context )
	{
		stream.writeInt(AirNavigationUnitType.class.cast(t).ordinal());
	}

	@Override
	public AirNavigationUnitType unmarshallValue( BinaryUnmarshaller<?> stream,
										UnmarshallingContext context )
	{
		// A negative int, or one too large for the number of constants, throws during the lookup.
		return AirNavigationUnitType.values()[stream.readInt()];
	}

	public void toXml( Object       t,
					   XmlMarshaller        stream,
					   XmlMarshallingContext  context )
	{
		stream.setValue(AirNavigationUnitType.class.cast(t).name());
	}

	@Override
	public AirNavigationUnitType fromXml( XmlUnmarshaller stream,
									 XmlUnmarshallingContext context )
	{
		// An unrecognised name throws IllegalArgumentException.
		return AirNavigationUnitType.valueOf(stream.getValue());
	}
}
