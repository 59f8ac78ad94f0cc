/*
 * Extends LogEvent marshalling with the four MatchLogEvent fields reference, selectionCriteria,
 * ifplId and aircraftId. Each operation calls the superclass first for the inherited fields and
 * then handles its own four, so the inherited fields come first in the binary stream and their
 * elements come first in XML. initialise must run before any marshalling so that these field
 * marshallers exist. XML reading sends each child element by name to attributeFromXml, which tries
 * these four fields and passes any other name up to the superclass.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.flight.iem.safa.MatchLogEvent;

public class MatchLogEventMarshaller
    extends LogEventMarshaller {

  /**
   * Shared instance, built with false for both the abstract and final flags; its four fields stay
   * null until initialise is called on it.
   */
  public static final MatchLogEventMarshaller instance = new MatchLogEventMarshaller(selveria.cfmu.flight.iem.safa.MatchLogEvent.class,
      false,
      false);

  /**
   * Also lists the inherited names id, source, type and timestamp; only the four own names have a
   * case in attributeFromXml, so the others fall through to the superclass lookup.
   */
  public static enum Attributes {
    id, source, type, timestamp, reference, selectionCriteria, ifplId, aircraftId
  }

  public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _reference;

  public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _selectionCriteria;

  public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _ifplId;

  public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _aircraftId;

  /**
   * Protected so that further subclasses can pass their own class and flags.
   */
  protected MatchLogEventMarshaller(Class<?> type,
                                    boolean isAbstract,
                                    boolean isFinal) {

    super(type,
          isAbstract,
          isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    this._reference = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.flight.iem.marshaller.safa.AlarmReferenceMarshaller.instance.getTypeMarshaller());
    // selectionCriteria is an int array handled by ArrayTypeMarshaller over the int type
    // marshaller, and the int[] casts in unmarshall and attributeFromXml rely on this.
    this._selectionCriteria = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller<int[]>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance));
    this._ifplId = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
    this._aircraftId = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
  }

  public void marshall(Object o,
                       selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
                       selveria.cfmu.common.iem.marshaller.MarshallingContext context) {

    // Inherited fields are written before the own four, and unmarshall reads them back in the same
    // order, so both sequences must change together.
    super.marshall(o,
                   stream,
                   context);

    // If o is not a MatchLogEvent, the cast here throws ClassCastException unless super.marshall
    // has already failed on it.
    selveria.cfmu.flight.iem.safa.MatchLogEvent value = selveria.cfmu.flight.iem.safa.MatchLogEvent.class.cast(o);

    this._reference.marshall(value.getReference(),
                             stream,
                             context);
    this._selectionCriteria.marshall(value.getSelectionCriteria(),
                                     stream,
                                     context);
    this._ifplId.marshall(value.getIfplId(),
                          stream,
                          context);
    this._aircraftId.marshall(value.getAircraftId(),
                              stream,
                              context);
  }

  public MatchLogEvent unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
                                  selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {

    // Creates the target and fills it through the protected overload, which starts with the
    // superclass fields.
    selveria.cfmu.flight.iem.safa.MatchLogEvent value = new selveria.cfmu.flight.iem.safa.MatchLogEvent();

    this.unmarshall(value,
                    stream,
                    context);

    return value;
  }

  protected void unmarshall(MatchLogEvent value,
                            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
                            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {

    // The superclass reads the inherited fields first, which leaves the stream at reference, the
    // first own field.
    super.unmarshall(value,
                     stream,
                     context);

    value.setReference((selveria.cfmu.flight.iem.safa.AlarmReference) this._reference.unmarshall(stream,
                                                                                                    context));
    value.setSelectionCriteria((int[]) this._selectionCriteria.unmarshall(stream,
                                                                          context));
    value.setIfplId((String) this._ifplId.unmarshall(stream,
                                                     context));
    value.setAircraftId((String) this._aircraftId.unmarshall(stream,
                                                             context));
  }

  @Override
  public void toXml(Object o,
                    selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
                    selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {

    // Inherited elements are written first, then one element for each non-null own field; a null
    // field produces no element and keeps its default after fromXml.
    super.toXml(o,
                stream,
                context);

    selveria.cfmu.flight.iem.safa.MatchLogEvent value = selveria.cfmu.flight.iem.safa.MatchLogEvent.class.cast(o);

    if (value.getReference() != null) {
      stream.startNode(Attributes.reference.name());
      this._reference.toXml(value.getReference(),
                            stream,
                            context);
      stream.endNode();
    }

    if (value.getSelectionCriteria() != null) {
      stream.startNode(Attributes.selectionCriteria.name());
      this._selectionCriteria.toXml(value.getSelectionCriteria(),
                                    stream,
                                    context);
      stream.endNode();
    }

    if (value.getIfplId() != null) {
      stream.startNode(Attributes.ifplId.name());
      this._ifplId.toXml(value.getIfplId(),
                         stream,
                         context);
      stream.endNode();
    }

    if (value.getAircraftId() != null) {
      stream.startNode(Attributes.aircraftId.name());
      this._aircraftId.toXml(value.getAircraftId(),
                             stream,
                             context);
      stream.endNode();
    }
  }

  public MatchLogEvent fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                               selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {

    // Each child goes by name to attributeFromXml; a repeated element calls the setter again, and
    // an absent one leaves the default of a new MatchLogEvent.
    selveria.cfmu.flight.iem.safa.MatchLogEvent value = new selveria.cfmu.flight.iem.safa.MatchLogEvent();

    while (stream.hasMoreChildren()) {
      stream.moveDown();

      attributeFromXml(value,
                       stream,
                       context);

      stream.moveUp();
    }

    return value;
  }

  /**
   * Own fields are tried first and the inherited attributeFromXml second. Unknown names end up in
   * that fallback. An IllegalArgumentException from a field parser is passed on to the caller.
   */
  protected boolean attributeFromXml(MatchLogEvent value,
                                     selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                     selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {

    boolean result = false;

    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      // Example: a child named timestamp passes valueOf but matches no case, so result stays false
      // and the superclass handles it; a child named foo makes valueOf throw, attribute stays
      // null, and the exception is dropped before the same fallback.
      switch (attribute) {
        case reference: {
          value.setReference((selveria.cfmu.flight.iem.safa.AlarmReference) this._reference.fromXml(stream,
                                                                                                        context));

          result = true;
          break;
        }

        case selectionCriteria: {
          value.setSelectionCriteria((int[]) this._selectionCriteria.fromXml(stream,
                                                                             context));

          result = true;
          break;
        }

        case ifplId: {
          value.setIfplId((String) this._ifplId.fromXml(stream,
                                                        context));

          result = true;
          break;
        }

        case aircraftId: {
          value.setAircraftId((String) this._aircraftId.fromXml(stream,
                                                                context));

          result = true;
          break;
        }
      }
    } catch (IllegalArgumentException e) {
      // A non-null attribute means the name was valid and the field parser itself failed.
      if (attribute != null) {
        throw e;
      }
    }

    // Handles the four inherited names and names outside Attributes.
    if (!result) {
      // This call is outside the try, so any exception from the superclass lookup reaches the
      // caller unchanged.
      result = super.attributeFromXml(value,
                                      stream,
                                      context);
    }

    if (!result) {
      // Only reached when the superclass also returns false for the name.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MatchLogEvent");
    }

    return result;
  }

}
