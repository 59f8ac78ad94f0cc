/*
 * Converts Ats objects to and from a binary stream and XML without adding fields of its own.
 * Binary reading, binary writing and XML writing pass straight through to NonCoUnitMarshaller. XML
 * reading builds a fresh Ats and hands each child element to that superclass, failing on any
 * element it does not accept.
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
import selveria.cfmu.cua.domain.env.ut.Ats;

public class AtsMarshaller extends NonCoUnitMarshaller {

   public enum Attributes {
      uuid, uid, bid, states
   }

   public final static AtsMarshaller instance = new AtsMarshaller(Ats.class, false, false);

   protected AtsMarshaller(Class<?> type, boolean isAbstract, boolean isFinial) {
      super(type, isAbstract, isFinial);
   }

   public void initialise() {
      super.initialise();
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      super.marshall(o, stream, context);

   }

   /**
    * Creates the Ats here and fills it through the protected overload, so the superclass reads its
    * fields into an instance of the concrete type.
    */
   public Ats unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      Ats value = new Ats();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(Ats value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);

   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);

   }

   public Ats fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      Ats value = new Ats();
      // moveDown enters one child and moveUp returns to the parent before hasMoreChildren is asked
      // again, so children are read in document order.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Returns true only if the superclass consumes the element; otherwise a child <foo> fails with
    * "No attribute foo in class Ats".
    */
   protected boolean attributeFromXml(Ats value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

      boolean result = false;
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Ats");
      }

      return result;
   }
}
