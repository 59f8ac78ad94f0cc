/*
 * Serializes CodeFlightPurposeType values in two ways: marshallValue and unmarshallValue carry the
 * constant's ordinal as an int, while toXml and fromXml carry its name as text. Each reader
 * indexes or looks up the enum by exactly what its writer produced.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlightPurposeType;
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
 * <p>Marshaller for code_FlightPurposeType type.
 */
public final class CodeFlightPurposeTypeMarshaller extends EnumMarshaller
{
  /**
   * Shared instance; the private constructor keeps callers from creating others.
   */
  public static final CodeFlightPurposeTypeMarshaller instance = new CodeFlightPurposeTypeMarshaller();

  private CodeFlightPurposeTypeMarshaller()
  {
    super(CodeFlightPurposeType.class);
  }

  @Override
  public CodeFlightPurposeType[] createArray(int length)
  {
    return new CodeFlightPurposeType[length];
  }

  public void marshallValue(Object input, BinaryMarshaller<?> stream, MarshallingContext ctx)
  {
    // Adding a constant anywhere but the end shifts later ordinals, so earlier binary data would
    // decode to a different constant.
    stream.writeInt(CodeFlightPurposeType.class.cast(input).ordinal());
  }

  @Override
  public CodeFlightPurposeType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
  {
    // values() returns a fresh copy of the constants on each call, indexed here by the stored
    // ordinal.
    return CodeFlightPurposeType.values()[stream.readInt()];
  }

  public void toXml(Object input, XmlMarshaller stream, XmlMarshallingContext ctx)
  {
    stream.setValue(CodeFlightPurposeType.class.cast(input).name());
  }

  @Override
  public CodeFlightPurposeType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
  {
    return CodeFlightPurposeType.valueOf(stream.getValue());
  }
}
