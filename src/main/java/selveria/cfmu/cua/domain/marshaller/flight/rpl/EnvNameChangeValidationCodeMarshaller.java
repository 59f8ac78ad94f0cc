package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.EnvNameChangeValidationCode;

/**
 * This class performs the binary and XML marshalling/unmarshalling for the EnvNameChangeValidationCode enumeration.
 *
 */
public final class EnvNameChangeValidationCodeMarshaller extends EnumMarshaller {
   /**
    * Create a marshaller for the EnvNameChangeValidationCode enumeration.
    */
   private EnvNameChangeValidationCodeMarshaller () {
      // Passing the enum class lets the EnumMarshaller base work with EnvNameChangeValidationCode.
      super(EnvNameChangeValidationCode.class);
   }

   /**
    * Create an array of EnvNameChangeValidationCode enumeration.
    * @param length number of elements in the created array.
    * @return an array of EnvNameChangeValidationCode enumeration containing length elements.
    */
   public EnvNameChangeValidationCode[] createArray(int length) {
      return new EnvNameChangeValidationCode[length];
   }

   /**
    * Marshalls the specified EnvNameChangeValidationCode enumeration value to the specified binary marshaller.
    * @param value EnvNameChangeValidationCode enumeration value to marshall.
    * @param b binary marshaller to use to store the marshalled value.
    * @param ctx marshalling context used to store eventual additional marshalling context data (repetition, referencement).
    */
   public void marshallValue(Object value, BinaryMarshaller<?> b, MarshallingContext ctx) {
      // The binary form is the constant's ordinal, so inserting, removing or reordering constants
      // in EnvNameChangeValidationCode changes what earlier data decodes to. For example, a value
      // written as 2 reads back as whichever constant is third when it is read.
      b.writeInt(EnvNameChangeValidationCode.class.cast(value).ordinal());
   }

   /**
    * Unmarshalls an EnvNameChangeValidationCode enumeration value using the specified binary unmarshaller.
    * @param b binary unmarshaller to use to unmarshall the value.
    * @param ctx unmarshalling context used to store eventual additional unmarshalling context data (repetition, referencement).
    * @return the unmarshalled EnvNameChangeValidationCode enumeration value.
    */
   public EnvNameChangeValidationCode unmarshallValue(BinaryUnmarshaller<?> b, UnmarshallingContext ctx) {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return EnvNameChangeValidationCode.values()[b.readInt()];
   }

   /**
    * Marshalls the specified EnvNameChangeValidationCode enumeration value to XML.
    * @param value EnvNameChangeValidationCode enumeration value to marshall.
    * @param x XML marshaller to use to store the marshalled value.
    * @param ctx XML marshalling context used to store eventual additional marshalling context data.
    */
   public void toXml(Object value, XmlMarshaller x, XmlMarshallingContext ctx) {
      // The XML form is the constant's name, so reordering constants leaves existing XML readable
      // but renaming one does not.
      x.setValue(EnvNameChangeValidationCode.class.cast(value).name());
   }

   /**
    * Unmarshalls an EnvNameChangeValidationCode enumeration value using the specified XML unmarshaller.
    * @param x XML unmarshaller to use to unmarshall the value.
    * @param ctx XML unmarshalling context used to store eventual additional unmarshalling context data.
    * @return the unmarshalled EnvNameChangeValidationCode enumeration value.
    */
   public EnvNameChangeValidationCode fromXml(XmlUnmarshaller x, XmlUnmarshallingContext ctx) {
      // valueOf matches the name exactly, including case. An unknown name throws
      // IllegalArgumentException and a null one throws NullPointerException.
      return EnvNameChangeValidationCode.valueOf(x.getValue());
   }

   /** The singleton instance of the marshaller for the EnvNameChangeValidationCode enumeration. */
   public static final EnvNameChangeValidationCodeMarshaller instance = new EnvNameChangeValidationCodeMarshaller();
}
