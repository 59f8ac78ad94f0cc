/*
 * Converts LatitudeSide enum values through one shared instance. The binary form is an int holding
 * the constant's ordinal, and the XML form is a text value holding the constant's name.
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
import selveria.cfmu.cua.domain.flight.shared.LatitudeSide;

/**
 * Marshaller for enum {@link LatitudeSide}.
 */
public final class LatitudeSideMarshaller extends EnumMarshaller
{
  /**
   * Single instance reference.
   */
  public static final LatitudeSideMarshaller instance =
    new LatitudeSideMarshaller();

  // Constructor

  private LatitudeSideMarshaller()
  {
    super(LatitudeSide.class);
  }

  /**
   * Returns a LatitudeSide array of the given length with every slot null; a negative length
   * throws NegativeArraySizeException.
   */
  @Override
  public LatitudeSide[] createArray(int length)
  {
    return new LatitudeSide[length];
  }

  // EnumMarshaller implementation

  @Override
  public void marshallValue(Object value,
    BinaryMarshaller< ? > stream,
    MarshallingContext context)
  {
    // The ordinal follows the declaration order in LatitudeSide, so reordering or inserting
    // constants changes what stored binary values mean.
    stream.writeInt(LatitudeSide.class.cast(value).ordinal());
  }

  @Override
  public LatitudeSide unmarshallValue(BinaryUnmarshaller< ? > stream,
    UnmarshallingContext context)
  {
    // The int read indexes values(), so a stored 1 comes back as the second constant; a number
    // outside the range throws ArrayIndexOutOfBoundsException.
    return LatitudeSide.values()[stream.readInt()];
  }

  @Override
  public void toXml(Object value,
    XmlMarshaller stream,
    XmlMarshallingContext context)
  {
    stream.setValue(LatitudeSide.class.cast(value).name());
  }

  @Override
  public LatitudeSide fromXml(XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    // valueOf needs the exact, case-sensitive name that toXml wrote; any other text throws
    // IllegalArgumentException.
    return LatitudeSide.valueOf(stream.getValue());
  }
}
