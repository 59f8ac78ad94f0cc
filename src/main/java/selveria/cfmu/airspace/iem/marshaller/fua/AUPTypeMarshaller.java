/*
 * Singleton marshaller for the AUPType enum. In the binary form a constant is its ordinal written
 * as an int; in the XML form it is the constant's name, set as the element's text. Because
 * ordinals index AUPType.values() on reading, reordering or inserting constants changes how stored
 * binary data is read back, and renaming a constant breaks reading of existing XML.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AUPType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class AUPTypeMarshaller
   extends EnumMarshaller {

   public static final AUPTypeMarshaller instance = new AUPTypeMarshaller();

   private AUPTypeMarshaller() {
      super(AUPType.class);
   }

   public AUPType[] createArray(int length) {
      return new AUPType[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      stream.writeInt(AUPType.class.cast(value).ordinal());
   }

   public AUPType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // An int outside 0 to values().length - 1 raises ArrayIndexOutOfBoundsException.
      return AUPType.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(AUPType.class.cast(value).name());
   }

   public AUPType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // valueOf matches names exactly and case-sensitively, and it throws IllegalArgumentException
      // on any other text.
      return AUPType.valueOf(stream.getValue());
   }
}
