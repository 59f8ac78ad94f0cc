/*
 * Converts ChangePointType values to and from binary and XML through a single shared instance,
 * since the constructor is private. The binary form is the constant's ordinal as an int, and the
 * XML form is the constant's name as the node's text value.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.common.ChangePointType;

public final class ChangePointTypeMarshaller extends EnumMarshaller {

    static public final ChangePointTypeMarshaller instance = new ChangePointTypeMarshaller();

    private ChangePointTypeMarshaller() {
        super(ChangePointType.class);
    }

    @Override
    public ChangePointType[] createArray(int size) {
        return new ChangePointType[size];
    }
        
    public void marshallValue(Object value, BinaryMarshaller stream, MarshallingContext context) {
        // The ordinal ties the binary form to declaration order. A constant at position 2 is
        // written as 2, so reordering or inserting constants changes what stored data decodes to.
        stream.writeInt(ChangePointType.class.cast(value).ordinal());
    }
     
    @Override
    public ChangePointType unmarshallValue(BinaryUnmarshaller stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 makes the array index throw
        // ArrayIndexOutOfBoundsException.
        return ChangePointType.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ChangePointType.class.cast(value).name());
    }
    
    @Override
    public ChangePointType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact constant name, case included. Any other text throws
        // IllegalArgumentException, so renaming a constant breaks existing XML.
        return ChangePointType.valueOf(stream.getValue());
     }

}
