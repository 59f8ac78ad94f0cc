/*
 * Converts a Report, made of a report type, a summary, a comparison filter and a list of report
 * items, to and from binary and XML. The filter is encoded through
 * ReportComparisonFilterMarshaller and each content item through ReportItemMarshaller, so a
 * report's encoding nests those formats inside its own. initialise must run before any marshalling
 * call, since it creates all four field marshallers. Binary fields are positional in enum order.
 * XML uses one named child node per non-null field, which is read back by name in any order.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class ReportMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
  
  public static enum Attributes {
    reportType,
    summary,
    filter,
    content
  }
  
  public final static ReportMarshaller instance = new ReportMarshaller(selveria.cfmu.adr.iem.castar.Report.class, false, true);


  
  public AttributeMarshaller<Attributes> _reportType;
  public AttributeMarshaller<Attributes> _summary;
  public AttributeMarshaller<Attributes> _filter;
  public AttributeMarshaller<Attributes> _content;

  
  protected ReportMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  @Override
  public void initialise() {
    super.initialise();
    // The report type is wrapped as an enum around ReportTypeMarshaller.instance, and the other
    // three fields reuse the type marshallers of their own classes' marshallers.
    _reportType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReportTypeMarshaller.instance));
    _summary = new AttributeMarshaller<Attributes>(ReportSummaryMarshaller.instance.getTypeMarshaller());
    _filter = new AttributeMarshaller<Attributes>(ReportComparisonFilterMarshaller.instance.getTypeMarshaller());
    // Content is a list whose elements go through ReportItemMarshaller's type marshaller, so any
    // change to ReportItem's layout also changes the content of every report.
    _content = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(ReportItemMarshaller.instance.getTypeMarshaller()));

  }
  
  @Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    selveria.cfmu.adr.iem.castar.Report value = selveria.cfmu.adr.iem.castar.Report.class.cast(o);

    // Written in enum order with no names or flags, so unmarshall below must read the same four
    // fields in the same order. A null value is passed as it is to its AttributeMarshaller.
    _reportType.marshall(value.getReportType(), stream, context);
    _summary.marshall(value.getSummary(), stream, context);
    _filter.marshall(value.getFilter(), stream, context);
    _content.marshall(value.getContent(), stream, context);
  }
  
  @Override
  public selveria.cfmu.adr.iem.castar.Report unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Always a new Report, filled by the protected overload below.
		selveria.cfmu.adr.iem.castar.Report value = new selveria.cfmu.adr.iem.castar.Report();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(selveria.cfmu.adr.iem.castar.Report value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setReportType((selveria.cfmu.adr.iem.castar.ReportType)_reportType.unmarshall(stream, context));
    value.setSummary((selveria.cfmu.adr.iem.castar.ReportSummary)_summary.unmarshall(stream, context));
    value.setFilter((selveria.cfmu.adr.iem.castar.ReportComparisonFilter)_filter.unmarshall(stream, context));
    // The unchecked cast relies on the list marshaller having been built with the ReportItem
    // element marshaller in initialise.
    value.setContent((List<selveria.cfmu.adr.iem.castar.ReportItem>)_content.unmarshall(stream, context));

  }
  
	@Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    selveria.cfmu.adr.iem.castar.Report value = selveria.cfmu.adr.iem.castar.Report.class.cast(o);
    
    // A null field writes no node at all, so after a round trip through XML that field is left
    // unset on the new Report.
    if (value.getReportType() != null) {
      stream.startNode(Attributes.reportType.name());
      _reportType.toXml(value.getReportType(), stream, context);
      stream.endNode();
    }
    if (value.getSummary() != null) {
      stream.startNode(Attributes.summary.name());
      _summary.toXml(value.getSummary(), stream, context);
      stream.endNode();
    }
    if (value.getFilter() != null) {
      stream.startNode(Attributes.filter.name());
      _filter.toXml(value.getFilter(), stream, context);
      stream.endNode();
    }
    if (value.getContent() != null) {
      stream.startNode(Attributes.content.name());
      _content.toXml(value.getContent(), stream, context);
      stream.endNode();
    }

  }

  @Override
  public selveria.cfmu.adr.iem.castar.Report fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		selveria.cfmu.adr.iem.castar.Report value = new selveria.cfmu.adr.iem.castar.Report();
    // An unknown child name ends the whole read with an IllegalArgumentException from
    // attributeFromXml, so a document with an extra node yields no Report.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }    
  
	protected boolean attributeFromXml(selveria.cfmu.adr.iem.castar.Report value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An IllegalArgumentException from valueOf is caught and turned into the "No attribute"
      // exception below. One from a field's fromXml is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case reportType: {
          value.setReportType((selveria.cfmu.adr.iem.castar.ReportType)_reportType.fromXml(stream, context));
          result = true;
          break;
        }
        case summary: {
          value.setSummary((selveria.cfmu.adr.iem.castar.ReportSummary)_summary.fromXml(stream, context));
          result = true;
          break;
        }
        case filter: {
          value.setFilter((selveria.cfmu.adr.iem.castar.ReportComparisonFilter)_filter.fromXml(stream, context));
          result = true;
          break;
        }
        case content: {
          value.setContent((List<selveria.cfmu.adr.iem.castar.ReportItem>)_content.fromXml(stream, context));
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
    // result is still false here only when valueOf rejected the node name, because each of the
    // four constants has a case that sets it.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Report");
    }
    return result;
  }
  
}
