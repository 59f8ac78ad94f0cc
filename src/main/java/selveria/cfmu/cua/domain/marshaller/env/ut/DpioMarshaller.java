/*
 * Marshals Dpio objects in binary and XML form by handing every step to NonCoUnitMarshaller, since
 * Dpio adds no attributes of its own. The only work done locally is creating new Dpio instances
 * before the superclass fills them, so results come back with the concrete type. initialise must
 * still be called, so the superclass can set up its attribute marshallers.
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
import selveria.cfmu.cua.domain.env.ut.Dpio;

public class DpioMarshaller extends NonCoUnitMarshaller
{
   /**
    * Shared singleton, declared to the base marshaller as neither abstract nor final.
    */
   public static final DpioMarshaller instance = new DpioMarshaller(Dpio.class, false, false);
   // For use with XML marshalling only, a way to define the attributes of the marshalled class
   public enum Attributes { 
      /**
       * attributeFromXml here does not consult this enum. Element names are matched entirely by
       * the superclass.
       */
      uuid, uid, bid, states 
   }

   protected DpioMarshaller(Class<?> classType, boolean classAbstract, boolean classFinal)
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

   public Dpio unmarshall(BinaryUnmarshaller<?> byteBuffer, UnmarshallingContext unmarshallingContext)
   {
      // Creating the Dpio here, rather than in the superclass, is what gives the result its
      // concrete type, while the superclass reads every field.
      final Dpio instance = new Dpio();
      unmarshall(instance, byteBuffer, unmarshallingContext);
      return instance;
   }

   protected void unmarshall(Dpio instance, BinaryUnmarshaller<?> byteBuffer, UnmarshallingContext unmarshallingContext)
   {
      super.unmarshall(instance, byteBuffer, unmarshallingContext);
   }

   public void toXml(Object instance, XmlMarshaller xmlWriter, XmlMarshallingContext marshallingContext)
   {
      super.toXml(instance, xmlWriter, marshallingContext);
   }

   public Dpio fromXml(XmlUnmarshaller xmlReader, XmlUnmarshallingContext unmarshallingContext)
   {
      final Dpio instance = new Dpio();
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

   protected boolean attributeFromXml(Dpio instance, XmlUnmarshaller xmlReader, XmlUnmarshallingContext unmarshallingContext)
   {
      boolean returnValue = false;
      // returnValue is always false at this point, so the superclass is consulted for every
      // element. If the superclass does not recognise the name, the exception below aborts the
      // parse.
      if(!returnValue)
         returnValue = super.attributeFromXml(instance, xmlReader, unmarshallingContext);
      if(!returnValue)
         throw new java.lang.IllegalArgumentException("No attribute " + xmlReader.getNodeName() + " in class " + "Dpio");
      return returnValue;
   }

}
