/*
 * Translates FlightPlanFormat constants to and from the binary stream and XML text used by the
 * marshalling framework. Binary output is the ordinal written with writeInt, decoded by indexing
 * values(). XML output is the constant name, decoded by valueOf. The constructor is private, so
 * the static instance is the one object every caller shares.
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
import selveria.cfmu.cua.domain.flight.ifps.FlightPlanFormat;

/**
 * @see selveria.cfmu.cua.domain.flight.ifps.FlightPlanFormat
 */
public final class FlightPlanFormatMarshaller extends EnumMarshaller {

  public static final FlightPlanFormatMarshaller instance = new FlightPlanFormatMarshaller();

  private FlightPlanFormatMarshaller() {
    super(FlightPlanFormat.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FlightPlanFormat[] createArray(int length) {
    return new FlightPlanFormat[length];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Encoding by ordinal makes written data depend on declaration order; inserting or reordering
    // FlightPlanFormat constants changes what stored ints decode to.
    stream.writeInt(FlightPlanFormat.class.cast(value).ordinal());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FlightPlanFormat unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // For example, with four constants any int outside 0 to 3 throws
    // ArrayIndexOutOfBoundsException.
    return FlightPlanFormat.values()[stream.readInt()];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(FlightPlanFormat.class.cast(value).name());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FlightPlanFormat fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf is case-sensitive and throws IllegalArgumentException for text that is not a
    // constant name.
    return FlightPlanFormat.valueOf(stream.getValue());
  }

}
