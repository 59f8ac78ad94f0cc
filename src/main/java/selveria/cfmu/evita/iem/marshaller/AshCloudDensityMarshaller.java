/*
 * Converts AshCloudDensity enum values to and from a binary stream, as an int ordinal, and XML, as
 * the constant name, through one shared instance. The binary form depends on the order in which
 * the constants are declared, and the XML form depends on their names.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AshCloudDensity;

/**
 * IEM Marshaller implementation for the {@link AshCloudDensity} IEM type.
 */
public final class AshCloudDensityMarshaller extends EnumMarshaller {

  /**
   * Singleton instance of AshCloudDensityMarshaller.
   */
  public static final AshCloudDensityMarshaller instance = new AshCloudDensityMarshaller();

  /**
   * private constructor to enforce Singleton.
   */
  private AshCloudDensityMarshaller() {
    // Hands the enum class to EnumMarshaller; the private constructor leaves instance as the only
    // object of this class.
    super(AshCloudDensity.class);
  }

  /** {@inheritDoc} */
  @Override
  public AshCloudDensity[] createArray(final int length) {
    return new AshCloudDensity[length];
  }

  /** {@inheritDoc} */
  public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // Writes ordinal(), so reordering or inserting AshCloudDensity constants changes what ints
    // already stored mean.
    stream.writeInt(AshCloudDensity.class.cast(value).ordinal());
  }

  /** {@inheritDoc} */
  @Override
  public AshCloudDensity unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // Indexes values() with the int just read; an int outside 0 to values().length - 1 throws
    // ArrayIndexOutOfBoundsException.
    return AshCloudDensity.values()[stream.readInt()];
  }

  /** {@inheritDoc} */
  public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
    stream.setValue(AshCloudDensity.class.cast(value).name());
  }

  /** {@inheritDoc} */
  @Override
  public AshCloudDensity fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    // valueOf needs an exact constant name, and an unknown name throws IllegalArgumentException.
    return AshCloudDensity.valueOf(stream.getValue());
  }
}
