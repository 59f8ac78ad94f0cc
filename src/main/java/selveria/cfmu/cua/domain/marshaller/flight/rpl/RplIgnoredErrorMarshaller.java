/*
 * Converts RplIgnoredError objects, which hold a DateTime time and a String msg, to and from a
 * binary stream and an XML tree. Binary output is the two field values in a fixed order with no
 * names, and they are read back by position. XML output is one child element per non-null field,
 * named after its Attributes constant. Reading XML walks the children in whatever order they come
 * and dispatches on the element name. The attribute marshallers are created in initialise, which
 * must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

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
import selveria.cfmu.cua.domain.flight.rpl.RplIgnoredError;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for RplIgnoredError.
 */
public class RplIgnoredErrorMarshaller extends ClassMarshaller {

   public static final RplIgnoredErrorMarshaller instance = new RplIgnoredErrorMarshaller(RplIgnoredError.class, false, false);

   /**
    * msg uses StringTypeMarshaller.instance directly, while time uses the type marshaller taken
    * from DateTimeMarshaller. Both fields are null until initialise runs.
    */
   public AttributeMarshaller<Attributes> _time;
   public AttributeMarshaller<Attributes> _msg;

   public enum Attributes {
      time,
      msg
   }

   protected RplIgnoredErrorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super((Class<?>) type, isAbstract, isFinal);
   }

   @Override
   public void initialise() {
      super.initialise();
      _time = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _msg = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      RplIgnoredError value = RplIgnoredError.class.cast(o);
      // Writes time, then msg. unmarshall reads the same two values in the same order, so any
      // change here must be mirrored there.
      _time.marshall(value.getTime(), stream, context);
      _msg.marshall(value.getMsg(), stream, context);
   }

   @Override
   public RplIgnoredError unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      RplIgnoredError value = new RplIgnoredError();
      unmarshall (value, stream, context);
      return value;
   }

   protected void unmarshall(RplIgnoredError value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      value.setTime((DateTime) _time.unmarshall(stream, context));
      value.setMsg((String) _msg.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      RplIgnoredError value = RplIgnoredError.class.cast(o);
      // A null time or msg produces no element, so the XML can have zero, one or two children.
      if (value.getTime() != null) {
         stream.startNode(Attributes.time.name());
         _time.toXml(value.getTime(), stream, context);
         stream.endNode();
      }
      if (value.getMsg() != null) {
         stream.startNode(Attributes.msg.name());
         _msg.toXml(value.getMsg(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public RplIgnoredError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      RplIgnoredError value = new RplIgnoredError();
      // An element with no children yields a new RplIgnoredError with nothing set. A name that
      // appears twice is applied twice, and the later value replaces the earlier one.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(RplIgnoredError value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
      // An unknown element name makes valueOf throw. The catch converts that into the message
      // below.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
         case time :
            value.setTime((DateTime) _time.fromXml(stream, context));
            result = true;
            break;
         case msg :
            value.setMsg((String) _msg.fromXml(stream, context));
            result = true;
            break;
      }
      } catch (IllegalArgumentException e) {
          // attribute is non-null here only when the field's own fromXml threw. That error is kept
          // instead of being replaced by the unknown-name message.
          if (attribute != null) {
              throw e;
          }
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RplIgnoredError");
      }
      return result;
   }
}
