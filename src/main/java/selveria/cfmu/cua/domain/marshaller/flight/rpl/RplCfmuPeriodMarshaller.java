/*
 * Converts RplCfmuPeriod objects to and from a binary stream and an XML tree, handing each of the
 * three fields to an AttributeMarshaller built in initialise. The binary path writes and reads the
 * fields by position, in one fixed order and with no names. The XML path writes one named child
 * element per non-null field and reads the children back by name, in any order. initialise must
 * run before any conversion, because every conversion method uses the attribute fields it sets.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.flight.rpl.RplCfmuPeriod;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Marshaller for RplCfmuPeriod.
 */
public class RplCfmuPeriodMarshaller extends ClassMarshaller {

   /**
    * Shared instance. The two false flags go unchanged to ClassMarshaller.
    */
   public static final RplCfmuPeriodMarshaller instance = new RplCfmuPeriodMarshaller(RplCfmuPeriod.class, false, false);

   /**
    * These fields stay null until initialise runs. end and start share the DateTime type
    * marshaller, and cfmuPeriod uses the Period one.
    */
   public AttributeMarshaller<Attributes> _end;
   public AttributeMarshaller<Attributes> _start;
   public AttributeMarshaller<Attributes> _cfmuPeriod;

   /**
    * The constant names are also the XML element names. toXml writes them with name() and
    * attributeFromXml maps them back with valueOf, so renaming a constant renames the element.
    */
   public enum Attributes {
      end,
      start,
      cfmuPeriod
   }

   protected RplCfmuPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super((Class<?>) type, isAbstract, isFinal);
   }

   @Override
   public void initialise() {
      // Calls the parent's initialise first, then builds one attribute marshaller per field, each
      // wrapping the type marshaller of that field's class.
      super.initialise();
      _end = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _start = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _cfmuPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      RplCfmuPeriod value = RplCfmuPeriod.class.cast(o);
      // Writes end, start, then cfmuPeriod with no tags between them, so only a reader that takes
      // the values in exactly this order can decode the stream.
      _end.marshall(value.getEnd(), stream, context);
      _start.marshall(value.getStart(), stream, context);
      _cfmuPeriod.marshall(value.getCfmuPeriod(), stream, context);
   }

   @Override
   public RplCfmuPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Starts from a new object and fills it through the protected overload, which takes the
      // instance to fill as a parameter.
      RplCfmuPeriod value = new RplCfmuPeriod();
      unmarshall (value, stream, context);
      return value;
   }

   protected void unmarshall(RplCfmuPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // The reads must follow marshall's order of end, start, cfmuPeriod. The casts assume each
      // position holds that field's type.
      value.setEnd((DateTime) _end.unmarshall(stream, context));
      value.setStart((DateTime) _start.unmarshall(stream, context));
      value.setCfmuPeriod((Period) _cfmuPeriod.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      RplCfmuPeriod value = RplCfmuPeriod.class.cast(o);
      // A null field produces no element at all. When that XML is read back, the field keeps
      // whatever value a new RplCfmuPeriod has.
      if (value.getEnd() != null) {
         stream.startNode(Attributes.end.name());
         _end.toXml(value.getEnd(), stream, context);
         stream.endNode();
      }
      if (value.getStart() != null) {
         stream.startNode(Attributes.start.name());
         _start.toXml(value.getStart(), stream, context);
         stream.endNode();
      }
      if (value.getCfmuPeriod() != null) {
         stream.startNode(Attributes.cfmuPeriod.name());
         _cfmuPeriod.toXml(value.getCfmuPeriod(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public RplCfmuPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      RplCfmuPeriod value = new RplCfmuPeriod();
      // moveDown enters each child and moveUp returns to the parent. Children may come in any
      // order, and a repeated name calls its setter again, so the last one wins.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(RplCfmuPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
      // valueOf throws IllegalArgumentException for a name not in Attributes, and the catch below
      // turns that into the message after it.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
         case end :
            value.setEnd((DateTime) _end.fromXml(stream, context));
            result = true;
            break;
         case start :
            value.setStart((DateTime) _start.fromXml(stream, context));
            result = true;
            break;
         case cfmuPeriod :
            value.setCfmuPeriod((Period) _cfmuPeriod.fromXml(stream, context));
            result = true;
            break;
      }
      } catch (IllegalArgumentException e) {
          // attribute is non-null only when valueOf succeeded. In that case the exception came
          // from the field's own fromXml and is passed up unchanged instead of being replaced by
          // the unknown-name message.
          if (attribute != null) {
              throw e;
          }
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RplCfmuPeriod");
      }
      // Reaching this line means result is true, since a false result ends in the throw above.
      return result;
   }
}
