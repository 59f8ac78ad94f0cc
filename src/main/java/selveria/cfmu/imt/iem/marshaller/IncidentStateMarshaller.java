/*
 * Maps IncidentState constants to a binary int holding the constant's ordinal, and to XML text
 * holding its name. Each read method inverts the matching write method.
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
import selveria.cfmu.imt.iem.IncidentState;

public final class IncidentStateMarshaller extends EnumMarshaller {
  
  /**
   * The constructor is private, so this is the only instance of the marshaller.
   */
  public static final IncidentStateMarshaller instance = new IncidentStateMarshaller(); 
  
  private IncidentStateMarshaller() {
    super(IncidentState.class);
  }

  @Override
  public IncidentState[] createArray(int size) {
    return new IncidentState[size];
  }

  /**
   * The binary form depends on declaration order: reordering or inserting IncidentState constants
   * changes which state an already written int decodes to.
   */
  public void marshallValue(Object object,
      BinaryMarshaller<?> stream, MarshallingContext context) {
    IncidentState value = IncidentState.class.cast(object);
    stream.writeInt(value.ordinal());
  }

  @Override
  public IncidentState unmarshallValue(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    // An int outside 0 to values().length - 1 raises ArrayIndexOutOfBoundsException.
    return IncidentState.values()[stream.readInt()];
  }

  public void toXml(Object object, XmlMarshaller stream,
      XmlMarshallingContext context) {
    IncidentState value = IncidentState.class.cast(object);
    stream.setValue(value.name());
  }

  @Override
  public IncidentState fromXml(XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    // valueOf requires the exact constant name. Unknown text throws IllegalArgumentException, so
    // renaming a constant breaks reading older XML.
    return IncidentState.valueOf(stream.getValue());
  }

}
