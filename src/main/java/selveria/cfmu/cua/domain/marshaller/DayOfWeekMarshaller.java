/*
 * Converts DayOfWeek enum values for the marshalling framework: the binary form is the constant's
 * ordinal as an int, and the XML form is its name as the node's text.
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
import selveria.cfmu.cua.domain.DayOfWeek;

public final class DayOfWeekMarshaller
  extends EnumMarshaller {

  public static final DayOfWeekMarshaller instance = new DayOfWeekMarshaller();

  private DayOfWeekMarshaller()  {
    super(DayOfWeek.class);
  }

  public DayOfWeek[] createArray(int length) {
    return new DayOfWeek[length];
  }

  public void marshallValue(Object value,BinaryMarshaller<?> stream,
      MarshallingContext context) {
    // Because the ordinal is written, stored values depend on the declaration order of DayOfWeek.
    stream.writeInt(DayOfWeek.class.cast(value).ordinal());
  }

  public DayOfWeek unmarshallValue(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    // A read int that is negative or not below values().length throws
    // ArrayIndexOutOfBoundsException.
    return DayOfWeek.values()[stream.readInt()];
  }

  public void toXml(Object value,XmlMarshaller stream,
      XmlMarshallingContext context) {
    stream.setValue(DayOfWeek.class.cast(value).name());
  }

  public DayOfWeek fromXml(XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    // Text that is not exactly a DayOfWeek constant name throws IllegalArgumentException.
    return DayOfWeek.valueOf(stream.getValue());
  }

}
