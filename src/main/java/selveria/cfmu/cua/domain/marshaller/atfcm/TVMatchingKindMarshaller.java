/*
 * Reads and writes TVMatchingKind constants in two formats: binary, where a constant becomes the
 * int from ordinal(), and XML, where it becomes its name set as the node value. The private
 * constructor leaves the static instance as the single marshaller.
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
import selveria.cfmu.cua.domain.atfcm.TVMatchingKind;

/**
 * Marshaller of TVMatchingKind enumeration
 */
public final class TVMatchingKindMarshaller extends EnumMarshaller {
   
   /**
    * Single, pre-instantiated marshaller for TVMatchingKind
    */
   public static final TVMatchingKindMarshaller instance = new TVMatchingKindMarshaller();
   
   /**
    * Constructor.
    */
   private TVMatchingKindMarshaller() {
      super(TVMatchingKind.class);
   }
   
   /** {@inheritDoc} */
   public TVMatchingKind[] createArray(int size) {
      // Returns a typed TVMatchingKind array of the requested length; a negative size throws
      // NegativeArraySizeException.
      return new TVMatchingKind[size];
   }
   
   /** {@inheritDoc} */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Writer and reader must share one constant order, because unmarshallValue uses the ordinal
      // written here as an array index.
      stream.writeInt(TVMatchingKind.class.cast(value).ordinal());
   }
   
   /** {@inheritDoc} */
   public TVMatchingKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      return TVMatchingKind.values()[stream.readInt()];
   }
   
   /** {@inheritDoc} */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(TVMatchingKind.class.cast(value).name());
   }
   
   /** {@inheritDoc} */
   public TVMatchingKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // The text must exactly match a name written by toXml; any other text makes valueOf throw
      // IllegalArgumentException.
      return TVMatchingKind.valueOf(stream.getValue());
   }


}
