/*
 * Encodes ShiftOverloadTechnique enum constants, writing the ordinal as an int in binary form and
 * the constant name as node text in XML. Decoding looks the constant up by index in values() or by
 * name with valueOf.
 */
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
import selveria.cfmu.cua.domain.atfcm.ShiftOverloadTechnique;

public final class ShiftOverloadTechniqueMarshaller extends EnumMarshaller {
   public static final ShiftOverloadTechniqueMarshaller instance =
      new ShiftOverloadTechniqueMarshaller();

   private ShiftOverloadTechniqueMarshaller() {
      super(ShiftOverloadTechnique.class);
   }
  
   /**
    * Returns a ShiftOverloadTechnique array of the given length with every element null.
    */
   public ShiftOverloadTechnique[] createArray(int length) { 
      return new ShiftOverloadTechnique[length];
   }

   /**
    * The stored int is the declaration position, so a constant declared third is written as 2;
    * changing the constants' order changes how previously written data decodes.
    */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      stream.writeInt(ShiftOverloadTechnique.class.cast(value).ordinal());
   }

   public ShiftOverloadTechnique unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Any int that is negative or not below values().length throws
      // ArrayIndexOutOfBoundsException.
      return ShiftOverloadTechnique.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) 
   {
      stream.setValue(ShiftOverloadTechnique.class.cast(value).name());
   }
   
   public ShiftOverloadTechnique fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
   {
      // Text that is not an exact constant name, including a different letter case, makes valueOf
      // throw IllegalArgumentException.
      return ShiftOverloadTechnique.valueOf(stream.getValue());
   }
}
