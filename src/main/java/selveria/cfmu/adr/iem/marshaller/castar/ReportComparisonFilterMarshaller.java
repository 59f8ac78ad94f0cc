/*
 * Converts a ReportComparisonFilter, whose only data is a list of strings, to and from a binary
 * stream and an XML tree. initialise builds the list marshaller that every other method uses, so
 * it must have run before any marshall, unmarshall, toXml or fromXml call, or _attributes is still
 * null. The binary form is the list alone, with no name or flag written by this class. The XML
 * form wraps the list in an attributes node, which is left out when the list is null. fromXml
 * walks the child nodes and passes each one to attributeFromXml, which rejects any name other than
 * attributes.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class ReportComparisonFilterMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
  
  public static enum Attributes {
    attributes
  }
  
  /**
   * Shared instance whose target type is the filter class; ReportMarshaller takes its type
   * marshaller for the report's filter field.
   */
  public final static ReportComparisonFilterMarshaller instance = new ReportComparisonFilterMarshaller(selveria.cfmu.adr.iem.castar.ReportComparisonFilter.class, false, true);


  
  public AttributeMarshaller<Attributes> _attributes;

  
  protected ReportComparisonFilterMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  @Override
  public void initialise() {
    super.initialise();
    // Built around a list marshaller with string elements, so the binary and XML forms of the
    // field both go through the same list encoding.
    _attributes = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(StringTypeMarshaller.instance));

  }
  
  @Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    selveria.cfmu.adr.iem.castar.ReportComparisonFilter value = selveria.cfmu.adr.iem.castar.ReportComparisonFilter.class.cast(o);

    _attributes.marshall(value.getAttributes(), stream, context);
  }
  
  @Override
  public selveria.cfmu.adr.iem.castar.ReportComparisonFilter unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Always returns a new filter; the protected overload below does the reading, so the same
		// steps can fill an instance created elsewhere.
		selveria.cfmu.adr.iem.castar.ReportComparisonFilter value = new selveria.cfmu.adr.iem.castar.ReportComparisonFilter();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(selveria.cfmu.adr.iem.castar.ReportComparisonFilter value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The binary form holds no field name, so this read must match the single write in marshall;
    // the unchecked cast relies on the list marshaller having string elements.
    value.setAttributes((List<String>)_attributes.unmarshall(stream, context));

  }
  
	@Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    selveria.cfmu.adr.iem.castar.ReportComparisonFilter value = selveria.cfmu.adr.iem.castar.ReportComparisonFilter.class.cast(o);
    
    if (value.getAttributes() != null) {
      stream.startNode(Attributes.attributes.name());
      _attributes.toXml(value.getAttributes(), stream, context);
      stream.endNode();
    }

  }

  @Override
  public selveria.cfmu.adr.iem.castar.ReportComparisonFilter fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		selveria.cfmu.adr.iem.castar.ReportComparisonFilter value = new selveria.cfmu.adr.iem.castar.ReportComparisonFilter();
    // moveDown enters one child and moveUp returns to the parent, so each sibling is handled once.
    // A repeated attributes node replaces the earlier list, and with no children the filter keeps
    // its constructor defaults.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }    
  
	protected boolean attributeFromXml(selveria.cfmu.adr.iem.castar.ReportComparisonFilter value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for an unknown name. That exception is caught and
      // ends in the single throw below, which names the node. One thrown by _attributes.fromXml is
      // passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case attributes: {
          value.setAttributes((List<String>)_attributes.fromXml(stream, context));
          result = true;
          break;
        }
        default: {
          break;
        }
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // do nothing - let it be processed later
    }
    // result is still false here only when valueOf rejected the node name, because the one
    // constant has a case that sets it.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReportComparisonFilter");
    }
    return result;
  }
  
}
