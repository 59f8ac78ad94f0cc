/*
 * Encodes AvoidReroutingAirspaceKind enum values as their ordinal int in binary form and as their
 * constant name in XML, and decodes them the same way.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AvoidReroutingAirspaceKind;

public final class AvoidReroutingAirspaceKindMarshaller extends EnumMarshaller {
  public static final AvoidReroutingAirspaceKindMarshaller instance = new AvoidReroutingAirspaceKindMarshaller();

  private AvoidReroutingAirspaceKindMarshaller() {
    super(AvoidReroutingAirspaceKind.class);
  }

  @Override
  public AvoidReroutingAirspaceKind[] createArray(int size) {
    return new AvoidReroutingAirspaceKind[size];
  }

  @Override
  public void marshallValue(Object o, BinaryMarshaller<?> bin, MarshallingContext ctx) {
    // The ordinal depends on declaration order. For example, the first constant is written as 0,
    // so adding a constant ahead of existing ones changes how stored data decodes.
    bin.writeInt(AvoidReroutingAirspaceKind.class.cast(o).ordinal());
  }

  @Override
  public AvoidReroutingAirspaceKind unmarshallValue(BinaryUnmarshaller<?> bin, UnmarshallingContext context) {
    // The int read is used directly as an index into values(), so any value outside 0 to length
    // minus 1 throws ArrayIndexOutOfBoundsException.
    return AvoidReroutingAirspaceKind.values()[bin.readInt()];
  }

  @Override
  public void toXml(Object o, XmlMarshaller xml, XmlMarshallingContext ctx) {
    // XML holds the exact constant name, which is the only form fromXml accepts.
    xml.setValue(AvoidReroutingAirspaceKind.class.cast(o).name());
  }

  @Override
  public AvoidReroutingAirspaceKind fromXml(XmlUnmarshaller xml, XmlUnmarshallingContext ctx) {
    // The match is case-sensitive, and an unknown name makes valueOf throw
    // IllegalArgumentException.
    return AvoidReroutingAirspaceKind.valueOf(xml.getValue());
  }
}
