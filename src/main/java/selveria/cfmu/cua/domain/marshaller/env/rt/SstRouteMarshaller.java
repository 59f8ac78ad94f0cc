/*
 * Maps SstRoute objects using EnRouteMarshaller's conversions unchanged, with no attributes of its
 * own. Every override delegates to the superclass. What it adds is that unmarshall and fromXml
 * construct SstRoute instances, and that unaccepted XML elements are reported against SstRoute.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.SstRoute;

public class SstRouteMarshaller extends EnRouteMarshaller {

   /**
    * Shared instance; it defines no attribute marshallers of its own.
    */
   public static final SstRouteMarshaller instance = new SstRouteMarshaller(SstRoute.class, false, false);

   /**
    * The SstRoute Attributes symbolic names 
    */
   public enum Attributes {
      /**
       * Nothing in this class reads these constants; every element name is resolved by the
       * superclass.
       */
      uuid,
      uid,
      bid,
      icaoId,
      states
   }

   protected SstRouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise() {
   
      super.initialise();
   }

   @Override
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {

      super.marshall(object, stream, context);
   }

   @Override
   public SstRoute unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

      // An SstRoute is created here so the inherited read sequence fills the subclass type.
      SstRoute value = new SstRoute();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(SstRoute value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
   }

   @Override
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {

      super.toXml(object, stream, context);
   }

   @Override
   public SstRoute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

      // Each child element is passed to attributeFromXml, with moveDown and moveUp kept paired.
      SstRoute value = new SstRoute();
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(SstRoute value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean ok = false;
      // ok is still false at this point, so every element goes straight to EnRouteMarshaller.
      if (!ok) {
         ok = super.attributeFromXml(value, stream, context);
      }
      if (!ok) {
         // Reached when the superclass returns false for an element.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SstRoute");
      }
      return ok;
   }


}
