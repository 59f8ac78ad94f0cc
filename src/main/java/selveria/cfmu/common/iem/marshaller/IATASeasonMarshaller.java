/*
 * Converts IATASeason objects to and from a binary stream and XML. initialise builds one attribute
 * marshaller per field and must run before any other method, because the fields stay null until
 * then. The binary form is id, season, a presence flag, the year only when present, then period,
 * and unmarshall reads them back in that same order. XML writes one child node per set field, and
 * fromXml reads children in any order, sending each through attributeFromXml.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DatePeriod;
import selveria.cfmu.common.iem.IATASeason;
import selveria.cfmu.common.iem.Season;

public final class IATASeasonMarshaller extends ClassMarshaller
{
  public enum Attributes
  {
    id,
    season,
    year,
    period
  }

  public AttributeMarshaller<Attributes> _id;
  public AttributeMarshaller<Attributes> _season;
  public AttributeMarshaller<Attributes> _year;
  public AttributeMarshaller<Attributes> _period;
  /**
   * Single shared instance, passed to the superclass as non-abstract and final.
   */
  public static final IATASeasonMarshaller instance = new IATASeasonMarshaller(IATASeason.class, false, true);

  protected IATASeasonMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    _id = new AttributeMarshaller(StringTypeMarshaller.instance);
    // Season values go through an EnumTypeMarshaller wrapped around SeasonMarshaller, while period
    // reuses the type marshaller held by DatePeriodMarshaller.instance.
    _season = new AttributeMarshaller(new EnumTypeMarshaller(SeasonMarshaller.instance));
    _year = new AttributeMarshaller(ShortTypeMarshaller.instance);
    _period = new AttributeMarshaller(DatePeriodMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    IATASeason value = IATASeason.class.cast(o);
    _id.marshall(value.getId(), stream, context);
    _season.marshall(value.getSeason(), stream, context);
    // Year is a primitive short with a separate null marker, so a boolean flag is written before
    // it; when the flag is false no year bytes follow and period comes next.
    boolean notNull = ! value.isYearNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      _year.marshall(value.getYear(), stream, context);
    }
    _period.marshall(value.getPeriod(), stream, context);
  }

  public IATASeason unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    IATASeason value = new IATASeason();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(
    IATASeason value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setId((String) _id.unmarshall(stream, context));
    value.setSeason((Season) _season.unmarshall(stream, context));
    // This must mirror marshall: the flag tells whether the next bytes are the year or already the
    // period, and skipping it would shift every later field.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      value.setYear(_year.unmarshallShort(stream, context));
    }
    value.setPeriod((DatePeriod) _period.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    IATASeason value = IATASeason.class.cast(o);
    if (value.getId() != null)
    {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(), stream, context);
      stream.endNode();
    }
    if (value.getSeason() != null)
    {
      stream.startNode(Attributes.season.name());
      _season.toXml(value.getSeason(), stream, context);
      stream.endNode();
    }
    // An absent year writes no node at all, so fromXml makes no setYear call for it.
    if (! value.isYearNull())
    {
      stream.startNode(Attributes.year.name());
      ShortTypeMarshaller.instance.toXml(value.getYear(), false, stream, context);
      stream.endNode();
    }
    if (value.getPeriod() != null)
    {
      stream.startNode(Attributes.period.name());
      _period.toXml(value.getPeriod(), stream, context);
      stream.endNode();
    }
  }

  public IATASeason fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    IATASeason value = new IATASeason();
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(
    IATASeason value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException when the node name matches no constant; attribute
      // then stays null, the exception is swallowed, and the check below reports the unknown node
      // instead.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case id:
        value.setId((String) _id.fromXml(stream, context));
        result = true;
        break;
      case season:
        value.setSeason((Season) _season.fromXml(stream, context));
        result = true;
        break;
      case year:
        value.setYear(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case period:
        value.setPeriod((DatePeriod) _period.fromXml(stream, context));
        result = true;
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // A non-null attribute means the failure came from reading a known field's content, so that
      // exception is passed on unchanged.
      if (attribute != null)
      {
        throw e;
      }
    }
    if (! result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IATASeason");
    }
    return result;
  }

}
