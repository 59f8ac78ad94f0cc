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
import selveria.cfmu.cua.domain.flight.shared.OtherAerodromeDesignatorKind;

/**
 * Enum Marshaller class for OtherAerodromeDesignatorKind enum instances.
 */    
public final class OtherAerodromeDesignatorKindMarshaller extends EnumMarshaller {
    
    /**
     * The marshaller instance.
     */
    public static final OtherAerodromeDesignatorKindMarshaller instance = new OtherAerodromeDesignatorKindMarshaller();
    
    /**
     * Creation constructor.
     */
    private OtherAerodromeDesignatorKindMarshaller() {
        super(OtherAerodromeDesignatorKind.class);
    }

    /**
     * Create an enumeration array.
     */
    public OtherAerodromeDesignatorKind[] createArray(int length) {
        return new OtherAerodromeDesignatorKind[length];
    }
    
    /**
     * Marshall the enumeration value.
     * The marshaller stores the ordinal value of the enumeration type 
     * in the binary stream.
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, 
                                    MarshallingContext context) {    
        // Only the ordinal is stored, so inserting, removing or reordering
        // OtherAerodromeDesignatorKind constants changes what existing binary data decodes to.
        stream.writeInt(OtherAerodromeDesignatorKind.class.cast(value).ordinal());
    }
    
    /**
     * Unmarshall the enumeration value.
     */
    public OtherAerodromeDesignatorKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {    
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return OtherAerodromeDesignatorKind.values()[stream.readInt()];
    }

    /**
     * Marshall the enumeration value to XML.
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {    
        stream.setValue(OtherAerodromeDesignatorKind.class.cast(value).name());
    }
    
    /**
     * Unmarshall the enumeration value from XML.
     */
    public OtherAerodromeDesignatorKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {    
        // valueOf is case sensitive and throws IllegalArgumentException for an unknown name. XML
        // uses names, so it does not depend on constant order.
        return OtherAerodromeDesignatorKind.valueOf(stream.getValue());
    }
}
