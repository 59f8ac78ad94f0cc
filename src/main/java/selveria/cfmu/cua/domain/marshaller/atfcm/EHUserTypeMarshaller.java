/*
 * Reads and writes EHUserType constants for the binary and XML streams, exposed as a single shared
 * instance. The binary format stores the ordinal as an int and the XML format stores the name, so
 * the paired methods depend on the enum's declaration order and its names.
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
import selveria.cfmu.cua.domain.atfcm.EHUserType;

public final class EHUserTypeMarshaller   extends EnumMarshaller {
      ////////////////////////////////////////////////////////////////////////
      //////////     PUBLIC STATIC FIELDS                             ////////

   public final static EHUserTypeMarshaller instance = 
      new EHUserTypeMarshaller();

      ////////////////////////////////////////////////////////////////////////
      //////////     CONSTRUCTORS                                     ////////

   /**
    * Construct a new <code>EHUserTypeMarshaller</code>.
    */
   private EHUserTypeMarshaller() {
      super(EHUserType.class);
   }

      ////////////////////////////////////////////////////////////////////////
      //////////     PUBLIC METHODS                                   ////////

   public EHUserType[] createArray(int length) {
      // Supplies a typed EHUserType[] of the given length for array handling; its elements are
      // null until filled.
      return new EHUserType[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Writes the zero-based declaration position: the first constant becomes 0. A null value
      // throws NullPointerException at ordinal().
      stream.writeInt(EHUserType.class.cast(value).ordinal());
   }

   public EHUserType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // values() is indexed with the raw int; a negative or too large number throws
      // ArrayIndexOutOfBoundsException instead of returning a default.
      return EHUserType.values()[stream.readInt()];
   }


   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(EHUserType.class.cast(value).name());
   }

   public EHUserType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Matches the name() written by toXml; unknown or differently cased text raises
      // IllegalArgumentException.
      return EHUserType.valueOf(stream.getValue());
   }

}
