/*
 * Stores PrismPublicationError constants as their ordinal in binary and as their name in XML, with
 * both directions served by one shared instance.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.PrismPublicationError;

/**
 * PrismPublicationError enumeration marshaller
 */
@SuppressWarnings("all")
public final class PrismPublicationErrorMarshaller extends EnumMarshaller { 
   /**
    * Private constructor.
    */
   private PrismPublicationErrorMarshaller() {
      super(PrismPublicationError.class);
   }
   
   /**
    * PrismPublicationError marshaller singleton.
    */
   final public static PrismPublicationErrorMarshaller instance = new PrismPublicationErrorMarshaller();

   /**
    * Allocates a PrismPublicationError[] so that arrays of this enum are built with the right
    * element type.
    */
   @Override
   public PrismPublicationError[] createArray(int length) {
      return new PrismPublicationError[length];
   }

   //
   // Marshaller operations
   //

   /**
    * Value marshalling.
    */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The ordinal is the whole binary encoding, so inserting a constant before existing ones
      // changes how older data decodes.
      stream.writeInt(PrismPublicationError.class.cast(value).ordinal());
   }
   
   //
   // Unmarshaller operations
   //

   /**
    * Value unmarshalling.
    */
   @Override
   public PrismPublicationError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // The read int is an index into values(). A value at or beyond the number of constants, or
      // below zero, throws ArrayIndexOutOfBoundsException.
      return PrismPublicationError.values()[stream.readInt()];
   }

   //
   // XmlMarshaller operations
   //

   /**
    * Object XML marshalling.
    */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      // Writes the constant name as the node's text, keeping XML independent of declaration order.
      stream.setValue(PrismPublicationError.class.cast(value).name());
   }

   //
   // XmlUnmarshaller operations
   //

   /**
    * Object XML unmarshalling.
    */
   @Override
   public PrismPublicationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // valueOf accepts only an exact constant name and throws IllegalArgumentException otherwise.
      return PrismPublicationError.valueOf(stream.getValue());
   }
}
