/*
 * Maps CodeFlightPlanSourceType constants to an int ordinal on the binary stream and to their name
 * in XML, and back. Binary data stays readable only while the constants keep their order, and XML
 * data only while they keep their names.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlightPlanSourceType;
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
 * <p>Marshaller for code_FlightPlanSourceType type.
 */
public final class CodeFlightPlanSourceTypeMarshaller extends EnumMarshaller
{
  public static final CodeFlightPlanSourceTypeMarshaller instance = new CodeFlightPlanSourceTypeMarshaller();

  private CodeFlightPlanSourceTypeMarshaller()
  {
    super(CodeFlightPlanSourceType.class);
  }

  @Override
  public CodeFlightPlanSourceType[] createArray(int length)
  {
    // Gives the caller a typed array of the given length with every slot null.
    return new CodeFlightPlanSourceType[length];
  }

  public void marshallValue(Object input, BinaryMarshaller<?> stream, MarshallingContext ctx)
  {
    // cast throws ClassCastException for any object that is not a CodeFlightPlanSourceType.
    stream.writeInt(CodeFlightPlanSourceType.class.cast(input).ordinal());
  }

  @Override
  public CodeFlightPlanSourceType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
  {
    return CodeFlightPlanSourceType.values()[stream.readInt()];
  }

  public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext ctx)
  {
    // The name written here is what fromXml later passes to valueOf.
    stream.setValue(CodeFlightPlanSourceType.class.cast(input).name());
  }

  @Override
  public CodeFlightPlanSourceType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
  {
    // valueOf matches the name exactly, case included, and throws IllegalArgumentException on any
    // other text.
    return CodeFlightPlanSourceType.valueOf(stream.getValue());
  }
}
