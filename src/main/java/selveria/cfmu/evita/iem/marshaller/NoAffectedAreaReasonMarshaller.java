/*
 * Maps NoAffectedAreaReason constants to a binary int holding their ordinal, and to XML text
 * holding their constant name, through one shared instance.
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
import selveria.cfmu.evita.iem.NoAffectedAreaReason;

/**
 * NoAffectedAreaReason enumeration marshaller
 */
@SuppressWarnings("all")
public final class NoAffectedAreaReasonMarshaller extends EnumMarshaller { 
   /**
    * Private constructor.
    */
   private NoAffectedAreaReasonMarshaller() {
      super(NoAffectedAreaReason.class);
   }
   
   /**
    * NoAffectedAreaReason marshaller singleton.
    */
   final public static NoAffectedAreaReasonMarshaller instance = new NoAffectedAreaReasonMarshaller();

   /**
    * Returns an array typed as NoAffectedAreaReason[] rather than Object[], so arrays of this enum
    * keep their element type.
    */
   @Override
   public NoAffectedAreaReason[] createArray(int length) {
      return new NoAffectedAreaReason[length];
   }

   //
   // Marshaller operations
   //

   /**
    * Value marshalling.
    */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The binary form is the ordinal, so inserting or reordering enum constants changes what
      // previously written ints mean.
      stream.writeInt(NoAffectedAreaReason.class.cast(value).ordinal());
   }
   
   //
   // Unmarshaller operations
   //

   /**
    * Value unmarshalling.
    */
   @Override
   public NoAffectedAreaReason unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // The int is used directly as an index into values(), so a negative or too-large value
      // throws ArrayIndexOutOfBoundsException. For example, 1 reads back as the second constant.
      return NoAffectedAreaReason.values()[stream.readInt()];
   }

   //
   // XmlMarshaller operations
   //

   /**
    * Object XML marshalling.
    */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      // XML stores the constant name, which survives reordering of the constants but not renaming.
      stream.setValue(NoAffectedAreaReason.class.cast(value).name());
   }

   //
   // XmlUnmarshaller operations
   //

   /**
    * Object XML unmarshalling.
    */
   @Override
   public NoAffectedAreaReason fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // valueOf needs an exact, case-sensitive name match and throws IllegalArgumentException for
      // any other text.
      return NoAffectedAreaReason.valueOf(stream.getValue());
   }
}
