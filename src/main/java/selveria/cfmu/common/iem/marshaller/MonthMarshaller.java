/*
 * Encodes Month enum values: the binary form is the constant's ordinal as an int, and the XML form
 * is its name.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.Month;

public final class MonthMarshaller extends EnumMarshaller
{
  public static final MonthMarshaller instance = new MonthMarshaller();

  private MonthMarshaller()
  {
    super(Month.class);
  }

  public Month[] createArray(int length)
  {
    return new Month[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    stream.writeInt(Month.class.cast(value).ordinal());
  }

  public Month unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A stored int indexes values() directly, so 0 gives the first declared constant, and a
    // negative or too-large number throws ArrayIndexOutOfBoundsException.
    return Month.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(Month.class.cast(value).name());
  }

  public Month fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return Month.valueOf(stream.getValue());
  }

}
