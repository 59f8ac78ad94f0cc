/*
 * Converts ReroutingState enum values for binary and XML streams through one shared instance
 * created here behind a private constructor. Binary values travel as the ordinal in an int and XML
 * values as the constant name. Reordering constants breaks binary data already written, and
 * renaming them breaks XML already written.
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
import selveria.cfmu.cua.domain.flight.shared.ReroutingState;

public final class ReroutingStateMarshaller extends EnumMarshaller {
    public static final ReroutingStateMarshaller instance = new ReroutingStateMarshaller();
    
    private ReroutingStateMarshaller() {
        super(ReroutingState.class);
    }
    
    public ReroutingState[] createArray(int size) {
        return new ReroutingState[size];
    }
    
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal depends only on declaration position; a new constant placed before existing
        // ones changes their codes.
        stream.writeInt(ReroutingState.class.cast(value).ordinal());
    }
    
    public ReroutingState unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Indexes values() directly, so an out-of-range int throws ArrayIndexOutOfBoundsException.
        return ReroutingState.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ReroutingState.class.cast(value).name());
    }
    
    public ReroutingState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text matching no constant name exactly throws IllegalArgumentException.
        return ReroutingState.valueOf(stream.getValue());
    }
}
