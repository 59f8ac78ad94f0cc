/*
 * Converts MCDMMeasureUpdateStatus enum values for the binary and XML streams. The binary form is
 * the constant's ordinal written as an int, and the XML form is its name() as the element text.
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
import selveria.cfmu.mcdm.iem.MCDMMeasureUpdateStatus;

@SuppressWarnings("unused")
public final class MCDMMeasureUpdateStatusMarshaller extends EnumMarshaller {

  public static final MCDMMeasureUpdateStatusMarshaller instance = new MCDMMeasureUpdateStatusMarshaller();

  private MCDMMeasureUpdateStatusMarshaller() {
    super(MCDMMeasureUpdateStatus.class);
  }

  @Override
  public MCDMMeasureUpdateStatus[] createArray(int length) {
    return new MCDMMeasureUpdateStatus[length];
  }

  /**
   * Because the ordinal is written, inserting, removing or reordering constants in
   * MCDMMeasureUpdateStatus changes what stored or sent numbers mean. For example, the third
   * constant is written as 2.
   */
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    stream.writeInt(MCDMMeasureUpdateStatus.class.cast(value).ordinal());
  }

  @Override
  public MCDMMeasureUpdateStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    return MCDMMeasureUpdateStatus.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(MCDMMeasureUpdateStatus.class.cast(value).name());
  }

  @Override
  public MCDMMeasureUpdateStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    return MCDMMeasureUpdateStatus.valueOf(stream.getValue());
  }
}
