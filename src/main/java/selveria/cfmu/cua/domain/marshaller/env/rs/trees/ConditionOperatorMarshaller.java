/*
 * Converts ConditionOperator constants. The binary form is the constant's ordinal written as an
 * int, and the XML form is its name written as node text. As a result, stored binary data depends
 * on the order in which the constants are declared, and stored XML depends on their names.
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
import selveria.cfmu.cua.domain.env.rs.trees.ConditionOperator;

public final class ConditionOperatorMarshaller extends EnumMarshaller {

  /**
   * This is the only instance, since the constructor is private.
   */
  public static final ConditionOperatorMarshaller instance = new ConditionOperatorMarshaller();

  private ConditionOperatorMarshaller() {
    super(ConditionOperator.class);
  }

  @Override
  public ConditionOperator[] createArray(int length) {
    // Lets the base class build a typed array of this enum.
    return new ConditionOperator[length];
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    stream.writeInt(ConditionOperator.class.cast(value).ordinal());
  }

  public ConditionOperator unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // An int outside the range 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. For
    // example, with three constants, a stored 3 fails.
    return ConditionOperator.values()[stream.readInt()];
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(ConditionOperator.class.cast(value).name());
  }

  public ConditionOperator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf needs an exact, case-sensitive match of a constant name and throws
    // IllegalArgumentException otherwise.
    return ConditionOperator.valueOf(stream.getValue());
  }
}
