/*
 * Converts CreateStatus enum values for the marshalling framework: the binary form is the
 * constant's ordinal written as an int, and the XML form is the constant's name set as the node's
 * text value.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.CreateStatus;

public final class CreateStatusMarshaller
  extends EnumMarshaller {

  public static final CreateStatusMarshaller instance = new CreateStatusMarshaller();

  private CreateStatusMarshaller()  {
    super(CreateStatus.class);
  }

  public CreateStatus[] createArray(int length) {
    return new CreateStatus[length];
  }

  public void marshallValue(Object value,BinaryMarshaller<?> stream,
      MarshallingContext context) {
    // The ordinal ties stored data to declaration order, so reordering or inserting CreateStatus
    // constants changes what written ints mean.
    stream.writeInt(CreateStatus.class.cast(value).ordinal());
  }

  public CreateStatus unmarshallValue(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    // An int outside 0 to values().length-1 throws ArrayIndexOutOfBoundsException.
    return CreateStatus.values()[stream.readInt()];
  }

  public void toXml(Object value,XmlMarshaller stream,
      XmlMarshallingContext context) {
    stream.setValue(CreateStatus.class.cast(value).name());
  }

  public CreateStatus fromXml(XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    // Only an exact constant name is accepted; any other text throws IllegalArgumentException.
    return CreateStatus.valueOf(stream.getValue());
  }

}
