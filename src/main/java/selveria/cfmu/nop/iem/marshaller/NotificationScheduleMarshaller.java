/*
 * Maps NotificationSchedule constants to a binary int, using the ordinal, and to XML text, using
 * the constant name. The binary form depends on the order in which the constants are declared,
 * while the XML form depends on their names.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NotificationSchedule;

public final class NotificationScheduleMarshaller
  extends EnumMarshaller
{
  /**
   * Single shared instance; the private constructor prevents other instances.
   */
  public static final NotificationScheduleMarshaller instance =
    new NotificationScheduleMarshaller();

  private NotificationScheduleMarshaller()
  {
    super(NotificationSchedule.class);
  }

  public NotificationSchedule[] createArray(int length)
  {
    return new NotificationSchedule[length];
  }

  /**
   * Stores the ordinal, so reordering or inserting constants changes the meaning of data already
   * written.
   */
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    stream.writeInt(NotificationSchedule.class.cast(value).ordinal());
  }

  /**
   * A stored int outside 0 to values().length minus 1 makes the array index throw
   * ArrayIndexOutOfBoundsException.
   */
  public NotificationSchedule unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return NotificationSchedule.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(NotificationSchedule.class.cast(value).name());
  }

  /**
   * valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException for
   * any other text.
   */
  public NotificationSchedule fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return NotificationSchedule.valueOf(stream.getValue());
  }
}
