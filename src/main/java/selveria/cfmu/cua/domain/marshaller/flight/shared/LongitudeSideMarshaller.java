/*
 * Converts LongitudeSide enum values through one shared instance. The binary form is the
 * constant's ordinal as an int, and the XML form is its name as node text.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.LongitudeSide;

/**
 * Marshaller for enum {@link LongitudeSide}.
 */
public final class LongitudeSideMarshaller extends EnumMarshaller
{
  /**
   * Single instance reference.
   */
  public static final LongitudeSideMarshaller instance =
    new LongitudeSideMarshaller();

  // Constructor

  private LongitudeSideMarshaller()
  {
    super(LongitudeSide.class);
  }

  /**
   * Returns a LongitudeSide array of length entries, all null; a negative length throws
   * NegativeArraySizeException.
   */
  @Override
  public LongitudeSide[] createArray(int length)
  {
    return new LongitudeSide[length];
  }

  // EnumMarshaller implementation

  @Override
  public void marshallValue(Object value,
    BinaryMarshaller< ? > stream,
    MarshallingContext context)
  {
    // The binary value is the declaration index of the constant in LongitudeSide, so changing the
    // order of constants changes the meaning of stored data.
    stream.writeInt(LongitudeSide.class.cast(value).ordinal());
  }

  @Override
  public LongitudeSide unmarshallValue(BinaryUnmarshaller< ? > stream,
    UnmarshallingContext context)
  {
    // values() is indexed with the int read back, so 0 maps to the first constant; an out-of-range
    // number throws ArrayIndexOutOfBoundsException.
    return LongitudeSide.values()[stream.readInt()];
  }

  @Override
  public void toXml(Object value,
    XmlMarshaller stream,
    XmlMarshallingContext context)
  {
    stream.setValue(LongitudeSide.class.cast(value).name());
  }

  @Override
  public LongitudeSide fromXml(XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    // valueOf accepts only an exact constant name such as toXml writes, and throws
    // IllegalArgumentException for any other text.
    return LongitudeSide.valueOf(stream.getValue());
  }
}
