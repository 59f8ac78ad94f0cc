/*
 * Reads and writes RequestType constants, as an int ordinal in binary streams and as the constant
 * name in XML text. The write and read methods of each form mirror each other, so what one writes
 * the other decodes back to the same constant.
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
import selveria.cfmu.cua.domain.atfcm.RequestType;

/**
 * Marshaller for RequestType.
 */
public final class RequestTypeMarshaller extends EnumMarshaller
{
  /**
   * The one and only one allowed RequestTypeMarshaller instance
   */
  public final static RequestTypeMarshaller instance = new RequestTypeMarshaller();

  private RequestTypeMarshaller()
  {
    super( RequestType.class );
  }

  @Override
  public RequestType[] createArray( int length )
  {
    // A length of 0 gives an empty array; a negative length throws NegativeArraySizeException.
    return new RequestType[length];
  }

  @Override
  public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
  {
    // The written number depends on declaration order, so reordering constants changes how stored
    // data decodes.
    stream.writeInt( RequestType.class.cast( value ).ordinal() );
  }

  @Override
  public RequestType unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
  {
    // The int read here indexes values(); an out-of-range number throws
    // ArrayIndexOutOfBoundsException.
    return RequestType.values()[stream.readInt()];
  }

  @Override
  public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
  {
    stream.setValue( RequestType.class.cast( value ).name() );
  }

  @Override
  public RequestType fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
  {
    // An unknown or wrongly cased name makes valueOf throw IllegalArgumentException.
    return RequestType.valueOf( stream.getValue() );
  }
}
