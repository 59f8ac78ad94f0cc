/*
 * Converts UpdatePeriodStatus enum values to and from a binary int and XML text. In binary form
 * the value is its ordinal; in XML it is the constant's name. Reordering the constants therefore
 * changes what stored binary values mean, and renaming one changes the XML.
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
import selveria.cfmu.cua.domain.atfcm.UpdatePeriodStatus;

/**
 * Marshaller for {@code UpdatePeriodStatus} data type.
 */
public final class UpdatePeriodStatusMarshaller extends EnumMarshaller {
  /**
   * The only instance, since the constructor is private.
   */
  public static final UpdatePeriodStatusMarshaller instance = new UpdatePeriodStatusMarshaller();

  private UpdatePeriodStatusMarshaller() {
    super(UpdatePeriodStatus.class);
  }

  public UpdatePeriodStatus[] createArray(int length) {
    return new UpdatePeriodStatus[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Writes the zero-based declaration position, so the third constant is written as 2.
    stream.writeInt(UpdatePeriodStatus.class.cast(value).ordinal());
  }

  public UpdatePeriodStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Indexes the constants by the int read; a value below zero or at least the number of
    // constants throws ArrayIndexOutOfBoundsException.
    return UpdatePeriodStatus.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(UpdatePeriodStatus.class.cast(value).name());
  }

  public UpdatePeriodStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // valueOf requires the exact, case-sensitive constant name and throws
      // IllegalArgumentException for any other text.
      return UpdatePeriodStatus.valueOf(stream.getValue());
  }
}
