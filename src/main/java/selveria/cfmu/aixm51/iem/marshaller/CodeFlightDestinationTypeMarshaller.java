/*
 * Converts CodeFlightDestinationType values between the enum and two stored forms: an int ordinal
 * for the binary stream and the constant's name for XML. Each write method is paired with a read
 * method that inverts it, so the enum's constant order and names make up the stored format.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlightDestinationType;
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
 * <p>Marshaller for code_FlightDestinationType type.
 */
public final class CodeFlightDestinationTypeMarshaller extends EnumMarshaller
{
  /**
   * Shared marshaller; the constructor is private, so this field is the only instance.
   */
  public static final CodeFlightDestinationTypeMarshaller instance = new CodeFlightDestinationTypeMarshaller();

  private CodeFlightDestinationTypeMarshaller()
  {
    super(CodeFlightDestinationType.class);
  }

  @Override
  public CodeFlightDestinationType[] createArray(int length)
  {
    return new CodeFlightDestinationType[length];
  }

  public void marshallValue(Object input, BinaryMarshaller<?> stream, MarshallingContext ctx)
  {
    // Writes the zero-based position, so the third constant is written as 2.
    stream.writeInt(CodeFlightDestinationType.class.cast(input).ordinal());
  }

  @Override
  public CodeFlightDestinationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
  {
    // A stored int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return CodeFlightDestinationType.values()[stream.readInt()];
  }

  public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext ctx)
  {
    stream.setValue(CodeFlightDestinationType.class.cast(input).name());
  }

  @Override
  public CodeFlightDestinationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
  {
    return CodeFlightDestinationType.valueOf(stream.getValue());
  }
}
