/*
 * Converts AerodromeDAL objects, which hold an aerodrome string and an optional long cumulative
 * distance, to a binary stream and to XML. The distance has a separate null state, tested through
 * isCumulativeDistanceNull. The binary form therefore writes a boolean presence flag before the
 * distance, and the XML form leaves out the element when the distance is absent. As in the other
 * marshallers, initialise must run first, and the binary read order must match the write order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AerodromeDAL;

public class AerodromeDALMarshaller extends ClassMarshaller
{

  public static final AerodromeDALMarshaller instance =
      new AerodromeDALMarshaller(AerodromeDAL.class, false, false);

  public enum Attributes
  {
    aerodrome,
    cumulativeDistance
  }

  public AttributeMarshaller<Attributes> _aerodrome;
  public AttributeMarshaller<Attributes> _cumulativeDistance;

  protected AerodromeDALMarshaller(final Class<?> type,
                                   final boolean isAbstract,
                                   final boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    _aerodrome =
        new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _cumulativeDistance =
        new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
  }

  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    final AerodromeDAL value = AerodromeDAL.class.cast(o);

    // The stream layout is the aerodrome string, then the flag, then the distance only when the
    // flag is true.
    _aerodrome.marshall(value.getAerodrome(), stream, context);
    // a flag tells the reader whether the optional distance follows
    final boolean notNull = !value.isCumulativeDistanceNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      // A present distance of 1200 writes string, true, 1200; an absent one writes string, false
      // and nothing after it.
      _cumulativeDistance.marshall(value.getCumulativeDistance(), stream, context);
    }
  }

  @Override
  public AerodromeDAL unmarshall(final BinaryUnmarshaller<?> stream,
                                 final UnmarshallingContext context)
  {
    final AerodromeDAL value = new AerodromeDAL();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final AerodromeDAL value,
                            final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context)
  {
    value.setAerodrome((String) _aerodrome.unmarshall(stream, context));
    // The reader consumes the flag in the same position the writer put it; a false flag skips the
    // setter, leaving the distance as new AerodromeDAL() starts it.
    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      value.setCumulativeDistance(_cumulativeDistance.unmarshallLong(stream, context));
    }
  }

  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    final AerodromeDAL value = AerodromeDAL.class.cast(o);

    if (value.getAerodrome() != null)
    {
      stream.startNode(Attributes.aerodrome.name());
      _aerodrome.toXml(value.getAerodrome(), stream, context);
      stream.endNode();
    }
    // Presence uses the same isCumulativeDistanceNull test as the binary flag, so both formats
    // agree on when a distance exists.
    if (!value.isCumulativeDistanceNull())
    {
      stream.startNode(Attributes.cumulativeDistance.name());
      // Written through LongTypeMarshaller with a false argument; the cumulativeDistance case in
      // attributeFromXml reads it back with fromXmlPrimitive and the same false.
      LongTypeMarshaller.instance.toXml(value.getCumulativeDistance(), false, stream, context);
      stream.endNode();
    }
  }

  @Override
  public AerodromeDAL fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    final AerodromeDAL value = new AerodromeDAL();
    // Children may come in any order; a missing cumulativeDistance element leaves the distance
    // unset.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final AerodromeDAL value,
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // An unrecognised element name makes valueOf throw with attribute still null, and the catch
      // absorbs it.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
        case aerodrome:
          value.setAerodrome((String) _aerodrome.fromXml(stream, context));
          result = true;
          break;
        case cumulativeDistance:
          value.setCumulativeDistance(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
      }

    }
    catch (IllegalArgumentException e)
    {
      // An exception raised after the name matched comes from reading the value, so it is rethrown
      // rather than reported as an unknown attribute.
      if (attribute != null)
      {
        throw e;
      }
    }

    if (!result)
    {
      // For an element named foo the message reads "No attribute foo in class AerodromeDAL".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AerodromeDAL");
    }
    return result;
  }

}
