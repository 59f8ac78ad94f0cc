/*
 * Writes each TCOListRequestType constant as its ordinal int in binary and as its name in XML,
 * through one shared instance. Reordering the enum's constants changes what stored ordinals mean,
 * and renaming a constant breaks reading older XML.
 */
package selveria.cfmu.flight.iem.marshaller.tco;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.tco.TCOListRequestType;

public final class TCOListRequestTypeMarshaller extends EnumMarshaller {
  public static final TCOListRequestTypeMarshaller instance = new TCOListRequestTypeMarshaller();

  private TCOListRequestTypeMarshaller() {
    super(TCOListRequestType.class);
  }

  @Override
  public TCOListRequestType[] createArray(int length) {
    return new TCOListRequestType[length];
  }

  public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    stream.writeInt(TCOListRequestType.class.cast(object).ordinal());
  }

  @Override
  public TCOListRequestType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The int read is used directly as an index: 0 gives the first constant, and any value outside
    // the range of constants throws ArrayIndexOutOfBoundsException.
    return TCOListRequestType.values()[stream.readInt()];
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(TCOListRequestType.class.cast(object).name());
  }

  @Override
  public TCOListRequestType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf needs the exact constant name, case included, and throws IllegalArgumentException
    // for any other text.
    return TCOListRequestType.valueOf(stream.getValue());
  }
}
