/*
 * Encodes IntegerBase enum values: the binary form is the constant's ordinal as an int, and the
 * XML form is its name.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.IntegerBase;

public final class IntegerBaseMarshaller extends EnumMarshaller
{
  public static final IntegerBaseMarshaller instance = new IntegerBaseMarshaller();

  private IntegerBaseMarshaller()
  {
    super(IntegerBase.class);
  }

  public IntegerBase[] createArray(int length)
  {
    return new IntegerBase[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    stream.writeInt(IntegerBase.class.cast(value).ordinal());
  }

  public IntegerBase unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Decoding is by ordinal, so a stored 0 yields the first constant, and an int beyond the last
    // index throws ArrayIndexOutOfBoundsException.
    return IntegerBase.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(IntegerBase.class.cast(value).name());
  }

  public IntegerBase fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // valueOf accepts only an exact constant name and throws IllegalArgumentException for any
    // other text.
    return IntegerBase.valueOf(stream.getValue());
  }

}
