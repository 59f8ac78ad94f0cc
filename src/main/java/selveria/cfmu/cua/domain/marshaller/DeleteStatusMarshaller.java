/*
 * Converts DeleteStatus enum values through one shared instance: the binary form is the constant's
 * ordinal written as an int, and the XML form is the constant's name as text.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DeleteStatus;

public final class DeleteStatusMarshaller extends EnumMarshaller
{
   public static final DeleteStatusMarshaller instance = new DeleteStatusMarshaller();

   private DeleteStatusMarshaller()
   {
      super(DeleteStatus.class);
   }

   @Override
   public DeleteStatus[] createArray(int length)
   {
      return new DeleteStatus[length];
   }

   public void marshallValue(Object value,
                             BinaryMarshaller<?> stream,
                             MarshallingContext context)
   {
      // Ordinal encoding ties the binary format to declaration order, so inserting or reordering
      // constants changes what stored numbers mean.
      stream.writeInt(DeleteStatus.class.cast(value).ordinal());
   }

   @Override
   public DeleteStatus unmarshallValue(BinaryUnmarshaller<?> stream,
                                       UnmarshallingContext context)
   {
      // An int outside 0 to values().length-1 throws ArrayIndexOutOfBoundsException; for example,
      // 1 reads back as the second declared constant.
      return DeleteStatus.values()[stream.readInt()];
   }

   public void toXml(Object value,
                     XmlMarshaller stream,
                     XmlMarshallingContext context)
   {
      stream.setValue(DeleteStatus.class.cast(value).name());
   }

   @Override
   public DeleteStatus fromXml(XmlUnmarshaller stream,
                               XmlUnmarshallingContext context)
   {
      // The text must match a constant name exactly, including case, or valueOf throws
      // IllegalArgumentException.
      return DeleteStatus.valueOf(stream.getValue());
   }
}
