/*
 * Encodes FailureReason constants as their ordinal int in binary and as their constant name in
 * XML, through one shared instance.
 */
package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.FailureReason;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class FailureReasonMarshaller extends EnumMarshaller
{
  /**
   * The private constructor leaves this as the only instance.
   */
  public static final FailureReasonMarshaller instance = new FailureReasonMarshaller();

  private FailureReasonMarshaller() {
    super(FailureReason.class);
  }

  @Override
  public FailureReason[] createArray(int size)
  {
    return new FailureReason[size];
  }

  public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Ordinals tie the binary form to declaration order: inserting or reordering FailureReason
    // constants changes which reason a stored number decodes to.
    stream.writeInt(FailureReason.class.cast(object).ordinal());
  }

  @Override
  public FailureReason unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A number outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return FailureReason.values()[stream.readInt()];
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(FailureReason.class.cast(object).name());
  }

  @Override
  public FailureReason fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // valueOf throws IllegalArgumentException for text that is not an exact constant name.
    return FailureReason.valueOf(stream.getValue());
  }
}
