/*
 * Maps LogType values to their ordinal as an int in the binary stream and to the constant name in
 * XML, through the single instance the private constructor allows.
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
import selveria.cfmu.imt.iem.LogType;

public final class LogTypeMarshaller extends EnumMarshaller {

  public final static LogTypeMarshaller instance = new LogTypeMarshaller();

  private LogTypeMarshaller() {
    super(LogType.class);
  }

  public LogType[] createArray(int length) {
    return new LogType[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Only the ordinal is stored, so reordering or inserting LogType constants changes what
    // existing binary data decodes to.
    stream.writeInt(LogType.class.cast(value).ordinal());
  }

  public LogType unmarshallValue(
      BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // An int outside 0 to values().length minus 1 makes the array index throw
    // ArrayIndexOutOfBoundsException.
    return LogType.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(LogType.class.cast(value).name());
  }

  @Override
  public LogType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf throws IllegalArgumentException for text that matches no constant name exactly, case
    // included.
    return LogType.valueOf(stream.getValue());
  }

}
