/*
 * Converts a PermanentOtmv to and from a binary stream and an XML tree. Five int fields can be
 * null: duration, peak, sustained, sustainedOccurrence and sustainedElapsed. The object reports
 * this through its isXxxNull methods. In the binary form each of these five is preceded by a
 * boolean presence flag from BooleanTypeMarshaller, and its value is written only when the flag is
 * true. wef and til go straight through their DateTime attribute marshallers. marshall and the
 * protected unmarshall must keep the same field and flag order, while in XML each present field
 * becomes a child element that fromXml dispatches by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.tv;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.tv.PermanentOtmv;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller class for PermanentOtmv
 */
public class PermanentOtmvMarshaller extends ClassMarshaller
{
  /**
   * The constant names are the XML element names used by toXml and matched by Attributes.valueOf,
   * so renaming one changes the XML format and rejects XML written with the old name.
   */
  public enum Attributes {
    duration, wef, til, peak, sustained, sustainedOccurrence, sustainedElapsed
  }

  /**
   * Shared instance whose attribute fields stay null until initialise runs; marshalling before
   * that fails with a NullPointerException.
   */
  public static final PermanentOtmvMarshaller instance = new PermanentOtmvMarshaller(PermanentOtmv.class, false, false);
  public AttributeMarshaller<Attributes> _duration;
  public AttributeMarshaller<Attributes> _wef;
  public AttributeMarshaller<Attributes> _til;
  public AttributeMarshaller<Attributes> _peak;
  public AttributeMarshaller<Attributes> _sustained;
  public AttributeMarshaller<Attributes> _sustainedOccurrence;
  public AttributeMarshaller<Attributes> _sustainedElapsed;

  protected PermanentOtmvMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise()
  {
    super.initialise();
    // The five int attribute marshallers are used only on the binary path; toXml and
    // attributeFromXml call IntTypeMarshaller.instance directly instead.
    _duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _wef = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _til = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _peak = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _sustained = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _sustainedOccurrence = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _sustainedElapsed = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    PermanentOtmv value = PermanentOtmv.class.cast(o);

    // Worked layout: with duration null and peak 5, the stream holds false (no duration value),
    // then wef, then til, then true followed by 5, then a flag, and a value if present, for each
    // of the three sustained fields.
    boolean durationNotNull = !value.isDurationNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(durationNotNull, stream, context);
    if (durationNotNull)
    {
      _duration.marshall(value.getDuration(), stream, context);
    }

    // wef and til carry no presence flag here, so whatever null handling they get is left to the
    // DateTime attribute marshaller.
    _wef.marshall(value.getWef(), stream, context);

    _til.marshall(value.getTil(), stream, context);

    // The flag is written even when false, because the reader always consumes one flag at this
    // position before deciding whether a value follows.
    boolean peakNotNull = !value.isPeakNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(peakNotNull, stream, context);
    if (peakNotNull)
    {
      _peak.marshall(value.getPeak(), stream, context);
    }

    boolean sustainedNotNull = !value.isSustainedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(sustainedNotNull, stream, context);
    if (sustainedNotNull)
    {
      _sustained.marshall(value.getSustained(), stream, context);
    }

    boolean sustainedOccurrenceNotNull = !value.isSustainedOccurrenceNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(sustainedOccurrenceNotNull, stream, context);
    if (sustainedOccurrenceNotNull)
    {
      _sustainedOccurrence.marshall(value.getSustainedOccurrence(), stream, context);
    }

    boolean sustainedElapsedNotNull = !value.isSustainedElapsedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(sustainedElapsedNotNull, stream, context);
    if (sustainedElapsedNotNull)
    {
      _sustainedElapsed.marshall(value.getSustainedElapsed(), stream, context);
    }

  }

  public PermanentOtmv unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    PermanentOtmv value = new PermanentOtmv();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(PermanentOtmv value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Each flag is read before its value, mirroring marshall; skipping a flag or reading a value
    // when the flag is false would shift every later field.
    boolean durationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (durationNotNull)
    {
      // When the flag is false the setter is not called, so the field keeps the state a new
      // PermanentOtmv starts with.
      value.setDuration(_duration.unmarshallInt(stream, context));
    }

    // wef and til are read unconditionally at this position, matching marshall, which writes them
    // between duration and peak.
    value.setWef((DateTime) _wef.unmarshall(stream, context));

    value.setTil((DateTime) _til.unmarshall(stream, context));

    boolean peakNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (peakNotNull)
    {
      value.setPeak(_peak.unmarshallInt(stream, context));
    }

    boolean sustainedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (sustainedNotNull)
    {
      value.setSustained(_sustained.unmarshallInt(stream, context));
    }

    boolean sustainedOccurrenceNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (sustainedOccurrenceNotNull)
    {
      value.setSustainedOccurrence(_sustainedOccurrence.unmarshallInt(stream, context));
    }

    boolean sustainedElapsedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (sustainedElapsedNotNull)
    {
      value.setSustainedElapsed(_sustainedElapsed.unmarshallInt(stream, context));
    }

  }


  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    PermanentOtmv value = PermanentOtmv.class.cast(o);

    // The int fields are tested through isDurationNull and its kin rather than by comparing the
    // getter with null; an absent field produces no element.
    if (!value.isDurationNull())
    {
      stream.startNode(Attributes.duration.name());

      IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);

      stream.endNode();
    }

    // The DateTime fields are tested against null directly, and a null one is left out of the XML.
    if (value.getWef() != null)
    {
      stream.startNode(Attributes.wef.name());

      _wef.toXml(value.getWef(), stream, context);

      stream.endNode();
    }

    if (value.getTil() != null)
    {
      stream.startNode(Attributes.til.name());

      _til.toXml(value.getTil(), stream, context);

      stream.endNode();
    }

    if (!value.isPeakNull())
    {
      stream.startNode(Attributes.peak.name());

      IntTypeMarshaller.instance.toXml(value.getPeak(), false, stream, context);

      stream.endNode();
    }

    if (!value.isSustainedNull())
    {
      stream.startNode(Attributes.sustained.name());

      IntTypeMarshaller.instance.toXml(value.getSustained(), false, stream, context);

      stream.endNode();
    }

    if (!value.isSustainedOccurrenceNull())
    {
      stream.startNode(Attributes.sustainedOccurrence.name());

      IntTypeMarshaller.instance.toXml(value.getSustainedOccurrence(), false, stream, context);

      stream.endNode();
    }

    if (!value.isSustainedElapsedNull())
    {
      stream.startNode(Attributes.sustainedElapsed.name());

      IntTypeMarshaller.instance.toXml(value.getSustainedElapsed(), false, stream, context);

      stream.endNode();
    }

  }

  public PermanentOtmv fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    PermanentOtmv value = new PermanentOtmv();

    // Elements may arrive in any order; a field whose element is absent is never set, and a
    // repeated element overwrites the earlier value.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();

      // The boolean result is ignored because attributeFromXml throws instead of returning false.
      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(PermanentOtmv value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for a name that is not a constant. It is caught
      // below and rethrown with the node name.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute)
      {
        case duration:
          // The int fields are parsed by IntTypeMarshaller.fromXmlPrimitive, the counterpart of
          // the IntTypeMarshaller.toXml calls in toXml, rather than by the attribute marshallers
          // used on the binary path.
          value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case wef:
          value.setWef((DateTime) _wef.fromXml(stream, context));
          result = true;
          break;
        case til:
          value.setTil((DateTime) _til.fromXml(stream, context));
          result = true;
          break;
        case peak:
          value.setPeak(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case sustained:
          value.setSustained(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case sustainedOccurrence:
          value.setSustainedOccurrence(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case sustainedElapsed:
          value.setSustainedElapsed(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        default:
          break;
      }
    } catch (IllegalArgumentException e)
    {
      // A non-null attribute means the element name matched, so the exception came from parsing
      // the element's content and is rethrown as is.
      if (attribute != null)
      {
        throw e;
      }
      // do nothing here
    }

    if (!result)
    {
      // Example: a child named duration2 fails valueOf, leaves result false and produces "No
      // attribute duration2 in class PermanentOtmv".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PermanentOtmv");
    }

    return result;
  }
}
