/*
 * Maps the PointType enum to an int ordinal in binary form and to the constant's name in XML,
 * through one shared instance. The binary form depends on the declaration order of PointType's
 * constants, so reordering or inserting constants changes what stored ints decode to. The XML form
 * depends only on the names.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.PointType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class PointTypeMarshaller extends EnumMarshaller {

  /**
   * The constructor is private, so this is the only instance.
   */
  public final static PointTypeMarshaller instance = new PointTypeMarshaller();

  private PointTypeMarshaller() {
    super(PointType.class);
  }

  /**
   * Lets generic code build a typed PointType array of the requested length.
   */
  public PointType[] createArray(final int size) {
    return new PointType[size];
  }

  public void marshallValue(final Object value, final BinaryMarshaller<?> marshaller,
      final MarshallingContext context) {
    marshaller.writeInt((PointType.class.cast(value)).ordinal());
  }

  public PointType unmarshallValue(final BinaryUnmarshaller<?> unmarshaller,
      final UnmarshallingContext context) {
    // values() is indexed by the stored ordinal. An int outside 0 to values().length - 1 throws
    // ArrayIndexOutOfBoundsException; with three constants, for example, reading 3 fails.
    return PointType.values()[unmarshaller.readInt()];
  }

  public void toXml(final Object value, final XmlMarshaller marshaller,
      final XmlMarshallingContext context) {
    marshaller.setValue((PointType.class.cast(value)).name());
  }

  public PointType fromXml(final XmlUnmarshaller unmarshaller,
      final XmlUnmarshallingContext context) {
    // valueOf needs an exact, case-sensitive constant name. Any other text throws
    // IllegalArgumentException, and a null value throws NullPointerException.
    return PointType.valueOf(unmarshaller.getValue());
  }

}
