/*
 * Converts Color enum constants to and from a binary stream, where each is written as its ordinal
 * int, and XML, where each is written as its name. The private constructor passes Color.class to
 * EnumMarshaller, so callers use the shared static instance.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.Color;

/**
 * Marshaller for enumeration Color
 */
public final class ColorMarshaller extends EnumMarshaller {
  public static final ColorMarshaller instance = new ColorMarshaller();
  /** Private constructor. (use static instance in that case) */
  private ColorMarshaller() {
    super(Color.class);
  }

  @Override
  public Color[] createArray(int length) {
    return new Color[length];
  }
  @Override
  public void marshallValue(final Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Writing the ordinal ties the binary format to declaration order. The first constant is
    // written as 0, and reordering the constants changes which one older data decodes to.
    stream.writeInt(Color.class.cast(o).ordinal());
  }
  @Override
  public Color unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // An int outside 0 to one less than the number of constants throws
    // ArrayIndexOutOfBoundsException.
    return Color.values()[stream.readInt()];
  }
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(Color.class.cast(o).name());
  }
  @Override
  public Color fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Only the exact, case-sensitive constant name is accepted; any other text throws
    // IllegalArgumentException.
    return Color.valueOf(stream.getValue());
  }

}
