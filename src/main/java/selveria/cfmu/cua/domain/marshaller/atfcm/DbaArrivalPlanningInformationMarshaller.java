/*
 * Converts DbaArrivalPlanningInformation objects to and from binary and XML form, adding a single
 * nested replyData value to the fields handled by ReplyMarshaller. Every method calls the
 * superclass first. The binary layout is the inherited fields followed by replyData, and the XML
 * output lists inherited elements before a replyData element. The nested value is encoded by the
 * type marshaller taken from DbaReplyDataMarshaller.instance, and initialise must run first
 * because it builds that attribute marshaller. XML reading dispatches each child element through
 * attributeFromXml, falling back to ReplyMarshaller for names this class does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbaArrivalPlanningInformation;
import selveria.cfmu.cua.domain.atfcm.DbaReplyData;

public class DbaArrivalPlanningInformationMarshaller extends ReplyMarshaller {
   /** Integration marshaller instance */
   public static final DbaArrivalPlanningInformationMarshaller instance = new DbaArrivalPlanningInformationMarshaller(DbaArrivalPlanningInformation.class, false, false);

   /**
    * Default identifiers for instance attributes
    */
   public static enum Attributes {
      /**
       * Only replyData is read by this class. timeStamp and error are listed so that valueOf
       * accepts them; they then reach the default case and are passed on to the superclass.
       */
      timeStamp,
      error,
      replyData
   }

   /**
    * Wraps the nested reply-data type marshaller and is null until initialise runs.
    */
   public AttributeMarshaller<DbaArrivalPlanningInformationMarshaller.Attributes> _replyData;

   protected DbaArrivalPlanningInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super (type, isAbstract, isFinal);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#initialise()
    */
   public void initialise() {
      super.initialise();
      // DbaReplyDataMarshaller.instance must be usable at this point. Its getTypeMarshaller result
      // encodes and decodes the nested object in both the binary and XML paths.
      _replyData = new AttributeMarshaller<DbaArrivalPlanningInformationMarshaller.Attributes>(DbaReplyDataMarshaller.instance.getTypeMarshaller());
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      super.marshall(o, stream, context);
      DbaArrivalPlanningInformation value = DbaArrivalPlanningInformation.class.cast(o);
      // replyData is written without a presence flag, so a null value is left to
      // AttributeMarshaller.
      _replyData.marshall(value.getReplyData(), stream, context);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
    */
   public DbaArrivalPlanningInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // This instance will be instantiated
      DbaArrivalPlanningInformation value = new DbaArrivalPlanningInformation();
      unmarshall(value, stream, context);
      return value;
   }


   protected void unmarshall(DbaArrivalPlanningInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
      // The cast expects the nested marshaller to return a DbaReplyData; any other type fails here
      // with ClassCastException.
      value.setReplyData((DbaReplyData) _replyData.unmarshall(stream, context));
   }


   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);
      DbaArrivalPlanningInformation value = DbaArrivalPlanningInformation.class.cast(o);

      // A null replyData produces no element, so fromXml never calls setReplyData and the field
      // keeps the new object's initial state.
      if (value.getReplyData() != null) {
         stream.startNode(DbaArrivalPlanningInformationMarshaller.Attributes.replyData.name());
         _replyData.toXml(value.getReplyData(), stream, context);
         stream.endNode();
      }
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
    */
   public DbaArrivalPlanningInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Inherited fields are also restored here through attributeFromXml's fallback, since
      // super.fromXml is not called.
      DbaArrivalPlanningInformation value = new DbaArrivalPlanningInformation();
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(DbaArrivalPlanningInformation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      DbaArrivalPlanningInformationMarshaller.Attributes attribute = null;
      try {
         // An unknown name throws while attribute is still null, so the catch swallows it and the
         // node goes to the superclass. Once attribute is set, an IllegalArgumentException from
         // reading the value is rethrown.
         attribute = DbaArrivalPlanningInformationMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case replyData :
               value.setReplyData((DbaReplyData) _replyData.fromXml(stream, context));
               result = true;
               break;
            // timeStamp and error arrive here and leave result false.
            default :
               break;
         }
      } catch (IllegalArgumentException ex) {
         if (attribute != null) {
            throw ex;
         }
      }
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      // Raised for any name rejected by both this class and ReplyMarshaller, for example an
      // element called "foo".
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbaArrivalPlanningInformation");
      }
      return result;
   }
}
