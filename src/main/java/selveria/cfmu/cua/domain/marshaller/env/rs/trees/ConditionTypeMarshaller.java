/*
 * Converts ConditionType constants, writing the ordinal as an int in binary form and the constant
 * name as text in XML. Reading reverses each step. Reordering the constants therefore changes how
 * stored binary data reads back, and renaming a constant makes stored XML with the old name
 * unreadable.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.ConditionType;

public final class ConditionTypeMarshaller extends EnumMarshaller {

  /**
   * This is the sole instance, since the constructor is private.
   */
  public static final ConditionTypeMarshaller instance = new ConditionTypeMarshaller();

  private ConditionTypeMarshaller() {
    super(ConditionType.class);
  }

  @Override
  public ConditionType[] createArray(int length) {
    return new ConditionType[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The ordinal is 0 for the first declared constant, 1 for the second, and so on.
    stream.writeInt(ConditionType.class.cast(value).ordinal());
  }

  public ConditionType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The int indexes the values array directly, so a negative or too-large number throws
    // ArrayIndexOutOfBoundsException.
    return ConditionType.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(ConditionType.class.cast(value).name());
  }

  public ConditionType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Text that matches no constant name throws IllegalArgumentException.
    return ConditionType.valueOf(stream.getValue());
  }
}
