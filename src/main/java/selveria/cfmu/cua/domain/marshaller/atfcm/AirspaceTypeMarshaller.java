/*
 * Converts AirspaceType enum values to and from binary streams and XML through one shared
 * instance. The binary form is the constant's ordinal as an int, and the XML form is the
 * constant's name as the node text.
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
import selveria.cfmu.cua.domain.atfcm.AirspaceType;

/**
 * Marshaller of {@link AirspaceType} objects.
 */
public final class AirspaceTypeMarshaller extends EnumMarshaller
{
  /**
   * Marshaller's instance.
   */
  public static final AirspaceTypeMarshaller instance = new  AirspaceTypeMarshaller();

  /**
   * Simple constructor.
   */
  private AirspaceTypeMarshaller() 
  {
    super(AirspaceType.class);
  }

  /**
   * {@inheritDoc}
   */
  public AirspaceType[] createArray(int length)
  {
    return new AirspaceType[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext  context) 
  {
    // The ordinal follows declaration order, so reordering or inserting AirspaceType constants
    // changes what stored binary data means; for example, the third constant is written as 2.
    stream.writeInt(AirspaceType.class.cast(value).ordinal());
  }

  public AirspaceType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext  context) 
  {
    // The int is used as an index into values(), so any value outside 0 to length-1 throws
    // ArrayIndexOutOfBoundsException.
    return AirspaceType.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) 
  {
    stream.setValue(AirspaceType.class.cast(value).name());
  }
  
  public AirspaceType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
  {
    // valueOf needs the exact constant name, case included, and throws IllegalArgumentException
    // for any other text.
    return AirspaceType.valueOf(stream.getValue());
  }
}
