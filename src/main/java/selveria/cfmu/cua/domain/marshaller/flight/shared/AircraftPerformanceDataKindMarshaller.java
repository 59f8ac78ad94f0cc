/*
 * Converts AircraftPerformanceDataKind enum constants to and from a binary stream and XML through
 * one shared instance. The binary form is the constant's ordinal written as an int. The XML form
 * is the constant's name set as the node value. Each read method reverses its matching write.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

public final class AircraftPerformanceDataKindMarshaller extends
        selveria.cfmu.common.iem.marshaller.EnumMarshaller {
    /**
     * The only instance, since the constructor is private.
     */
    public final static AircraftPerformanceDataKindMarshaller instance = new AircraftPerformanceDataKindMarshaller();

    private AircraftPerformanceDataKindMarshaller() {
        super(selveria.cfmu.cua.domain.flight.shared.AircraftPerformanceDataKind.class);
    }

    public selveria.cfmu.cua.domain.flight.shared.AircraftPerformanceDataKind[] createArray(int length) {
        return new selveria.cfmu.cua.domain.flight.shared.AircraftPerformanceDataKind[length];
    }

    public void marshallValue(Object value, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        // The ordinal depends on declaration order, so reordering or inserting constants in the
        // enum changes what ints already stored decode to.
        stream.writeInt(((Enum) selveria.cfmu.cua.domain.flight.shared.AircraftPerformanceDataKind.class
                .cast(value)).ordinal());
    }

    public selveria.cfmu.cua.domain.flight.shared.AircraftPerformanceDataKind unmarshallValue(
            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        // The int read is used directly as an index into values(). A value outside 0 to length-1
        // throws ArrayIndexOutOfBoundsException, for example 3 when the enum has three constants.
        return selveria.cfmu.cua.domain.flight.shared.AircraftPerformanceDataKind.values()[stream.readInt()];
    }

    public void toXml(Object value, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        stream.setValue(((Enum) selveria.cfmu.cua.domain.flight.shared.AircraftPerformanceDataKind.class.cast(value)).name());
    }

    public selveria.cfmu.cua.domain.flight.shared.AircraftPerformanceDataKind fromXml(
            selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // valueOf needs an exact, case-sensitive name match and throws IllegalArgumentException
        // for any other text.
        return (selveria.cfmu.cua.domain.flight.shared.AircraftPerformanceDataKind) Enum.valueOf(selveria.cfmu.cua.domain.flight.shared.AircraftPerformanceDataKind.class,
                stream.getValue());
    }
}
