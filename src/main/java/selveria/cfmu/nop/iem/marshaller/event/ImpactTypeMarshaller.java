/*
 * Encodes ImpactType constants as their ordinal in binary and as their name in XML, and serves as
 * the element marshaller for the types set of Impact.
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
import selveria.cfmu.nop.iem.event.ImpactType;

/**
 * Marshaller for enum values of type ImpactType.
 */
public final class ImpactTypeMarshaller
   extends EnumMarshaller
{

   /**
    * The only instance, since the constructor is private.
    */
   public static final ImpactTypeMarshaller instance = new ImpactTypeMarshaller();

   private ImpactTypeMarshaller()
   {
      super(ImpactType.class);
   }

   @Override
   public ImpactType[] createArray(int length)
   {
      return new ImpactType[length];
   }

   public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      ImpactType value = ImpactType.class.cast(o);
      // The ordinal follows the declaration order in ImpactType, so inserting or reordering
      // constants changes which constant a stored number reads back as.
      stream.writeInt(value.ordinal());
   }

   @Override
   public ImpactType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Indexes values() with the stored number: 0 gives the first declared constant, and a number
      // outside the range throws ArrayIndexOutOfBoundsException.
      return ImpactType.values()[stream.readInt()];
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      ImpactType value = ImpactType.class.cast(o);
      stream.setValue(value.name());
   }

   @Override
   public ImpactType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // valueOf needs the exact constant name that toXml wrote and throws IllegalArgumentException
      // for any other text.
      return ImpactType.valueOf(stream.getValue());
   }

}
