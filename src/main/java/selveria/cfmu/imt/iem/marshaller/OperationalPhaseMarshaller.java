/*
 * Encodes OperationalPhase values as their ordinal in binary form and as the constant name in XML,
 * through one shared instance; createArray gives callers a typed array of the requested length.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.OperationalPhase;

public final class OperationalPhaseMarshaller extends EnumMarshaller {

  public final static OperationalPhaseMarshaller instance = new OperationalPhaseMarshaller();

  private OperationalPhaseMarshaller() {
    super(OperationalPhase.class);
  }

  public OperationalPhase[] createArray(int length) {
    return new OperationalPhase[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The stored int depends on declaration order, so adding a constant anywhere but the end or
    // reordering the constants shifts the meaning of data already written.
    stream.writeInt(OperationalPhase.class.cast(value).ordinal());
  }

  public OperationalPhase unmarshallValue(
      BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Reading a value at or beyond the number of constants, or a negative one, throws
    // ArrayIndexOutOfBoundsException.
    return OperationalPhase.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(OperationalPhase.class.cast(value).name());
  }

  @Override
  public OperationalPhase fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // The XML text has to equal a constant name exactly; anything else throws
    // IllegalArgumentException from valueOf.
    return OperationalPhase.valueOf(stream.getValue());
  }

}
