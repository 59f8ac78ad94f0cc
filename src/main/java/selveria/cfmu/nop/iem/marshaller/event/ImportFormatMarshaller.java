/*
 * Encodes ImportFormat constants as an int ordinal for binary streams and as the constant name for
 * XML.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.ImportFormat;

/**
 * Marshaller for enum values of type ImportFormat.
 */
public final class ImportFormatMarshaller
   extends EnumMarshaller
{

   /**
    * Single shared instance; the private constructor stops others from being made.
    */
   public static final ImportFormatMarshaller instance = new ImportFormatMarshaller();

   private ImportFormatMarshaller()
   {
      super(ImportFormat.class);
   }

   @Override
   public ImportFormat[] createArray(int length)
   {
      // Returns an ImportFormat array of the requested length; a negative length throws
      // NegativeArraySizeException.
      return new ImportFormat[length];
   }

   public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      ImportFormat value = ImportFormat.class.cast(o);
      // Binary data holds only the position in ImportFormat's declaration, so the constant order
      // must stay fixed for stored values to read back as the same constants.
      stream.writeInt(value.ordinal());
   }

   @Override
   public ImportFormat unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Example: a stored 1 reads back as values()[1], the second declared constant; a negative or
      // too large number throws ArrayIndexOutOfBoundsException.
      return ImportFormat.values()[stream.readInt()];
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      ImportFormat value = ImportFormat.class.cast(o);
      stream.setValue(value.name());
   }

   @Override
   public ImportFormat fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Case-sensitive lookup by name; text that is no constant's name throws
      // IllegalArgumentException.
      return ImportFormat.valueOf(stream.getValue());
   }

}
