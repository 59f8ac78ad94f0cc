/*
 * Converts ReroutableStatus enum values to and from a binary and an XML stream through one shared
 * instance, since the constructor is private. The binary form is the constant's ordinal written as
 * an int and the XML form is its name. Binary data therefore depends on the order the constants
 * are declared in, while XML data depends on their spelling.
 */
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
import selveria.cfmu.cua.domain.flight.shared.ReroutableStatus;

public final class ReroutableStatusMarshaller extends EnumMarshaller {
    public static final ReroutableStatusMarshaller instance = new ReroutableStatusMarshaller();
    
    private ReroutableStatusMarshaller() {
        super(ReroutableStatus.class);
    }
    
    public ReroutableStatus[] createArray(int size) {
        return new ReroutableStatus[size];
    }
    
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes the constant's position in declaration order. Inserting or reordering constants
        // changes what ints already written decode to.
        stream.writeInt(ReroutableStatus.class.cast(value).ordinal());
    }
    
    public ReroutableStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return ReroutableStatus.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ReroutableStatus.class.cast(value).name());
    }
    
    public ReroutableStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that matches no constant name exactly, case included, throws
        // IllegalArgumentException.
        return ReroutableStatus.valueOf(stream.getValue());
    }
}
