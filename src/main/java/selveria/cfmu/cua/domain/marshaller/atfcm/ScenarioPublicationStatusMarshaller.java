/*
 * Converts ScenarioPublicationStatus constants to and from two encodings: the binary form carries
 * the constant's ordinal as an int, and the XML form carries its name as element text. One shared
 * instance is exposed, and createArray lets generic array handling build typed arrays of this
 * enum.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ScenarioPublicationStatus;

public final class ScenarioPublicationStatusMarshaller extends EnumMarshaller
{
    /**
     * The private constructor means this is the only instance, and other marshallers refer to it.
     */
    public static final ScenarioPublicationStatusMarshaller instance = new ScenarioPublicationStatusMarshaller();

    private ScenarioPublicationStatusMarshaller()
    {
        super(ScenarioPublicationStatus.class);
    }

    @Override
    public ScenarioPublicationStatus[] createArray(int length)
    {
        return new ScenarioPublicationStatus[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The ordinal is written, so adding or reordering constants changes what stored binary
        // data decodes to; a constant declared third is written as 2.
        stream.writeInt(ScenarioPublicationStatus.class.cast(value).ordinal());
    }

    @Override
    public ScenarioPublicationStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The int read back indexes values(), so any number outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException.
        return ScenarioPublicationStatus.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(ScenarioPublicationStatus.class.cast(value).name());
    }

    @Override
    public ScenarioPublicationStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf accepts only an exact constant name and throws IllegalArgumentException for any
        // other text.
        return ScenarioPublicationStatus.valueOf(stream.getValue());
    }
}
