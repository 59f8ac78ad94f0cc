/*
 * Converts TestEnum constants to and from a binary stream as their ordinal, written as an int, and
 * to and from XML as their constant name, set as the node value. The private constructor makes the
 * shared instance the only object of this class.
 */
package selveria.cfmu.cua.domain.marshaller.test;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.test.TestEnum;

public final class TestEnumMarshaller extends EnumMarshaller
{
  public static final TestEnumMarshaller instance = new TestEnumMarshaller();

  private TestEnumMarshaller()
  {
    super(
        TestEnum.class);
  }

  public TestEnum[] createArray(int length)
  {
    return new TestEnum[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
      // The binary form depends on declaration order: reordering or inserting TestEnum constants
      // changes which constant a stored int maps back to, while the XML form is unaffected.
      stream.writeInt(TestEnum.class.cast(value).ordinal());
  }

  public TestEnum unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
      // An int outside 0 to values().length - 1 makes the array index throw
      // ArrayIndexOutOfBoundsException.
      return TestEnum.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
      stream.setValue(TestEnum.class.cast(value).name());
  }

  public TestEnum fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
      // A node value that matches no constant name exactly makes valueOf throw
      // IllegalArgumentException.
      return TestEnum.valueOf(stream.getValue());
  }

}
