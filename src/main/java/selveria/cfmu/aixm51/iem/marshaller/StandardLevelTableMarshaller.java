/*
 * Reads and writes StandardLevelTable features in a binary stream and in XML. It adds no fields,
 * so every method forwards to FeatureMarshaller, and the read methods only supply a fresh
 * StandardLevelTable for the superclass to fill. The shared instance is created with isAbstract
 * false and isFinal true. When reading XML, each child element is passed to attributeFromXml,
 * which throws an IllegalArgumentException if the superclass does not accept that element.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.StandardLevelTable;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class StandardLevelTableMarshaller extends
                                                        FeatureMarshaller {

   /**
    * Names of the feature's elements; all four are matched only by the superclass code.
    */
   public enum Attributes {

      gmlIdentifier, gmlId, lifeTime, timeSlices
   }

   // Singleton
   public final static StandardLevelTableMarshaller instance = new StandardLevelTableMarshaller(
                                                                                                         StandardLevelTable.class,
                                                                                                         false,
                                                                                                         true);

   protected StandardLevelTableMarshaller(
                                                 Class<?> type,
                                                 boolean isAbstract,
                                                 boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * Only the superclass setup runs, because this class holds no attribute marshallers.
    */
   public void initialise() {
      super.initialise();
   }

   public void marshall(
                        Object o,
                        BinaryMarshaller<?> stream,
                        MarshallingContext context) {
      super.marshall(o, stream, context);

   }

   /**
    * Builds the object here and lets the protected overload fill it, so the fields are read in the
    * superclass's order, matching marshall.
    */
   public StandardLevelTable unmarshall(
                                                       BinaryUnmarshaller<?> stream,
                                                       UnmarshallingContext context) {

      StandardLevelTable value = new StandardLevelTable();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(
                             StandardLevelTable value,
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

   public StandardLevelTable fromXml(
                                                    XmlUnmarshaller stream,
                                                    XmlUnmarshallingContext context) {

      StandardLevelTable value = new StandardLevelTable();

      // Loops while the current element has children. The moveUp after each child keeps the reader
      // at the table's level for the next hasMoreChildren check.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   protected boolean attributeFromXml(
                                      StandardLevelTable value,
                                      XmlUnmarshaller stream,
                                      XmlUnmarshallingContext context)
                                                                      throws
                                                                      IllegalArgumentException {

      boolean result = false;

      // Always true on entry, since result was just set to false; the superclass decides whether
      // the element belongs to the table.
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }

      // Either the superclass claimed the element or this throws, so callers never see false.
      if (!result) {
         throw new IllegalArgumentException(
               "No attribute "
                     + stream.getNodeName()
                     + " in class StandardLevelTable");
      }

      return result;
   }

}
