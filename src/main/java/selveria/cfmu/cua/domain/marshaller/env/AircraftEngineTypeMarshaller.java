/*
 * Converts AircraftEngineType values for the marshalling framework, writing the ordinal as a
 * binary int and the name as XML node text. Since the constructor is private, callers use the
 * static instance. Changing constant order alters the binary meaning of stored data, while
 * renaming a constant makes older XML unreadable.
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
import selveria.cfmu.cua.domain.env.AircraftEngineType;

public final class AircraftEngineTypeMarshaller
    extends EnumMarshaller
{
    public static final AircraftEngineTypeMarshaller instance = new AircraftEngineTypeMarshaller();

    private AircraftEngineTypeMarshaller()
    {
        super(AircraftEngineType.class);
    }

    /**
     * Returns a typed AircraftEngineType[] whose length is the argument and whose elements are all
     * null.
     */
    public AircraftEngineType[] createArray(int length)
    {
        return new AircraftEngineType[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // A null value gets through the cast but then fails on ordinal(); a value of another type
        // fails the cast with ClassCastException.
        stream.writeInt(AircraftEngineType.class.cast(value).ordinal());
    }

    public AircraftEngineType unmarshallValue(BinaryUnmarshaller<?> stream,
                                               UnmarshallingContext context)
    {
        // Indexes values() without a range check, so a bad code throws
        // ArrayIndexOutOfBoundsException; for example, with five constants, 5 fails.
        return AircraftEngineType.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AircraftEngineType.class.cast(value).name());
    }

    public AircraftEngineType fromXml(XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        // The node text must equal a constant name exactly, or IllegalArgumentException is thrown.
        return AircraftEngineType.valueOf(stream.getValue());
    }
}
