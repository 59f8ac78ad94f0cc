/*
 * Encodes PositionActivity constants as an ordinal int for binary transfer and as the constant
 * name for XML, through a single shared instance.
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
import selveria.cfmu.evita.iem.PositionActivity;

/**
 * PositionActivity enumeration marshaller
 */
@SuppressWarnings("all")
public final class PositionActivityMarshaller extends EnumMarshaller { 
   /**
    * Private constructor.
    */
   private PositionActivityMarshaller() {
      super(PositionActivity.class);
   }
   
   /**
    * PositionActivity marshaller singleton.
    */
   final public static PositionActivityMarshaller instance = new PositionActivityMarshaller();

   /**
    * Supplies a PositionActivity[] of the requested length so arrays of this enum stay correctly
    * typed.
    */
   @Override
   public PositionActivity[] createArray(int length) {
      return new PositionActivity[length];
   }

   //
   // Marshaller operations
   //

   /**
    * Value marshalling.
    */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Writes the declaration index as the binary value, which ties stored data to the current
      // order of the enum's constants.
      stream.writeInt(PositionActivity.class.cast(value).ordinal());
   }
   
   //
   // Unmarshaller operations
   //

   /**
    * Value unmarshalling.
    */
   @Override
   public PositionActivity unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Decodes by index into values(). An int outside the range of declared constants throws
      // ArrayIndexOutOfBoundsException instead of returning null.
      return PositionActivity.values()[stream.readInt()];
   }

   //
   // XmlMarshaller operations
   //

   /**
    * Object XML marshalling.
    */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      // The XML value is the constant's name, so it stays readable even if constants are
      // reordered.
      stream.setValue(PositionActivity.class.cast(value).name());
   }

   //
   // XmlUnmarshaller operations
   //

   /**
    * Object XML unmarshalling.
    */
   @Override
   public PositionActivity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Unmatched text causes valueOf to throw IllegalArgumentException.
      return PositionActivity.valueOf(stream.getValue());
   }
}
