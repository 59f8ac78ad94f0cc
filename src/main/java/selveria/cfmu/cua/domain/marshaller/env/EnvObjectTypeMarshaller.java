/*
 * Converts EnvObjectType enum values. The binary form is the constant's ordinal written as an int,
 * and the XML form is its name as the node's text value.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.EnvObjectType;

public final class EnvObjectTypeMarshaller extends EnumMarshaller<EnvObjectType> {

    /** The single instance of the marshaller */
    public static final EnvObjectTypeMarshaller instance = new EnvObjectTypeMarshaller();
    
    private EnvObjectTypeMarshaller() {
        super(EnvObjectType.class);
    }
    
    @Override
    public EnvObjectType[] createArray(int size) {
        return new EnvObjectType[size];
    }
    
    /**
     * Relies on declaration order: the third constant is written as 2, so adding or reordering
     * constants changes what stored data means.
     */
    public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        stream.writeInt(EnvObjectType.class.cast(o).ordinal());
    }

    @Override
    public EnvObjectType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside the range of values() throws ArrayIndexOutOfBoundsException.
        return EnvObjectType.values()[stream.readInt()];
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(EnvObjectType.class.cast(o).name());
    }
   
    @Override
    public EnvObjectType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf throws IllegalArgumentException for text that matches no constant name exactly,
        // including case, so renaming a constant breaks existing XML.
        return EnvObjectType.valueOf(stream.getValue());
    }
}
