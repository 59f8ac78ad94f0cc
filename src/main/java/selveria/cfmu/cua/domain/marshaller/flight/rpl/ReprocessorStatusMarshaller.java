/*
 * Maps ReprocessorStatus enum values to the binary stream as their ordinal int and to XML as their
 * constant name, and back again, through one shared instance.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.ReprocessorStatus;

/**
 * The marshaller of ReprocessorStatus instances.
 */
public final class ReprocessorStatusMarshaller extends EnumMarshaller
{
   /** Unique instance of this class for static access */
   public static final ReprocessorStatusMarshaller instance = new ReprocessorStatusMarshaller();

   /** Private constructor to insure singleton pattern */
   private ReprocessorStatusMarshaller()
   {
      super(ReprocessorStatus.class);
   }

   /* inherited javadoc */
   public ReprocessorStatus[] createArray(final int length)
   {
      // Returns a new array of this length with every slot null; a negative length throws
      // NegativeArraySizeException.
      return new ReprocessorStatus[length];
   }

   /* inherited javadoc */
   public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
   {
      // Writes the constant's position in the enum declaration, so the third constant is written
      // as 2, and reordering or inserting constants changes what existing binary data decodes to.
      stream.writeInt(ReprocessorStatus.class.cast(value).ordinal());
   }

   /* inherited javadoc */
   public ReprocessorStatus unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
   {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return ReprocessorStatus.values()[stream.readInt()];
   }

   /* inherited javadoc */
   public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
   {
      stream.setValue(ReprocessorStatus.class.cast(value).name());
   }

   /* inherited javadoc */
   public ReprocessorStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
   {
      // valueOf needs the exact constant name and throws IllegalArgumentException otherwise, so
      // renaming a constant breaks reading XML that uses the old name.
      return ReprocessorStatus.valueOf(stream.getValue());
   }
}
