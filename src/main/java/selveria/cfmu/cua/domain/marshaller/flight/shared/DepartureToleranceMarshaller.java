/*
 * Encodes and decodes a DepartureTolerance, which holds a Period tolerance window and an optional
 * boolean extended value, in a binary stream and as XML. initialise must run before any other
 * method, since it creates the two attribute marshallers that the other methods use. The binary
 * form writes the window, then a presence flag, then the extended value only when the flag is
 * true, and unmarshall reads them back in that same order. In XML each field that is set becomes a
 * child node named after its Attributes constant, and fromXml walks the children and dispatches
 * each one by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.flight.shared.DepartureTolerance;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Marshaller for class {@link DepartureTolerance}.
 */
public class DepartureToleranceMarshaller extends ClassMarshaller {
   /**
    * List of attributes of the class.
    */
   public static enum Attributes {
      /**
       * Constant names double as XML node names, so renaming a constant changes the XML format.
       */
      toleranceWindow,
      extended
   }

   public static final DepartureToleranceMarshaller instance = new DepartureToleranceMarshaller(DepartureTolerance.class, false, false);


   protected DepartureToleranceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * Both attribute marshallers stay null until initialise assigns them.
    */
   public AttributeMarshaller<Attributes> _toleranceWindow;
   public AttributeMarshaller<Attributes> _extended;


   public void initialise() {
      super.initialise();

      // Encoding of the window itself is delegated to the Period marshaller's type marshaller.
      _toleranceWindow = new AttributeMarshaller(PeriodMarshaller.instance.getTypeMarshaller());
      _extended = new AttributeMarshaller(BooleanTypeMarshaller.instance);
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      DepartureTolerance value = DepartureTolerance.class.cast(o);
      _toleranceWindow.marshall(value.getToleranceWindow(), stream, context);
      // extended is a primitive with a separate null state, so a boolean presence flag comes
      // first; when the flag is false, nothing else is written for this field.
      boolean notNull = !value.isExtendedNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull) {
         _extended.marshall(value.getExtended(), stream, context);
      }
   }

   public DepartureTolerance unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      DepartureTolerance value = new DepartureTolerance();
      // The public entry creates the object and the protected overload fills it, so a subclass can
      // populate an instance of its own type.
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(DepartureTolerance value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      value.setToleranceWindow((Period) _toleranceWindow.unmarshall(stream, context));
      // Reads the flag written by marshall; when it is false, extended keeps whatever state a new
      // DepartureTolerance starts with.
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull) {
         value.setExtended(_extended.unmarshallBoolean(stream, context));
      }
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      DepartureTolerance value = DepartureTolerance.class.cast(o);
      // A null field produces no node, so on reading it stays at its default.
      if (value.getToleranceWindow() != null) {
         stream.startNode(Attributes.toleranceWindow.name());
         _toleranceWindow.toXml(value.getToleranceWindow(), stream, context);
         stream.endNode();
      }
      if (!value.isExtendedNull()) {
         stream.startNode(Attributes.extended.name());
         BooleanTypeMarshaller.instance.toXml(value.getExtended(), false, stream, context);
         stream.endNode();
      }
   }

   public DepartureTolerance fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      DepartureTolerance value = new DepartureTolerance();
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();

      }
      return value;
   }

   protected boolean attributeFromXml(DepartureTolerance value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // For an unknown name such as "foo", valueOf throws before attribute is assigned, the
         // catch swallows the exception, result stays false, and the check below throws "No
         // attribute foo in class DepartureTolerance".
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case toleranceWindow:
               value.setToleranceWindow((Period) _toleranceWindow.fromXml(stream, context));
               result = true;
               break;
            case extended:
               value.setExtended(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e) {
         // A non-null attribute means the node name was valid and the exception came from parsing
         // its value, so it is passed on unchanged.
         if (attribute != null) {
            throw e;
         }
         // Attribute is not accepted by that class
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DepartureTolerance");
      }
      return result;
   }
}
