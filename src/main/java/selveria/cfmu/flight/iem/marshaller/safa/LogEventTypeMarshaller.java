/*
 * Encodes LogEventType values as their int ordinal in the binary stream and as their constant name
 * in XML, through one shared instance.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.flight.iem.safa.LogEventType;

public final class LogEventTypeMarshaller
    extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {

  public static final LogEventTypeMarshaller instance = new LogEventTypeMarshaller();

  private LogEventTypeMarshaller() {
    super(selveria.cfmu.flight.iem.safa.LogEventType.class);
  }

  /**
   * Builds a typed LogEventType array of the given length with every slot null.
   */
  @Override
  public LogEventType[] createArray(int length) {
    return new LogEventType[length];
  }

  public void marshallValue(Object o,
                            selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
                            selveria.cfmu.common.iem.marshaller.MarshallingContext context) {

    selveria.cfmu.flight.iem.safa.LogEventType value = selveria.cfmu.flight.iem.safa.LogEventType.class.cast(o);
    // The stored value is the ordinal, so reordering or inserting LogEventType constants changes
    // what existing data decodes to; for example, the constant at position 2 is written as 2 and
    // read back as values()[2].
    stream.writeInt(value.ordinal());
  }

  public LogEventType unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
                                      selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {

    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return selveria.cfmu.flight.iem.safa.LogEventType.values()[stream.readInt()];
  }

  public void toXml(Object o,
                    selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
                    selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {

    selveria.cfmu.flight.iem.safa.LogEventType value = selveria.cfmu.flight.iem.safa.LogEventType.class.cast(o);
    stream.setValue(value.name());
  }

  @Override
  public LogEventType fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                              selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
    // valueOf is case-sensitive and throws IllegalArgumentException for any text that is not a
    // constant name.
    return selveria.cfmu.flight.iem.safa.LogEventType.valueOf(stream.getValue());
  }

}
