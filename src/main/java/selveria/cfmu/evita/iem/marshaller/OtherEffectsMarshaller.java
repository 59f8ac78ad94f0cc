/*
 * Translates OtherEffects constants to an ordinal int for the binary stream and to their name for
 * XML, using a single shared instance.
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
import selveria.cfmu.evita.iem.OtherEffects;

/**
 * OtherEffects enumeration marshaller
 */
@SuppressWarnings("all")
public final class OtherEffectsMarshaller extends EnumMarshaller { 
   /**
    * Private constructor.
    */
   private OtherEffectsMarshaller() {
      super(OtherEffects.class);
   }
   
   /**
    * OtherEffects marshaller singleton.
    */
   final public static OtherEffectsMarshaller instance = new OtherEffectsMarshaller();

   /**
    * Creates an OtherEffects[] of the given length so that array contents stay correctly typed.
    */
   @Override
   public OtherEffects[] createArray(int length) {
      return new OtherEffects[length];
   }

   //
   // Marshaller operations
   //

   /**
    * Value marshalling.
    */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The written value depends on declaration order. A constant declared third is sent as 2, so
      // reordering the enum changes the meaning of existing binary data.
      stream.writeInt(OtherEffects.class.cast(value).ordinal());
   }
   
   //
   // Unmarshaller operations
   //

   /**
    * Value unmarshalling.
    */
   @Override
   public OtherEffects unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Reverses marshallValue by indexing values() with the read int; any int outside 0 to
      // values().length - 1 throws ArrayIndexOutOfBoundsException.
      return OtherEffects.values()[stream.readInt()];
   }

   //
   // XmlMarshaller operations
   //

   /**
    * Object XML marshalling.
    */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      // The XML text is the constant name, independent of its position in the enum.
      stream.setValue(OtherEffects.class.cast(value).name());
   }

   //
   // XmlUnmarshaller operations
   //

   /**
    * Object XML unmarshalling.
    */
   @Override
   public OtherEffects fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Text that does not exactly match a constant name makes valueOf throw
      // IllegalArgumentException.
      return OtherEffects.valueOf(stream.getValue());
   }
}
