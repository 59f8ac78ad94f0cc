/*
 * Encodes PublicationState values, which LogMarshaller uses for a Log's state, as their ordinal in
 * binary form and as the constant name in XML, through one shared instance.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.PublicationState;

public final class PublicationStateMarshaller extends EnumMarshaller {

  public final static PublicationStateMarshaller instance = new PublicationStateMarshaller();

  private PublicationStateMarshaller() {
    super(PublicationState.class);
  }

  public PublicationState[] createArray(int length) {
    return new PublicationState[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Stores the position of the constant, not its name, so the order of the PublicationState
    // constants has to stay fixed for stored binary data to keep its meaning.
    stream.writeInt(PublicationState.class.cast(value).ordinal());
  }

  public PublicationState unmarshallValue(
      BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // An ordinal outside the range of values() throws ArrayIndexOutOfBoundsException.
    return PublicationState.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(PublicationState.class.cast(value).name());
  }

  @Override
  public PublicationState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Text that is not exactly a constant name, including a difference in case, makes valueOf
    // throw IllegalArgumentException.
    return PublicationState.valueOf(stream.getValue());
  }

}
