/*
 * Maps Reroutable constants to an int ordinal for binary streams and to the constant name for XML
 * text, and back. Each form is read with the inverse of its write, and the one shared instance is
 * the only object the private constructor allows.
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
import selveria.cfmu.cua.domain.atfcm.Reroutable;

/**
 * Marshaller for Reroutable.
 */
public final class ReroutableMarshaller extends EnumMarshaller
{
  /**
   * The one and only one allowed ReroutableMarshaller instance
   */
  public final static ReroutableMarshaller instance = new ReroutableMarshaller();

  private ReroutableMarshaller()
  {
    super( Reroutable.class );
  }

  @Override
  public Reroutable[] createArray( int length )
  {
    return new Reroutable[length];
  }

  @Override
  public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
  {
    // Ordinal 0 is the first declared constant; reordering or inserting constants shifts these
    // numbers for data already written.
    stream.writeInt( Reroutable.class.cast( value ).ordinal() );
  }

  @Override
  public Reroutable unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
  {
    // A stored int of 2 yields values()[2]; a number outside the array throws
    // ArrayIndexOutOfBoundsException.
    return Reroutable.values()[stream.readInt()];
  }

  @Override
  public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
  {
    // name() gives the declared identifier, unaffected by any toString override, which valueOf
    // below expects.
    stream.setValue( Reroutable.class.cast( value ).name() );
  }

  @Override
  public Reroutable fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
  {
    // Any text that is not an exact constant name throws IllegalArgumentException.
    return Reroutable.valueOf( stream.getValue() );
  }
}
