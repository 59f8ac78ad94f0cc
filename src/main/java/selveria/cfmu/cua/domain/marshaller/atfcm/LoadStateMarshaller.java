/*
 * Converts LoadState enum constants to and from the binary and XML forms used by the marshalling
 * framework, through one shared instance. The binary form is the constant's ordinal written as an
 * int, and the XML form is its name set as the node's text value. Reordering the constants
 * therefore changes what stored binary data decodes to, while renaming them breaks existing XML.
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
import selveria.cfmu.cua.domain.atfcm.LoadState;

public final class LoadStateMarshaller extends EnumMarshaller
{

    /**
     * The only instance; the private constructor stops any other being created.
     */
    public static final LoadStateMarshaller instance = new LoadStateMarshaller();

    private LoadStateMarshaller()
    {
        super(LoadState.class);
    }

    @Override
    public LoadState[] createArray(int length)
    {
        return new LoadState[length];
    }

    public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        LoadState value = LoadState.class.cast(o);
        stream.writeInt(value.ordinal());
    }

    @Override
    public LoadState unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {

        // The int read must lie in 0 to values().length - 1; with N constants, reading N or a
        // negative value throws ArrayIndexOutOfBoundsException.
        return LoadState.values()[stream.readInt()];
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        LoadState value = LoadState.class.cast(o);
        stream.setValue(value.name());
    }

    @Override
    public LoadState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf needs the exact constant name, case included. Any other text throws
        // IllegalArgumentException.
        return LoadState.valueOf(stream.getValue());
    }

}
