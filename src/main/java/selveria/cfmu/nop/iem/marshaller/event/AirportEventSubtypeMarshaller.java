/*
 * Converts AirportEventSubtype constants for the marshalling framework. The binary form is the
 * constant's ordinal as an int, and the XML form is the constant's name as the node's text value.
 * Stored binary data therefore depends on the declaration order of the constants, and reordering
 * them or inserting new ones reinterprets earlier data.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.AirportEventSubtype;

/**
 * Marshaller for enum {@link selveria.cfmu.nop.iem.event.AirportEventSubtype}.
 */
public final class AirportEventSubtypeMarshaller extends EnumMarshaller {

  /**
   * Single shared instance. The private constructor prevents any other instance.
   */
  public static final AirportEventSubtypeMarshaller instance = new AirportEventSubtypeMarshaller();

  private AirportEventSubtypeMarshaller() {
      super(selveria.cfmu.nop.iem.event.AirportEventSubtype.class);
  }

  /** {@inheritDoc} */
  @Override
	public AirportEventSubtype[] createArray(final int length) {
    // Returns a typed array of the requested length.
    return new AirportEventSubtype[length];
  }

  /** {@inheritDoc} */
  @Override
	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // For example, the first declared constant has ordinal 0 and is written as the int 0.
    stream.writeInt(selveria.cfmu.nop.iem.event.AirportEventSubtype.class.cast(value).ordinal());
  }

  /** {@inheritDoc} */
  @Override
	public AirportEventSubtype unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // Looks the constant up by position. An int that is negative or not below the number of
    // constants throws ArrayIndexOutOfBoundsException.
    return AirportEventSubtype.values()[stream.readInt()];
  }

  /** {@inheritDoc} */
  @Override
	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
    stream.setValue(selveria.cfmu.nop.iem.event.AirportEventSubtype.class.cast(value).name());
  }

  /** {@inheritDoc} */
  @Override
	public AirportEventSubtype fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    // valueOf needs an exact, case-sensitive match of a constant name. Any other text throws
    // IllegalArgumentException, and a null value throws NullPointerException.
    return AirportEventSubtype.valueOf(stream.getValue());
  }
}
