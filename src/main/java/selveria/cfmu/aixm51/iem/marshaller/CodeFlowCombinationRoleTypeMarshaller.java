/*
 * Moves CodeFlowCombinationRoleType values in and out of two formats: binary, as an int holding
 * the constant's ordinal, and XML, as the constant's name. Renaming a constant breaks XML data
 * already written; reordering constants breaks binary data.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlowCombinationRoleType;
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
 * <p>Marshaller for code_FlowCombinationRoleType type.
 */
public final class CodeFlowCombinationRoleTypeMarshaller extends EnumMarshaller
{
  /**
   * Shared instance; the private constructor keeps it the only one.
   */
  public static final CodeFlowCombinationRoleTypeMarshaller instance = new CodeFlowCombinationRoleTypeMarshaller();

  private CodeFlowCombinationRoleTypeMarshaller()
  {
    super(CodeFlowCombinationRoleType.class);
  }

  @Override
  public CodeFlowCombinationRoleType[] createArray(int length)
  {
    // A zero length gives an empty array; a negative length throws NegativeArraySizeException.
    return new CodeFlowCombinationRoleType[length];
  }

  public void marshallValue(Object input, BinaryMarshaller<?> stream, MarshallingContext ctx)
  {
    stream.writeInt(CodeFlowCombinationRoleType.class.cast(input).ordinal());
  }

  @Override
  public CodeFlowCombinationRoleType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
  {
    // With three constants, only 0, 1 and 2 are valid; any other int throws
    // ArrayIndexOutOfBoundsException.
    return CodeFlowCombinationRoleType.values()[stream.readInt()];
  }

  public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext ctx)
  {
    stream.setValue(CodeFlowCombinationRoleType.class.cast(input).name());
  }

  @Override
  public CodeFlowCombinationRoleType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
  {
    // Text must equal a constant name exactly, or valueOf throws IllegalArgumentException.
    return CodeFlowCombinationRoleType.valueOf(stream.getValue());
  }
}
