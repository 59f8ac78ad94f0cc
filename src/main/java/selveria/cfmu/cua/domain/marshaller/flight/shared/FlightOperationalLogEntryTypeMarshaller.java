/*
 * Converts FlightOperationalLogEntryType constants to and from binary and XML. In binary the
 * constant's ordinal is written as an int and read back as an index into values(), so the encoding
 * depends on the enum's declaration order. In XML the constant's name is used, so the encoding
 * depends on its exact spelling.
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
import selveria.cfmu.cua.domain.flight.shared.FlightOperationalLogEntryType;

/**
 * iem marshaller for {@link selveria.cfmu.cua.domain.flight.shared.FlightOperationalLogEntryType}
 */
public final class FlightOperationalLogEntryTypeMarshaller extends EnumMarshaller
{
    /**
     * Singleton instance
     */
    public final static FlightOperationalLogEntryTypeMarshaller instance = new FlightOperationalLogEntryTypeMarshaller();

    /**
     * Private constructor to ensure singleton per class loader constraint enforced
     */
    private FlightOperationalLogEntryTypeMarshaller()
    {
        super(FlightOperationalLogEntryType.class);
    }

    @Override
    public FlightOperationalLogEntryType[] createArray(int length) {
        // Returns a typed FlightOperationalLogEntryType[] rather than Object[], with every slot
        // starting as null.
        return new FlightOperationalLogEntryType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) { 
        // The cast throws ClassCastException for a value of any other type.
        stream.writeInt(FlightOperationalLogEntryType.class.cast(value).ordinal());
    }

    @Override
    public FlightOperationalLogEntryType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) { 
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException, for
        // example one written by a writer whose enum had more constants.
        return FlightOperationalLogEntryType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(FlightOperationalLogEntryType.class.cast(value).name());
    }

    @Override
    public FlightOperationalLogEntryType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
    {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other string.
        return FlightOperationalLogEntryType.valueOf(stream.getValue());
    }
}
