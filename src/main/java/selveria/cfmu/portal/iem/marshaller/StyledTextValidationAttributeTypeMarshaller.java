/*
 * Converts StyledTextValidationAttributeType constants to and from binary and XML through one
 * shared instance, which the type attribute of StyledTextValidationAttributeMarshaller uses. The
 * binary form is the constant's ordinal as an int, and the XML form is its name. Binary data
 * therefore depends on declaration order, and XML depends on exact constant names.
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
import selveria.cfmu.portal.iem.StyledTextValidationAttributeType;

/**
 * Marshaller for StyledTextValidationAttributeType  enumeration.
 */
@SuppressWarnings({"UnusedDeclaration"})
public final class StyledTextValidationAttributeTypeMarshaller extends EnumMarshaller<StyledTextValidationAttributeType>
{
  /**
   * Singleton instance.
   */
  public static final StyledTextValidationAttributeTypeMarshaller instance = new StyledTextValidationAttributeTypeMarshaller();

  private StyledTextValidationAttributeTypeMarshaller()
  {
    // Hands the enum class to the EnumMarshaller base.
    super(StyledTextValidationAttributeType.class);
  }

  public StyledTextValidationAttributeType[] createArray(int length)
  {
    return new StyledTextValidationAttributeType[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // For example, the first declared constant is written as 0, so inserting a constant ahead of
    // it shifts every later code.
    stream.writeInt(StyledTextValidationAttributeType.class.cast(value).ordinal());
  }

  public StyledTextValidationAttributeType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return StyledTextValidationAttributeType.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(StyledTextValidationAttributeType.class.cast(value).name());
  }

  public StyledTextValidationAttributeType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // valueOf is case-sensitive and throws IllegalArgumentException for a name that matches no
    // constant.
    return StyledTextValidationAttributeType.valueOf(stream.getValue());
  }
}
