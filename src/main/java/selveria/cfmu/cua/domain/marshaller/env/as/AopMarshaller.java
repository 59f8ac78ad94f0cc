/*
 * Marshals Aop objects by delegating binary and XML conversion entirely to
 * ElementaryAirspaceMarshaller, adding no fields of its own. It supplies the concrete type
 * instead: unmarshall and fromXml each build an Aop for the parent's logic to fill, and an XML
 * element that the parent rejects is reported with Aop in the message.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.Aop;

public class AopMarshaller extends ElementaryAirspaceMarshaller {

   /**
    * Shared singleton; initialise must run on it before marshalling so the inherited attribute
    * marshallers are built.
    */
   public static final AopMarshaller instance = new AopMarshaller(Aop.class, false, false);

   public enum Attributes {

      uuid,
      uid,
      bid,
      states,
      expandedAvailability
   }

   protected AopMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   public void initialise() {
      super.initialise();

   }

   public void marshall(Object obj, BinaryMarshaller<?> os, MarshallingContext ctx) {

      super.marshall(obj, os, ctx);

   }

   public Aop unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
      Aop v = new Aop();
      unmarshall(v, is, ctx);
      return v;
   }

   protected void unmarshall(Aop v, BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {

      super.unmarshall(v, is, ctx);

   }

   public void toXml(Object obj, XmlMarshaller os, XmlMarshallingContext ctx) {

      super.toXml(obj, os, ctx);

   }

   public Aop fromXml(XmlUnmarshaller is, XmlUnmarshallingContext ctx) {

      Aop v = new Aop();

      // Each child is entered with moveDown, given to attributeFromXml and left with moveUp, so
      // only direct children are visited.
      while (is.hasMoreChildren()) {

         is.moveDown();

         attributeFromXml(v, is, ctx);

         is.moveUp();
      }

      return v;
   }

   protected boolean attributeFromXml(Aop v, XmlUnmarshaller is, XmlUnmarshallingContext ctx) {

      boolean hit = false;
      // hit starts false and nothing here changes it, so each element is decided by the parent; a
      // false return from it triggers the throw below.
      if (!hit) {
         hit = super.attributeFromXml(v, is, ctx);
      }

      if (!hit) {
         throw new IllegalArgumentException("No attribute " + is.getNodeName() + " in class Aop");
      }

      return hit;
   }
}
