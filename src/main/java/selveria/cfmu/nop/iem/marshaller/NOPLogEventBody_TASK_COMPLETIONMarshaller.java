/*
 * Converts NOPLogEventBody_TASK_COMPLETION objects to and from a binary stream and an XML tree,
 * handling four attributes: two longs, a boolean and a string. The binary form is positional.
 * marshall and unmarshall walk the attributes in the same fixed order, and each of the first three
 * is preceded by a boolean presence flag, so the two methods must change together. The XML form is
 * keyed by node name: toXml writes one child node per present attribute, and fromXml reads
 * children in any order, handing each to attributeFromXml. The per-attribute marshaller fields are
 * assigned only in initialise.
 */
package selveria.cfmu.nop.iem.marshaller;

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
import selveria.cfmu.nop.iem.NOPLogEventBody_TASK_COMPLETION;

public class NOPLogEventBody_TASK_COMPLETIONMarshaller extends ClassMarshaller
{

  /**
   * Shared instance, built as neither abstract nor final; callers use it rather than the protected
   * constructor.
   */
  public final static NOPLogEventBody_TASK_COMPLETIONMarshaller instance = new NOPLogEventBody_TASK_COMPLETIONMarshaller(
      NOPLogEventBody_TASK_COMPLETION.class, false, false);

  /**
   * Constant names double as XML node names, since toXml writes name() and attributeFromXml
   * resolves nodes with valueOf, so renaming a constant changes the XML format.
   */
  public enum Attributes
  {
    startDateTime,
    endDateTime,
    success,
    htmlReport
  }

  public AttributeMarshaller<Attributes> _startDateTime;

  public AttributeMarshaller<Attributes> _endDateTime;

  public AttributeMarshaller<Attributes> _success;

  public AttributeMarshaller<Attributes> _htmlReport;

  protected NOPLogEventBody_TASK_COMPLETIONMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  /**
   * init
   */
  @Override
  public void initialise()
  {
    super.initialise();
    // Each attribute marshaller wraps the type marshaller for its value: long for both date-times,
    // boolean for success, string for the report. The paths below that go through these fields
    // need this to have run first.
    _startDateTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _endDateTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _success = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _htmlReport = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  /**
   * Example: with start set, end null and success set, the stream gets true, the start long,
   * false, true, the success boolean, then the report. The end value is skipped entirely, so the
   * reader learns it is absent only from the false flag.
   */
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    NOPLogEventBody_TASK_COMPLETION value = NOPLogEventBody_TASK_COMPLETION.class.cast(object);
    final boolean hasStartDateTime = !value.isStartDateTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(hasStartDateTime, stream, context);
    if (hasStartDateTime)
    {
      _startDateTime.marshall(value.getStartDateTime(), stream, context);
    }
    final boolean hasEndDateTime = !value.isEndDateTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(hasEndDateTime, stream, context);
    if (hasEndDateTime)
    {
      _endDateTime.marshall(value.getEndDateTime(), stream, context);
    }
    final boolean hasSuccess = !value.isSuccessNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(hasSuccess, stream, context);
    if (hasSuccess)
    {
      _success.marshall(value.getSuccess(), stream, context);
    }
    // The report gets no presence flag of its own; it is always written last, through _htmlReport,
    // and unmarshall reads it back the same way.
    _htmlReport.marshall(value.getHtmlReport(), stream, context);
  }

  @Override
  public NOPLogEventBody_TASK_COMPLETION unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NOPLogEventBody_TASK_COMPLETION value = new NOPLogEventBody_TASK_COMPLETION();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Fills an existing object by reading the stream in exactly the order marshall wrote it. A flag
   * read as false leaves that field unset on the object, and any extra or missing element shifts
   * every later read.
   */
  protected void unmarshall(NOPLogEventBody_TASK_COMPLETION object, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context)
  {
    final boolean hasStartDateTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasStartDateTime)
    {
      object.setStartDateTime(_startDateTime.unmarshallLong(stream, context));
    }
    final boolean hasEndDateTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasEndDateTime)
    {
      object.setEndDateTime(_endDateTime.unmarshallLong(stream, context));
    }
    final boolean hasSuccess = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasSuccess)
    {
      object.setSuccess(_success.unmarshallBoolean(stream, context));
    }
    object.setHtmlReport((String) _htmlReport.unmarshall(stream, context));
  }

  /**
   * Absent values produce no node at all, so the XML carries only present attributes. The false
   * passed to the type marshallers matches the false given to fromXmlPrimitive in
   * attributeFromXml.
   */
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
  {
    NOPLogEventBody_TASK_COMPLETION value = NOPLogEventBody_TASK_COMPLETION.class.cast(object);
    if (! value.isStartDateTimeNull())
    {
      stream.startNode(Attributes.startDateTime.name());
      LongTypeMarshaller.instance.toXml(value.getStartDateTime(), false, stream, context);
      stream.endNode();
    }
    if (! value.isEndDateTimeNull())
    {
      stream.startNode(Attributes.endDateTime.name());
      LongTypeMarshaller.instance.toXml(value.getEndDateTime(), false, stream, context);
      stream.endNode();
    }
    if (! value.isSuccessNull())
    {
      stream.startNode(Attributes.success.name());
      BooleanTypeMarshaller.instance.toXml(value.getSuccess(), false, stream, context);
      stream.endNode();
    }
    // The report has no null flag, so a null reference is the test for absence.
    if (value.getHtmlReport() != null)
    {
      stream.startNode(Attributes.htmlReport.name());
      _htmlReport.toXml(value.getHtmlReport(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public NOPLogEventBody_TASK_COMPLETION fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NOPLogEventBody_TASK_COMPLETION value = new NOPLogEventBody_TASK_COMPLETION();
    // Each child is entered with moveDown and left with moveUp around attributeFromXml, which
    // keeps the cursor on this element between children. A repeated child calls its setter again,
    // and a missing child leaves its field as the new object holds it.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
      return value;
  }

 /**
   * @return true when an attribute was unmarshalled; an unknown node name throws
   */
  protected boolean attributeFromXml(NOPLogEventBody_TASK_COMPLETION object, XmlUnmarshaller stream,
      XmlUnmarshallingContext context)
  {
     boolean result = false;
     Attributes attributeEnum = null;
     try
     {
       // valueOf throws IllegalArgumentException for an unknown node name; the catch lets the
       // check below rethrow it with the node and class named. An IllegalArgumentException raised
       // while reading a known attribute is passed on to the caller.
       attributeEnum = Attributes.valueOf(stream.getNodeName());
       switch (attributeEnum)
       {
         case startDateTime:
           object.setStartDateTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
           result = true;
           break;
         case endDateTime:
           object.setEndDateTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
           result = true;
           break;
         case success:
           object.setSuccess(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
           result = true;
           break;
         case htmlReport:
           object.setHtmlReport((String) _htmlReport.fromXml(stream, context));
           result = true;
           break;
       }
     }
     catch (IllegalArgumentException e)
     {
       if (attributeEnum != null)
       {
         throw e;
       }
     }
     if (! result)
     {
       throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NOPLogEventBody_TASK_COMPLETION");
     }
     // Always true when reached, since a false result has already thrown.
     return result;
  }
}
