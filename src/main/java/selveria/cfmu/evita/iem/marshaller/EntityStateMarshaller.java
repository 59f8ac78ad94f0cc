/*
 * Converts EntityState values for the marshalling framework: binary as the constant's ordinal int,
 * XML as the constant's name text, through one shared instance.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.EntityState;

final public class EntityStateMarshaller extends EnumMarshaller
{
   final public static EntityStateMarshaller instance = new EntityStateMarshaller();
   
   private EntityStateMarshaller()
   {
      super(EntityState.class);
   }
   
   @Override
   public EntityState[] createArray(final int length)
   {
      return new EntityState[length];
   }

   public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Encoded by ordinal, so reordering or inserting EntityState constants changes what
      // previously written integers decode to.
      stream.writeInt(EntityState.class.cast(object).ordinal());
   }

   public EntityState unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return EntityState.values()[stream.readInt()];
   }

   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
   {
      stream.setValue(EntityState.class.cast(object).name());
   }

   public EntityState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Text naming no constant makes valueOf throw IllegalArgumentException.
      return EntityState.valueOf(stream.getValue());
   }
}
