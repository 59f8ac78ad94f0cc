/*
 * Converts ErrorHighlightReason constants to and from the framework's binary stream and XML text.
 * In binary, a constant is written as its ordinal with writeInt and read back by indexing
 * values(). In XML, it is written as its name and read back with valueOf. The private constructor
 * leaves the static instance as the only object of this class.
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
import selveria.cfmu.cua.domain.flight.ifps.ErrorHighlightReason;

/**
 * @see selveria.cfmu.cua.domain.flight.ifps.ErrorHighlightReason
 */
public final class ErrorHighlightReasonMarshaller extends EnumMarshaller {

  public static final ErrorHighlightReasonMarshaller instance = new ErrorHighlightReasonMarshaller();

  private ErrorHighlightReasonMarshaller() {
    super(ErrorHighlightReason.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ErrorHighlightReason[] createArray(int length) {
    return new ErrorHighlightReason[length];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Because the ordinal is written, stored data depends on declaration order: inserting or
    // reordering ErrorHighlightReason constants changes which constant an already written int
    // decodes to.
    stream.writeInt(ErrorHighlightReason.class.cast(value).ordinal());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ErrorHighlightReason unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; with three
    // constants, reading 3 fails.
    return ErrorHighlightReason.values()[stream.readInt()];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(ErrorHighlightReason.class.cast(value).name());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ErrorHighlightReason fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf needs the exact, case-sensitive constant name; any other text throws
    // IllegalArgumentException.
    return ErrorHighlightReason.valueOf(stream.getValue());
  }

}
