/*
 * Encodes KPA constants as an int ordinal on binary streams and as the constant name in XML.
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
import selveria.cfmu.nop.iem.event.KPA;

/**
 * Marshaller for enum values of type KPA.
 */
public final class KPAMarshaller
   extends EnumMarshaller
{

   /**
    * The one shared instance; the constructor is private.
    */
   public static final KPAMarshaller instance = new KPAMarshaller();

   private KPAMarshaller()
   {
      super(KPA.class);
   }

   @Override
   public KPA[] createArray(int length)
   {
      return new KPA[length];
   }

   public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      KPA value = KPA.class.cast(o);
      // Writes the position in declaration order, so reordering KPA's constants changes the
      // meaning of data already written.
      stream.writeInt(value.ordinal());
   }

   @Override
   public KPA unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Reads the int back as an index into values(); values outside 0 to values().length - 1
      // throw ArrayIndexOutOfBoundsException.
      return KPA.values()[stream.readInt()];
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      KPA value = KPA.class.cast(o);
      stream.setValue(value.name());
   }

   @Override
   public KPA fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Expects the exact name toXml produced; any other text throws IllegalArgumentException.
      return KPA.valueOf(stream.getValue());
   }

}
