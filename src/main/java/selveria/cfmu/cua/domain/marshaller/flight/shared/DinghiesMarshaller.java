/*
 * Encodes and decodes a Dinghies record in binary and XML: three nullable primitive fields (the
 * count, the total capacity and the covered flag) and a colour string. Each primitive field is
 * written as a boolean presence flag, followed by its value only when it is present, while colour
 * goes straight to its attribute marshaller. unmarshall reads the fields in exactly the order
 * marshall writes them, so a change to one side must be mirrored on the other. XML output emits
 * one child node per set field, named by the Attributes constants, and fromXml dispatches each
 * child through attributeFromXml. The attribute marshallers are created in initialise and are null
 * before it runs.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.Dinghies;

/**
 * Marshaller for class {@link Dinghies}.
 */
public class DinghiesMarshaller extends ClassMarshaller {
   /**
    * List of attributes of the class.
    */
   public static enum Attributes {
      /**
       * These names are also the XML node names, so renaming a constant changes the XML format.
       */
      numberOfDinghies,
      totalCapacity,
      areCovered,
      colour
   }

   public static final DinghiesMarshaller instance = new DinghiesMarshaller(Dinghies.class, false, false);


   protected DinghiesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   public AttributeMarshaller<Attributes> _numberOfDinghies;
   public AttributeMarshaller<Attributes> _totalCapacity;
   public AttributeMarshaller<Attributes> _areCovered;
   public AttributeMarshaller<Attributes> _colour;


   public void initialise() {
      super.initialise();

      // Both counts use the same int type marshaller; only the attribute wrappers differ.
      _numberOfDinghies = new AttributeMarshaller(IntTypeMarshaller.instance);
      _totalCapacity = new AttributeMarshaller(IntTypeMarshaller.instance);
      _areCovered = new AttributeMarshaller(BooleanTypeMarshaller.instance);
      _colour = new AttributeMarshaller(StringTypeMarshaller.instance);
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      Dinghies value = Dinghies.class.cast(o);
      // Example: count 3, capacity unset and covered true give the sequence flag true, int 3, flag
      // false, flag true, boolean true, then the colour.
      boolean numberOfDinghiesNotNull = !value.isNumberOfDinghiesNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(numberOfDinghiesNotNull, stream, context);
      if (numberOfDinghiesNotNull) {
         _numberOfDinghies.marshall(value.getNumberOfDinghies(), stream, context);
      }
      boolean totalCapacityNotNull = !value.isTotalCapacityNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(totalCapacityNotNull, stream, context);
      if (totalCapacityNotNull) {
         _totalCapacity.marshall(value.getTotalCapacity(), stream, context);
      }
      boolean areCoveredNotNull = !value.isAreCoveredNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(areCoveredNotNull, stream, context);
      if (areCoveredNotNull) {
         _areCovered.marshall(value.getAreCovered(), stream, context);
      }
      // colour carries no presence flag here; any null handling is left to the string attribute
      // marshaller.
      _colour.marshall(value.getColour(), stream, context);
   }

   public Dinghies unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      Dinghies value = new Dinghies();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(Dinghies value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Each flag read must line up with the flag marshall wrote; reading out of order would treat
      // a value as a flag and shift every field after it.
      boolean numberOfDinghiesNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (numberOfDinghiesNotNull) {
         value.setNumberOfDinghies(_numberOfDinghies.unmarshallInt(stream, context));
      }
      boolean totalCapacityNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (totalCapacityNotNull) {
         value.setTotalCapacity(_totalCapacity.unmarshallInt(stream, context));
      }
      boolean areCoveredNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (areCoveredNotNull) {
         value.setAreCovered(_areCovered.unmarshallBoolean(stream, context));
      }
      // The string attribute marshaller returns Object, so the result is cast to String.
      value.setColour((String) _colour.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      Dinghies value = Dinghies.class.cast(o);
      // In XML the same null checks decide whether a node is written at all, instead of writing a
      // flag.
      if (!value.isNumberOfDinghiesNull()) {
         stream.startNode(Attributes.numberOfDinghies.name());
         IntTypeMarshaller.instance.toXml(value.getNumberOfDinghies(), false, stream, context);
         stream.endNode();
      }
      if (!value.isTotalCapacityNull()) {
         stream.startNode(Attributes.totalCapacity.name());
         IntTypeMarshaller.instance.toXml(value.getTotalCapacity(), false, stream, context);
         stream.endNode();
      }
      if (!value.isAreCoveredNull()) {
         stream.startNode(Attributes.areCovered.name());
         BooleanTypeMarshaller.instance.toXml(value.getAreCovered(), false, stream, context);
         stream.endNode();
      }
      if (value.getColour() != null) {
         stream.startNode(Attributes.colour.name());
         _colour.toXml(value.getColour(), stream, context);
         stream.endNode();
      }
   }

   public Dinghies fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      Dinghies value = new Dinghies();
      // Each pass steps into one child node, lets attributeFromXml read it, and steps back up so
      // that the next hasMoreChildren check sees the remaining siblings.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();

      }
      return value;
   }

   protected boolean attributeFromXml(Dinghies value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // For an unknown name such as "size", valueOf throws before attribute is assigned, the
         // exception is swallowed, and the check below throws "No attribute size in class
         // Dinghies".
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case numberOfDinghies:
               value.setNumberOfDinghies(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case totalCapacity:
               value.setTotalCapacity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case areCovered:
               value.setAreCovered(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case colour:
               value.setColour((String) _colour.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e) {
         // A known attribute whose value failed to parse keeps its original exception, rather than
         // being reported as an unknown name.
         if (attribute != null) {
            throw e;
         }
         // Attribute is not accepted by that class
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Dinghies");
      }
      return result;
   }
}
