/*
 * Encodes ReroutedFlightState constants as their int ordinal in binary form and as their declared
 * name in XML form, and decodes them the same way. The binary read indexes the constant array by
 * the stored number, and the XML read looks the name up. Only the shared instance can exist, since
 * the constructor is private.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ReroutedFlightState;

/**
 * Marshaller for ReroutedFlightState.
 */
public final class ReroutedFlightStateMarshaller extends EnumMarshaller
{
  /**
   * The one and only one allowed ReroutedFlightStateMarshaller instance
   */
  public final static ReroutedFlightStateMarshaller instance = new ReroutedFlightStateMarshaller();

  private ReroutedFlightStateMarshaller()
  {
    // Passes the enum class to the base marshaller, which holds the type this instance works on.
    super( ReroutedFlightState.class );
  }

  @Override
  public ReroutedFlightState[] createArray( int length )
  {
    return new ReroutedFlightState[length];
  }

  @Override
  public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
  {
    // The number is the position in declaration order, so changing that order alters how earlier
    // written data decodes.
    stream.writeInt( ReroutedFlightState.class.cast( value ).ordinal() );
  }

  @Override
  public ReroutedFlightState unmarshallValue( BinaryUnmarshaller<?> stream,
                                              UnmarshallingContext context )
  {
    // values() returns the constants in declaration order; a stored 0 gives the first, and a
    // number outside the range throws ArrayIndexOutOfBoundsException.
    return ReroutedFlightState.values()[stream.readInt()];
  }

  @Override
  public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
  {
    stream.setValue( ReroutedFlightState.class.cast( value ).name() );
  }

  @Override
  public ReroutedFlightState fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
  {
    // valueOf matches the name exactly, including case, and throws IllegalArgumentException when
    // no constant has that name.
    return ReroutedFlightState.valueOf( stream.getValue() );
  }
}
