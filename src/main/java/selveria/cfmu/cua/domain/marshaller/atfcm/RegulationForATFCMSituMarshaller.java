package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.RegulationActivity;
import selveria.cfmu.cua.domain.atfcm.RegulationForATFCMSitu;
import selveria.cfmu.cua.domain.atfcm.RegulationReason;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * The marshalling class for RegulationForATFCMSitu.
 */
public class RegulationForATFCMSituMarshaller extends ClassMarshaller
{
  /**
   * The static instance of this marshaller.
   */
  public final static RegulationForATFCMSituMarshaller instance =
    new RegulationForATFCMSituMarshaller(RegulationForATFCMSitu.class, false, false);

  /**
   * The enumeration of marshaller-related attribute names.
   */
  public enum Attributes
  {
    /**
     * The attribute name for id.
     */
    id,

    /**
     * The attribute name for delay.
     */
    delay,

    /**
     * The attribute name for nrImpactedFlights.
     */
    nrImpactedFlights,

    /**
     * The attribute name for reason.
     */
    reason,

    /**
     * The attribute name for activity.
     */
    activity,

    /**
     * The attribute name for start.
     */
    start,

    /**
     * The attribute name for end.
     */
    end,

    /**
     * The attribute name for tvId.
     */
    tvId,

    /**
     * The attribute name for protectedAerodromeId.
     */
    protectedAerodromeId
  }

  // the member attribute marshallers
  @SuppressWarnings("WeakerAccess")
  public AttributeMarshaller<Attributes> _id;
  @SuppressWarnings("WeakerAccess")
  public AttributeMarshaller<Attributes> _delay;
  @SuppressWarnings("WeakerAccess")
  public AttributeMarshaller<Attributes> _nrImpactedFlights;
  @SuppressWarnings("WeakerAccess")
  public AttributeMarshaller<Attributes> _reason;
  @SuppressWarnings("WeakerAccess")
  public AttributeMarshaller<Attributes> _activity;
  @SuppressWarnings("WeakerAccess")
  public AttributeMarshaller<Attributes> _start;
  @SuppressWarnings("WeakerAccess")
  public AttributeMarshaller<Attributes> _end;
  @SuppressWarnings("WeakerAccess")
  public AttributeMarshaller<Attributes> _tvId;
  @SuppressWarnings("WeakerAccess")
  public AttributeMarshaller<Attributes> _protectedAerodromeId;

  /**
   * Constructor.
   *
   * @param type       the class type for this marshaller
   * @param isAbstract flag indicating if the class is abstract
   * @param isFinal    flag indicating if the class is final
   */
  protected RegulationForATFCMSituMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
  {
    // Protected so a subclass can reuse this marshaller for its own type; the shared instance
    // passes neither abstract nor final.
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialises this marshaller instance.
   */
  public void initialise()
  {
    super.initialise();

    // construct the attribute marshallers
    _id = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    // These attribute marshallers are assigned only here, not in the constructor, so they stay
    // null until initialise() has run.
    _delay = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    _nrImpactedFlights = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    _reason = new AttributeMarshaller<>(new EnumTypeMarshaller<>(RegulationReasonMarshaller.instance));
    _activity = new AttributeMarshaller<>(new EnumTypeMarshaller<>(RegulationActivityMarshaller.instance));
    // start and end delegate to the DateTime type marshaller, so their binary and XML form follows
    // DateTimeMarshaller.
    _start = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
    _end = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
    _tvId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    _protectedAerodromeId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
  }

  /**
   * Marshalls the supplied object using the supplied marshalling stream.
   *
   * @param obj     the object to be marshalled
   * @param stream  the marshalling stream to write the object to
   */
  public void marshall(final Object obj,
                       final BinaryMarshaller<?> stream,
                       final MarshallingContext context)
  {
    // obj must be a RegulationForATFCMSitu, otherwise the cast throws ClassCastException.
    final RegulationForATFCMSitu value = RegulationForATFCMSitu.class.cast(obj);

    // marshall the attributes for this class
    _id.marshall(value.getId(), stream, context);

    // delay and nrImpactedFlights are ints with a separate null state, so each is written as a
    // presence boolean, followed by the int only when present. unmarshall reads the flag to know
    // whether an int follows.
    boolean notNull = !value.isDelayNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      _delay.marshall(value.getDelay(), stream, context);
    }

    notNull = !value.isNrImpactedFlightsNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      _nrImpactedFlights.marshall(value.getNrImpactedFlights(), stream, context);
    }
    // The binary form carries no field names, so this write order must match the read order in
    // unmarshall exactly; adding a field means adding it at the same position in both.
    _reason.marshall(value.getReason(), stream, context);
    _activity.marshall(value.getActivity(), stream, context);
    _start.marshall(value.getStart(), stream, context);
    _end.marshall(value.getEnd(), stream, context);
    _tvId.marshall(value.getTvId(), stream, context);
    _protectedAerodromeId.marshall(value.getProtectedAerodromeId(), stream, context);
  }

  /**
   * Unmarshalls an object using the supplied unmarshalling stream
   *
   * @param stream the stream to be used for unmarshalling
   *
   * @return the unmarshalled object
   */
  public RegulationForATFCMSitu unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
  {
    // Creating the object first and then delegating lets a subclass fill these fields into an
    // instance of its own type.
    final RegulationForATFCMSitu value = new RegulationForATFCMSitu();

    // populate object
    this.unmarshall(value, stream, context);

    return value;
  }

  /**
   * Unmarshalls the supplied object using the supplied unmarshalling stream
   *
   * @param obj       the object to be unmarshalled
   * @param stream    the stream to be used for unmarshalling
   */
  protected void unmarshall(final RegulationForATFCMSitu obj,
                            final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context)
  {
    // set the unmarshalled values of the attributes for this class
    obj.setId((String) _id.unmarshall(stream, context));

    // When the flag is false no int follows and setDelay is not called, so the field keeps
    // whatever a new RegulationForATFCMSitu starts with.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      obj.setDelay(_delay.unmarshallInt(stream, context));
    }

    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      obj.setNrImpactedFlights(_nrImpactedFlights.unmarshallInt(stream, context));
    }
    // Read order mirrors marshall: id, delay, nrImpactedFlights, reason, activity, start, end,
    // tvId, protectedAerodromeId.
    obj.setReason((RegulationReason) _reason.unmarshall(stream, context));
    obj.setActivity((RegulationActivity) _activity.unmarshall(stream, context));
    obj.setStart((DateTime) _start.unmarshall(stream, context));
    obj.setEnd((DateTime) _end.unmarshall(stream, context));
    obj.setTvId((String) _tvId.unmarshall(stream, context));
    obj.setProtectedAerodromeId((String) _protectedAerodromeId.unmarshall(stream, context));
  }

  /**
   * Marshalls the supplied object using the supplied marshalling stream.
   *
   * @param obj     the object to be marshalled
   * @param stream  the marshalling stream to write the object to
   */
  public void toXml(Object obj, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    final RegulationForATFCMSitu value = RegulationForATFCMSitu.class.cast(obj);

    // marshall the attributes for this class
    if (value.getId() != null)
    {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(), stream, context);
      stream.endNode();
    }

    // Null fields are left out of the XML entirely, so an absent element on reading simply leaves
    // that field unset.
    if (!value.isDelayNull())
    {
      stream.startNode(RegulationForATFCMSituMarshaller.Attributes.delay.name());
      // The int is written through IntTypeMarshaller with the false flag, and attributeFromXml
      // reads it back with the same flag; both sides must change together.
      IntTypeMarshaller.instance.toXml(value.getDelay(), false, stream, context);
      stream.endNode();
    }

    if (!value.isNrImpactedFlightsNull())
    {
      stream.startNode(RegulationForATFCMSituMarshaller.Attributes.nrImpactedFlights.name());
      IntTypeMarshaller.instance.toXml(value.getNrImpactedFlights(), false, stream, context);
      stream.endNode();
    }

    if (value.getReason() != null)
    {
      stream.startNode(Attributes.reason.name());
      _reason.toXml(value.getReason(), stream, context);
      stream.endNode();
    }

    if (value.getActivity() != null)
    {
      stream.startNode(Attributes.activity.name());
      _activity.toXml(value.getActivity(), stream, context);
      stream.endNode();
    }

    if (value.getStart() != null)
    {
      stream.startNode(Attributes.start.name());
      _start.toXml(value.getStart(), stream, context);
      stream.endNode();
    }

    if (value.getEnd() != null)
    {
      stream.startNode(Attributes.end.name());
      _end.toXml(value.getEnd(), stream, context);
      stream.endNode();
    }

    if (value.getTvId() != null)
    {
      stream.startNode(Attributes.tvId.name());
      _tvId.toXml(value.getTvId(), stream, context);
      stream.endNode();
    }

    if (value.getProtectedAerodromeId() != null)
    {
      stream.startNode(Attributes.protectedAerodromeId.name());
      _protectedAerodromeId.toXml(value.getProtectedAerodromeId(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Unmarshalls an object using the supplied unmarshalling stream
   *
   * @param stream the stream to be used for unmarshalling
   *
   * @return the unmarshalled object
   */
  public RegulationForATFCMSitu fromXml(final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context)
  {
    // Child elements are matched by name, so their order in the XML does not matter, and a
    // repeated element overwrites the earlier value.
    final RegulationForATFCMSitu value = new RegulationForATFCMSitu();

    // populate object
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  /**
   * Unmarshals a value for a named attribute from XML.
   *
   * @param value   the object to populate
   * @param stream  the XML unmarshalling stream
   * @param context the XML unmarshalling context
   *
   * @return true if the attribute was unmarshalled
   */
  protected boolean attributeFromXml(final RegulationForATFCMSitu value,
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context)
  {
    boolean result = false;

    // determine if it is one of my member attributes
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for a node name outside Attributes. The catch
      // below leaves result false in that case.
      attribute = Attributes.valueOf(stream.getNodeName());

      // extract the member value
      switch (attribute)
      {
        case id:
          value.setId((String) _id.fromXml(stream, context));
          result = true;
          break;

        case delay:
          value.setDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case nrImpactedFlights:
          value.setNrImpactedFlights(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case reason:
          value.setReason((RegulationReason) _reason.fromXml(stream, context));
          result = true;
          break;

        case activity:
          value.setActivity((RegulationActivity) _activity.fromXml(stream, context));
          result = true;
          break;

        case start:
          value.setStart((DateTime) _start.fromXml(stream, context));
          result = true;
          break;

        case end:
          value.setEnd((DateTime) _end.fromXml(stream, context));
          result = true;
          break;

        case tvId:
          value.setTvId((String) _tvId.fromXml(stream, context));
          result = true;
          break;

        case protectedAerodromeId:
          value.setProtectedAerodromeId((String) _protectedAerodromeId.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      // this isn't one of my attributes
    }

    // Reached for an unknown element name. An IllegalArgumentException raised while reading a
    // value is passed on to the caller. As a result the method only ever returns true.
    if (result == false)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegulationForATFCMSitu");
    }
    return result;
  }
}
