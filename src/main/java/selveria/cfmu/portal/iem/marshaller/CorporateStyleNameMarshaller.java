/*
 * Converts CorporateStyleName enum constants to and from a binary stream and XML text through one
 * shared instance. The binary form is the constant's ordinal written as an int, and the XML form
 * is the constant's name set as the node value. Reading reverses each form, so binary data depends
 * on the declaration order of the constants and XML depends on their exact names.
 */
package selveria.cfmu.portal.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.CorporateStyleName;

/**
 * Marshaller for CorporateStyleName  enumeration.
 */
@SuppressWarnings({"UnusedDeclaration"})
public final class CorporateStyleNameMarshaller extends EnumMarshaller<CorporateStyleName>
{
  /**
   * Singleton instance.
   */
  public static final CorporateStyleNameMarshaller instance = new CorporateStyleNameMarshaller();

  private CorporateStyleNameMarshaller()
  {
    // Hands the enum class to the EnumMarshaller base.
    super(CorporateStyleName.class);
  }

  public CorporateStyleName[] createArray(int length)
  {
    return new CorporateStyleName[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // For example, the third declared constant is written as 2, so reordering or inserting
    // constants changes what earlier data decodes to.
    stream.writeInt(CorporateStyleName.class.cast(value).ordinal());
  }

  public CorporateStyleName unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    return CorporateStyleName.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(CorporateStyleName.class.cast(value).name());
  }

  public CorporateStyleName fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // valueOf is case-sensitive and throws IllegalArgumentException for an unknown name.
    return CorporateStyleName.valueOf(stream.getValue());
  }
}
