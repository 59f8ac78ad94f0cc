package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.process.DMRStatus;

/**
 * Binary and XML marshaller of the {@link DMRStatus} enumeration
 **/
public final class DMRStatusMarshaller extends EnumMarshaller {
   /**
    * {@link DMRStatusMarshaller} singleton instance
    */
   public static final DMRStatusMarshaller instance = new DMRStatusMarshaller();

   /**
    * {@link DMRStatusMarshaller} constructor
    */
   private DMRStatusMarshaller() {
      super(DMRStatus.class);
   }

   /**
    * {@link DMRStatusMarshaller} array creation
    */
   @Override
   public DMRStatus[] createArray(int length) {
      return new DMRStatus[length];
   }

   /**
    * {@link DMRStatusMarshaller} binary writing method, writes the ordinal of the value
    */
   public void marshallValue(Object value, BinaryMarshaller<?> out, MarshallingContext context) {
      // The ordinal is the binary value, so reordering or inserting DMRStatus constants changes
      // the meaning of existing data. For example, a stored 1 always reads back as the second
      // constant.
      out.writeInt(DMRStatus.class.cast(value).ordinal());
   }

   /**
    * {@link DMRStatusMarshaller} binary reading method, reads the ordinal of the value
    */
   @Override
   public DMRStatus unmarshallValue(BinaryUnmarshaller<?> in, UnmarshallingContext context) {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return DMRStatus.values()[in.readInt()];
   }

   /**
    * {@link DMRStatusMarshaller} XML writing method, writes the name of the value
    */
   public void toXml(Object value, XmlMarshaller out, XmlMarshallingContext context) {
      out.setValue(DMRStatus.class.cast(value).name());
   }

   /**
    * {@link DMRStatusMarshaller} XML reading method, reads the name of the value
    */
   @Override
   public DMRStatus fromXml(XmlUnmarshaller in, XmlUnmarshallingContext context) {
      // XML relies on constant names: renaming a constant breaks existing documents. An unknown
      // name throws IllegalArgumentException.
      return DMRStatus.valueOf(in.getValue());
   }

}
