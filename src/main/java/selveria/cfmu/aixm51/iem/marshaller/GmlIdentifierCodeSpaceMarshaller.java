/*
 * Maps GmlIdentifierCodeSpace enum values to an int ordinal in binary form and to the constant's
 * name in XML, and reads them back the same way through a single shared instance.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.GmlIdentifierCodeSpace;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class GmlIdentifierCodeSpaceMarshaller extends EnumMarshaller
{
  public static final GmlIdentifierCodeSpaceMarshaller instance = new GmlIdentifierCodeSpaceMarshaller();

  private GmlIdentifierCodeSpaceMarshaller()
  {
    super(GmlIdentifierCodeSpace.class);
  }

  @Override
  public GmlIdentifierCodeSpace[] createArray(int length)
  {
    return (new GmlIdentifierCodeSpace[length]);
  }

  public void marshallValue(Object value,
                            BinaryMarshaller<?> stream,
                            MarshallingContext context)
  {
    // The binary form is the ordinal, so inserting or reordering constants in
    // GmlIdentifierCodeSpace changes which value existing data decodes to.
    stream.writeInt(GmlIdentifierCodeSpace.class.cast(value).ordinal());
  }

  @Override
  public GmlIdentifierCodeSpace unmarshallValue(BinaryUnmarshaller<?> stream,
                                                UnmarshallingContext context)
  {
    // Indexes values() with the stored int, so 0 gives the first constant; a number outside the
    // range throws ArrayIndexOutOfBoundsException.
    return (GmlIdentifierCodeSpace.values()[stream.readInt()]);
  }

  public void toXml(Object value,
                    XmlMarshaller stream,
                    XmlMarshallingContext context)
  {
    stream.setValue(GmlIdentifierCodeSpace.class.cast(value).name());
  }

  @Override
  public GmlIdentifierCodeSpace fromXml(XmlUnmarshaller stream,
                                        XmlUnmarshallingContext context)
  {
    // valueOf throws IllegalArgumentException when the text matches no constant name exactly, case
    // included.
    return (GmlIdentifierCodeSpace.valueOf(stream.getValue()));
  }
}
