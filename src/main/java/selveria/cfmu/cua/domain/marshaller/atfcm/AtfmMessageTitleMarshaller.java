/*
 * Encodes AtfmMessageTitle enum values as their ordinal int in binary form and as their constant
 * name in XML, and decodes them the same way.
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
import selveria.cfmu.cua.domain.atfcm.AtfmMessageTitle;

public final class AtfmMessageTitleMarshaller extends EnumMarshaller {
  public static final AtfmMessageTitleMarshaller instance = new AtfmMessageTitleMarshaller();

  private AtfmMessageTitleMarshaller() {
    super(AtfmMessageTitle.class);
  }

  @Override
  public AtfmMessageTitle[] createArray(int size) {
    return new AtfmMessageTitle[size];
  }

  @Override
  public void marshallValue(Object o, BinaryMarshaller<?> bin, MarshallingContext ctx) {
    // The int written is the constant's declaration position. For example, the constant at
    // position 2 is written as 2 and read back as values()[2], so reordering or inserting
    // constants changes what existing binary data decodes to.
    bin.writeInt(AtfmMessageTitle.class.cast(o).ordinal());
  }

  @Override
  public AtfmMessageTitle unmarshallValue(BinaryUnmarshaller<?> bin, UnmarshallingContext context) {
    // A negative or too-large int makes the array access throw ArrayIndexOutOfBoundsException.
    return AtfmMessageTitle.values()[bin.readInt()];
  }

  @Override
  public void toXml(Object o, XmlMarshaller xml, XmlMarshallingContext ctx) {
    xml.setValue(AtfmMessageTitle.class.cast(o).name());
  }

  @Override
  public AtfmMessageTitle fromXml(XmlUnmarshaller xml, XmlUnmarshallingContext ctx) {
    // The match is exact and case-sensitive, and a name with no matching constant makes valueOf
    // throw IllegalArgumentException.
    return AtfmMessageTitle.valueOf(xml.getValue());
  }
}
