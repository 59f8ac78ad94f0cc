/*
 * Reads and writes CodeFlightRuleType values, using the ordinal as an int in binary form and the
 * constant name as text in XML form. The writers and readers are exact inverses while the enum's
 * constants keep their order and names.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlightRuleType;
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
 * <p>Marshaller for code_FlightRuleType type.
 */
public final class CodeFlightRuleTypeMarshaller extends EnumMarshaller
{
  /**
   * The only instance, since the constructor is private.
   */
  public static final CodeFlightRuleTypeMarshaller instance = new CodeFlightRuleTypeMarshaller();

  private CodeFlightRuleTypeMarshaller()
  {
    super(CodeFlightRuleType.class);
  }

  @Override
  public CodeFlightRuleType[] createArray(int length)
  {
    return new CodeFlightRuleType[length];
  }

  public void marshallValue(Object input, BinaryMarshaller<?> stream, MarshallingContext ctx)
  {
    // Ordinal 0 is the first declared constant; the value depends on declaration order, not on the
    // name.
    stream.writeInt(CodeFlightRuleType.class.cast(input).ordinal());
  }

  @Override
  public CodeFlightRuleType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
  {
    // Negative or too-large ints from the stream throw ArrayIndexOutOfBoundsException.
    return CodeFlightRuleType.values()[stream.readInt()];
  }

  public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext ctx)
  {
    // name() gives the declared identifier, which fromXml reads back.
    stream.setValue(CodeFlightRuleType.class.cast(input).name());
  }

  @Override
  public CodeFlightRuleType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
  {
    return CodeFlightRuleType.valueOf(stream.getValue());
  }
}
