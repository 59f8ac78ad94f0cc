/*
 * Converts StyledTextValidationError constants to and from binary and XML through one shared
 * instance. The binary form is the constant's ordinal written as an int, and the XML form is the
 * constant's name set as the node value. Data written with one declaration order or set of names
 * decodes correctly only under the same order or names.
 */
package selveria.cfmu.portal.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.StyledTextValidationError;

/**
 * Marshaller for StyledTextValidationError  enumeration.
 */
@SuppressWarnings({"UnusedDeclaration"})
public final class StyledTextValidationErrorMarshaller extends EnumMarshaller<StyledTextValidationError>
{
  /**
   * Singleton instance.
   */
  public static final StyledTextValidationErrorMarshaller instance = new StyledTextValidationErrorMarshaller();

  private StyledTextValidationErrorMarshaller()
  {
    // Hands the enum class to the EnumMarshaller base.
    super(StyledTextValidationError.class);
  }

  public StyledTextValidationError[] createArray(int length)
  {
    return new StyledTextValidationError[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // For example, the second declared constant is written as 1, so reordering constants changes
    // the meaning of stored codes.
    stream.writeInt(StyledTextValidationError.class.cast(value).ordinal());
  }

  public StyledTextValidationError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return StyledTextValidationError.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(StyledTextValidationError.class.cast(value).name());
  }

  public StyledTextValidationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // valueOf throws IllegalArgumentException when the text matches no constant name exactly.
    return StyledTextValidationError.valueOf(stream.getValue());
  }
}
