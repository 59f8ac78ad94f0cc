/*
 * Encodes HotspotStatus for both formats these marshallers use: the binary form is the int
 * ordinal, and the XML form is the constant name set as the node value. Decoding reverses each
 * step, and createArray supplies typed arrays of the enum.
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
import selveria.cfmu.cua.domain.atfcm.HotspotStatus;

/**
 * Marshaller of {@link HotspotStatus}.
 */
public final class HotspotStatusMarshaller extends EnumMarshaller
{
   /** Instance of this marshaller. */
   public static final HotspotStatusMarshaller instance = new HotspotStatusMarshaller();

   private HotspotStatusMarshaller()
   {
      super(HotspotStatus.class);
   }

   /** {@inheritDoc} */
   @Override
   public HotspotStatus[] createArray(int length)
   {
      return new HotspotStatus[length];
   }

   /** Writes the ordinal of the enum value. */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Writing the ordinal ties the binary form to the order of the HotspotStatus declarations,
      // while the XML form, which uses the name, does not depend on it.
      stream.writeInt(HotspotStatus.class.cast(value).ordinal());
   }

   /** {@inheritDoc} */
   @Override
   public HotspotStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // For example, reading 0 gives the first declared status, while a negative int or one equal
      // to values().length throws ArrayIndexOutOfBoundsException.
      return HotspotStatus.values()[stream.readInt()];
   }


   /** Writes the name of the enum value. */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
   {
      stream.setValue(HotspotStatus.class.cast(value).name());
   }

   /** {@inheritDoc} */
   @Override
   public HotspotStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Text that names no HotspotStatus constant makes valueOf throw IllegalArgumentException.
      return HotspotStatus.valueOf(stream.getValue());
   }
}
