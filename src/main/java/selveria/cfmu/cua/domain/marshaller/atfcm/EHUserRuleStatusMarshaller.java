/*
 * Converts EHUserRuleStatus constants to and from the binary and XML streams; EHUserRuleMarshaller
 * wraps the shared instance in an EnumTypeMarshaller to handle a rule's status. The binary form is
 * the constant's ordinal written as one int, and the XML form is its name, so each write method
 * and its read method must stay mirror images.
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
import selveria.cfmu.cua.domain.atfcm.EHUserRuleStatus;

public final class EHUserRuleStatusMarshaller   extends EnumMarshaller {
      ////////////////////////////////////////////////////////////////////////
      //////////     PUBLIC STATIC FIELDS                             ////////

   public final static EHUserRuleStatusMarshaller instance = 
      new EHUserRuleStatusMarshaller();

      ////////////////////////////////////////////////////////////////////////
      //////////     CONSTRUCTORS                                     ////////

   /**
    * Construct a new <code>EHUserRuleStatusMarshaller</code>.
    */
   private EHUserRuleStatusMarshaller() {
      // The private constructor leaves the static instance as the only way to get this marshaller.
      super(EHUserRuleStatus.class);
   }

      ////////////////////////////////////////////////////////////////////////
      //////////     PUBLIC METHODS                                   ////////

   public EHUserRuleStatus[] createArray(int length) {
      return new EHUserRuleStatus[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The stored int follows declaration order: the third constant is written as 2, so
      // reordering or inserting constants changes what earlier data decodes to.
      stream.writeInt(EHUserRuleStatus.class.cast(value).ordinal());
   }

   public EHUserRuleStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // The int read is used directly as an index; any value outside 0 to values().length - 1
      // throws ArrayIndexOutOfBoundsException.
      return EHUserRuleStatus.values()[stream.readInt()];
   }


   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(EHUserRuleStatus.class.cast(value).name());
   }

   public EHUserRuleStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Enum.valueOf needs the exact, case-sensitive constant name written by toXml; any other
      // text throws IllegalArgumentException.
      return EHUserRuleStatus.valueOf(stream.getValue());
   }

}
