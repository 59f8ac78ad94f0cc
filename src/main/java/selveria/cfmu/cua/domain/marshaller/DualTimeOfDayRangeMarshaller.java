/*
 * Converts a DualTimeOfDayRange, a start and an end DualTimeOfDay union, to and from binary and
 * XML. initialise creates both attribute marshallers from the DualTimeOfDayMarshaller singleton
 * and must be called before any conversion. Binary output is start then end, with unmarshall
 * reading in that order. XML output writes a named child only for non-null fields, and fromXml
 * accepts those children in any order.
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
import selveria.cfmu.cua.domain.DualTimeOfDay;
import selveria.cfmu.cua.domain.DualTimeOfDayRange;

public class DualTimeOfDayRangeMarshaller extends ClassMarshaller {

  /**
   * These names are the XML child tags: toXml emits them via name() and attributeFromXml resolves
   * them via valueOf, so a rename alters the format.
   */
  public enum Attributes {
    startRange,
    endRange;
  }

  /**
   * Until initialise runs, _startRange and _endRange on this shared instance are null.
   */
  public static final DualTimeOfDayRangeMarshaller instance = new DualTimeOfDayRangeMarshaller(DualTimeOfDayRange.class, false, false);

  public AttributeMarshaller<Attributes> _startRange;
  public AttributeMarshaller<Attributes> _endRange;

  protected DualTimeOfDayRangeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  public void initialise() {
    super.initialise();
    // Both fields share one type marshaller. Their roles differ only by binary position or XML
    // node name.
    _startRange = new AttributeMarshaller<Attributes>(DualTimeOfDayMarshaller.instance.getTypeMarshaller());
    _endRange = new AttributeMarshaller<Attributes>(DualTimeOfDayMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    DualTimeOfDayRange value = DualTimeOfDayRange.class.cast(o);
    // The write order here must mirror the read order in unmarshall.
    _startRange.marshall(value.getStartRange(), stream, context);
    _endRange.marshall(value.getEndRange(), stream, context);
  }

  public DualTimeOfDayRange unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    DualTimeOfDayRange value = new DualTimeOfDayRange();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(DualTimeOfDayRange value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setStartRange((DualTimeOfDay)_startRange.unmarshall(stream, context));
    value.setEndRange((DualTimeOfDay)_endRange.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    DualTimeOfDayRange value = DualTimeOfDayRange.class.cast(o);
    // Null fields are skipped entirely, so reading such XML leaves the setter uncalled.
    if (value.getStartRange() != null) {
      stream.startNode(DualTimeOfDayRangeMarshaller.Attributes.startRange.name());
      _startRange.toXml(value.getStartRange(), stream, context);
      stream.endNode();
    }
    if (value.getEndRange() != null) {
      stream.startNode(DualTimeOfDayRangeMarshaller.Attributes.endRange.name());
      _endRange.toXml(value.getEndRange(), stream, context);
      stream.endNode();
    }
  }

  public DualTimeOfDayRange fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DualTimeOfDayRange value = new DualTimeOfDayRange();
    // Children are processed one by one. A duplicate name invokes the same setter a second time.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(DualTimeOfDayRange value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    DualTimeOfDayRangeMarshaller.Attributes attribute = null;
    try {
      // An unknown node name fails in valueOf before attribute is assigned. That exception is
      // swallowed, and the message below is raised, for example "No attribute end in class
      // DualTimeOfDayRange". Failures inside a nested fromXml happen after assignment and are
      // rethrown as they are.
      attribute = DualTimeOfDayRangeMarshaller.Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
        case startRange:
          value.setStartRange((DualTimeOfDay)_startRange.fromXml(stream, context));
          result = true;
          break;
        case endRange:
          value.setEndRange((DualTimeOfDay)_endRange.fromXml(stream, context));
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
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DualTimeOfDayRange");
    }
    return result;
  }
}
