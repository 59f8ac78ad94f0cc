/*
 * Converts DbaDeparturePlanningInformation objects to and from binary and XML form. It handles one
 * nested replyData value, and ReplyMarshaller handles the inherited fields. Each method runs the
 * superclass step first, so the binary stream is the inherited fields and then replyData, and XML
 * output places replyData after the parent's elements. replyData is encoded by the type marshaller
 * from DbaReplyDataMarshaller.instance, wrapped in an attribute marshaller that initialise
 * creates, so initialise must precede any other call. XML input is read child by child, and each
 * child name is resolved by attributeFromXml against this class first and then the parent.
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
import selveria.cfmu.cua.domain.atfcm.DbaDeparturePlanningInformation;
import selveria.cfmu.cua.domain.atfcm.DbaReplyData;

public class DbaDeparturePlanningInformationMarshaller extends ReplyMarshaller {
   /** Integration marshaller instance */
   public static final DbaDeparturePlanningInformationMarshaller instance = new DbaDeparturePlanningInformationMarshaller(DbaDeparturePlanningInformation.class, false, false);

   /**
    * Default identifiers for instance attributes
    */
   public static enum Attributes {
      /**
       * Constant names are the XML element names. Only replyData has a case in this class;
       * timeStamp and error go through the default case to the superclass.
       */
      timeStamp,
      error,
      replyData
   }

   /**
    * Null until initialise assigns it, so every marshalling method depends on initialise having
    * run.
    */
   public AttributeMarshaller<DbaDeparturePlanningInformationMarshaller.Attributes> _replyData;

   protected DbaDeparturePlanningInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super (type, isAbstract, isFinal);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#initialise()
    */
   public void initialise() {
      super.initialise();
      // Relies on DbaReplyDataMarshaller.instance being available when this runs, because its type
      // marshaller handles the nested value.
      _replyData = new AttributeMarshaller<DbaDeparturePlanningInformationMarshaller.Attributes>(DbaReplyDataMarshaller.instance.getTypeMarshaller());
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      super.marshall(o, stream, context);
      DbaDeparturePlanningInformation value = DbaDeparturePlanningInformation.class.cast(o);
      // No presence flag precedes replyData; the nested marshaller's own handling decides how a
      // null is written.
      _replyData.marshall(value.getReplyData(), stream, context);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
    */
   public DbaDeparturePlanningInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // This instance will be instantiated
      DbaDeparturePlanningInformation value = new DbaDeparturePlanningInformation();
      // The protected overload fills the given object, so a subclass can reuse it for its own
      // instances.
      unmarshall(value, stream, context);
      return value;
   }


   protected void unmarshall(DbaDeparturePlanningInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
      // Read order must match marshall: parent fields first, then replyData. The cast fails with
      // ClassCastException if the nested marshaller returns anything other than a DbaReplyData.
      value.setReplyData((DbaReplyData) _replyData.unmarshall(stream, context));
   }


   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);
      DbaDeparturePlanningInformation value = DbaDeparturePlanningInformation.class.cast(o);

      // A null replyData is omitted entirely rather than written as an empty element.
      if (value.getReplyData() != null) {
         stream.startNode(DbaDeparturePlanningInformationMarshaller.Attributes.replyData.name());
         _replyData.toXml(value.getReplyData(), stream, context);
         stream.endNode();
      }
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
    */
   public DbaDeparturePlanningInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Parent fields are read here as well, since unmatched names fall back to ReplyMarshaller
      // inside attributeFromXml.
      DbaDeparturePlanningInformation value = new DbaDeparturePlanningInformation();
      while (stream.hasMoreChildren()) {
         // Each child is visited between moveDown and moveUp. One unrecognised child aborts the
         // whole read with an exception.
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(DbaDeparturePlanningInformation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      DbaDeparturePlanningInformationMarshaller.Attributes attribute = null;
      try {
         // An IllegalArgumentException from valueOf leads to the superclass lookup. If that
         // returns false, the exception below is thrown. An IllegalArgumentException from reading
         // the value is passed on to the caller.
         attribute = DbaDeparturePlanningInformationMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case replyData :
               value.setReplyData((DbaReplyData) _replyData.fromXml(stream, context));
               result = true;
               break;
            // timeStamp and error reach this case, leaving result false so that the parent reads
            // them.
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
      if (!result) {
         // For example, a child named "foo" passes neither lookup and ends up here.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbaDeparturePlanningInformation");
      }
      return result;
   }
}
