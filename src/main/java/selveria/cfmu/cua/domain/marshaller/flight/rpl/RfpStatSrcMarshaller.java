/*
 * Maps RfpStatSrc enum values to the binary stream as their ordinal int and to XML as their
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
import selveria.cfmu.cua.domain.flight.rpl.RfpStatSrc;

/**
 * The marshaller of RfpStatSrc instances.
 */
public final class RfpStatSrcMarshaller extends EnumMarshaller
{
   /** Unique instance of this class for static access */
   public static final RfpStatSrcMarshaller instance = new RfpStatSrcMarshaller();
    
   /** Private constructor to insure singleton pattern */
   private RfpStatSrcMarshaller()
   {
      super(RfpStatSrc.class);
   }
   
   /* inherited javadoc */
   public RfpStatSrc[] createArray(final int length)
   {
      // Returns a new RfpStatSrc array of this length with every slot null; a negative length
      // throws NegativeArraySizeException.
      return new RfpStatSrc[length];
   }
   
   /* inherited javadoc */
   public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
   {
      // The ordinal depends on declaration order, so the first constant is written as 0, and
      // reordering constants changes how stored binary values decode.
      stream.writeInt(RfpStatSrc.class.cast(value).ordinal()); 
   }

   /* inherited javadoc */
   public RfpStatSrc unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
   {
      // Any int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return RfpStatSrc.values()[stream.readInt()];
   }

   /* inherited javadoc */
   public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
   {
      stream.setValue(RfpStatSrc.class.cast(value).name()); 
   }
    
   /* inherited javadoc */
   public RfpStatSrc fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
   {
      // Accepts only an exact constant name; anything else throws IllegalArgumentException.
      return RfpStatSrc.valueOf(stream.getValue());
   }
}
