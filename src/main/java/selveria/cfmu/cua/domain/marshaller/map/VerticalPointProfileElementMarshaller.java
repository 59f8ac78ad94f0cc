/*
 * Converts VerticalPointProfileElement objects to and from a binary stream and an XML tree. One
 * shared instance holds a field per attribute marshaller. Those fields are built in initialise,
 * which must run before marshall, unmarshall, toXml or fromXml, because all four use them. The
 * binary writer and reader handle the eight attributes in one fixed order. Each of the five
 * nullable primitive attributes (distanceNm, fl, lastConfirmed, confirmed, impacted) is preceded
 * by a presence flag, so the reader knows whether a value follows. XML output writes one child
 * node per attribute that is present, and XML input accepts those children in any order.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.map.EnvReferenceLocationId;
import selveria.cfmu.cua.domain.map.VerticalPointProfileElement;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class VerticalPointProfileElementMarshaller extends ClassMarshaller
{
  /**
   * Shared instance of this marshaller, registered for VerticalPointProfileElement with both the
   * abstract-type and final-type flags false. Its attribute fields stay null until initialise is
   * called on it.
   */
  public final static VerticalPointProfileElementMarshaller instance = new VerticalPointProfileElementMarshaller(VerticalPointProfileElement.class,
                                                                                                               false,
                                                                                                               false);

  /**
   * Attribute marshaller fields, one per attribute; all eight are assigned only in initialise. The
   * five primitive ones are used by the binary path, while toXml and fromXml call the Int and
   * Boolean type marshallers directly for those attributes.
   */
  public AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes> _bid;
  public AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes> _refLocId;
  public AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes> _timeOver;
  public AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes> _distanceNm;
  public AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes> _fl;
  public AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes> _lastConfirmed;
  public AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes> _confirmed;
  public AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes> _impacted;

  /**
   * Constant names double as XML element names: toXml writes them through name() and
   * attributeFromXml matches incoming node names with valueOf. Renaming a constant therefore
   * changes the XML format on both sides.
   */
  public enum Attributes
  {
    bid,
    refLocId,
    timeOver,
    distanceNm,
    fl,
    lastConfirmed,
    confirmed,
    impacted
  }

  /**
   * Protected so that callers go through the shared instance; it only forwards the type and the
   * two flags to ClassMarshaller.
   */
  protected VerticalPointProfileElementMarshaller(final Class<?> type,
                                                  final boolean abstractType,
                                                  final boolean finalType)
  {
    super(type,
          abstractType,
          finalType);
  }

  @Override
  public void initialise()
  {
    // The superclass setup runs first, then each attribute gets its type marshaller. refLocId and
    // timeOver borrow the type marshallers of EnvReferenceLocationIdMarshaller and
    // DateTimeMarshaller, so those instances must be reachable when this runs.
    super.initialise();
    _bid = new AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes>(StringTypeMarshaller.instance);
    _refLocId = new AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes>(EnvReferenceLocationIdMarshaller.instance.getTypeMarshaller());
    _timeOver = new AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _distanceNm = new AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes>(IntTypeMarshaller.instance);
    _fl = new AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes>(IntTypeMarshaller.instance);
    _lastConfirmed = new AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes>(BooleanTypeMarshaller.instance);
    _confirmed = new AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes>(BooleanTypeMarshaller.instance);
    _impacted = new AttributeMarshaller<VerticalPointProfileElementMarshaller.Attributes>(BooleanTypeMarshaller.instance);
  }

  /**
   * Writes the attributes in exactly the order the protected unmarshall reads them; adding,
   * removing or reordering a write without the matching read shifts every later value in the
   * stream. A non-VerticalPointProfileElement argument fails the cast with ClassCastException.
   */
  public void marshall(final Object o,
                       final BinaryMarshaller<?> stream,
                       final MarshallingContext context)
  {
    final VerticalPointProfileElement value = VerticalPointProfileElement.class.cast(o);
    // bid, refLocId and timeOver are handed to their attribute marshallers with no flag of their
    // own, unlike the primitive attributes below.
    _bid.marshall(value.getBid(),
                  stream,
                  context);
    _refLocId.marshall(value.getRefLocId(),
                       stream,
                       context);
    _timeOver.marshall(value.getTimeOver(),
                       stream,
                       context);
    // Presence flag for a nullable primitive. Example: with distanceNm unset and fl set to 350,
    // the stream gets false for distanceNm (no value), then true followed by 350 for fl.
    boolean distanceNm = !value.isDistanceNmNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(distanceNm,
                                                     stream,
                                                     context);
    if (distanceNm)
    {
      _distanceNm.marshall(value.getDistanceNm(),
                           stream,
                           context);
    }
    boolean fl = !value.isFlNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(fl,
                                                     stream,
                                                     context);
    if (fl)
    {
      _fl.marshall(value.getFl(),
                   stream,
                   context);
    }
    // The three boolean attributes follow the same flag-then-value pattern, so a present false
    // value costs two booleans in the stream, while an absent one costs one.
    boolean lastConfirmed = !value.isLastConfirmedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(lastConfirmed,
                                                     stream,
                                                     context);
    if (lastConfirmed)
    {
      _lastConfirmed.marshall(value.getLastConfirmed(),
                              stream,
                              context);
    }
    boolean confirmed = !value.isConfirmedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(confirmed,
                                                     stream,
                                                     context);
    if (confirmed)
    {
      _confirmed.marshall(value.getConfirmed(),
                          stream,
                          context);
    }
    boolean impacted = !value.isImpactedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(impacted,
                                                     stream,
                                                     context);
    if (impacted)
    {
      _impacted.marshall(value.getImpacted(),
                         stream,
                         context);
    }
  }

  /**
   * Builds an empty element and lets the protected overload fill it, keeping object creation apart
   * from the field-by-field read.
   */
  @Override
  public VerticalPointProfileElement unmarshall(final BinaryUnmarshaller<?> stream,
                                                final UnmarshallingContext context)
  {
    final VerticalPointProfileElement value = new VerticalPointProfileElement();
    unmarshall(value,
               stream,
               context);
    return value;
  }

  /**
   * Must mirror marshall step for step: three object attributes, then a flag and an optional value
   * for each of distanceNm, fl, lastConfirmed, confirmed and impacted.
   */
  protected void unmarshall(final VerticalPointProfileElement value,
                            final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context)
  {
    value.setBid((String)_bid.unmarshall(stream,
                                         context));
    value.setRefLocId((EnvReferenceLocationId)_refLocId.unmarshall(stream,
                                                                   context));
    value.setTimeOver((DateTime)_timeOver.unmarshall(stream,
                                                     context));
    // When the flag read here is false, no value follows in the stream and setDistanceNm is not
    // called, so the attribute keeps whatever state the freshly built element started with.
    boolean distanceNm = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                            context);
    if (distanceNm)
    {
      value.setDistanceNm(_distanceNm.unmarshallInt(stream,
                                                    context));
    }
    boolean fl = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                    context);
    if (fl)
    {
      value.setFl(_fl.unmarshallInt(stream,
                                    context));
    }
    boolean lastConfirmed = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                               context);
    if (lastConfirmed)
    {
      value.setLastConfirmed(_lastConfirmed.unmarshallBoolean(stream,
                                                              context));
    }
    boolean confirmed = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                           context);
    if (confirmed)
    {
      value.setConfirmed(_confirmed.unmarshallBoolean(stream,
                                                      context));
    }
    boolean impacted = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                          context);
    if (impacted)
    {
      value.setImpacted(_impacted.unmarshallBoolean(stream,
                                                    context));
    }
  }

  /**
   * Writes a child node named after the enum constant for each attribute that is present. The
   * object attributes are skipped when their getter returns null, and the primitives are skipped
   * when their isXxxNull check is true, so an element with nothing set produces no children.
   */
  public void toXml(final Object o,
                    final XmlMarshaller stream,
                    final XmlMarshallingContext context)
  {
    final VerticalPointProfileElement value = VerticalPointProfileElement.class.cast(o);
    if (value.getBid() != null)
    {
      stream.startNode(Attributes.bid.name());
      _bid.toXml(value.getBid(),
                 stream,
                 context);
      stream.endNode();
    }
    if (value.getRefLocId() != null)
    {
      stream.startNode(Attributes.refLocId.name());
      _refLocId.toXml(value.getRefLocId(),
                      stream,
                      context);
      stream.endNode();
    }
    if (value.getTimeOver() != null)
    {
      stream.startNode(Attributes.timeOver.name());
      _timeOver.toXml(value.getTimeOver(),
                      stream,
                      context);
      stream.endNode();
    }
    // The primitive attributes go straight to IntTypeMarshaller and BooleanTypeMarshaller with
    // false as the second argument, matching the fromXmlPrimitive(false, ...) calls used on the
    // way back in.
    if (!value.isDistanceNmNull())
    {
      stream.startNode(Attributes.distanceNm.name());
      IntTypeMarshaller.instance.toXml(value.getDistanceNm(),
                                       false,
                                       stream,
                                       context);
      stream.endNode();
    }
    if (!value.isFlNull())
    {
      stream.startNode(Attributes.fl.name());
      IntTypeMarshaller.instance.toXml(value.getFl(),
                                       false,
                                       stream,
                                       context);
      stream.endNode();
    }
    if (!value.isLastConfirmedNull())
    {
      stream.startNode(Attributes.lastConfirmed.name());
      BooleanTypeMarshaller.instance.toXml(value.getLastConfirmed(),
                                           false,
                                           stream,
                                           context);
      stream.endNode();
    }
    if (!value.isConfirmedNull())
    {
      stream.startNode(Attributes.confirmed.name());
      BooleanTypeMarshaller.instance.toXml(value.getConfirmed(),
                                           false,
                                           stream,
                                           context);
      stream.endNode();
    }
    if (!value.isImpactedNull())
    {
      stream.startNode(Attributes.impacted.name());
      BooleanTypeMarshaller.instance.toXml(value.getImpacted(),
                                           false,
                                           stream,
                                           context);
      stream.endNode();
    }
  }

  /**
   * Each child is visited between moveDown and moveUp, so attributeFromXml sees that child's name
   * and content. Attributes with no child node are left unset. If a name appears twice, the later
   * node's setter call overwrites the earlier value.
   */
  @Override
  public VerticalPointProfileElement fromXml(final XmlUnmarshaller stream,
                                             final XmlUnmarshallingContext context)
  {
    final VerticalPointProfileElement value = new VerticalPointProfileElement();
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value,
                       stream,
                       context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Returns true whenever it returns normally; every failure ends in an exception. valueOf throws
   * IllegalArgumentException for an unknown node name while attribute is still null, so the catch
   * swallows it, result stays false, and the exception below names the node. For example, a node
   * "speed" ends with "No attribute speed in class VerticalPointProfileElement".
   */
  protected boolean attributeFromXml(final VerticalPointProfileElement value,
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context)
  {
    boolean result = false;
    VerticalPointProfileElementMarshaller.Attributes attribute = null;
    try
    {
      attribute = VerticalPointProfileElementMarshaller.Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
        case bid:
        {
          value.setBid((String)_bid.fromXml(stream,
                                            context));
          result = true;
          break;
        }
        case refLocId:
        {
          value.setRefLocId((EnvReferenceLocationId)_refLocId.fromXml(stream,
                                                                      context));
          result = true;
          break;
        }
        case timeOver:
        {
          value.setTimeOver((DateTime)_timeOver.fromXml(stream,
                                                        context));
          result = true;
          break;
        }
        case distanceNm:
        {
          // Read through fromXmlPrimitive rather than the attribute marshaller, mirroring how
          // toXml wrote the value.
          value.setDistanceNm(IntTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                          stream,
                                                                          context));
          result = true;
          break;
        }
        case fl:
        {
          value.setFl(IntTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                  stream,
                                                                  context));
          result = true;
          break;
        }
        case lastConfirmed:
        {
          value.setLastConfirmed(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                                 stream,
                                                                                 context));
          result = true;
          break;
        }
        case confirmed:
        {
          value.setConfirmed(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                             stream,
                                                                             context));
          result = true;
          break;
        }
        case impacted:
        {
          value.setImpacted(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                            stream,
                                                                            context));
          result = true;
          break;
        }
      }
    }
    catch (IllegalArgumentException iae)
    {
      // A non-null attribute means the name was recognised and the IllegalArgumentException came
      // from reading or setting the value, so it is rethrown unchanged instead of being reported
      // as an unknown attribute.
      if (attribute != null)
      {
        throw iae;
      }
      // Do nothing
    }
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class VerticalPointProfileElement");
    }
    return result;
  }
}
