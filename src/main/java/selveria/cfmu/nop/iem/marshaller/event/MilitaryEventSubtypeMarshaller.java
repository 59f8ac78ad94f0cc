/*
 * Encodes MilitaryEventSubtype constants in two forms: the ordinal written as an int for binary
 * streams, and the constant name as the text value of an XML element.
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
import selveria.cfmu.nop.iem.event.MilitaryEventSubtype;

public final class MilitaryEventSubtypeMarshaller extends EnumMarshaller
{
   /**
    * Only instance, since the constructor is private.
    */
   public static final MilitaryEventSubtypeMarshaller instance = new MilitaryEventSubtypeMarshaller();

   private MilitaryEventSubtypeMarshaller()
   {
      super(MilitaryEventSubtype.class);
   }

   @Override
   public MilitaryEventSubtype[] createArray(int size)
   {
      // Typed array of the requested size, so callers get MilitaryEventSubtype[] rather than
      // Object[].
      return new MilitaryEventSubtype[size];
   }

   @Override
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // The int depends on declaration order; adding a constant anywhere but the end, or
      // reordering, changes how earlier data decodes.
      stream.writeInt(MilitaryEventSubtype.class.cast(value).ordinal());
   }

   @Override
   public MilitaryEventSubtype unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Indexes values() directly, so a negative or too-large int throws
      // ArrayIndexOutOfBoundsException.
      return MilitaryEventSubtype.values()[stream.readInt()];
   }

   @Override
   public void toXml(Object data, XmlMarshaller stream, XmlMarshallingContext context)
   {
      stream.setValue(MilitaryEventSubtype.class.cast(data).name());
   }

   @Override
   public MilitaryEventSubtype fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Unknown or differently cased text makes valueOf throw IllegalArgumentException.
      return MilitaryEventSubtype.valueOf(stream.getValue());
   }
}
