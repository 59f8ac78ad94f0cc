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
import selveria.cfmu.cua.domain.flight.rpl.EnvironmentObject;

/**
 * This class performs the binary and XML marshalling/unmarshalling for the EnvironmentObject enumeration.
 *
 */
public final class EnvironmentObjectMarshaller extends EnumMarshaller {
   /**
    * Create a marshaller for the EnvironmentObject enumeration.
    */
   private EnvironmentObjectMarshaller () {
      super(EnvironmentObject.class);
   }

   /**
    * Create an array of EnvironmentObject enumeration.
    * @param length number of elements in the created array.
    * @return an array of EnvironmentObject enumeration containing length elements.
    */
   public EnvironmentObject[] createArray(int length) {
      return new EnvironmentObject[length];
   }

   /**
    * Marshalls the specified EnvironmentObject enumeration value to the specified binary marshaller.
    * @param value EnvironmentObject enumeration value to marshall.
    * @param b binary marshaller to use to store the marshalled value.
    * @param ctx marshalling context used to store eventual additional marshalling context data (repetition, referencement).
    */
   public void marshallValue(Object value, BinaryMarshaller<?> b, MarshallingContext ctx) {
      // The binary form is the ordinal, so inserting, removing or reordering EnvironmentObject
      // constants changes what stored data decodes to. For example, a value written as 1 reads
      // back as whichever constant is second when it is read.
      b.writeInt(EnvironmentObject.class.cast(value).ordinal());
   }

   /**
    * Unmarshalls an EnvironmentObject enumeration value using the specified binary unmarshaller.
    * @param b binary unmarshaller to use to unmarshall the value.
    * @param ctx unmarshalling context used to store eventual additional unmarshalling context data (repetition, referencement).
    * @return the unmarshalled EnvironmentObject enumeration value.
    */
   public EnvironmentObject unmarshallValue(BinaryUnmarshaller<?> b, UnmarshallingContext ctx) {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return EnvironmentObject.values()[b.readInt()];
   }

   /**
    * Marshalls the specified EnvironmentObject enumeration value to XML.
    * @param value EnvironmentObject enumeration value to marshall.
    * @param x XML marshaller to use to store the marshalled value.
    * @param ctx XML marshalling context used to store eventual additional marshalling context data.
    */
   public void toXml(Object value, XmlMarshaller x, XmlMarshallingContext ctx) {
      // The XML form is the name, so renaming a constant breaks existing XML while reordering does
      // not.
      x.setValue(EnvironmentObject.class.cast(value).name());
   }

   /**
    * Unmarshalls an EnvironmentObject enumeration value using the specified XML unmarshaller.
    * @param x XML unmarshaller to use to unmarshall the value.
    * @param ctx XML unmarshalling context used to store eventual additional unmarshalling context data.
    * @return the unmarshalled EnvironmentObject enumeration value.
    */
   public EnvironmentObject fromXml(XmlUnmarshaller x, XmlUnmarshallingContext ctx) {
      // The match is exact and case-sensitive. An unknown name throws IllegalArgumentException and
      // a null one throws NullPointerException.
      return EnvironmentObject.valueOf(x.getValue());
   }

   /** The singleton instance of the marshaller for the EnvironmentObject enumeration. */
   public static final EnvironmentObjectMarshaller instance = new EnvironmentObjectMarshaller();
}
