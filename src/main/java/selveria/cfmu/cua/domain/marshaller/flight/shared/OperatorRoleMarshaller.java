package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.OperatorRole;

/**
 * Enum Marshaller class for OperatorRole enum instances.
 */    
public final class OperatorRoleMarshaller extends EnumMarshaller {
    
    /**
     * The marshaller instance.
     */
    public static final OperatorRoleMarshaller instance = new OperatorRoleMarshaller();
    
    /**
     * Creation constructor.
     */
    private OperatorRoleMarshaller() {
        super(OperatorRole.class);
    }

    /**
     * Create an enumeration array.
     */
    public OperatorRole[] createArray(int length) {
        return new OperatorRole[length];
    }
    
    /**
     * Marshall the enumeration value.
     * The marshaller stores the ordinal value of the enumeration type 
     * in the binary stream.
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, 
                                    MarshallingContext context) {    
        // Only the ordinal is stored, so binary data depends on constant order. Inserting,
        // removing or reordering OperatorRole constants changes what existing data decodes to.
        stream.writeInt(OperatorRole.class.cast(value).ordinal());
    }
    
    /**
     * Unmarshall the enumeration value.
     */
    public OperatorRole unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {    
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return OperatorRole.values()[stream.readInt()];
    }

    /**
     * Marshall the enumeration value to XML.
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {    
        stream.setValue(OperatorRole.class.cast(value).name());
    }
    
    /**
     * Unmarshall the enumeration value from XML.
     */
    public OperatorRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {    
        // valueOf is case sensitive and throws IllegalArgumentException for an unknown name. Since
        // XML uses names, it does not depend on constant order.
        return OperatorRole.valueOf(stream.getValue());
    }
}
