/*
 * Converts EnvObjectRefArrayUpdate objects, which carry an array of EnvObjectHeader, to and from a
 * binary stream and an XML tree. _value is an ArrayTypeMarshaller over the type marshaller of
 * EnvObjectHeaderMarshaller. It is created in initialise and used by all four conversions, so
 * initialise has to run before any of them. The binary form is the encoded array alone; the XML
 * form wraps it in one value element that is skipped for a null array. fromXml passes each child
 * element to attributeFromXml, which rejects every tag but value.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;

/**
 * Marshaller for class {@link EnvObjectRefArrayUpdate}.<br>
 */
public class EnvObjectRefArrayUpdateMarshaller extends ClassMarshaller
{
   /** The singleton instance of the marshaller */
   static public final EnvObjectRefArrayUpdateMarshaller instance = new EnvObjectRefArrayUpdateMarshaller(EnvObjectRefArrayUpdate.class, false, false);
   
   /** Stores the inner attribute marshallers */
   public AttributeMarshaller<Attributes> _value;
   
   /** Enum of all possible attributes */
   public enum Attributes
   {
      /**
       * The one attribute; its name() is the only element tag read and written here.
       */
      value
   }

   /** 
    * Protected constructor from the marshalled type and flags indicating whether it is an abstract or final type 
    */
   protected EnvObjectRefArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);      
   }
   
   @Override
   public void initialise() {
      super.initialise();
      // Create the attribute marshallers
      _value = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<EnvObjectHeader>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
   }
   
   @SuppressWarnings("unchecked")
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
   {
      // Any object that is not an EnvObjectRefArrayUpdate makes the cast throw ClassCastException
      // before the stream is touched.
      EnvObjectRefArrayUpdate value = EnvObjectRefArrayUpdate.class.cast(o);
      // marshall inner attributes
      _value.marshall(value.getValue(), stream, context);
   }
   
   @Override
   public EnvObjectRefArrayUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
   {
      final EnvObjectRefArrayUpdate value = new EnvObjectRefArrayUpdate();
         // The protected overload fills the given instance; this method only supplies a new one.
         unmarshall(value, stream, context);
      return value;
   }
   
   /**
    * Reads the array in the order marshall wrote it and casts the result to EnvObjectHeader[].
    */
   protected void unmarshall(EnvObjectRefArrayUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // unmarshall inner attributes
      value.setValue((EnvObjectHeader[]) _value.unmarshall(stream, context));
   }
   
   @SuppressWarnings("unchecked")
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      EnvObjectRefArrayUpdate value = EnvObjectRefArrayUpdate.class.cast(o);
      // convert and append inner attributes to xml
      if (value.getValue()!=null) {
         // startNode and endNode must bracket the inner output so that the array's XML lands
         // inside the value element.
         stream.startNode(Attributes.value.name());
         _value.toXml(value.getValue(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public EnvObjectRefArrayUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
   {
      final EnvObjectRefArrayUpdate value = new EnvObjectRefArrayUpdate();
         // The loop ends when hasMoreChildren is false; with no children at all, the returned
         // object has never had setValue called.
         for (;stream.hasMoreChildren(); ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
         }
      return value;
   }

   protected boolean attributeFromXml(
      EnvObjectRefArrayUpdate value, 
      XmlUnmarshaller stream, 
      XmlUnmarshallingContext context) 
   {
      boolean result = false;
      Attributes attribute = null;
      try 
      {
         // Enum.valueOf matches case-sensitively, so Value or VALUE is treated as unknown just
         // like any other tag.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case value:
               // unmarshall inner attributes
               value.setValue((EnvObjectHeader[]) _value.fromXml(stream, context));
               result=true;
               break;
         }
      }
      catch (IllegalArgumentException e1) {
         // A non-null attribute means the failure came from _value.fromXml, so that exception is
         // rethrown unchanged.
         if (attribute != null) {
            throw e1;
         }
      } // attribute not found
      if (!result)
      {
         // For example, a child named ref ends here with "No attribute ref in class
         // EnvObjectRefArrayUpdate".
         throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class EnvObjectRefArrayUpdate");
      }
      // Always true when reached, since false throws above; fromXml ignores it.
      return result;
   }
}
