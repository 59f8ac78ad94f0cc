/*
 * Maps SynchronisationMode values to their int ordinal in binary and to the constant's name in
 * XML, through a single shared instance that only this class can construct. Binary data written
 * with it depends on the declaration order of SynchronisationMode, and XML data on the exact
 * spelling of its constant names.
 */
package selveria.cfmu.cua.domain.marshaller.instr.qr;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.instr.qr.SynchronisationMode;

/**
 * TypeMarshaller for enum SynchronisationMode.
 */
public final class SynchronisationModeMarshaller
    extends EnumMarshaller
{
    public static final SynchronisationModeMarshaller instance = new SynchronisationModeMarshaller();

    private SynchronisationModeMarshaller() {
        super(SynchronisationMode.class);
    }

    /**
     * Gives arrays of this type a SynchronisationMode runtime component type instead of Object.
     */
    public SynchronisationMode[] createArray(int length) {
        return new SynchronisationMode[length];
    }

    /**
     * Marshall an object to a byte stream.
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream,
                            MarshallingContext context)
    {
        // Only the ordinal is stored, so the first declared constant becomes 0; inserting or
        // reordering constants changes the meaning of data already written.
        stream.writeInt(SynchronisationMode.class.cast(value).ordinal());
    }

    /**
     * Unmarshall an object of the appropriate type from a byte stream.
     */
    public SynchronisationMode unmarshallValue(BinaryUnmarshaller<?> stream,
                                                  UnmarshallingContext context)
    {
        // Indexes values() with the stored number; a number at or beyond the constant count, or
        // below zero, throws ArrayIndexOutOfBoundsException.
        return SynchronisationMode.values()[stream.readInt()];
    }


    /**
     * Marshall an object to XML.
     */
    public void toXml(Object value, XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(SynchronisationMode.class.cast(value).name());
    }

    /**
     * Unmarshall an object of the appropriate type from XML.
     */
    public SynchronisationMode fromXml(XmlUnmarshaller stream,
                                    XmlUnmarshallingContext context)
    {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text.
        return SynchronisationMode.valueOf(stream.getValue());
    }
}
