/*
 * Reads and writes StandardInstrumentDepartureTimeSlice objects in a binary stream and in XML,
 * adding no field of its own. Every binary and XML step is passed to TerminalProcedureMarshaller,
 * and this class only creates the concrete object for the superclass to fill. One shared instance
 * is built with isAbstract false and isFinal true. When reading XML, fromXml walks the child
 * elements and hands each one to attributeFromXml, which asks the superclass and throws if the
 * superclass does not claim the element.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.StandardInstrumentDepartureTimeSlice;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class StandardInstrumentDepartureTimeSliceMarshaller
      extends TerminalProcedureMarshaller {

   /**
    * Element names a slice carries, from interpretation to synonyms; none is handled in this
    * class, so every one of them is read and written through the superclass.
    */
   public enum Attributes {

      interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, name, designator, instruction,
            availability, airportHeliport, connectingPoints, synonyms
   }

   // Singleton
   public final static
         StandardInstrumentDepartureTimeSliceMarshaller instance = new StandardInstrumentDepartureTimeSliceMarshaller(
                                                                                                                      StandardInstrumentDepartureTimeSlice.class,
                                                                                                                      false,
                                                                                                                      true);

   protected
         StandardInstrumentDepartureTimeSliceMarshaller(
                                                                Class<?> type,
                                                                boolean isAbstract,
                                                                boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * This class holds no attribute marshallers of its own, so only the superclass setup runs.
    */
   public void initialise() {
      super.initialise();
   }

   /**
    * Writes exactly what the superclass writes, so the binary layout is the same as that of a
    * terminal procedure slice.
    */
   public void marshall(
                        Object o,
                        BinaryMarshaller<?> stream,
                        MarshallingContext context) {
      super.marshall(o, stream, context);

   }

   /**
    * Creates an empty slice and fills it through the protected overload, which reads in the same
    * order that marshall writes.
    */
   public StandardInstrumentDepartureTimeSlice unmarshall(
                                                          BinaryUnmarshaller<?> stream,
                                                          UnmarshallingContext context) {

      StandardInstrumentDepartureTimeSlice value = new StandardInstrumentDepartureTimeSlice();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(
                             StandardInstrumentDepartureTimeSlice value,
                             BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context) {
      super.unmarshall(value, stream, context);

   }

   @Override
   public void toXml(
                     Object o,
                     XmlMarshaller stream,
                     XmlMarshallingContext context) {
      super.toXml(o, stream, context);

   }

   @Override
   public StandardInstrumentDepartureTimeSlice fromXml(
                                                       XmlUnmarshaller stream,
                                                       XmlUnmarshallingContext context) {

      StandardInstrumentDepartureTimeSlice value = new StandardInstrumentDepartureTimeSlice();

      // moveDown enters one child element and moveUp returns to the parent, so each
      // attributeFromXml call sees the name of a single child. The boolean it returns is not used,
      // because an unknown child throws instead.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   protected boolean attributeFromXml(
                                      StandardInstrumentDepartureTimeSlice value,
                                      XmlUnmarshaller stream,
                                      XmlUnmarshallingContext context)
                                                                      throws
                                                                      IllegalArgumentException {

      // result starts false, so the superclass is always asked; the method then either returns
      // true or throws, and never returns false.
      boolean result = false;

      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }

      if (!result) {
         throw new IllegalArgumentException(
               "No attribute "
                     + stream.getNodeName()
                     + " in class StandardInstrumentDepartureTimeSlice");
      }

      return result;
   }

}
