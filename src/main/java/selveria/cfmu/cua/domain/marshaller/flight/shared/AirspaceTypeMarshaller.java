/*
 * Maps AirspaceType enum constants to an int ordinal for the binary stream and to the constant
 * name for XML, and back again, through one shared instance.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

public final class AirspaceTypeMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {
    /**
     * The sole instance, since the constructor is private.
     */
    public final static AirspaceTypeMarshaller instance = new AirspaceTypeMarshaller();

    private AirspaceTypeMarshaller() {
        super(selveria.cfmu.cua.domain.flight.shared.AirspaceType.class);
    }

    /**
     * Returns a correctly typed AirspaceType array of the requested length.
     */
    public selveria.cfmu.cua.domain.flight.shared.AirspaceType[] createArray(int length) {
        return new selveria.cfmu.cua.domain.flight.shared.AirspaceType[length];
    }

    public void marshallValue(Object value, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        // Ordinals follow declaration order, so changing the order of the enum's constants alters
        // how stored values decode.
        stream.writeInt(((Enum) selveria.cfmu.cua.domain.flight.shared.AirspaceType.class
                .cast(value)).ordinal());
    }

    public selveria.cfmu.cua.domain.flight.shared.AirspaceType unmarshallValue(
            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        // An int read that falls outside the range of values() throws
        // ArrayIndexOutOfBoundsException.
        return selveria.cfmu.cua.domain.flight.shared.AirspaceType.values()[stream.readInt()];
    }

    public void toXml(Object value, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        stream.setValue(((Enum) selveria.cfmu.cua.domain.flight.shared.AirspaceType.class.cast(value)).name());
    }

    public selveria.cfmu.cua.domain.flight.shared.AirspaceType fromXml(
            selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // Any text not exactly equal to a constant name, including one that differs only in case,
        // throws IllegalArgumentException.
        return (selveria.cfmu.cua.domain.flight.shared.AirspaceType) Enum.valueOf(selveria.cfmu.cua.domain.flight.shared.AirspaceType.class,
                stream.getValue());
    }
}
