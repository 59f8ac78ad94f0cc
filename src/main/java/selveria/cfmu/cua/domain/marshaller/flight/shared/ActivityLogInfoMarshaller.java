/*
 * Converts ActivityLogInfo objects to a binary stream and to XML, passing each of the five fields
 * to its own AttributeMarshaller. The binary path writes every field in a fixed order and reads it
 * back in that same order, so marshall and the protected unmarshall must be changed together. The
 * XML path writes a child element only for each non-null field, named after its Attributes
 * constant. fromXml accepts those children in any order and rejects unknown names. initialise
 * creates the attribute marshallers and must run before any conversion, because the fields are
 * null until then.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.shared.ActivityLogInfo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class ActivityLogInfoMarshaller extends ClassMarshaller
{

  /**
   * Shared instance, built as neither abstract nor final.
   */
  public static final ActivityLogInfoMarshaller instance =
      new ActivityLogInfoMarshaller(ActivityLogInfo.class, false, false);

  /**
   * Constant names are both the XML element names and the keys matched in attributeFromXml, so
   * renaming one changes the XML format.
   */
  public enum Attributes
  {
    type,
    operator,
    programName,
    description,
    occurenceTime
  }

  /**
   * Public and non-final, and null until initialise assigns it.
   */
  public AttributeMarshaller<Attributes> _type;
  public AttributeMarshaller<Attributes> _operator;
  public AttributeMarshaller<Attributes> _programName;
  public AttributeMarshaller<Attributes> _description;
  public AttributeMarshaller<Attributes> _occurenceTime;

  protected ActivityLogInfoMarshaller(final Class<?> type,
                                      final boolean isAbstract,
                                      final boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    _type =
        new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _operator =
        new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _programName =
        new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _description =
        new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _occurenceTime =
        new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    final ActivityLogInfo value = ActivityLogInfo.class.cast(o);

    // The wire layout is type, operator, programName, description, occurenceTime; the protected
    // unmarshall reads in exactly this order.
    _type.marshall(value.getType(), stream, context);
    _operator.marshall(value.getOperator(), stream, context);
    _programName.marshall(value.getProgramName(), stream, context);
    _description.marshall(value.getDescription(), stream, context);
    _occurenceTime.marshall(value.getOccurenceTime(), stream, context);
  }

  @Override
  public ActivityLogInfo unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
  {
    // Builds an empty object and lets the protected overload fill it, so the read logic can be
    // reused on an existing instance.
    final ActivityLogInfo value = new ActivityLogInfo();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final ActivityLogInfo value,
                            final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context)
  {
    // The casts hold only while initialise pairs each field with a String or DateTime type
    // marshaller.
    value.setType((String) _type.unmarshall(stream, context));
    value.setOperator((String) _operator.unmarshall(stream, context));
    value.setProgramName((String) _programName.unmarshall(stream, context));
    value.setDescription((String) _description.unmarshall(stream, context));
    value.setOccurenceTime((DateTime) _occurenceTime.unmarshall(stream, context));
  }

  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    final ActivityLogInfo value = ActivityLogInfo.class.cast(o);

    // A null field produces no element, so after reading it back the field keeps whatever value
    // new ActivityLogInfo() gives it.
    if (value.getType() != null)
    {
      stream.startNode(Attributes.type.name());
      _type.toXml(value.getType(), stream, context);
      stream.endNode();
    }
    if (value.getOperator() != null)
    {
      stream.startNode(Attributes.operator.name());
      _operator.toXml(value.getOperator(), stream, context);
      stream.endNode();
    }
    if (value.getProgramName() != null)
    {
      stream.startNode(Attributes.programName.name());
      _programName.toXml(value.getProgramName(), stream, context);
      stream.endNode();
    }
    if (value.getDescription() != null)
    {
      stream.startNode(Attributes.description.name());
      _description.toXml(value.getDescription(), stream, context);
      stream.endNode();
    }
    if (value.getOccurenceTime() != null)
    {
      stream.startNode(Attributes.occurenceTime.name());
      _occurenceTime.toXml(value.getOccurenceTime(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public ActivityLogInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    final ActivityLogInfo value = new ActivityLogInfo();
    // For each child, moveDown enters it, attributeFromXml reads it and moveUp returns to this
    // element; an exception skips moveUp and propagates.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final ActivityLogInfo value,
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // An unknown name such as "foo" makes valueOf throw before attribute is assigned, so
      // attribute stays null.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
        case type:
          value.setType((String) _type.fromXml(stream, context));
          result = true;
          break;
        case operator:
          value.setOperator((String) _operator.fromXml(stream, context));
          result = true;
          break;
        case programName:
          value.setProgramName((String) _programName.fromXml(stream, context));
          result = true;
          break;
        case description:
          value.setDescription((String) _description.fromXml(stream, context));
          result = true;
          break;
        case occurenceTime:
          value.setOccurenceTime((DateTime) _occurenceTime.fromXml(stream, context));
          result = true;
          break;
      }

    }
    catch (IllegalArgumentException e)
    {
      // A non-null attribute means the name was valid and the failure came from a nested fromXml,
      // so it is rethrown unchanged.
      if (attribute != null)
      {
        throw e;
      }
    }

    // An unknown element name makes valueOf throw into the catch and ends in the exception below.
    if (!result)
    {
      // For an element named foo the message reads "No attribute foo in class ActivityLogInfo".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ActivityLogInfo");
    }
    // Always true here, because a false result has already thrown.
    return result;
  }

}
