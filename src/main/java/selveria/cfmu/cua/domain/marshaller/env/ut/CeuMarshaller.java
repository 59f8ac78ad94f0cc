/*
 * Converts Ceu objects to and from binary and XML without fields of its own. Binary reading,
 * binary writing and XML writing delegate to NonCoUnitMarshaller. XML reading creates a Ceu and
 * passes each child element to that superclass, rejecting any element it does not accept.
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
import selveria.cfmu.cua.domain.env.ut.Ceu;

public class CeuMarshaller extends NonCoUnitMarshaller {

   public enum Attributes {
      uuid, uid, bid, states
   }

   public final static CeuMarshaller instance = new CeuMarshaller(Ceu.class, false, false);

   protected CeuMarshaller(Class<?> type, boolean isAbstract, boolean isFinial) {
      super(type, isAbstract, isFinial);
   }

   public void initialise() {
      super.initialise();
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      super.marshall(o, stream, context);

   }

   /**
    * Constructs the Ceu here and fills it through the protected overload, so superclass reading
    * targets the concrete type.
    */
   public Ceu unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      Ceu value = new Ceu();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(Ceu value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);

   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);

   }

   public Ceu fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      Ceu value = new Ceu();
      // moveUp returns to the parent after each child, so hasMoreChildren checks the next sibling.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Succeeds only when the superclass takes the element; otherwise a child <x> fails with "No
    * attribute x in class Ceu".
    */
   protected boolean attributeFromXml(Ceu value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

      boolean result = false;
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Ceu");
      }

      return result;
   }
}
