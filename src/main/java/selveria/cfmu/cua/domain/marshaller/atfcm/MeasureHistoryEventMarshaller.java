/*
 * Converts MeasureHistoryEvent objects to and from a binary stream and an XML tree, using one
 * attribute marshaller per property. initialise must run before any other method, because the five
 * attribute marshallers that marshall, unmarshall, toXml and fromXml use are created there and
 * stay null until then. The binary form carries no field names, so marshall and unmarshall must
 * visit the properties in the same fixed order. The XML form writes one child element per non-null
 * property, named after an Attributes constant, and fromXml maps each child back through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.MeasureHistoryEvent;
import selveria.cfmu.cua.domain.atfcm.RegulationState;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller class for MeasureHistoryEvent.
 */
public class MeasureHistoryEventMarshaller extends ClassMarshaller {
  /**
   * Single instance of MeasureHistoryEventMarshaller to use.
   */
  public static final MeasureHistoryEventMarshaller instance= new MeasureHistoryEventMarshaller(MeasureHistoryEvent.class, false, false);

  /**
   * Each constant's name is the XML element name for one property. toXml writes it and
   * attributeFromXml parses it with valueOf, so renaming a constant changes the XML format and
   * stops existing documents from being read.
   */
  public static enum Attributes {
    lastUserUpdateEventTime,
    differenceService,
    userId,
    lastEventTime,
    lastEventIsUserEvent
  }

  /**
   * Each of these fields wraps the type marshaller that fits its property, and the casts in the
   * read methods depend on that pairing.
   */
  public AttributeMarshaller<Attributes> _lastUserUpdateEventTime;
  public AttributeMarshaller<Attributes> _differenceService;
  public AttributeMarshaller<Attributes> _userId;
  public AttributeMarshaller<Attributes> _lastEventTime;
  public AttributeMarshaller<Attributes> _lastEventIsUserEvent;

  protected MeasureHistoryEventMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
   */
  @Override
  public void initialise() {
    super.initialise();
    // Both date-time properties share DateTimeMarshaller's type marshaller, while each enum-valued
    // property gets its own EnumTypeMarshaller around the matching enum marshaller.
    _lastUserUpdateEventTime= new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _differenceService= new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RegulationStateMarshaller.instance));
    _userId= new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _lastEventTime= new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _lastEventIsUserEvent= new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
   *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
   *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
   */
  @Override
  public void marshall(Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // The cast throws ClassCastException for an object of another class; a null o passes the cast
    // and then fails with NullPointerException on the first getter.
    selveria.cfmu.cua.domain.atfcm.MeasureHistoryEvent value= MeasureHistoryEvent.class.cast(o);
    // This write order is the binary layout. unmarshall reads in exactly the same order, so
    // adding, removing or reordering a line here needs the same change there, or every later field
    // is read from the wrong bytes.
    _lastUserUpdateEventTime.marshall(value.getLastUserUpdateEventTime(), stream, context);
    _differenceService.marshall(value.getDifferenceService(), stream, context);
    _userId.marshall(value.getUserId(), stream, context);
    _lastEventTime.marshall(value.getLastEventTime(), stream, context);
    _lastEventIsUserEvent.marshall(value.getLastEventIsUserEvent(), stream, context);
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
   *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  @Override
  public MeasureHistoryEvent unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // The protected overload does the reading, so a subclass can fill an instance it created
    // itself.
    MeasureHistoryEvent value= new MeasureHistoryEvent();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * To unmarshall the values into the parameter.
   */
  protected void unmarshall(MeasureHistoryEvent value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    // Each cast must match the type marshaller assigned to that field in initialise; a mismatch
    // shows up here as ClassCastException.
    value.setLastUserUpdateEventTime((selveria.cfmu.cua.domain.DateTime) _lastUserUpdateEventTime.unmarshall(stream, context));
    value.setDifferenceService((selveria.cfmu.cua.domain.atfcm.RegulationState) _differenceService.unmarshall(stream, context));
    value.setUserId((String) _userId.unmarshall(stream, context));
    value.setLastEventTime((selveria.cfmu.cua.domain.DateTime) _lastEventTime.unmarshall(stream, context));
    value.setLastEventIsUserEvent((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _lastEventIsUserEvent.unmarshall(stream, context));
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
   *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
   *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
   */
  @Override
  public void toXml(Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    // Unlike the binary form, null properties are left out, so the XML holds between zero and five
    // child elements, in this order.
    selveria.cfmu.cua.domain.atfcm.MeasureHistoryEvent value= MeasureHistoryEvent.class.cast(o);
    if (value.getLastUserUpdateEventTime() != null) {
      stream.startNode(Attributes.lastUserUpdateEventTime.name());
      _lastUserUpdateEventTime.toXml(value.getLastUserUpdateEventTime(), stream, context);
      stream.endNode();
    }
    if (value.getDifferenceService() != null) {
      stream.startNode(Attributes.differenceService.name());
      _differenceService.toXml(value.getDifferenceService(), stream, context);
      stream.endNode();
    }
    if (value.getUserId() != null) {
      stream.startNode(Attributes.userId.name());
      _userId.toXml(value.getUserId(), stream, context);
      stream.endNode();
    }
    if (value.getLastEventTime() != null) {
      stream.startNode(Attributes.lastEventTime.name());
      _lastEventTime.toXml(value.getLastEventTime(), stream, context);
      stream.endNode();
    }
    if (value.getLastEventIsUserEvent() != null) {
      stream.startNode(Attributes.lastEventIsUserEvent.name());
      _lastEventIsUserEvent.toXml(value.getLastEventIsUserEvent(), stream, context);
      stream.endNode();
    }
  }

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
   *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  @Override
  public MeasureHistoryEvent fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    MeasureHistoryEvent value= new MeasureHistoryEvent();
    // Children are handled in document order, whatever their sequence. A property with no element
    // keeps the value the new object was constructed with, and a repeated element overwrites the
    // earlier one. moveDown and moveUp must stay paired so the cursor is back on the parent before
    // the next hasMoreChildren check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * To read attribute from an XML stream and set value for corresponding property.
   */
  protected boolean attributeFromXml(MeasureHistoryEvent value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    boolean result= false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name that matches no constant and leaves
      // attribute null; that is how unknown elements are told apart from failures inside the
      // nested fromXml calls.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case lastUserUpdateEventTime:
          value.setLastUserUpdateEventTime((selveria.cfmu.cua.domain.DateTime) _lastUserUpdateEventTime.fromXml(stream, context));
          result= true;
          break;
        case differenceService:
          value.setDifferenceService((selveria.cfmu.cua.domain.atfcm.RegulationState) _differenceService.fromXml(stream, context));
          result= true;
          break;
        case userId:
          value.setUserId((String) _userId.fromXml(stream, context));
          result= true;
          break;
        case lastEventTime:
          value.setLastEventTime((selveria.cfmu.cua.domain.DateTime) _lastEventTime.fromXml(stream, context));
          result= true;
          break;
        case lastEventIsUserEvent:
          value.setLastEventIsUserEvent((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _lastEventIsUserEvent.fromXml(stream, context));
          result= true;
          break;
        default:
          break;
      }
    } catch (IllegalArgumentException e) {
      // Once attribute is set, the exception came from a nested read, so it is rethrown unchanged
      // rather than being reported as an unknown name.
      if (attribute != null) {
        throw e;
      }
      // unknown attribute name; reported below
    }
    // For example, a child named foo makes valueOf fail and attribute stays null, so the catch
    // swallows that exception and this line throws "No attribute foo in class
    // MeasureHistoryEvent".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MeasureHistoryEvent");
    }
    return result;
  }
}
