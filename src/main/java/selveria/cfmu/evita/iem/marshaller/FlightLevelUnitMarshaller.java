/*
 * Converts FlightLevelUnit constants to and from a binary stream and XML text. The binary form is
 * the constant's ordinal written as an int, and the XML form is the constant's name, so each
 * format depends on a different property of the enum.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.FlightLevelUnit;

/**
 * Marshaller for FlightLevelUnit instances.
 */

public final class FlightLevelUnitMarshaller extends EnumMarshaller {

    /**
     * Single shared instance; the constructor is private, so no other instance can be created.
     */
    public static final FlightLevelUnitMarshaller instance = new FlightLevelUnitMarshaller();

    private FlightLevelUnitMarshaller() {
        super(FlightLevelUnit.class);
    }

    @Override
    public FlightLevelUnit[] createArray(int length) {
        return new FlightLevelUnit[length];
    }

    public void marshallValue(Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {

        final FlightLevelUnit object = FlightLevelUnit.class.cast(value);
        // Because the ordinal is written, reordering or inserting constants in FlightLevelUnit
        // changes the meaning of data already written.
        stream.writeInt(object.ordinal());
    }

    @Override
    public FlightLevelUnit unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException here.
        return (FlightLevelUnit.values()[stream.readInt()]);
    }

    public void toXml(Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {

        final FlightLevelUnit object = FlightLevelUnit.class.cast(value);
        stream.setValue(object.name());
    }

    @Override
    public FlightLevelUnit fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Renaming a constant makes older XML fail here with IllegalArgumentException.
        return FlightLevelUnit.valueOf(stream.getValue());
    }
}
