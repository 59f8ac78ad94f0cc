/*
 * Encodes FlightLevelSeries enum constants through one shared instance, writing the ordinal as an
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
import selveria.cfmu.cua.domain.env.FlightLevelSeries;

public final class FlightLevelSeriesMarshaller extends EnumMarshaller
{
  public static final FlightLevelSeriesMarshaller instance = new FlightLevelSeriesMarshaller();

  private FlightLevelSeriesMarshaller()
  {
    super(FlightLevelSeries.class);
  }

  /**
   * The result's runtime type is FlightLevelSeries[] rather than Object[], so it can later be cast
   * to that array type.
   */
  public FlightLevelSeries[] createArray(final int size)
  {
    return new FlightLevelSeries[size];
  }

  public void marshallValue(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    // Ordinal encoding ties the binary format to declaration order: the constant at ordinal 2 is
    // written as 2 and read back as values()[2], so reordering or inserting constants changes what
    // stored data decodes to.
    stream.writeInt(FlightLevelSeries.class.cast(object).ordinal());
  }

  public FlightLevelSeries unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
  {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return FlightLevelSeries.values()[stream.readInt()];
  }

  public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    stream.setValue(FlightLevelSeries.class.cast(object).name());
  }

  public FlightLevelSeries fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    // The text must be the exact, case-sensitive constant name; any other text throws
    // IllegalArgumentException.
    return FlightLevelSeries.valueOf(stream.getValue());
  }
}
