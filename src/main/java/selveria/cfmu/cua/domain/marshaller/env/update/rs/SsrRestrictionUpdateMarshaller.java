/*
 * Marshaller for SsrRestrictionUpdate that adds no fields of its own. Binary writing, binary
 * reading, XML writing and node matching all go straight to AbstractRestrictionUpdateMarshaller.
 * The code here only makes sure that the objects built when reading are SsrRestrictionUpdate
 * instances.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rs.SsrRestrictionUpdate;

public class SsrRestrictionUpdateMarshaller extends AbstractRestrictionUpdateMarshaller {

   public static final SsrRestrictionUpdateMarshaller instance = new SsrRestrictionUpdateMarshaller(SsrRestrictionUpdate.class, false, false);

   public static enum Attributes {
      uuid, uid, bid, states
   }

   protected SsrRestrictionUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   public void initialise() {
      super.initialise();
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      super.marshall(o, stream, context);
   }

   /**
    * Creates the concrete type and lets the superclass overload fill every field, since this class
    * reads nothing itself.
    */
   public SsrRestrictionUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      SsrRestrictionUpdate value = new SsrRestrictionUpdate();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(SsrRestrictionUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);
   }

   /**
    * Walks each child node, stepping down and back up around attributeFromXml. The superclass
    * fromXml is not called, so the object's type is fixed here.
    */
   public SsrRestrictionUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      SsrRestrictionUpdate value = new SsrRestrictionUpdate();
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * result starts false, so every node goes to the superclass. A false answer from the superclass
    * becomes an IllegalArgumentException naming the node and SsrRestrictionUpdate, so a caller
    * gets either true or an exception.
    */
   protected boolean attributeFromXml(SsrRestrictionUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + SsrRestrictionUpdate.class.getSimpleName());
      }
      return result;
   }
}
