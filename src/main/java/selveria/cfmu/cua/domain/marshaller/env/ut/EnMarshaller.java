/*
 * Marshals En objects in binary and XML form by handing every step to NonCoUnitMarshaller, since
 * En contributes no attributes of its own. Locally it only creates new En instances, so the
 * superclass fills an object of the concrete type. initialise must still run, so the superclass
 * can prepare its attribute marshallers before any marshalling.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.En;

public class EnMarshaller extends NonCoUnitMarshaller
{
   /**
    * Shared singleton, declared to the base marshaller as neither abstract nor final.
    */
   public static final EnMarshaller instance = new EnMarshaller(En.class, false, false);
   // For use with XML marshalling only, a way to define the attributes of the marshalled class
   public enum Attributes { 
      /**
       * attributeFromXml here does not consult this enum. Matching element names is left entirely
       * to the superclass.
       */
      uuid, uid, bid, states 
   }

   protected EnMarshaller(Class<?> classType, boolean classAbstract, boolean classFinal)
   {
      super(classType, classAbstract, classFinal);
   }

   public void initialise()
   {
      super.initialise();
   }

   public void marshall(Object instance, BinaryMarshaller<?> byteBuffer, MarshallingContext marshallingContext)
   {
      super.marshall(instance, byteBuffer, marshallingContext);
   }

   public En unmarshall(BinaryUnmarshaller<?> byteBuffer, UnmarshallingContext unmarshallingContext)
   {
      // Instantiating the En here lets the superclass populate it while callers get the concrete
      // type back.
      final En instance = new En();
      unmarshall(instance, byteBuffer, unmarshallingContext);
      return instance;
   }

   protected void unmarshall(En instance, BinaryUnmarshaller<?> byteBuffer, UnmarshallingContext unmarshallingContext)
   {
      super.unmarshall(instance, byteBuffer, unmarshallingContext);
   }

   public void toXml(Object instance, XmlMarshaller xmlWriter, XmlMarshallingContext marshallingContext)
   {
      super.toXml(instance, xmlWriter, marshallingContext);
   }

   public En fromXml(XmlUnmarshaller xmlReader, XmlUnmarshallingContext unmarshallingContext)
   {
      final En instance = new En();
      // Each child is read between moveDown and moveUp, so the reader returns to this element's
      // level before the next one.
      while(xmlReader.hasMoreChildren())
      {
         xmlReader.moveDown();
         attributeFromXml(instance, xmlReader, unmarshallingContext);
         xmlReader.moveUp();
      }
      return instance;
   }

   protected boolean attributeFromXml(En instance, XmlUnmarshaller xmlReader, XmlUnmarshallingContext unmarshallingContext)
   {
      boolean returnValue = false;
      // returnValue is always false here, so every element goes to the superclass. If the
      // superclass rejects a name, the exception below ends the parse.
      if(!returnValue)
         returnValue = super.attributeFromXml(instance, xmlReader, unmarshallingContext);
      if(!returnValue)
         throw new java.lang.IllegalArgumentException("No attribute " + xmlReader.getNodeName() + " in class " + "En");
      return returnValue;
   }

}
