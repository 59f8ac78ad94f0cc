package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginatorType;

/**
 * Marshaller class for the corresponding data element class.
 */
public final class OptionalOriginatorTypeMarshaller extends EnumMarshaller
{

   /**
    * Single shared instance; the private constructor prevents any other instance.
    */
   public static final OptionalOriginatorTypeMarshaller instance = new OptionalOriginatorTypeMarshaller();

   private OptionalOriginatorTypeMarshaller()
   {
      super(OptionalOriginatorType.class);
   }

   /**
    * Creates a type safe array for the corresponding data element class.
    */
   @Override
   public OptionalOriginatorType[] createArray(int length)
   {
      return new OptionalOriginatorType[length];
   }

   /**
    * Marshall a data element class of the corresponding type.
    */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // The binary form is the constant's ordinal, so reordering or inserting
      // OptionalOriginatorType constants changes what existing binary data decodes to.
      stream.writeInt(OptionalOriginatorType.class.cast(value).ordinal());
   }

   /**
    * Unmarshall a data element class of the corresponding type.
    */
   @Override
   public OptionalOriginatorType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // No range check: an int outside 0..values().length-1 throws ArrayIndexOutOfBoundsException.
      return OptionalOriginatorType.values()[stream.readInt()];
   }

   /**
    * Generate an Xml fragment representing the state of a data element class of the corresponding type.
    */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
   {
      // XML carries the constant name rather than the ordinal, so renaming a constant breaks XML
      // but reordering does not.
      stream.setValue(OptionalOriginatorType.class.cast(value).name());
   }

   /**
    * Recreate the data element class corresponding to the Xml fragment passed as argument.
    */
   @Override
   public OptionalOriginatorType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Exact, case-sensitive name match; an unknown name throws IllegalArgumentException.
      return OptionalOriginatorType.valueOf(stream.getValue());
   }
}
