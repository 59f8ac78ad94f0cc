/*
 * Converts IncidentSummary objects to and from a sequential binary stream and XML, in the same
 * pattern as IncidentMarshaller, which nests it. initialise builds one AttributeMarshaller per
 * field: EnumTypeMarshaller wrappers over OperationalPhaseMarshaller and IncidentStateMarshaller,
 * and a list over ActivityLogMarshaller. It must run before any conversion. The occurrence time is
 * a long whose absence is reported separately by isOccurenceDateTimeNull. Both formats therefore
 * handle that absence outside the attribute marshaller: binary writes a boolean flag, and XML
 * omits the element.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.IncidentState;
import selveria.cfmu.imt.iem.IncidentSummary;
import selveria.cfmu.imt.iem.OperationalPhase;

import java.util.List;

public final class IncidentSummaryMarshaller extends ClassMarshaller {
  
  /**
   * Single shared instance for IncidentSummary, built with isAbstract false and isFinal true.
   * IncidentMarshaller.initialise reads its type marshaller to marshal the summary field.
   */
  public static final IncidentSummaryMarshaller instance = new IncidentSummaryMarshaller(IncidentSummary.class, false, true);
  
  
  /**
   * Constant names are the XML element names and must match exactly in attributeFromXml. Changing
   * one changes the XML format.
   */
  public enum Attributes {
    id,
    name,
    description,
    occurenceDateTime,
    phase,
    state,
    highestStepReachedPerRole
  }
  
  public AttributeMarshaller<Attributes> _id;
  
  public AttributeMarshaller<Attributes> _name;
  
  public AttributeMarshaller<Attributes> _description;
  
  /**
   * Used only by the binary methods. toXml and attributeFromXml call LongTypeMarshaller.instance
   * directly for this field.
   */
  public AttributeMarshaller<Attributes> _occurenceDateTime;
  
  public AttributeMarshaller<Attributes> _phase;
  
  public AttributeMarshaller<Attributes> _state;
  
  public AttributeMarshaller<Attributes> _highestStepReachedPerRole;
  
  protected IncidentSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  public void initialise() {
    super.initialise();
    _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _occurenceDateTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _phase = new AttributeMarshaller<Attributes>(
        new EnumTypeMarshaller(OperationalPhaseMarshaller.instance));
    _state = new AttributeMarshaller<Attributes>(
        new EnumTypeMarshaller(IncidentStateMarshaller.instance));
    _highestStepReachedPerRole = new AttributeMarshaller<Attributes>(
        new ListTypeMarshaller(ActivityLogMarshaller.instance.getTypeMarshaller()));
  }

  /**
   * Writes the fields in declaration order, with a boolean written just before the occurrence
   * time. The long itself is written only when that boolean is true. Example: with no time set,
   * the stream holds id, name, description, false, then phase, with no long in between. unmarshall
   * must mirror this order exactly.
   */
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    IncidentSummary value = IncidentSummary.class.cast(object);
    _id.marshall(value.getId(), stream, context);
    _name.marshall(value.getName(), stream, context);
    _description.marshall(value.getDescription(), stream, context);
    boolean notNull = !value.isOccurenceDateTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _occurenceDateTime.marshall(value.getOccurenceDateTime(), stream, context);
    }
    _phase.marshall(value.getPhase(), stream, context);
    _state.marshall(value.getState(), stream, context);
    _highestStepReachedPerRole.marshall(value.getHighestStepReachedPerRole(), stream, context);
  }
  
  public IncidentSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    IncidentSummary value = new IncidentSummary();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(IncidentSummary value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    value.setId(String.class.cast(_id.unmarshall(stream, context)));
    value.setName(String.class.cast(_name.unmarshall(stream, context)));
    value.setDescription(String.class.cast(_description.unmarshall(stream, context)));
    // The flag decides whether a long follows. When it is false the setter is skipped, so the
    // field keeps what new IncidentSummary() gives it, and the next read is the phase.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setOccurenceDateTime(_occurenceDateTime.unmarshallLong(stream, context));
    }
    value.setPhase(OperationalPhase.class.cast(_phase.unmarshall(stream, context)));
    value.setState(IncidentState.class.cast(_state.unmarshall(stream, context)));
    value.setHighestStepReachedPerRole(
        (List) _highestStepReachedPerRole.unmarshall(stream, context));
  }

  /**
   * Null fields and an unset occurrence time produce no element. On reading back, fromXml then
   * leaves those fields as a new IncidentSummary has them.
   */
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    IncidentSummary value = IncidentSummary.class.cast(object);
    if (value.getId() != null) {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(), stream, context);
      stream.endNode();
    }
    if (value.getName() != null) {
      stream.startNode(Attributes.name.name());
      _name.toXml(value.getName(), stream, context);
      stream.endNode();
    }
    if (value.getDescription() != null) {
      stream.startNode(Attributes.description.name());
      _description.toXml(value.getDescription(), stream, context);
      stream.endNode();
    }
    if (!value.isOccurenceDateTimeNull()) {
      stream.startNode(Attributes.occurenceDateTime.name());
      // The false argument matches the false passed to fromXmlPrimitive in attributeFromXml, so
      // writing and reading agree for this element.
      LongTypeMarshaller.instance.toXml(value.getOccurenceDateTime(), false, stream, context);
      stream.endNode();
    }
    if (value.getPhase() != null) {
      stream.startNode(Attributes.phase.name());
      _phase.toXml(value.getPhase(), stream, context);
      stream.endNode();
    }
    if (value.getState() != null) {
      stream.startNode(Attributes.state.name());
      _state.toXml(value.getState(), stream, context);
      stream.endNode();
    }
    if (value.getHighestStepReachedPerRole() != null) {
      stream.startNode(Attributes.highestStepReachedPerRole.name());
      _highestStepReachedPerRole.toXml(value.getHighestStepReachedPerRole(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Reads children in any order. An unknown name throws from attributeFromXml and stops the loop.
   * A repeated name calls its setter again with the later value.
   */
  @Override
  public IncidentSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    IncidentSummary value = new IncidentSummary();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  /**
   * Returns true or throws IllegalArgumentException. An IllegalArgumentException raised while
   * reading a known element's content is passed on to the caller.
   */
  protected boolean attributeFromXml(IncidentSummary value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name makes valueOf throw while attribute is still null. The catch swallows
      // that, and the check below throws "No attribute ... in class IncidentSummary" instead.
      attribute = Attributes.valueOf(stream.getNodeName());
      // Every Attributes constant has a case, so a case that finishes without an exception always
      // leaves result true.
      switch (attribute) {
      case id:
        value.setId(String.class.cast(_id.fromXml(stream, context)));
        result = true;
        break;
      case name:
        value.setName(String.class.cast(_name.fromXml(stream, context)));
        result = true;
        break;
      case description:
        value.setDescription(String.class.cast(_description.fromXml(stream, context)));
        result = true;
        break;
      case occurenceDateTime:
        value.setOccurenceDateTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case phase:
        value.setPhase(OperationalPhase.class.cast(_phase.fromXml(stream, context)));
        result = true;
        break;
      case state:
        value.setState(IncidentState.class.cast(_state.fromXml(stream, context)));
        result = true;
        break;
      case highestStepReachedPerRole:
        value.setHighestStepReachedPerRole(
            (List) _highestStepReachedPerRole.fromXml(stream, context));
        result = true;
        break;  
      }
    } catch(IllegalArgumentException exception) {
      if (attribute != null) {
        throw exception;
      }
      // Ignore: leave result false
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class IncidentSummary");
    }
    return result;
  }


}
