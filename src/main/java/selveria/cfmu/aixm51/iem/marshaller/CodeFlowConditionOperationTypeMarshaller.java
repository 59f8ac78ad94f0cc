/*
 * Encodes CodeFlowConditionOperationType constants as their ordinal int on binary streams and as
 * their name in XML, and decodes them back the same way. The binary form ties stored data to
 * declaration order, and the XML form ties it to constant names.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlowConditionOperationType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * <p>Marshaller for code_FlowConditionOperationType type.
 */
public final class CodeFlowConditionOperationTypeMarshaller extends EnumMarshaller
{
  /**
   * One shared marshaller for this enum; the constructor is private.
   */
  public static final CodeFlowConditionOperationTypeMarshaller instance = new CodeFlowConditionOperationTypeMarshaller();

  private CodeFlowConditionOperationTypeMarshaller()
  {
    super(CodeFlowConditionOperationType.class);
  }

  @Override
  public CodeFlowConditionOperationType[] createArray(int length)
  {
    return new CodeFlowConditionOperationType[length];
  }

  public void marshallValue(Object input, BinaryMarshaller<?> stream, MarshallingContext ctx)
  {
    // cast rejects any other type with ClassCastException before ordinal() is read.
    stream.writeInt(CodeFlowConditionOperationType.class.cast(input).ordinal());
  }

  @Override
  public CodeFlowConditionOperationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
  {
    // Turns the stored ordinal back into the constant; for example, 0 yields the first declared
    // constant.
    return CodeFlowConditionOperationType.values()[stream.readInt()];
  }

  public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext ctx)
  {
    stream.setValue(CodeFlowConditionOperationType.class.cast(input).name());
  }

  @Override
  public CodeFlowConditionOperationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
  {
    // valueOf is case-sensitive and throws IllegalArgumentException for text that names no
    // constant.
    return CodeFlowConditionOperationType.valueOf(stream.getValue());
  }
}
