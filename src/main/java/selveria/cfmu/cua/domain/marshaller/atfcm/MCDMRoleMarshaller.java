/*
 * Converts MCDMRole enum values: the binary form is the constant's ordinal as an int, and the XML
 * form is the constant's name as the node value.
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
import selveria.cfmu.cua.domain.atfcm.MCDMRole;

public final class MCDMRoleMarshaller extends EnumMarshaller {
   public static final MCDMRoleMarshaller instance = new MCDMRoleMarshaller();
   
   private MCDMRoleMarshaller() {
      super(MCDMRole.class);
   }
   
    /**
     * Builds an empty typed array of the given length.
     */
    public MCDMRole[] createArray(int length) { return new MCDMRole[length]; }

    // Binary Marshalling
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal ties stored data to the order in which MCDMRole declares its constants, so
        // inserting or reordering them changes what existing ints mean.
        stream.writeInt(MCDMRole.class.cast(value).ordinal());
    }

    public MCDMRole unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return MCDMRole.values()[stream.readInt()];
    }

    // XML Marshalling
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(MCDMRole.class.cast(value).name());
    }

    public MCDMRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // An unknown or differently cased name throws IllegalArgumentException from Enum.valueOf.
        return MCDMRole.valueOf(stream.getValue());
    }
}
