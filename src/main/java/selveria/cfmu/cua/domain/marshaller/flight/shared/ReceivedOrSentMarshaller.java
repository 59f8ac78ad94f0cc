/*
 * Converts ReceivedOrSent enum values for the binary and XML paths through one shared instance.
 * Binary writes the constant's ordinal as an int and reads it back by indexing values(), while XML
 * writes and reads the constant's name. Because binary data relies on ordinals, reordering or
 * inserting constants changes what stored ints mean.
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
import selveria.cfmu.cua.domain.flight.shared.ReceivedOrSent;

/** Class to marshall/unmarshall instances of enum selveria.cfmu.cua.domain.flight.shared.ReceivedOrSent */
public final class ReceivedOrSentMarshaller extends EnumMarshaller
{
    /** Instance */
    public final static ReceivedOrSentMarshaller instance = new ReceivedOrSentMarshaller();

    /** Constructor */
    private ReceivedOrSentMarshaller()
    {
        super(ReceivedOrSent.class);
    }

    /**
     * Builds a typed array of the requested size, with every element null.
     */
    public ReceivedOrSent[] createArray(int arraySize)
    {
        return new ReceivedOrSent[arraySize];
    }

    public void marshallValue(
            Object object, BinaryMarshaller<?> marshaller, MarshallingContext context)
    {
        marshaller.writeInt(ReceivedOrSent.class.cast(object).ordinal());
    }

    public ReceivedOrSent unmarshallValue(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context)
    {
        // Example: a read int of 1 gives the second declared constant. A negative or too-large int
        // throws ArrayIndexOutOfBoundsException.
        return ReceivedOrSent.values()[unmarshaller.readInt()];
    }

    public void toXml(Object object, XmlMarshaller marshaller, XmlMarshallingContext context)
    {
        marshaller.setValue(ReceivedOrSent.class.cast(object).name());
    }

    public ReceivedOrSent fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context)
    {
        // A text that matches no constant name exactly makes valueOf throw
        // IllegalArgumentException.
        return ReceivedOrSent.valueOf(unmarshaller.getValue());
    }
}
