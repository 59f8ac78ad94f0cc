/*
 * Converts ValidationErrorCode enum values to and from a binary int and XML text. The binary form
 * is the constant's ordinal and the XML form is its name. Binary data therefore depends on
 * declaration order and XML data on the constant names, and either changes if the enum is
 * reordered or renamed.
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
import selveria.cfmu.cua.domain.atfcm.ValidationErrorCode;

/**
 * Marshaller for {@code ValidationErrorCode} data type.
 */
public final class ValidationErrorCodeMarshaller extends EnumMarshaller {
  /**
   * The sole instance; the private constructor prevents any other.
   */
  public static final ValidationErrorCodeMarshaller instance = new ValidationErrorCodeMarshaller();

  private ValidationErrorCodeMarshaller() {
    super(ValidationErrorCode.class);
  }

  public ValidationErrorCode[] createArray(int length) {
    return new ValidationErrorCode[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Writes the ordinal as an int; for example, the first declared code becomes 0.
    stream.writeInt(ValidationErrorCode.class.cast(value).ordinal());
  }

  public ValidationErrorCode unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Turns the int back into a constant by its position; an int outside the range 0 to the number
    // of constants minus one throws ArrayIndexOutOfBoundsException.
    return ValidationErrorCode.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(ValidationErrorCode.class.cast(value).name());
  }

  public ValidationErrorCode fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Only an exact, case-sensitive constant name is accepted; any other text makes valueOf
      // throw IllegalArgumentException.
      return ValidationErrorCode.valueOf(stream.getValue());
  }
}
