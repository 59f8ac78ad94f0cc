/*
 * Converts CodeAirspaceAggregationType constants for the binary and XML streams through a single
 * shared instance. Binary output is the ordinal written with writeInt and read back with readInt,
 * and XML output is the name set as the node value and resolved back with valueOf. The private
 * constructor means only the shared instance exists.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeAirspaceAggregationType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class CodeAirspaceAggregationTypeMarshaller extends EnumMarshaller {

    public static final CodeAirspaceAggregationTypeMarshaller instance = new CodeAirspaceAggregationTypeMarshaller();


    private CodeAirspaceAggregationTypeMarshaller() {
        super(CodeAirspaceAggregationType.class);
    }

	public CodeAirspaceAggregationType[] createArray(int length) {
        // Produces a typed array of this enum with every element null, sized by the caller.
        return new CodeAirspaceAggregationType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal is taken after a checked cast, so any other object type throws
        // ClassCastException here.
        stream.writeInt(CodeAirspaceAggregationType.class.cast(value).ordinal());
    }

    public CodeAirspaceAggregationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Maps the read int back through values(); for three constants only 0, 1 and 2 are
        // accepted, and anything else throws ArrayIndexOutOfBoundsException.
        return CodeAirspaceAggregationType.values()[stream.readInt()];
    }


    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(CodeAirspaceAggregationType.class.cast(value).name());
    }
    public CodeAirspaceAggregationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // A name that differs in case or spelling from a constant throws IllegalArgumentException.
        return CodeAirspaceAggregationType.valueOf(stream.getValue());
    }

}
