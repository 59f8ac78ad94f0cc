/*
 * Converts BooleanUpdate objects, which hold a boolean that may be unset, to and from a binary
 * stream and an XML tree. The binary form is a presence flag followed by the boolean itself only
 * when the flag is true, so marshall and unmarshall must write and read in that same order. The
 * XML form is a single value child, written only when the value is set. fromXml hands each child
 * to attributeFromXml, which parses it with BooleanTypeMarshaller directly. Only the binary paths
 * use _value, so initialise must have run before those.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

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
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;

/**
 * Marshaller for class {@link BooleanUpdate}.<br>
 */
public class BooleanUpdateMarshaller extends ClassMarshaller
{
   /** The singleton instance of the marshaller */
   static public final BooleanUpdateMarshaller instance = new BooleanUpdateMarshaller(BooleanUpdate.class, false, false);
   
   /** Stores the inner attribute marshallers */
   public AttributeMarshaller<Attributes> _value;
   
   /** Enum of all possible attributes */
   public enum Attributes
   {
      value
   }

   /** 
    * Protected constructor from the marshalled type and flags indicating whether it is an abstract or final type 
    */
   protected BooleanUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);      
   }
   
   @Override
   public void initialise() {
      super.initialise();
      // Create the attribute marshallers
      _value = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
   }
   
   @SuppressWarnings("unchecked")
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
   {
      BooleanUpdate value = BooleanUpdate.class.cast(o);
      // Presence comes from isValueNull, not from the boolean, so the flag is the only record of
      // absence: true means one more boolean follows, false means nothing follows.
      boolean notNull = !value.isValueNull();
      // For a set value of false the stream receives true then false; for an unset value it
      // receives only false.
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull) {
      // marshall inner attributes
      _value.marshall(value.getValue(), stream, context);
      }
   }

   @Override
   public BooleanUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
   {
      final BooleanUpdate value = new BooleanUpdate();
         unmarshall(value, stream, context);
      return value;
   }
   
   protected void unmarshall(BooleanUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Reads the flag written by marshall; when it is false nothing more is read and setValue is
      // never called, so the object keeps whatever state its constructor gave it.
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull) {
      // unmarshall inner attributes
      value.setValue(_value.unmarshallBoolean(stream, context));
      }
   }
   
   @SuppressWarnings("unchecked")
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      BooleanUpdate value = BooleanUpdate.class.cast(o);
      // convert and append inner attributes to xml
      if (!value.isValueNull()) {
         stream.startNode(Attributes.value.name());
         // Written through BooleanTypeMarshaller rather than _value, so the XML path does not
         // depend on initialise having run.
         BooleanTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
         stream.endNode();
      }
   }

   @Override
   public BooleanUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
   {
      final BooleanUpdate value = new BooleanUpdate();
         for (;stream.hasMoreChildren(); ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
         }
      return value;
   }

   protected boolean attributeFromXml(
      BooleanUpdate value, 
      XmlUnmarshaller stream, 
      XmlUnmarshallingContext context) 
   {
      boolean result = false;
      Attributes attribute = null;
      try 
      {
         // An unknown element name makes valueOf throw while attribute is still null, so the catch
         // swallows it and the check below reports the name instead.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case value:
               // unmarshall inner attributes
               value.setValue(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result=true;
               break;
         }
      }
      catch (IllegalArgumentException e1) {
         if (attribute != null) {
            // Only an exception from fromXmlPrimitive reaches this point with attribute set, and
            // it is rethrown as is rather than turned into the missing-attribute message.
            throw e1;
         }
      } // attribute not found
      if (!result)
      {
         // For example, a child named flag ends here with "No attribute flag in class
         // BooleanUpdate".
         throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class BooleanUpdate");
      }
      // Always true when reached, since false throws above; fromXml ignores it.
      return result;
   }
}
