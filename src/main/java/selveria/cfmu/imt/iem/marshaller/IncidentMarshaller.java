/*
 * Converts Incident objects to and from a sequential binary stream, and to and from XML with one
 * child element per non-null field. initialise builds one AttributeMarshaller per field:
 * StringTypeMarshaller for the six text fields, a SetTypeMarshaller over AttachmentMarshaller for
 * the six attachment sets, a ListTypeMarshaller over LogMarshaller for the logs, and
 * IncidentSummaryMarshaller for the summary. Every other method reads those fields, so initialise
 * must run before any conversion or they are still null. The binary pair writes and reads all
 * fourteen fields in one fixed order without names. The XML pair is keyed by the Attributes
 * constant names and accepts children in any order.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.Incident;
import selveria.cfmu.imt.iem.IncidentSummary;

import java.util.List;
import java.util.Set;

public final class IncidentMarshaller extends ClassMarshaller {

  /**
   * Single shared instance for the Incident type, built with isAbstract false and isFinal true.
   * initialise still has to be called on it before its attribute fields can be used.
   */
  public static final IncidentMarshaller instance = new IncidentMarshaller(Incident.class, false,
      true);


  /**
   * The constant names are the XML element names: toXml writes them and attributeFromXml matches
   * them with valueOf. Renaming a constant therefore changes the XML format, and older documents
   * then fail with "No attribute ...". The binary methods in this class never refer to these
   * constants.
   */
  public enum Attributes {
    summary,
    source,
    descriptionAttachments,
    eacccInvolvement,
    eacccInvolvementAttachments,
    eventMeasures,
    eventMeasuresAttachments,
    impact,
    impactAttachments,
    remark,
    remarkAttachments,
    reportAttachments,
    logs,
    configurationVersion
  }

  /**
   * Wraps the type marshaller of IncidentSummaryMarshaller.instance, so in both formats the
   * summary is nested inside the incident.
   */
  public AttributeMarshaller<Attributes> _summary;

  public AttributeMarshaller<Attributes> _source;

  public AttributeMarshaller<Attributes> _descriptionAttachments;

  public AttributeMarshaller<Attributes> _eacccInvolvement;

  public AttributeMarshaller<Attributes> _eacccInvolvementAttachments;

  public AttributeMarshaller<Attributes> _eventMeasures;

  public AttributeMarshaller<Attributes> _eventMeasuresAttachments;

  public AttributeMarshaller<Attributes> _impact;

  public AttributeMarshaller<Attributes> _impactAttachments;

  public AttributeMarshaller<Attributes> _remark;

  public AttributeMarshaller<Attributes> _remarkAttachments;

  public AttributeMarshaller<Attributes> _reportAttachments;

  public AttributeMarshaller<Attributes> _logs;

  public AttributeMarshaller<Attributes> _configurationVersion;

  protected IncidentMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Calls super.initialise first, then fills every attribute field. The getTypeMarshaller results
   * of IncidentSummaryMarshaller.instance, AttachmentMarshaller.instance and
   * LogMarshaller.instance are read once here and kept for all later calls.
   */
  public void initialise() {
    super.initialise();
    _summary = new AttributeMarshaller<Attributes>(IncidentSummaryMarshaller.instance
        .getTypeMarshaller());
    _source = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // Each attachment field gets its own SetTypeMarshaller wrapping the attachment type
    // marshaller. Their results are later cast to a raw Set.
    _descriptionAttachments = new AttributeMarshaller<Attributes>(
        new SetTypeMarshaller(AttachmentMarshaller.instance.getTypeMarshaller()));
    _eacccInvolvement = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _eacccInvolvementAttachments = new AttributeMarshaller<Attributes>(
        new SetTypeMarshaller(AttachmentMarshaller.instance.getTypeMarshaller()));
    _eventMeasures = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _eventMeasuresAttachments = new AttributeMarshaller<Attributes>(
        new SetTypeMarshaller(AttachmentMarshaller.instance.getTypeMarshaller()));
    _impact = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _impactAttachments = new AttributeMarshaller<Attributes>(
        new SetTypeMarshaller(AttachmentMarshaller.instance.getTypeMarshaller()));
    _remark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _remarkAttachments = new AttributeMarshaller<Attributes>(
        new SetTypeMarshaller(AttachmentMarshaller.instance.getTypeMarshaller()));
    _reportAttachments = new AttributeMarshaller<Attributes>(
        new SetTypeMarshaller(AttachmentMarshaller.instance.getTypeMarshaller()));
    // Logs use a ListTypeMarshaller instead of a set, so the read paths cast this result to a raw
    // List, not a Set.
    _logs = new AttributeMarshaller<Attributes>(
        new ListTypeMarshaller(LogMarshaller.instance.getTypeMarshaller()));
    _configurationVersion = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  /**
   * Writes the fields back to back in the order of the Attributes enum, with no names or
   * separators. unmarshall must read them in exactly this order, so a field added or moved here
   * needs the same change there. Otherwise every later field would be read from the wrong position
   * in the stream.
   */
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    // A non-null object that is not an Incident makes this cast throw ClassCastException before
    // anything is written.
    Incident value = Incident.class.cast(object);
    _summary.marshall(value.getSummary(), stream, context);
    _source.marshall(value.getSource(), stream, context);
    _descriptionAttachments.marshall(value.getDescriptionAttachments(), stream, context);
    _eacccInvolvement.marshall(value.getEacccInvolvement(), stream, context);
    _eacccInvolvementAttachments.marshall(value.getEacccInvolvementAttachments(), stream, context);
    _eventMeasures.marshall(value.getEventMeasures(), stream, context);
    _eventMeasuresAttachments.marshall(value.getEventMeasuresAttachments(), stream, context);
    _impact.marshall(value.getImpact(), stream, context);
    _impactAttachments.marshall(value.getImpactAttachments(), stream, context);
    _remark.marshall(value.getRemark(), stream, context);
    _remarkAttachments.marshall(value.getRemarkAttachments(), stream, context);
    _reportAttachments.marshall(value.getReportAttachments(), stream, context);
    _logs.marshall(value.getLogs(), stream, context);
    _configurationVersion.marshall(value.getConfigurationVersion(), stream, context);
  }

  /**
   * Creates an empty Incident and fills it through the protected overload. That overload also lets
   * code in this package fill an Incident it already holds.
   */
  @Override
  public Incident unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    Incident value = new Incident();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Reads the fields in the same order marshall wrote them. String.class.cast and
   * IncidentSummary.class.cast throw ClassCastException if an attribute marshaller returns another
   * type. The raw Set and List casts are unchecked, so element types are not verified here.
   */
  protected void unmarshall(Incident value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    value.setSummary(IncidentSummary.class.cast(_summary.unmarshall(stream, context)));
    value.setSource(String.class.cast(_source.unmarshall(stream, context)));
    value.setDescriptionAttachments(
        (Set) _descriptionAttachments.unmarshall(stream, context));
    value.setEacccInvolvement(String.class.cast(_eacccInvolvement.unmarshall(stream, context)));
    value.setEacccInvolvementAttachments(
        (Set) _eacccInvolvementAttachments.unmarshall(stream, context));
    value.setEventMeasures(String.class.cast(_eventMeasures.unmarshall(stream, context)));
    value.setEventMeasuresAttachments(
        (Set) _eventMeasuresAttachments.unmarshall(stream, context));
    value.setImpact(String.class.cast(_impact.unmarshall(stream, context)));
    value.setImpactAttachments(
        (Set) _impactAttachments.unmarshall(stream, context));
    value.setRemark(String.class.cast(_remark.unmarshall(stream, context)));
    value.setRemarkAttachments(
        (Set) _remarkAttachments.unmarshall(stream, context));
    value.setReportAttachments(
        (Set) _reportAttachments.unmarshall(stream, context));
    value.setLogs((List) _logs.unmarshall(stream, context));
    value.setConfigurationVersion(
        String.class.cast(_configurationVersion.unmarshall(stream, context)));
  }

  /**
   * Each non-null field becomes one child element named after its Attributes constant, and null
   * fields are left out entirely. On reading back, an absent element means its setter is never
   * called, so the field keeps whatever new Incident() gives it. Example: an incident with only
   * source set produces a single source element.
   */
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    Incident value = Incident.class.cast(object);
    if (value.getSummary() != null) {
      stream.startNode(Attributes.summary.name());
      _summary.toXml(value.getSummary(), stream, context);
      stream.endNode();
    }
    if (value.getSource() != null) {
      stream.startNode(Attributes.source.name());
      _source.toXml(value.getSource(), stream, context);
      stream.endNode();
    }
    if (value.getDescriptionAttachments() != null) {
      stream.startNode(Attributes.descriptionAttachments.name());
      _descriptionAttachments.toXml(value.getDescriptionAttachments(), stream, context);
      stream.endNode();
    }
    if (value.getEacccInvolvement() != null) {
      stream.startNode(Attributes.eacccInvolvement.name());
      _eacccInvolvement.toXml(value.getEacccInvolvement(), stream, context);
      stream.endNode();
    }
    if (value.getEacccInvolvementAttachments() != null) {
      stream.startNode(Attributes.eacccInvolvementAttachments.name());
      _eacccInvolvementAttachments.toXml(value.getEacccInvolvementAttachments(), stream, context);
      stream.endNode();
    }
    if (value.getEventMeasures() != null) {
      stream.startNode(Attributes.eventMeasures.name());
      _eventMeasures.toXml(value.getEventMeasures(), stream, context);
      stream.endNode();
    }
    if (value.getEventMeasuresAttachments() != null) {
      stream.startNode(Attributes.eventMeasuresAttachments.name());
      _eventMeasuresAttachments.toXml(value.getEventMeasuresAttachments(), stream, context);
      stream.endNode();
    }
    if (value.getImpact() != null) {
      stream.startNode(Attributes.impact.name());
      _impact.toXml(value.getImpact(), stream, context);
      stream.endNode();
    }
    if (value.getImpactAttachments() != null) {
      stream.startNode(Attributes.impactAttachments.name());
      _impactAttachments.toXml(value.getImpactAttachments(), stream, context);
      stream.endNode();
    }
    if (value.getRemark() != null) {
      stream.startNode(Attributes.remark.name());
      _remark.toXml(value.getRemark(), stream, context);
      stream.endNode();
    }
    if (value.getRemarkAttachments() != null) {
      stream.startNode(Attributes.remarkAttachments.name());
      _remarkAttachments.toXml(value.getRemarkAttachments(), stream, context);
      stream.endNode();
    }
    if (value.getReportAttachments() != null) {
      stream.startNode(Attributes.reportAttachments.name());
      _reportAttachments.toXml(value.getReportAttachments(), stream, context);
      stream.endNode();
    }
    if (value.getLogs() != null) {
      stream.startNode(Attributes.logs.name());
      _logs.toXml(value.getLogs(), stream, context);
      stream.endNode();
    }
    if (value.getConfigurationVersion() != null) {
      stream.startNode(Attributes.configurationVersion.name());
      _configurationVersion.toXml(value.getConfigurationVersion(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Visits every child element in document order. moveDown enters the child, attributeFromXml
   * dispatches on its name, and moveUp returns so the loop can continue at the next sibling.
   * Children may come in any order. A repeated name calls the same setter again with the later
   * value. An unknown name throws out of the loop, so no Incident is returned.
   */
  @Override
  public Incident fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    Incident value = new Incident();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Returns true or throws. For a name with no Attributes constant, valueOf throws
   * IllegalArgumentException while attribute is still null. The catch swallows it, and the check
   * below throws a new IllegalArgumentException naming the element. Example: a child called foo
   * gives "No attribute foo in class Incident".
   */
  protected boolean attributeFromXml(Incident value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      // Every Attributes constant has a case, so leaving the switch without an exception always
      // sets result to true.
      switch (attribute) {
        case summary:
          value.setSummary(IncidentSummary.class.cast(_summary.fromXml(stream, context)));
          result = true;
          break;
        case source:
          value.setSource(String.class.cast(_source.fromXml(stream, context)));
          result = true;
          break;
        case descriptionAttachments:
          value.setDescriptionAttachments(
              (Set) _descriptionAttachments.fromXml(stream, context));
          result = true;
          break;
        case eacccInvolvement:
          value.setEacccInvolvement(String.class.cast(_eacccInvolvement.fromXml(stream, context)));
          result = true;
          break;
        case eacccInvolvementAttachments:
          value.setEacccInvolvementAttachments(
              (Set) _eacccInvolvementAttachments.fromXml(stream, context));
          result = true;
          break;
        case eventMeasures:
          value.setEventMeasures(String.class.cast(_eventMeasures.fromXml(stream, context)));
          result = true;
          break;
        case eventMeasuresAttachments:
          value.setEventMeasuresAttachments(
              (Set) _eventMeasuresAttachments.fromXml(stream, context));
          result = true;
          break;
        case impact:
          value.setImpact(String.class.cast(_impact.fromXml(stream, context)));
          result = true;
          break;
        case impactAttachments:
          value.setImpactAttachments(
              (Set) _impactAttachments.fromXml(stream, context));
          result = true;
          break;
        case remark:
          value.setRemark(String.class.cast(_remark.fromXml(stream, context)));
          result = true;
          break;
        case remarkAttachments:
          value.setRemarkAttachments(
              (Set) _remarkAttachments.fromXml(stream, context));
          result = true;
          break;
        case reportAttachments:
          value.setReportAttachments(
              (Set) _reportAttachments.fromXml(stream, context));
          result = true;
          break;
        case logs:
          value.setLogs((List) _logs.fromXml(stream, context));
          result = true;
          break;
        case configurationVersion:
          value.setConfigurationVersion(
              String.class.cast(_configurationVersion.fromXml(stream, context)));
          result = true;
          break;
      }
    } catch (IllegalArgumentException exception) {
      // attribute becomes non-null only once valueOf has succeeded. This is what separates an
      // unknown element name from a failure inside a known element.
      if (attribute != null) {
        throw exception;
      }
      // Ignore: leave result false
    }
    // An IllegalArgumentException thrown while reading the content of a known element is not
    // caught that way. It is passed on to the caller.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
          + " in class Incident");
    }
    return result;
  }


}
