/*
 * Encodes FlowRoutingElementType enum constants through a single shared instance, writing the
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
import selveria.cfmu.cua.domain.env.FlowRoutingElementType;

public final class FlowRoutingElementTypeMarshaller extends EnumMarshaller
{
  public static final FlowRoutingElementTypeMarshaller instance = new FlowRoutingElementTypeMarshaller();

  private FlowRoutingElementTypeMarshaller()
  {
    super(FlowRoutingElementType.class);
  }

  /**
   * The array's runtime type is FlowRoutingElementType[], so it can later be cast to that type
   * rather than being an Object[].
   */
  public FlowRoutingElementType[] createArray(final int size)
  {
    return new FlowRoutingElementType[size];
  }

  public void marshallValue(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    // The binary form depends on declaration order: ordinal 2 is written as 2 and read back as
    // values()[2], so reordering or inserting constants changes the meaning of data written
    // earlier.
    stream.writeInt(FlowRoutingElementType.class.cast(object).ordinal());
  }

  public FlowRoutingElementType unmarshallValue(final BinaryUnmarshaller<?> stream,
                                                 final UnmarshallingContext context)
  {
    // A negative int, or one not less than values().length, throws ArrayIndexOutOfBoundsException.
    return FlowRoutingElementType.values()[stream.readInt()];
  }

  public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    stream.setValue(FlowRoutingElementType.class.cast(object).name());
  }

  public FlowRoutingElementType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    // The text must equal a constant name as toXml wrote it, case included; any other text throws
    // IllegalArgumentException.
    return FlowRoutingElementType.valueOf(stream.getValue());
  }
}
