/*
 * Converts LogEventQuery objects to and from a binary stream and an XML tree, one field at a time.
 * initialise must run first: it builds one AttributeMarshaller per field, each wrapping the type
 * marshaller for that field's value, and the other methods only delegate to those. The binary form
 * holds the five fields in a fixed order with no names, so marshall and unmarshall must list them
 * in the same order. The XML form has one child element per non-null field, named after the
 * matching Attributes constant, and fromXml hands each child to attributeFromXml by that name.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.flight.iem.safa.LogEventQuery;

public class LogEventQueryMarshaller
    extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

  /**
   * Shared instance, built with false for both the abstract and final flags of ClassMarshaller.
   */
  public static final LogEventQueryMarshaller instance = new LogEventQueryMarshaller(selveria.cfmu.flight.iem.safa.LogEventQuery.class,
      false,
      false);

  /**
   * Constant names are also the XML element names, both in toXml and in the valueOf lookup of
   * attributeFromXml, so renaming a constant changes the XML format.
   */
  public static enum Attributes {
    group, type, alarmPrivateId, alarmLevel, period
  }

  public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _group;

  public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _type;

  public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _alarmPrivateId;

  public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _alarmLevel;

  public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _period;

  /**
   * Protected so that subclasses can pass their own class and flags; the shared instance is built
   * through it.
   */
  protected LogEventQueryMarshaller(Class<?> type,
                                    boolean isAbstract,
                                    boolean isFinal) {

    super(type,
          isAbstract,
          isFinal);
  }

  /**
   * Must be called before any marshalling method, because it is the only place the five field
   * marshallers are assigned; until then they are null.
   */
  @Override
  public void initialise() {
    super.initialise();
    // group, type and alarmLevel are enums, each wrapped in an EnumTypeMarshaller around that
    // enum's own marshaller; alarmPrivateId uses the string marshaller and period the type
    // marshaller taken from DatePeriodMarshaller.
    this._group = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<selveria.cfmu.flight.iem.safa.LogEventGroup>(selveria.cfmu.flight.iem.marshaller.safa.LogEventGroupMarshaller.instance));
    this._type = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<selveria.cfmu.flight.iem.safa.LogEventType>(selveria.cfmu.flight.iem.marshaller.safa.LogEventTypeMarshaller.instance));
    this._alarmPrivateId = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
    this._alarmLevel = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<selveria.cfmu.flight.iem.safa.AlarmLevel>(selveria.cfmu.flight.iem.marshaller.safa.AlarmLevelMarshaller.instance));
    this._period = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.DatePeriodMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object o,
                       selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
                       selveria.cfmu.common.iem.marshaller.MarshallingContext context) {

    // Throws ClassCastException if o is not a LogEventQuery; a null o passes the cast and fails at
    // the first getter.
    selveria.cfmu.flight.iem.safa.LogEventQuery value = selveria.cfmu.flight.iem.safa.LogEventQuery.class.cast(o);

    // The write order group, type, alarmPrivateId, alarmLevel, period is the binary layout, and
    // unmarshall reads in exactly this order, so adding or moving a field needs the same change in
    // both methods.
    this._group.marshall(value.getGroup(),
                         stream,
                         context);
    this._type.marshall(value.getType(),
                        stream,
                        context);
    this._alarmPrivateId.marshall(value.getAlarmPrivateId(),
                                  stream,
                                  context);
    this._alarmLevel.marshall(value.getAlarmLevel(),
                              stream,
                              context);
    this._period.marshall(value.getPeriod(),
                          stream,
                          context);
  }

  public LogEventQuery unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
                                  selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {

    // Creates the target and fills it through the protected overload, which can also fill an
    // instance created elsewhere.
    selveria.cfmu.flight.iem.safa.LogEventQuery value = new selveria.cfmu.flight.iem.safa.LogEventQuery();

    this.unmarshall(value,
                    stream,
                    context);

    return value;
  }

  protected void unmarshall(LogEventQuery value,
                            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
                            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {

    // Each read takes the next value from the stream, so the sequence must mirror marshall; the
    // casts match the type marshallers set in initialise.
    value.setGroup((selveria.cfmu.flight.iem.safa.LogEventGroup) this._group.unmarshall(stream,
                                                                                           context));
    value.setType((selveria.cfmu.flight.iem.safa.LogEventType) this._type.unmarshall(stream,
                                                                                        context));
    value.setAlarmPrivateId((String) this._alarmPrivateId.unmarshall(stream,
                                                                     context));
    value.setAlarmLevel((selveria.cfmu.flight.iem.safa.AlarmLevel) this._alarmLevel.unmarshall(stream,
                                                                                                  context));
    value.setPeriod((selveria.cfmu.common.iem.DatePeriod) this._period.unmarshall(stream,
                                                                                     context));
  }

  public void toXml(Object o,
                    selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
                    selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {

    selveria.cfmu.flight.iem.safa.LogEventQuery value = selveria.cfmu.flight.iem.safa.LogEventQuery.class.cast(o);

    // A null field writes no element at all, so after fromXml that field keeps whatever a new
    // LogEventQuery holds.
    if (value.getGroup() != null) {
      // startNode and endNode enclose the value written by the field marshaller in an element
      // named after the attribute.
      stream.startNode(Attributes.group.name());
      this._group.toXml(value.getGroup(),
                        stream,
                        context);
      stream.endNode();
    }

    if (value.getType() != null) {
      stream.startNode(Attributes.type.name());
      this._type.toXml(value.getType(),
                       stream,
                       context);
      stream.endNode();
    }

    if (value.getAlarmPrivateId() != null) {
      stream.startNode(Attributes.alarmPrivateId.name());
      this._alarmPrivateId.toXml(value.getAlarmPrivateId(),
                                 stream,
                                 context);
      stream.endNode();
    }

    if (value.getAlarmLevel() != null) {
      stream.startNode(Attributes.alarmLevel.name());
      this._alarmLevel.toXml(value.getAlarmLevel(),
                             stream,
                             context);
      stream.endNode();
    }

    if (value.getPeriod() != null) {
      stream.startNode(Attributes.period.name());
      this._period.toXml(value.getPeriod(),
                         stream,
                         context);
      stream.endNode();
    }
  }

  public LogEventQuery fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                               selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {

    // Children are read in document order and each sets one field; a repeated element calls the
    // setter again, and a field with no element keeps its default.
    selveria.cfmu.flight.iem.safa.LogEventQuery value = new selveria.cfmu.flight.iem.safa.LogEventQuery();

    while (stream.hasMoreChildren()) {
      // moveDown enters the child before attributeFromXml reads its name, and moveUp returns to
      // the parent so that hasMoreChildren checks the next sibling.
      stream.moveDown();

      attributeFromXml(value,
                       stream,
                       context);

      stream.moveUp();
    }

    return value;
  }

  /**
   * Returns true whenever it returns normally, because the switch covers every constant; a false
   * result only leads to the exception below. A null node name would make valueOf throw
   * NullPointerException, which the catch does not handle.
   */
  protected boolean attributeFromXml(LogEventQuery value,
                                     selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                     selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {

    boolean result = false;

    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name outside Attributes, which is reported
      // as "No attribute <name>". An IllegalArgumentException raised inside a field's own fromXml
      // is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      // Example: for a child named alarmLevel, valueOf yields Attributes.alarmLevel, _alarmLevel
      // parses the value, the setter stores it and result becomes true.
      switch (attribute) {
        case group: {
          value.setGroup((selveria.cfmu.flight.iem.safa.LogEventGroup) this._group.fromXml(stream,
                                                                                              context));

          result = true;
          break;
        }

        case type: {
          value.setType((selveria.cfmu.flight.iem.safa.LogEventType) this._type.fromXml(stream,
                                                                                           context));

          result = true;
          break;
        }

        case alarmPrivateId: {
          value.setAlarmPrivateId((String) this._alarmPrivateId.fromXml(stream,
                                                                        context));

          result = true;
          break;
        }

        case alarmLevel: {
          value.setAlarmLevel((selveria.cfmu.flight.iem.safa.AlarmLevel) this._alarmLevel.fromXml(stream,
                                                                                                     context));

          result = true;
          break;
        }

        case period: {
          value.setPeriod((selveria.cfmu.common.iem.DatePeriod) this._period.fromXml(stream,
                                                                                        context));

          result = true;
          break;
        }
      }
    } catch (IllegalArgumentException e) {
      // attribute is non-null only when valueOf succeeded, and that tells a failed field parse
      // apart from an unknown name.
      if (attribute != null) {
        throw e;
      }
    }

    // Reached when the name was unknown.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LogEventQuery");
    }

    return result;
  }

}
