/*
 * Encodes MilestoneType constants for MilestoneMarshaller, which wraps this instance in an
 * EnumTypeMarshaller: the binary form is the constant's ordinal as an int and the XML form is its
 * name.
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
import selveria.cfmu.nop.iem.event.MilestoneType;

public final class MilestoneTypeMarshaller extends EnumMarshaller
{
   /**
    * Only instance; the private constructor prevents others.
    */
   public static final MilestoneTypeMarshaller instance = new MilestoneTypeMarshaller();

   private MilestoneTypeMarshaller()
   {
      super(MilestoneType.class);
   }

   @Override
   public MilestoneType[] createArray(int size)
   {
      return new MilestoneType[size];
   }

   @Override
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Ordinal encoding ties the binary format to declaration order, so inserting or reordering
      // MilestoneType constants changes what stored ints decode to.
      stream.writeInt(MilestoneType.class.cast(value).ordinal());
   }

   @Override
   public MilestoneType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return MilestoneType.values()[stream.readInt()];
   }

   @Override
   public void toXml(Object data, XmlMarshaller stream, XmlMarshallingContext context)
   {
      stream.setValue(MilestoneType.class.cast(data).name());
   }

   @Override
   public MilestoneType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // valueOf needs the exact constant name, case included, and throws IllegalArgumentException
      // otherwise.
      return MilestoneType.valueOf(stream.getValue());
   }
}
