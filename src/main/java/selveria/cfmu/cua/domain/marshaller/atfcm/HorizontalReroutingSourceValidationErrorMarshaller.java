/*
 * Converts HorizontalReroutingSourceValidationError constants to their ordinal as an int in
 * binary, and to their constant name as text in XML.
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
import selveria.cfmu.cua.domain.atfcm.HorizontalReroutingSourceValidationError;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.atfcm.HorizontalReroutingSourceValidationError} enum.
 */
public final class HorizontalReroutingSourceValidationErrorMarshaller extends EnumMarshaller {
  /**
   * Singleton instance.
   */
  public static final HorizontalReroutingSourceValidationErrorMarshaller instance = new HorizontalReroutingSourceValidationErrorMarshaller();

  /**
   * Private, so the shared instance is the only one.
   */
  private HorizontalReroutingSourceValidationErrorMarshaller() {
    super(HorizontalReroutingSourceValidationError.class);
  }

  @Override
  public HorizontalReroutingSourceValidationError[] createArray(int length) {
    return new HorizontalReroutingSourceValidationError[length];
  }

  public void marshallValue(Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // The binary value is the declaration position, so reordering or inserting constants changes
    // what already-written ints decode to.
    stream.writeInt(HorizontalReroutingSourceValidationError.class.cast(value).ordinal());
  }

  @Override
  public HorizontalReroutingSourceValidationError unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException, and values()
    // builds a new array on every call.
    return HorizontalReroutingSourceValidationError.values()[stream.readInt()];
  }


  public void toXml(Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
    stream.setValue(HorizontalReroutingSourceValidationError.class.cast(value).name());
  }


  @Override
  public HorizontalReroutingSourceValidationError fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    // Enum.valueOf needs the exact, case-sensitive constant name. Unknown text throws
    // IllegalArgumentException, and null throws NullPointerException.
    return HorizontalReroutingSourceValidationError.valueOf(stream.getValue());
  }
}
