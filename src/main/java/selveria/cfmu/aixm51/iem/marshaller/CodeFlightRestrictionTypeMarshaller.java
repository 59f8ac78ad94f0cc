/*
 * Carries CodeFlightRestrictionType values through binary and XML streams: the binary side writes
 * and reads the ordinal as an int, and the XML side writes and reads the constant name. Both sides
 * depend on the enum staying as it was when the data was written.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlightRestrictionType;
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
 * <p>Marshaller for code_FlightRestrictionType type.
 */
public final class CodeFlightRestrictionTypeMarshaller extends EnumMarshaller
{
  public static final CodeFlightRestrictionTypeMarshaller instance = new CodeFlightRestrictionTypeMarshaller();

  private CodeFlightRestrictionTypeMarshaller()
  {
    super(CodeFlightRestrictionType.class);
  }

  @Override
  public CodeFlightRestrictionType[] createArray(int length)
  {
    return new CodeFlightRestrictionType[length];
  }

  public void marshallValue(Object input, BinaryMarshaller<?> stream, MarshallingContext ctx)
  {
    // For a constant at index 4 the stream receives the int 4; a null input fails at ordinal()
    // with NullPointerException.
    stream.writeInt(CodeFlightRestrictionType.class.cast(input).ordinal());
  }

  @Override
  public CodeFlightRestrictionType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
  {
    // Reverses marshallValue: reading 4 gives back the constant at index 4.
    return CodeFlightRestrictionType.values()[stream.readInt()];
  }

  public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext ctx)
  {
    stream.setValue(CodeFlightRestrictionType.class.cast(input).name());
  }

  @Override
  public CodeFlightRestrictionType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
  {
    // Unknown or differently cased text makes valueOf throw IllegalArgumentException.
    return CodeFlightRestrictionType.valueOf(stream.getValue());
  }
}
