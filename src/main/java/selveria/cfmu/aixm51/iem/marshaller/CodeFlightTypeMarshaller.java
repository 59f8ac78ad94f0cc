/*
 * Handles CodeFlightType values for binary and XML streams: binary stores the ordinal as an int
 * and XML stores the constant name. Each reader recovers the constant from what its writer stored.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlightType;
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
 * <p>Marshaller for code_FlightType type.
 */
public final class CodeFlightTypeMarshaller extends EnumMarshaller
{
  /**
   * Single shared marshaller, reachable only through this field.
   */
  public static final CodeFlightTypeMarshaller instance = new CodeFlightTypeMarshaller();

  private CodeFlightTypeMarshaller()
  {
    super(CodeFlightType.class);
  }

  @Override
  public CodeFlightType[] createArray(int length)
  {
    return new CodeFlightType[length];
  }

  public void marshallValue(Object input, BinaryMarshaller<?> stream, MarshallingContext ctx)
  {
    // If a constant were inserted before the second one, data written as 1 would later read as the
    // new constant.
    stream.writeInt(CodeFlightType.class.cast(input).ordinal());
  }

  @Override
  public CodeFlightType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
  {
    // Indexes the constants array with the int read, so the value read must match the position
    // that was written.
    return CodeFlightType.values()[stream.readInt()];
  }

  public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext ctx)
  {
    stream.setValue(CodeFlightType.class.cast(input).name());
  }

  @Override
  public CodeFlightType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
  {
    return CodeFlightType.valueOf(stream.getValue());
  }
}
