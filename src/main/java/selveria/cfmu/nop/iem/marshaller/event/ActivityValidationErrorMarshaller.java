/*
 * Converts ActivityValidationError constants for the marshalling framework. The binary form is the
 * constant's ordinal written as an int, and the XML form is the constant's name as the node's text
 * value. Because the binary form stores positions, changing the order of the enum constants or
 * inserting new ones changes how earlier binary data is read back.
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
import selveria.cfmu.nop.iem.event.ActivityValidationError;

/**
 * Marshaller for enum {@link selveria.cfmu.nop.iem.event.ActivityValidationError}.
 */
public final class ActivityValidationErrorMarshaller extends EnumMarshaller {

  /**
   * Single shared instance. The constructor is private, so no other instance can be created.
   */
  public static final ActivityValidationErrorMarshaller instance = new ActivityValidationErrorMarshaller();

  private ActivityValidationErrorMarshaller() {
      super(selveria.cfmu.nop.iem.event.ActivityValidationError.class);
  }

  /** {@inheritDoc} */
  @Override
	public ActivityValidationError[] createArray(final int length) {
    // Returns a typed array of the given length for the framework to fill.
    return new ActivityValidationError[length];
  }

  /** {@inheritDoc} */
  @Override
	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // For a constant at declaration position three, ordinal is 2, so the int 2 is written.
    stream.writeInt(selveria.cfmu.nop.iem.event.ActivityValidationError.class.cast(value).ordinal());
  }

  /** {@inheritDoc} */
  @Override
	public ActivityValidationError unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // Indexes the constants by the int read from the stream. A value outside the range of declared
    // constants throws ArrayIndexOutOfBoundsException.
    return ActivityValidationError.values()[stream.readInt()];
  }

  /** {@inheritDoc} */
  @Override
	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
    stream.setValue(selveria.cfmu.nop.iem.event.ActivityValidationError.class.cast(value).name());
  }

  /** {@inheritDoc} */
  @Override
	public ActivityValidationError fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    // valueOf throws IllegalArgumentException for a text that matches no constant name, and
    // NullPointerException for a null value.
    return ActivityValidationError.valueOf(stream.getValue());
  }
}
