/*
 * Converts CodeCondition objects to and from a binary stream and XML, adding one string field to
 * what ConditionMarshaller handles. initialise must run first, because it builds the attribute
 * marshaller that every other method here uses. Binary writing and reading handle the superclass
 * part first and then the string. XML reading visits each child node and hands it to
 * attributeFromXml, which passes names it does not know up to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.CodeCondition;

public class CodeConditionMarshaller extends ConditionMarshaller {

  /**
   * This is the shared instance. The two false flags register it as neither abstract nor final,
   * unlike the abstract ConditionMarshaller.
   */
  public static final CodeConditionMarshaller instance = new CodeConditionMarshaller(CodeCondition.class, false, false);

  public enum Attributes {
    value
  }

  /**
   * This field stays null until initialise runs, so calling marshall, unmarshall, toXml or fromXml
   * before initialise fails on it.
   */
  public AttributeMarshaller<Attributes> _value;

  protected CodeConditionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    this._value = new AttributeMarshaller<>(StringTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
    CodeCondition value = CodeCondition.class.cast(o);
    // The string is written after the superclass part, and unmarshall reads it back in the same
    // order, so the two methods must change together.
    this._value.marshall(value.getValue(), stream, context);
  }

  @Override
  public CodeCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    CodeCondition value = new CodeCondition();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * This overload fills an instance the caller has already made, so a subclass marshaller can run
   * it on its own object.
   */
  protected void unmarshall(CodeCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    value.setValue((String) this._value.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    CodeCondition value = CodeCondition.class.cast(o);

    // A null value writes no node at all, and fromXml then leaves the field as a new CodeCondition
    // has it.
    if (value.getValue() != null) {
      stream.startNode(Attributes.value.name());
      this._value.toXml(value.getValue(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public CodeCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    CodeCondition value = new CodeCondition();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(CodeCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name that is not a constant, and attribute
      // is still null when that happens.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case value: {
          value.setValue((String) this._value.fromXml(stream, context));
          result = true;
          break;
        }
      }
    } catch (IllegalArgumentException e) {
      // If attribute is set, the exception came from reading a known field, so it is rethrown
      // rather than handed to the superclass.
      if (attribute != null) {
        throw e;
      }
      // unknown here; the superclass is asked next
    }
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CodeCondition");
    }
    return result;
  }
}
