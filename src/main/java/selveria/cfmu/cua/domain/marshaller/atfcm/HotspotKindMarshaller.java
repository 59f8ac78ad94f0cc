/*
 * Converts HotspotKind values to and from two encodings: the binary form carries the constant's
 * ordinal as an int, and the XML form carries the constant's name as the node value. The private
 * constructor means the static instance is the only object created here, and createArray gives
 * callers typed arrays of the enum.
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
import selveria.cfmu.cua.domain.atfcm.HotspotKind;

/**
 * Marshaller of {@link HotspotKind}.
 */
public final class HotspotKindMarshaller extends EnumMarshaller
{
   /** Instance of this marshaller. */
   public static final HotspotKindMarshaller instance = new HotspotKindMarshaller();

   private HotspotKindMarshaller()
   {
      super(HotspotKind.class);
   }

   /** {@inheritDoc} */
   @Override
   public HotspotKind[] createArray(int length)
   {
      return new HotspotKind[length];
   }

   /** Writes the ordinal of the enum value. */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // The int depends on declaration order, so reordering or inserting HotspotKind constants
      // changes what earlier written data decodes to.
      stream.writeInt(HotspotKind.class.cast(value).ordinal());
   }

   /** {@inheritDoc} */
   @Override
   public HotspotKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; for
      // example, with three constants, reading 2 yields the third one, while 3 fails.
      return HotspotKind.values()[stream.readInt()];
   }


   /** Writes the name of the enum value. */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
   {
      stream.setValue(HotspotKind.class.cast(value).name());
   }

   /** {@inheritDoc} */
   @Override
   public HotspotKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      return HotspotKind.valueOf(stream.getValue());
   }
}
