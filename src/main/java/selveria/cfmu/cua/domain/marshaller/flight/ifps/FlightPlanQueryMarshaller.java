/*
 * Converts FlightPlanQuery constants for the marshalling framework, using the ordinal as an int in
 * binary and the constant name in XML. Binary reading indexes values() with the stored int, and
 * XML reading calls valueOf on the node text. The private constructor means the static instance is
 * the only object of this class.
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
import selveria.cfmu.cua.domain.flight.ifps.FlightPlanQuery;

/**
 * @see selveria.cfmu.cua.domain.flight.ifps.FlightPlanQuery
 */
public final class FlightPlanQueryMarshaller extends EnumMarshaller {

  public static final FlightPlanQueryMarshaller instance = new FlightPlanQueryMarshaller();

  private FlightPlanQueryMarshaller() {
    super(FlightPlanQuery.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FlightPlanQuery[] createArray(int length) {
    return new FlightPlanQuery[length];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Stored ints refer to declaration positions, so reordering FlightPlanQuery constants, or
    // inserting one before the last, changes how data already written decodes.
    stream.writeInt(FlightPlanQuery.class.cast(value).ordinal());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FlightPlanQuery unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Any int below zero, or not below values().length, throws ArrayIndexOutOfBoundsException.
    return FlightPlanQuery.values()[stream.readInt()];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(FlightPlanQuery.class.cast(value).name());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FlightPlanQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // The node text must equal a constant name exactly, including case; otherwise
    // IllegalArgumentException is thrown.
    return FlightPlanQuery.valueOf(stream.getValue());
  }

}
