/*
 * Converts SwapKind constants to and from binary form, where a constant is written as its ordinal
 * int, and XML form, where it is the constant's name set as the node's text value. The private
 * constructor leaves the static instance as the only marshaller.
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
import selveria.cfmu.cua.domain.atfcm.SwapKind;

/**
 * Marshaller of SwapKind enumeration
 */
public final class SwapKindMarshaller extends EnumMarshaller {
   
   /**
    * Single, pre-instantiated marshaller for SwapKind
    */
   public static final SwapKindMarshaller instance = new SwapKindMarshaller();
   
   /**
    * Constructor.
    */
   private SwapKindMarshaller() {
      super(SwapKind.class);
   }
   
   /** {@inheritDoc} */
   public SwapKind[] createArray(int size) {
      return new SwapKind[size];
   }
   
   /** {@inheritDoc} */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The ordinal follows declaration order, so adding or reordering constants changes which
      // constant earlier binary data maps to.
      stream.writeInt(SwapKind.class.cast(value).ordinal());
   }
   
   /** {@inheritDoc} */
   public SwapKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // An int outside 0 to length minus one throws ArrayIndexOutOfBoundsException; with three
      // constants, for example, reading 3 fails.
      return SwapKind.values()[stream.readInt()];
   }
   
   /** {@inheritDoc} */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(SwapKind.class.cast(value).name());
   }
   
   /** {@inheritDoc} */
   public SwapKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // valueOf needs the exact constant name, case included, and throws IllegalArgumentException
      // otherwise.
      return SwapKind.valueOf(stream.getValue());
   }


}
