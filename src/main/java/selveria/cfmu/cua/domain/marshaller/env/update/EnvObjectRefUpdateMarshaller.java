/*
 * Converts EnvObjectRefUpdate objects, which carry a single EnvObjectHeader, to and from a binary
 * stream and an XML tree. initialise sets _value to an AttributeMarshaller over the type
 * marshaller of EnvObjectHeaderMarshaller, and every conversion here relies on it, so initialise
 * must come first. Binary output is the encoded header alone; XML output is one value element
 * around it, left out when the header is null. fromXml sends each child to attributeFromXml, which
 * accepts only the value tag and throws for anything else.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.update.EnvObjectRefUpdate;

/**
 * Marshaller for class {@link EnvObjectRefUpdate}.<br>
 */
public class EnvObjectRefUpdateMarshaller extends ClassMarshaller
{
   /** The singleton instance of the marshaller */
   static public final EnvObjectRefUpdateMarshaller instance = new EnvObjectRefUpdateMarshaller(EnvObjectRefUpdate.class, false, false);
   
   /** Stores the inner attribute marshallers */
   public AttributeMarshaller<Attributes> _value;
   
   /** Enum of all possible attributes */
   public enum Attributes
   {
      /**
       * The single attribute; its name() is the element tag written by toXml and matched by
       * attributeFromXml.
       */
      value
   }

   /** 
    * Protected constructor from the marshalled type and flags indicating whether it is an abstract or final type 
    */
   protected EnvObjectRefUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);      
   }
   
   @Override
   public void initialise() {
      // The base setup runs before _value is created, and each call to this method assigns a new
      // _value.
      super.initialise();
      // Create the attribute marshallers
      _value = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
   }
   
   @SuppressWarnings("unchecked")
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
   {
      // A non-EnvObjectRefUpdate argument makes the cast throw ClassCastException before anything
      // is written.
      EnvObjectRefUpdate value = EnvObjectRefUpdate.class.cast(o);
      // marshall inner attributes
      _value.marshall(value.getValue(), stream, context);
   }
   
   @Override
   public EnvObjectRefUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
   {
      final EnvObjectRefUpdate value = new EnvObjectRefUpdate();
         // The protected overload fills an existing instance, so this method only allocates and
         // returns it.
         unmarshall(value, stream, context);
      return value;
   }
   
   /**
    * Reads the header in the layout marshall wrote and casts it to EnvObjectHeader; the two
    * methods must stay in step.
    */
   protected void unmarshall(EnvObjectRefUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // unmarshall inner attributes
      value.setValue((EnvObjectHeader) _value.unmarshall(stream, context));
   }
   
   @SuppressWarnings("unchecked")
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      EnvObjectRefUpdate value = EnvObjectRefUpdate.class.cast(o);
      // convert and append inner attributes to xml
      if (value.getValue()!=null) {
         // Reached only for a non-null header, so a null header produces an empty element body,
         // and reading that back leaves setValue uncalled.
         stream.startNode(Attributes.value.name());
         _value.toXml(value.getValue(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public EnvObjectRefUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
   {
      final EnvObjectRefUpdate value = new EnvObjectRefUpdate();
         // Each child is handled between moveDown and moveUp; a second value child replaces the
         // header set by the first.
         for (;stream.hasMoreChildren(); ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
         }
      return value;
   }

   protected boolean attributeFromXml(
      EnvObjectRefUpdate value, 
      XmlUnmarshaller stream, 
      XmlUnmarshallingContext context) 
   {
      boolean result = false;
      Attributes attribute = null;
      try 
      {
         // valueOf throws IllegalArgumentException for any name other than value; the catch
         // leaves result false in that case.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case value:
               // unmarshall inner attributes
               value.setValue((EnvObjectHeader) _value.fromXml(stream, context));
               result=true;
               break;
         }
      }
      catch (IllegalArgumentException e1) {
         if (attribute != null) {
            // Reached only when valueOf succeeded and _value.fromXml threw, so that exception
            // propagates unchanged.
            throw e1;
         }
      } // attribute not found
      if (!result)
      {
         // For example, a child named header ends here with "No attribute header in class
         // EnvObjectRefUpdate".
         throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class EnvObjectRefUpdate");
      }
      // Always true here; fromXml ignores it.
      return result;
   }
}
