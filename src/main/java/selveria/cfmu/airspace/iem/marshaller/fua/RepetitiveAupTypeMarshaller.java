/*
 * Converts RepetitiveAupType enum constants to and from two encodings: a binary int that holds the
 * constant's ordinal, and XML text that holds the constant's name. One shared instance is exposed,
 * and the private constructor hands the enum class to EnumMarshaller.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.RepetitiveAupType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Class Marshaller for RepetitiveAupType class
 */
public final class RepetitiveAupTypeMarshaller extends EnumMarshaller {

    public static final RepetitiveAupTypeMarshaller instance = new RepetitiveAupTypeMarshaller();

    private RepetitiveAupTypeMarshaller() {
        super(RepetitiveAupType.class);
    }

    @Override
    public RepetitiveAupType[] createArray(int size) {
		return new RepetitiveAupType[size];
    }
    
    public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal is written, so reordering or inserting constants in RepetitiveAupType
        // changes what existing binary data decodes to; the second constant, for example, is
        // written as 1.
        stream.writeInt(RepetitiveAupType.class.cast(o).ordinal());
    }
    
    @Override
    public RepetitiveAupType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read is used directly as an index into values(), so a value outside 0 to
        // length-1 raises ArrayIndexOutOfBoundsException.
        return RepetitiveAupType.values()[stream.readInt()];
    }
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(RepetitiveAupType.class.cast(o).name());
    }
    
    @Override
    public RepetitiveAupType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf accepts only an exact constant name, with case significant, and throws
        // IllegalArgumentException for any other text.
        return RepetitiveAupType.valueOf(stream.getValue());
    }
    
}
