/*
 * Encodes FlightType enum constants through a single shared instance, writing the ordinal as an
 * int in binary form and the constant name as the XML text value.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.FlightType;

public final class FlightTypeMarshaller extends EnumMarshaller
{
  public static final FlightTypeMarshaller instance = new FlightTypeMarshaller();

  private FlightTypeMarshaller()
  {
    super(FlightType.class);
  }

  /**
   * The array's runtime type is FlightType[], so it can later be cast to that type rather than
   * being an Object[].
   */
  public FlightType[] createArray(final int size)
  {
    return new FlightType[size];
  }

  public void marshallValue(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    // The binary form depends on declaration order: ordinal 3 is written as 3 and read back as
    // values()[3], so inserting or reordering constants changes what old data means.
    stream.writeInt(FlightType.class.cast(object).ordinal());
  }

  public FlightType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
  {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return FlightType.values()[stream.readInt()];
  }

  public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    stream.setValue(FlightType.class.cast(object).name());
  }

  public FlightType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    // The text must match a constant name exactly, including case; otherwise
    // IllegalArgumentException is thrown.
    return FlightType.valueOf(stream.getValue());
  }
}
