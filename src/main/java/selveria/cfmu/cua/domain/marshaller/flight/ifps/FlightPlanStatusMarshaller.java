/*
 * Converts FlightPlanStatus constants to and from binary and XML for the marshalling framework. In
 * binary, a constant becomes its ordinal via writeInt and comes back by indexing values(). In XML,
 * it becomes its name and comes back through valueOf. With the constructor private, the static
 * instance is the single marshaller that all callers share.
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
import selveria.cfmu.cua.domain.flight.ifps.FlightPlanStatus;

/**
 * @see selveria.cfmu.cua.domain.flight.ifps.FlightPlanStatus
 */
public final class FlightPlanStatusMarshaller extends EnumMarshaller {

  public static final FlightPlanStatusMarshaller instance = new FlightPlanStatusMarshaller();

  private FlightPlanStatusMarshaller() {
    super(FlightPlanStatus.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FlightPlanStatus[] createArray(int length) {
    return new FlightPlanStatus[length];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Writing the ordinal ties data to the order of the FlightPlanStatus declaration; reordering
    // or inserting constants changes which status an already stored int means.
    stream.writeInt(FlightPlanStatus.class.cast(value).ordinal());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FlightPlanStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // With five constants, for instance, reading 5 or -1 throws ArrayIndexOutOfBoundsException.
    return FlightPlanStatus.values()[stream.readInt()];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(FlightPlanStatus.class.cast(value).name());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FlightPlanStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Text that is not an exact, case-sensitive constant name makes valueOf throw
    // IllegalArgumentException.
    return FlightPlanStatus.valueOf(stream.getValue());
  }

}
