/*
 * Converts VerticalRouteProfileElement objects to and from a binary stream and an XML tree,
 * following the same scheme as the point-profile marshaller. The shared instance holds eleven
 * attribute marshallers, and initialise must run before any conversion because every method reads
 * them. In binary form the attributes are written and read in one fixed order. dct,
 * entryDistanceNm, exitDistanceNm, entryFl, exitFl and confirmed each carry a presence flag ahead
 * of their value. bid, refLocId, entryTime, exitTime and flightBands go through their attribute
 * marshallers without a flag. flightBands is an array whose elements are handled by the
 * flight-band element marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.map.VerticalRouteProfileElement;
import selveria.cfmu.cua.domain.map.VerticalRouteProfileFlightBandElement;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class VerticalRouteProfileElementMarshaller extends ClassMarshaller
{
  /**
   * Shared instance for VerticalRouteProfileElement, created with the abstract-type and final-type
   * flags false; its attribute fields are null until initialise runs.
   */
  public final static VerticalRouteProfileElementMarshaller instance = new VerticalRouteProfileElementMarshaller(VerticalRouteProfileElement.class,
                                                                                                                 false,
                                                                                                                 false);

  /**
   * One field per attribute, all assigned in initialise. The six nullable primitives use these
   * fields only in the binary path, while the XML path calls the Int and Boolean type marshallers
   * directly for them.
   */
  public AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes> _bid;
  public AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes> _dct;
  public AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes> _refLocId;
  public AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes> _entryTime;
  public AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes> _exitTime;
  public AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes> _entryDistanceNm;
  public AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes> _exitDistanceNm;
  public AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes> _entryFl;
  public AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes> _exitFl;
  public AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes> _flightBands;
  public AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes> _confirmed;

  /**
   * Constant names are the XML element names written by toXml and parsed back by valueOf in
   * attributeFromXml, so a rename changes the XML format in both directions.
   */
  public enum Attributes
  {
    bid,
    dct,
    refLocId,
    entryTime,
    exitTime,
    entryDistanceNm,
    exitDistanceNm,
    entryFl,
    exitFl,
    flightBands,
    confirmed
  }

  /**
   * Forwards the type and flags to ClassMarshaller; callers use the shared instance.
   */
  protected VerticalRouteProfileElementMarshaller(final Class<?> type,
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
    // Superclass setup runs first. refLocId, entryTime and exitTime borrow the type marshallers of
    // EnvReferenceLocationIdMarshaller and DateTimeMarshaller.
    super.initialise();
    _bid = new AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes>(StringTypeMarshaller.instance);
    _dct = new AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes>(BooleanTypeMarshaller.instance);
    _refLocId = new AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes>(EnvReferenceLocationIdMarshaller.instance.getTypeMarshaller());
    _entryTime = new AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _exitTime = new AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _entryDistanceNm = new AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes>(IntTypeMarshaller.instance);
    _exitDistanceNm = new AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes>(IntTypeMarshaller.instance);
    _entryFl = new AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes>(IntTypeMarshaller.instance);
    _exitFl = new AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes>(IntTypeMarshaller.instance);
    // flightBands wraps the flight-band element type marshaller in an ArrayTypeMarshaller, so the
    // whole array is written and read as one attribute value; the unmarshall and fromXml paths
    // cast the result to VerticalRouteProfileFlightBandElement[].
    _flightBands = new AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes>(new ArrayTypeMarshaller(VerticalRouteProfileFlightBandElementMarshaller.instance.getTypeMarshaller()));
    _confirmed = new AttributeMarshaller<VerticalRouteProfileElementMarshaller.Attributes>(BooleanTypeMarshaller.instance);
  }

  /**
   * The write order is bid, dct, refLocId, entryTime, exitTime, entryDistanceNm, exitDistanceNm,
   * entryFl, exitFl, flightBands, confirmed. The protected unmarshall reads in the same order, so
   * any change here needs the matching change there, or every later value is read as the wrong
   * attribute.
   */
  public void marshall(final Object o,
                       final BinaryMarshaller<?> stream,
                       final MarshallingContext context)
  {
    final VerticalRouteProfileElement value = VerticalRouteProfileElement.class.cast(o);
    _bid.marshall(value.getBid(),
                  stream,
                  context);
    // dct is a nullable boolean, so it gets a presence flag: an unset dct writes false alone,
    // while dct set to true writes true then true.
    boolean dct = !value.isDctNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(dct,
                                                     stream,
                                                     context);
    if (dct)
    {
      _dct.marshall(value.getDct(),
                    stream,
                    context);
    }
    _refLocId.marshall(value.getRefLocId(),
                       stream,
                       context);
    _entryTime.marshall(value.getEntryTime(),
                        stream,
                        context);
    _exitTime.marshall(value.getExitTime(),
                       stream,
                       context);
    // Each of the four integer attributes gets its own flag. Example: entryFl 240 set and exitFl
    // unset writes true, 240, then false, with nothing for exitFl.
    boolean entryDistanceNm = !value.isEntryDistanceNmNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(entryDistanceNm,
                                                     stream,
                                                     context);
    if (entryDistanceNm)
    {
      _entryDistanceNm.marshall(value.getEntryDistanceNm(),
                                stream,
                                context);
    }
    boolean exitDistanceNm = !value.isExitDistanceNmNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(exitDistanceNm,
                                                     stream,
                                                     context);
    if (exitDistanceNm)
    {
      _exitDistanceNm.marshall(value.getExitDistanceNm(),
                               stream,
                               context);
    }
    boolean entryFl = !value.isEntryFlNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(entryFl,
                                                     stream,
                                                     context);
    if (entryFl)
    {
      _entryFl.marshall(value.getEntryFl(),
                        stream,
                        context);
    }
    boolean exitFl = !value.isExitFlNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(exitFl,
                                                     stream,
                                                     context);
    if (exitFl)
    {
      _exitFl.marshall(value.getExitFl(),
                       stream,
                       context);
    }
    // The array is passed as is with no presence flag here, unlike the primitives around it.
    _flightBands.marshall(value.getFlightBands(),
                          stream,
                          context);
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
  }

  /**
   * Creates an empty element and delegates to the protected overload, which fills it from the
   * stream.
   */
  @Override
  public VerticalRouteProfileElement unmarshall(final BinaryUnmarshaller<?> stream,
                                                final UnmarshallingContext context)
  {
    final VerticalRouteProfileElement value = new VerticalRouteProfileElement();
    unmarshall(value,
               stream,
               context);
    return value;
  }

  /**
   * Mirrors marshall exactly: each flagged attribute reads its boolean first and reads a value
   * only when that flag is true.
   */
  protected void unmarshall(final VerticalRouteProfileElement value,
                            final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context)
  {
    value.setBid((String)_bid.unmarshall(stream,
                                         context));
    // A false flag means no value was written, so setDct is skipped and dct keeps the new
    // element's starting state.
    boolean dct = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                     context);
    if (dct)
    {
      value.setDct(_dct.unmarshallBoolean(stream,
                                          context));
    }
    value.setRefLocId((EnvReferenceLocationId)_refLocId.unmarshall(stream,
                                                                   context));
    value.setEntryTime((DateTime)_entryTime.unmarshall(stream,
                                                       context));
    value.setExitTime((DateTime)_exitTime.unmarshall(stream,
                                                     context));
    boolean entryDistanceNm = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                                 context);
    if (entryDistanceNm)
    {
      value.setEntryDistanceNm(_entryDistanceNm.unmarshallInt(stream,
                                                              context));
    }
    boolean exitDistanceNm = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                                context);
    if (exitDistanceNm)
    {
      value.setExitDistanceNm(_exitDistanceNm.unmarshallInt(stream,
                                                            context));
    }
    boolean entryFl = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                         context);
    if (entryFl)
    {
      value.setEntryFl(_entryFl.unmarshallInt(stream,
                                              context));
    }
    boolean exitFl = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                        context);
    if (exitFl)
    {
      value.setExitFl(_exitFl.unmarshallInt(stream,
                                            context));
    }
    // The cast to VerticalRouteProfileFlightBandElement[] relies on the ArrayTypeMarshaller built
    // in initialise returning that array type.
    value.setFlightBands((VerticalRouteProfileFlightBandElement[])_flightBands.unmarshall(stream,
                                                                                          context));
    boolean confirmed = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                           context);
    if (confirmed)
    {
      value.setConfirmed(_confirmed.unmarshallBoolean(stream,
                                                      context));
    }
  }

  /**
   * Emits one child node per present attribute, named after its enum constant. Object attributes,
   * flightBands included, are skipped when null, and primitives are skipped when their isXxxNull
   * check is true. Children come out in enum order, although fromXml does not depend on that
   * order.
   */
  public void toXml(final Object o,
                    final XmlMarshaller stream,
                    final XmlMarshallingContext context)
  {
    final VerticalRouteProfileElement value = VerticalRouteProfileElement.class.cast(o);
    if (value.getBid() != null)
    {
      stream.startNode(Attributes.bid.name());
      _bid.toXml(value.getBid(),
                 stream,
                 context);
      stream.endNode();
    }
    // Primitive attributes go straight to BooleanTypeMarshaller or IntTypeMarshaller with false as
    // the second argument, matching the fromXmlPrimitive(false, ...) reads in attributeFromXml.
    if (!value.isDctNull())
    {
      stream.startNode(Attributes.dct.name());
      BooleanTypeMarshaller.instance.toXml(value.getDct(),
                                           false,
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
    if (value.getEntryTime() != null)
    {
      stream.startNode(Attributes.entryTime.name());
      _entryTime.toXml(value.getEntryTime(),
                       stream,
                       context);
      stream.endNode();
    }
    if (value.getExitTime() != null)
    {
      stream.startNode(Attributes.exitTime.name());
      _exitTime.toXml(value.getExitTime(),
                      stream,
                      context);
      stream.endNode();
    }
    if (!value.isEntryDistanceNmNull())
    {
      stream.startNode(Attributes.entryDistanceNm.name());
      IntTypeMarshaller.instance.toXml(value.getEntryDistanceNm(),
                                       false,
                                       stream,
                                       context);
      stream.endNode();
    }
    if (!value.isExitDistanceNmNull())
    {
      stream.startNode(Attributes.exitDistanceNm.name());
      IntTypeMarshaller.instance.toXml(value.getExitDistanceNm(),
                                       false,
                                       stream,
                                       context);
      stream.endNode();
    }
    if (!value.isEntryFlNull())
    {
      stream.startNode(Attributes.entryFl.name());
      IntTypeMarshaller.instance.toXml(value.getEntryFl(),
                                       false,
                                       stream,
                                       context);
      stream.endNode();
    }
    if (!value.isExitFlNull())
    {
      stream.startNode(Attributes.exitFl.name());
      IntTypeMarshaller.instance.toXml(value.getExitFl(),
                                       false,
                                       stream,
                                       context);
      stream.endNode();
    }
    // The whole flightBands array sits under a single flightBands node, and the array marshaller
    // writes the element content inside it.
    if (value.getFlightBands() != null)
    {
      stream.startNode(Attributes.flightBands.name());
      _flightBands.toXml(value.getFlightBands(),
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
  }

  /**
   * Walks the children in document order, bracketing each with moveDown and moveUp so that
   * attributeFromXml reads one child at a time. Attributes with no node stay unset, and a repeated
   * node overwrites the earlier value through the setter.
   */
  @Override
  public VerticalRouteProfileElement fromXml(final XmlUnmarshaller stream,
                                             final XmlUnmarshallingContext context)
  {
    final VerticalRouteProfileElement value = new VerticalRouteProfileElement();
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
   * Maps one child node to its setter and returns true on success; it never returns false, because
   * an unmatched name throws. An unknown name makes valueOf throw while attribute is still null,
   * that exception is dropped, and the "No attribute" exception below is raised instead. For
   * example, a node "levels" gives "No attribute levels in class VerticalRouteProfileElement".
   */
  protected boolean attributeFromXml(final VerticalRouteProfileElement value,
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context)
  {
    boolean result = false;
    VerticalRouteProfileElementMarshaller.Attributes attribute = null;
    try
    {
      attribute = VerticalRouteProfileElementMarshaller.Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
        case bid:
        {
          value.setBid((String)_bid.fromXml(stream,
                                            context));
          result = true;
          break;
        }
        case dct:
        {
          value.setDct(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                       stream,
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
        case entryTime:
        {
          value.setEntryTime((DateTime)_entryTime.fromXml(stream,
                                                          context));
          result = true;
          break;
        }
        case exitTime:
        {
          value.setExitTime((DateTime)_exitTime.fromXml(stream,
                                                        context));
          result = true;
          break;
        }
        case entryDistanceNm:
        {
          // Distances and flight levels are read with IntTypeMarshaller.fromXmlPrimitive rather
          // than the attribute fields, mirroring toXml.
          value.setEntryDistanceNm(IntTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                               stream,
                                                                               context));
          result = true;
          break;
        }
        case exitDistanceNm:
        {
          value.setExitDistanceNm(IntTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                              stream,
                                                                              context));
          result = true;
          break;
        }
        case entryFl:
        {
          value.setEntryFl(IntTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                       stream,
                                                                       context));
          result = true;
          break;
        }
        case exitFl:
        {
          value.setExitFl(IntTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                      stream,
                                                                      context));
          result = true;
          break;
        }
        case flightBands:
        {
          // The array marshaller reads all flight-band children under this node and returns the
          // whole array in one call.
          value.setFlightBands((VerticalRouteProfileFlightBandElement[])_flightBands.fromXml(stream,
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
      }
    }
    catch (IllegalArgumentException iae)
    {
      // Once attribute is set, the name was valid, so an IllegalArgumentException here came from
      // parsing or setting the value and is passed on unchanged rather than reported as an unknown
      // attribute.
      if (attribute != null)
      {
        throw iae;
      }
      // Do nothing
    }
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class VerticalRouteProfileElement");
    }
    return result;
  }
}
