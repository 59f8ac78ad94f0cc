/*
 * Encodes FlowLocationElementType enum constants through a single shared instance, writing the
 * ordinal as an int in binary form and the constant name as the XML text value.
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
import selveria.cfmu.cua.domain.env.FlowLocationElementType;

public final class FlowLocationElementTypeMarshaller extends EnumMarshaller
{
  public static final FlowLocationElementTypeMarshaller instance = new FlowLocationElementTypeMarshaller();

  private FlowLocationElementTypeMarshaller()
  {
    super(FlowLocationElementType.class);
  }

  /**
   * The array's runtime type is FlowLocationElementType[], so it can later be cast to that type
   * instead of remaining an Object[].
   */
  public FlowLocationElementType[] createArray(final int size)
  {
    return new FlowLocationElementType[size];
  }

  public void marshallValue(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    // The binary form depends on declaration order: a constant at ordinal 0 is written as 0 and
    // decoded as values()[0], so adding a constant in front of it shifts what every stored int
    // decodes to.
    stream.writeInt(FlowLocationElementType.class.cast(object).ordinal());
  }

  public FlowLocationElementType unmarshallValue(final BinaryUnmarshaller<?> stream,
                                                 final UnmarshallingContext context)
  {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return FlowLocationElementType.values()[stream.readInt()];
  }

  public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    stream.setValue(FlowLocationElementType.class.cast(object).name());
  }

  public FlowLocationElementType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    // Only the exact, case-sensitive constant name produced by toXml is accepted; any other text
    // throws IllegalArgumentException.
    return FlowLocationElementType.valueOf(stream.getValue());
  }
}
