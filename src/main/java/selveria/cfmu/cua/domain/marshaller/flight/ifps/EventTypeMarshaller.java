/*
 * Converts EventType constants to and from binary and XML for the marshalling framework. The
 * binary form is the constant's ordinal as an int, rebuilt by indexing values(). The XML form is
 * the constant's name, rebuilt with valueOf. A private constructor keeps the static instance as
 * the single shared marshaller.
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
import selveria.cfmu.cua.domain.flight.ifps.EventType;

/**
 * @see selveria.cfmu.cua.domain.flight.ifps.EventType
 */
public final class EventTypeMarshaller extends EnumMarshaller {

  public static final EventTypeMarshaller instance = new EventTypeMarshaller();

  private EventTypeMarshaller() {
    super(EventType.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public EventType[] createArray(int length) {
    return new EventType[length];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Stored ints mean positions in the EventType declaration, so adding a constant anywhere but
    // the end, or reordering them, changes how earlier data decodes.
    stream.writeInt(EventType.class.cast(value).ordinal());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public EventType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // A negative int, or one not below values().length, throws ArrayIndexOutOfBoundsException.
    return EventType.values()[stream.readInt()];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(EventType.class.cast(value).name());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public EventType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Only an exact, case-sensitive constant name is accepted; any other text throws
    // IllegalArgumentException.
    return EventType.valueOf(stream.getValue());
  }

}
