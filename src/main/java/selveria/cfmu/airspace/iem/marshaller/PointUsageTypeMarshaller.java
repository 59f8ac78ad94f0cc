/*
 * Converts PointUsageType values to an ordinal int for binary streams and to the constant's name
 * for XML, through a single shared instance. Stored binary data is only valid while the enum's
 * constant order stays the same, whereas XML survives reordering but not renaming.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.PointUsageType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class PointUsageTypeMarshaller extends EnumMarshaller {

  /**
   * The constructor is private, so every caller shares this instance.
   */
  public final static PointUsageTypeMarshaller instance = new PointUsageTypeMarshaller();

  private PointUsageTypeMarshaller() {
    super(PointUsageType.class);
  }

  /**
   * Gives generic array handling a correctly typed PointUsageType array of the requested size.
   */
  public PointUsageType[] createArray(final int size) {
    return new PointUsageType[size];
  }

  public void marshallValue(final Object value, final BinaryMarshaller<?> marshaller,
      final MarshallingContext context) {
    // Writes only the ordinal, so adding a constant anywhere but the end shifts the meaning of
    // previously written values.
    marshaller.writeInt((PointUsageType.class.cast(value)).ordinal());
  }

  public PointUsageType unmarshallValue(final BinaryUnmarshaller<?> unmarshaller,
      final UnmarshallingContext context) {
    // A stored int that is negative or not below values().length makes the array lookup throw
    // ArrayIndexOutOfBoundsException.
    return PointUsageType.values()[unmarshaller.readInt()];
  }

  public void toXml(final Object value, final XmlMarshaller marshaller,
      final XmlMarshallingContext context) {
    marshaller.setValue((PointUsageType.class.cast(value)).name());
  }

  public PointUsageType fromXml(final XmlUnmarshaller unmarshaller,
      final XmlUnmarshallingContext context) {
    // The text must match a constant name exactly, including case, or valueOf throws
    // IllegalArgumentException; null text throws NullPointerException.
    return PointUsageType.valueOf(unmarshaller.getValue());
  }

}
