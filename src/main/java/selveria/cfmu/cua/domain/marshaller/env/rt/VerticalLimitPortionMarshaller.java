/*
 * Converts a VerticalLimitPortion to and from a binary stream and an XML tree. initialise builds
 * one attribute marshaller per field from the type marshaller of that field's type. marshall and
 * the protected unmarshall then write and read the four fields in one fixed order: firstPoint,
 * lastPoint, flRange, applicability. toXml writes one child element per non-null field, named
 * after its Attributes constant. fromXml walks the children in any order and hands each to
 * attributeFromXml, which picks the setter by element name.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.SpecialDayTimeTable;
import selveria.cfmu.cua.domain.env.rt.VerticalLimitPortion;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.SpecialDayTimeTableMarshaller;

/**
 * Marshaller class for VerticalLimitPortion
 */
public class VerticalLimitPortionMarshaller extends ClassMarshaller
{
  /**
   * The constant names are the XML element names written by toXml and matched by
   * Attributes.valueOf in attributeFromXml, so renaming one changes the XML format and XML written
   * with the old name is then rejected.
   */
  public enum Attributes {
    firstPoint, lastPoint, flRange, applicability
  }

  /**
   * Shared instance created when the class loads; its attribute fields stay null until initialise
   * runs, so marshalling through it before then fails with a NullPointerException.
   */
  public static final VerticalLimitPortionMarshaller instance = new VerticalLimitPortionMarshaller(VerticalLimitPortion.class, false, false);
  public AttributeMarshaller<Attributes> _firstPoint;
  public AttributeMarshaller<Attributes> _lastPoint;
  public AttributeMarshaller<Attributes> _flRange;
  public AttributeMarshaller<Attributes> _applicability;

  protected VerticalLimitPortionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise()
  {
    super.initialise();
    // firstPoint and lastPoint share the EnvObjectHeader type marshaller, while flRange and
    // applicability use those of AltitudeRange and SpecialDayTimeTable; each cast in unmarshall
    // and attributeFromXml relies on this pairing.
    _firstPoint = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    _lastPoint = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    _flRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
    _applicability = new AttributeMarshaller<Attributes>(SpecialDayTimeTableMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    VerticalLimitPortion value = VerticalLimitPortion.class.cast(o);

    // The binary form carries no field names, so the reader finds each value by position alone;
    // this sequence must stay identical to the one in the protected unmarshall.
    _firstPoint.marshall(value.getFirstPoint(), stream, context);

    _lastPoint.marshall(value.getLastPoint(), stream, context);

    _flRange.marshall(value.getFlRange(), stream, context);

    _applicability.marshall(value.getApplicability(), stream, context);

  }

  public VerticalLimitPortion unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A new object is filled by the protected overload, which can also fill an object the caller
    // already holds.
    VerticalLimitPortion value = new VerticalLimitPortion();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(VerticalLimitPortion value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Reads in exactly the order marshall wrote, so each attribute marshaller consumes the bytes
    // its counterpart produced.
    value.setFirstPoint((EnvObjectHeader) _firstPoint.unmarshall(stream, context));

    value.setLastPoint((EnvObjectHeader) _lastPoint.unmarshall(stream, context));

    value.setFlRange((AltitudeRange) _flRange.unmarshall(stream, context));

    value.setApplicability((SpecialDayTimeTable) _applicability.unmarshall(stream, context));
  }


  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    VerticalLimitPortion value = VerticalLimitPortion.class.cast(o);

    // A null field gets no element at all, so fromXml never calls that field's setter and the
    // field keeps the state a new VerticalLimitPortion starts with.
    if (value.getFirstPoint() != null)
    {
      stream.startNode(Attributes.firstPoint.name());

      _firstPoint.toXml(value.getFirstPoint(), stream, context);

      stream.endNode();
    }

    if (value.getLastPoint() != null)
    {
      stream.startNode(Attributes.lastPoint.name());

      _lastPoint.toXml(value.getLastPoint(), stream, context);

      stream.endNode();
    }

    if (value.getFlRange() != null)
    {
      stream.startNode(Attributes.flRange.name());

      _flRange.toXml(value.getFlRange(), stream, context);

      stream.endNode();
    }

    if (value.getApplicability() != null)
    {
      stream.startNode(Attributes.applicability.name());

      _applicability.toXml(value.getApplicability(), stream, context);

      stream.endNode();
    }

  }

  public VerticalLimitPortion fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    VerticalLimitPortion value = new VerticalLimitPortion();

    // Children may come in any order and any may be missing; a repeated element overwrites the
    // earlier value through its setter.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();

      // The boolean result is ignored because attributeFromXml throws instead of returning false.
      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(VerticalLimitPortion value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // result becomes true only in a matched case, so the check after the try block is what turns
    // an unknown name into an error.
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for a name that is not a constant. It is caught
      // below, and the test on result rethrows it with the node name.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute)
      {
        case firstPoint:
          value.setFirstPoint((EnvObjectHeader) _firstPoint.fromXml(stream, context));
          result = true;
          break;
        case lastPoint:
          value.setLastPoint((EnvObjectHeader) _lastPoint.fromXml(stream, context));
          result = true;
          break;
        case flRange:
          value.setFlRange((AltitudeRange) _flRange.fromXml(stream, context));
          result = true;
          break;
        case applicability:
          value.setApplicability((SpecialDayTimeTable) _applicability.fromXml(stream, context));
          result = true;
          break;
        default:
          break;
      }
    } catch (IllegalArgumentException e)
    {
      // A non-null attribute means the name matched and the exception came from reading the
      // element's content, so it is passed on unchanged.
      if (attribute != null)
      {
        throw e;
      }
      // do nothing here
    }

    if (!result)
    {
      // Example: a child named ceiling makes valueOf fail, attribute stays null, result stays
      // false, and this throws "No attribute ceiling in class VerticalLimitPortion".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class VerticalLimitPortion");
    }

    return result;
  }
}
