/*
 * Maps DualTimeOfDayExtType constants to an int in binary and to a text value in XML, through one
 * singleton built by the private constructor.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DualTimeOfDayExtType;

public final class DualTimeOfDayExtTypeMarshaller extends EnumMarshaller {

  public final static DualTimeOfDayExtTypeMarshaller instance = new DualTimeOfDayExtTypeMarshaller();

  private DualTimeOfDayExtTypeMarshaller() {
    super(DualTimeOfDayExtType.class);
  }

  public DualTimeOfDayExtType[] createArray(int length) {
    return new DualTimeOfDayExtType[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Binary form is the ordinal, so reordering or inserting constants changes the meaning of
    // stored data. For example, the third constant is written as 2 and read back as values()[2].
    stream.writeInt(DualTimeOfDayExtType.class.cast(value).ordinal());
  }

  public DualTimeOfDayExtType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // An int outside 0 to values().length-1 makes the array index throw
    // ArrayIndexOutOfBoundsException.
    return DualTimeOfDayExtType.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(DualTimeOfDayExtType.class.cast(value).name());
  }

  public DualTimeOfDayExtType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // XML form is the constant name. Text matching no constant makes valueOf throw
    // IllegalArgumentException.
    return DualTimeOfDayExtType.valueOf(stream.getValue());
  }

}
