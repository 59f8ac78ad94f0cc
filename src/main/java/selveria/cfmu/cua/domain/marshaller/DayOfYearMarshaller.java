/*
 * Converts DayOfYear objects, which hold a day of month and a Month, to and from binary and XML
 * without any parent class attributes. The day of month can be absent, so the binary form writes a
 * boolean presence flag before it, while the month always goes to its attribute marshaller;
 * reading follows the same order of flag, int, then month. The XML form writes an element only for
 * a present value and rejects unknown child names outright. initialise must run first, because it
 * creates both attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DayOfYear;
import selveria.cfmu.cua.domain.Month;

public class DayOfYearMarshaller
  extends ClassMarshaller {

  public static final DayOfYearMarshaller instance = new DayOfYearMarshaller(DayOfYear.class,false,false);

  protected DayOfYearMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type,isAbstract,isFinal);
  }

  public AttributeMarshaller<Attributes> _dayOfMonth;
  public AttributeMarshaller<Attributes> _month;

  public void initialise()  {
    super.initialise();
    _dayOfMonth = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    // The month goes through an EnumTypeMarshaller wrapping MonthMarshaller, so Month values use
    // that marshaller's encoding.
    _month = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<Month>(MonthMarshaller.instance));
  }

  public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    DayOfYear value = DayOfYear.class.cast(o);
    boolean notNull;
    notNull = !value.isDayOfMonthNull();
    // For example, day 14 with a month writes true, then 14, then the month; with no day it writes
    // false and then only the month.
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull,stream,context);
    if (notNull) {
      _dayOfMonth.marshall(value.getDayOfMonth(),stream,context);
    }
    // The month is written whether or not it is null; how a null is encoded is left to the
    // attribute marshaller.
    _month.marshall(value.getMonth(),stream,context);
  }

  public DayOfYear unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    DayOfYear value = new DayOfYear();
    unmarshall(value,stream,context);
    return value;
  }

  protected void unmarshall(DayOfYear value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    boolean notNull;
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      // When the flag is false, setDayOfMonth is never called, so the day stays as the DayOfYear
      // constructor left it.
      value.setDayOfMonth(_dayOfMonth.unmarshallInt(stream, context));
    }
    value.setMonth((selveria.cfmu.cua.domain.Month)_month.unmarshall(stream, context));
  }

  public enum Attributes {
    dayOfMonth,
    month,
    ;
  }

  public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
    DayOfYear value = DayOfYear.class.cast(o);
    if (!value.isDayOfMonthNull()) {
      stream.startNode(Attributes.dayOfMonth.name());
      // The day is written through the int type marshaller directly, with the same false argument
      // that fromXmlPrimitive receives when reading it back.
      IntTypeMarshaller.instance.toXml(value.getDayOfMonth(),false,stream,context);
      stream.endNode();
    }
    if (value.getMonth() != null) {
      stream.startNode(Attributes.month.name());
      _month.toXml(value.getMonth(),stream,context);
      stream.endNode();
    }
  }

  public DayOfYear fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    DayOfYear value = new DayOfYear();
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(DayOfYear value,XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    // The catch covers the whole switch, but an IllegalArgumentException raised while reading a
    // value is passed on to the caller.
    try {
      // There is no parent to ask, so a name outside the enum leaves result false and leads
      // straight to the exception below, for example "No attribute year in class DayOfYear".
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
        case dayOfMonth:
          value.setDayOfMonth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case month:
          value.setMonth((selveria.cfmu.cua.domain.Month)_month.fromXml(stream, context));
          result = true;
          break;
      }
    } catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // ignore
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DayOfYear");
    }
    return result;
  }

}
