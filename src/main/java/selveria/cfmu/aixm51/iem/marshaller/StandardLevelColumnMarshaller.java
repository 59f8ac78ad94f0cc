/*
 * Reads and writes StandardLevelColumn features in a binary stream and in XML, leaving all field
 * handling to FeatureMarshaller. Each method either forwards to the superclass or creates a new
 * StandardLevelColumn for the superclass to fill. The shared instance is made with isAbstract
 * false and isFinal true. fromXml loops over the child elements and passes each one to
 * attributeFromXml, which throws an IllegalArgumentException naming the element when the
 * superclass does not accept it.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.StandardLevelColumn;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class StandardLevelColumnMarshaller extends
                                                        FeatureMarshaller {

   /**
    * Element names of the feature: gmlIdentifier, gmlId, lifeTime and timeSlices. The code below
    * handles each of them only through the superclass.
    */
   public enum Attributes {

      gmlIdentifier, gmlId, lifeTime, timeSlices
   }

   // Singleton
   public final static StandardLevelColumnMarshaller instance = new StandardLevelColumnMarshaller(
                                                                                                         StandardLevelColumn.class,
                                                                                                         false,
                                                                                                         true);

   protected StandardLevelColumnMarshaller(
                                                 Class<?> type,
                                                 boolean isAbstract,
                                                 boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   public void initialise() {
      super.initialise();
   }

   /**
    * The binary form is just the superclass's, so marshall and unmarshall stay in step as long as
    * both keep forwarding to it.
    */
   public void marshall(
                        Object o,
                        BinaryMarshaller<?> stream,
                        MarshallingContext context) {
      super.marshall(o, stream, context);

   }

   /**
    * Returns a new instance filled by the protected overload, which can also fill an object the
    * caller already holds.
    */
   public StandardLevelColumn unmarshall(
                                                       BinaryUnmarshaller<?> stream,
                                                       UnmarshallingContext context) {

      StandardLevelColumn value = new StandardLevelColumn();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(
                             StandardLevelColumn value,
                             BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context) {
      super.unmarshall(value, stream, context);

   }

   public void toXml(
                     Object o,
                     XmlMarshaller stream,
                     XmlMarshallingContext context) {
      super.toXml(o, stream, context);

   }

   public StandardLevelColumn fromXml(
                                                    XmlUnmarshaller stream,
                                                    XmlUnmarshallingContext context) {

      StandardLevelColumn value = new StandardLevelColumn();

      // Children are read one at a time between moveDown and moveUp, and the first unknown child
      // aborts the whole read with an exception.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   protected boolean attributeFromXml(
                                      StandardLevelColumn value,
                                      XmlUnmarshaller stream,
                                      XmlUnmarshallingContext context)
                                                                      throws
                                                                      IllegalArgumentException {

      boolean result = false;

      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }

      // Reached only when the superclass returns false. For a child named foo, the message reads
      // No attribute foo in class StandardLevelColumn.
      if (!result) {
         throw new IllegalArgumentException(
               "No attribute "
                     + stream.getNodeName()
                     + " in class StandardLevelColumn");
      }

      return result;
   }

}
