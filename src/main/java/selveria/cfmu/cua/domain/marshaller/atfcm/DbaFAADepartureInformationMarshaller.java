/*
 * Converts DbaFAADepartureInformation objects to and from binary and XML form. These objects carry
 * no fields beyond those ReplyMarshaller handles. Each method delegates entirely to the
 * superclass, so the binary stream and XML tree contain exactly the inherited fields. The
 * overrides exist so that unmarshall and fromXml construct a DbaFAADepartureInformation rather
 * than some other type. XML input is still read child by child, and every element name is resolved
 * by the parent alone.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbaFAADepartureInformation;

public class DbaFAADepartureInformationMarshaller extends ReplyMarshaller {
   /** Integration marshaller instance */
   public static final DbaFAADepartureInformationMarshaller instance = new DbaFAADepartureInformationMarshaller(DbaFAADepartureInformation.class, false, false);

   /**
    * Default identifiers for instance attributes
    */
   public static enum Attributes {
      /**
       * Lists only the inherited element names; no code in this class looks them up.
       */
      timeStamp,
      error
   }


   protected DbaFAADepartureInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super (type, isAbstract, isFinal);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#initialise()
    */
   public void initialise() {
      // Adds no attribute marshallers, but this still sets up the parent's, which must happen
      // before any marshalling.
      super.initialise();
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The binary form consists only of the parent's fields.
      super.marshall(o, stream, context);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
    */
   public DbaFAADepartureInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // This instance will be instantiated
      DbaFAADepartureInformation value = new DbaFAADepartureInformation();
      // Creates the concrete object and lets the protected overload fill in the inherited fields.
      unmarshall(value, stream, context);
      return value;
   }


   protected void unmarshall(DbaFAADepartureInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
   }


   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
    */
   public DbaFAADepartureInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      DbaFAADepartureInformation value = new DbaFAADepartureInformation();
      // Every child element is handled by the superclass through attributeFromXml, and one
      // unrecognised element aborts the read.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(DbaFAADepartureInformation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      // result is always false at this point, since this class recognises no names of its own, so
      // every node goes straight to ReplyMarshaller.
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         // Thrown for any element name the superclass rejects, for example "foo".
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbaFAADepartureInformation");
      }
      return result;
   }
}
