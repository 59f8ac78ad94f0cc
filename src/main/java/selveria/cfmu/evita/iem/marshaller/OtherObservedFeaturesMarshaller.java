/*
 * Serialises OtherObservedFeatures constants as their ordinal in binary form and as their name in
 * XML, with one shared singleton doing both directions.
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
import selveria.cfmu.evita.iem.OtherObservedFeatures;

/**
 * OtherObservedFeatures enumeration marshaller
 */
@SuppressWarnings("all")
public final class OtherObservedFeaturesMarshaller extends EnumMarshaller { 
   /**
    * Private constructor.
    */
   private OtherObservedFeaturesMarshaller() {
      super(OtherObservedFeatures.class);
   }
   
   /**
    * OtherObservedFeatures marshaller singleton.
    */
   final public static OtherObservedFeaturesMarshaller instance = new OtherObservedFeaturesMarshaller();

   /**
    * Lets generic array handling allocate an OtherObservedFeatures[] instead of an untyped array.
    */
   @Override
   public OtherObservedFeatures[] createArray(int length) {
      return new OtherObservedFeatures[length];
   }

   //
   // Marshaller operations
   //

   /**
    * Value marshalling.
    */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Only the ordinal is written, so adding a constant anywhere but at the end of the enum
      // shifts the meaning of previously stored values.
      stream.writeInt(OtherObservedFeatures.class.cast(value).ordinal());
   }
   
   //
   // Unmarshaller operations
   //

   /**
    * Value unmarshalling.
    */
   @Override
   public OtherObservedFeatures unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Looks the read int up in values(). If a stream holds 0 it yields the first constant, and
      // if the int is past the last index it throws ArrayIndexOutOfBoundsException.
      return OtherObservedFeatures.values()[stream.readInt()];
   }

   //
   // XmlMarshaller operations
   //

   /**
    * Object XML marshalling.
    */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      // The name written here must match a declared constant exactly for fromXml to read it back.
      stream.setValue(OtherObservedFeatures.class.cast(value).name());
   }

   //
   // XmlUnmarshaller operations
   //

   /**
    * Object XML unmarshalling.
    */
   @Override
   public OtherObservedFeatures fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // valueOf rejects unknown or differently cased names with IllegalArgumentException.
      return OtherObservedFeatures.valueOf(stream.getValue());
   }
}
