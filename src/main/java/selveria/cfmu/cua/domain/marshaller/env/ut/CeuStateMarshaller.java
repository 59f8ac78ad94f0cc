/*
 * Converts CeuState objects to and from binary and XML, adding nothing to
 * ReducedUnitStateMarshaller. Binary reading, binary writing and XML writing pass straight to it.
 * XML reading builds a CeuState and hands every child element to the superclass, throwing for any
 * name it does not accept.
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
import selveria.cfmu.cua.domain.env.ut.CeuState;

public class CeuStateMarshaller extends ReducedUnitStateMarshaller {

   /**
    * Holds the same sixteen names as the leading constants of AtsStateMarshaller.Attributes; this
    * class adds none.
    */
   public enum Attributes {
      period, name, note, country, addresses, aerodromeUnits, airspaceUnits, relatedRoutes, ifpsErrorGroup, delegatedAirspaces, childUnits, getMessageFromUnits, messageRequirement, oldIfpzInOut, parentUnits, passMessageToUnits
   }

   public final static CeuStateMarshaller instance = new CeuStateMarshaller(CeuState.class, false, false);

   protected CeuStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinial) {
      super(type, isAbstract, isFinial);
   }

   public void initialise() {
      super.initialise();
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      super.marshall(o, stream, context);

   }

   /**
    * Creates the CeuState so the superclass fills an instance of the concrete type through the
    * protected overload.
    */
   public CeuState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      CeuState value = new CeuState();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(CeuState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);

   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);

   }

   public CeuState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      CeuState value = new CeuState();
      // Child elements are read one at a time in document order, each entered and left before the
      // next sibling is checked.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Returns true or throws: an element the superclass rejects, such as <foo>, ends the read with
    * "No attribute foo in class CeuState".
    */
   protected boolean attributeFromXml(CeuState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

      boolean result = false;
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CeuState");
      }

      return result;
   }
}
