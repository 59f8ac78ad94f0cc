/*
 * Converts MCDMRole enum values for the binary and XML streams. The binary form is the ordinal as
 * an int, and the XML form is the constant's name() as element text.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMRole;

@SuppressWarnings("unused")
public final class MCDMRoleMarshaller extends EnumMarshaller {

  public static final MCDMRoleMarshaller instance = new MCDMRoleMarshaller();

  private MCDMRoleMarshaller() {
    super(MCDMRole.class);
  }

  @Override
  public MCDMRole[] createArray(int length) {
    return new MCDMRole[length];
  }

  /**
   * The ordinal ties the binary form to declaration order in MCDMRole. Adding a constant anywhere
   * but the end, or reordering them, shifts what each stored number means.
   */
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    stream.writeInt(MCDMRole.class.cast(value).ordinal());
  }

  @Override
  public MCDMRole unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    return MCDMRole.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(MCDMRole.class.cast(value).name());
  }

  @Override
  public MCDMRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    return MCDMRole.valueOf(stream.getValue());
  }
}
