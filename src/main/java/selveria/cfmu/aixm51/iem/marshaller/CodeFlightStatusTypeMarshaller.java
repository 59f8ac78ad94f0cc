/*
 * Translates CodeFlightStatusType between the enum and its stored forms: an ordinal int in binary
 * streams and the constant name in XML. Writing a constant and then reading it back with the
 * matching pair yields the same constant.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlightStatusType;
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
 * <p>Marshaller for code_FlightStatusType type.
 */
public final class CodeFlightStatusTypeMarshaller extends EnumMarshaller
{
  /**
   * Callers share this one instance; no other can be made outside the class.
   */
  public static final CodeFlightStatusTypeMarshaller instance = new CodeFlightStatusTypeMarshaller();

  private CodeFlightStatusTypeMarshaller()
  {
    super(CodeFlightStatusType.class);
  }

  @Override
  public CodeFlightStatusType[] createArray(int length)
  {
    // Creates an array of the given length whose slots all start as null.
    return new CodeFlightStatusType[length];
  }

  public void marshallValue(Object input, BinaryMarshaller<?> stream, MarshallingContext ctx)
  {
    // A value that is not a CodeFlightStatusType fails in cast with ClassCastException.
    stream.writeInt(CodeFlightStatusType.class.cast(input).ordinal());
  }

  @Override
  public CodeFlightStatusType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
  {
    return CodeFlightStatusType.values()[stream.readInt()];
  }

  public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext ctx)
  {
    stream.setValue(CodeFlightStatusType.class.cast(input).name());
  }

  @Override
  public CodeFlightStatusType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
  {
    // Returns the constant whose name equals the text exactly; other text throws
    // IllegalArgumentException.
    return CodeFlightStatusType.valueOf(stream.getValue());
  }
}
