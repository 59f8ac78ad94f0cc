/*
 * Converts a DualTimeOfDayExtRange, a start and an end DualTimeOfDayExt, to and from a binary
 * stream and an XML tree. initialise builds both attribute marshallers from the
 * DualTimeOfDayExtMarshaller singleton, so it must run before any conversion. Binary form holds
 * start then end with no names, so reading depends on that order. XML form has one named child per
 * non-null field, and those children are read back by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DualTimeOfDayExt;
import selveria.cfmu.cua.domain.DualTimeOfDayExtRange;

public class DualTimeOfDayExtRangeMarshaller extends ClassMarshaller {

  /**
   * Constant names double as XML child node names: toXml writes them with name() and
   * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
   */
  public enum Attributes {
    startRange,
    endRange;
  }

  /**
   * The singleton's attribute marshallers stay null until initialise is called.
   */
  public static final DualTimeOfDayExtRangeMarshaller instance = new DualTimeOfDayExtRangeMarshaller(DualTimeOfDayExtRange.class, false, false);

  public AttributeMarshaller<Attributes> _startRange;
  public AttributeMarshaller<Attributes> _endRange;

  protected DualTimeOfDayExtRangeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  public void initialise() {
    super.initialise();
    // Both fields wrap the same type marshaller. Which field a value belongs to comes only from
    // its position in the binary stream or its node name in XML.
    _startRange = new AttributeMarshaller<Attributes>(DualTimeOfDayExtMarshaller.instance.getTypeMarshaller());
    _endRange = new AttributeMarshaller<Attributes>(DualTimeOfDayExtMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    DualTimeOfDayExtRange value = DualTimeOfDayExtRange.class.cast(o);
    // Start is written before end, and unmarshall reads in the same order, so reordering only one
    // side breaks round trips.
    _startRange.marshall(value.getStartRange(), stream, context);
    _endRange.marshall(value.getEndRange(), stream, context);
  }

  public DualTimeOfDayExtRange unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    DualTimeOfDayExtRange value = new DualTimeOfDayExtRange();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(DualTimeOfDayExtRange value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setStartRange((DualTimeOfDayExt)_startRange.unmarshall(stream, context));
    value.setEndRange((DualTimeOfDayExt)_endRange.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    DualTimeOfDayExtRange value = DualTimeOfDayExtRange.class.cast(o);
    // A null field produces no node, so fromXml never calls that field's setter.
    if (value.getStartRange() != null) {
      stream.startNode(DualTimeOfDayExtRangeMarshaller.Attributes.startRange.name());
      _startRange.toXml(value.getStartRange(), stream, context);
      stream.endNode();
    }
    if (value.getEndRange() != null) {
      stream.startNode(DualTimeOfDayExtRangeMarshaller.Attributes.endRange.name());
      _endRange.toXml(value.getEndRange(), stream, context);
      stream.endNode();
    }
  }

  public DualTimeOfDayExtRange fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DualTimeOfDayExtRange value = new DualTimeOfDayExtRange();
    // Each child is handled on its own. A repeated node name calls the same setter again.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(DualTimeOfDayExtRange value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    DualTimeOfDayExtRangeMarshaller.Attributes attribute = null;
    try {
      // For an unknown name, valueOf throws while attribute is still null. The catch swallows only
      // that case, so the clearer message below is thrown instead, for example "No attribute
      // duration in class DualTimeOfDayExtRange". An IllegalArgumentException from a nested
      // fromXml comes after attribute is set, so it is rethrown unchanged.
      attribute = DualTimeOfDayExtRangeMarshaller.Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
        case startRange:
          value.setStartRange((DualTimeOfDayExt)_startRange.fromXml(stream, context));
          result = true;
          break;
        case endRange:
          value.setEndRange((DualTimeOfDayExt)_endRange.fromXml(stream, context));
          result = true;
          break;
        default:
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DualTimeOfDayExtRange");
    }
    return result;
  }
}
