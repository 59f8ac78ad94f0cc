/*
 * Encodes SentOrReceived enum constants in two forms: binary output writes the constant's ordinal
 * as an int, and XML output sets the constant's name as the node text. Reading reverses each form
 * through values() or valueOf.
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
import selveria.cfmu.cua.domain.atfcm.SentOrReceived;

public final class SentOrReceivedMarshaller extends EnumMarshaller {
   public static final SentOrReceivedMarshaller instance =
      new SentOrReceivedMarshaller();

   private SentOrReceivedMarshaller() {
      super(SentOrReceived.class);
   }
  
   /**
    * Returns a typed array of the requested length with every slot null.
    */
   public SentOrReceived[] createArray(int length) { 
      return new SentOrReceived[length];
   }

   /**
    * Binary data depends on declaration order: a constant at ordinal 1 is written as 1 and read
    * back as values()[1], so reordering or inserting constants changes what stored data decodes
    * to.
    */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      stream.writeInt(SentOrReceived.class.cast(value).ordinal());
   }

   public SentOrReceived unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return SentOrReceived.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) 
   {
      stream.setValue(SentOrReceived.class.cast(value).name());
   }
   
   public SentOrReceived fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
   {
      // valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
      // for any other text.
      return SentOrReceived.valueOf(stream.getValue());
   }
}
