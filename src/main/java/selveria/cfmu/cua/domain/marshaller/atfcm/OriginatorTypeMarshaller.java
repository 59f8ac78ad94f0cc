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
import selveria.cfmu.cua.domain.atfcm.OriginatorType;

/**
 * Marshaller class for the corresponding data element class.
 */
public final class OriginatorTypeMarshaller extends EnumMarshaller
{

   /**
    * Single shared instance; the constructor is private.
    */
   public static final OriginatorTypeMarshaller instance = new OriginatorTypeMarshaller();

   private OriginatorTypeMarshaller()
   {
      super(OriginatorType.class);
   }

   /**
    * Creates a type safe array for the corresponding data element class.
    */
   @Override
   public OriginatorType[] createArray(int length)
   {
      return new OriginatorType[length];
   }

   /**
    * Marshall a data element class of the corresponding type.
    */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Encoded by ordinal: adding or reordering OriginatorType constants shifts the meaning of
      // stored values.
      stream.writeInt(OriginatorType.class.cast(value).ordinal());
   }

   /**
    * Unmarshall a data element class of the corresponding type.
    */
   @Override
   public OriginatorType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // No bounds check; an int outside 0..values().length-1 throws
      // ArrayIndexOutOfBoundsException.
      return OriginatorType.values()[stream.readInt()];
   }

   /**
    * Generate an Xml fragment representing the state of a data element class of the corresponding type.
    */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
   {
      // XML uses the constant name, so renaming a constant breaks XML compatibility.
      stream.setValue(OriginatorType.class.cast(value).name());
   }

   /**
    * Recreate the data element class corresponding to the Xml fragment passed as argument.
    */
   @Override
   public OriginatorType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Case-sensitive lookup; text matching no constant throws IllegalArgumentException.
      return OriginatorType.valueOf(stream.getValue());
   }
}
