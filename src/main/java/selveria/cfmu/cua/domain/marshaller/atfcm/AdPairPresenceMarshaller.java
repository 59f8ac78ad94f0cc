/*
 * Encodes AdPairPresence constants through one shared instance: binary form is the constant's
 * ordinal as an int, and XML form is its name. Reading reverses each mapping, so reordering the
 * enum's constants changes the meaning of stored binary data, while renaming one breaks its XML
 * form.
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
import selveria.cfmu.cua.domain.atfcm.AdPairPresence;

/**
 * Singleton implementation for handling AdPairPresence
 */
public final class AdPairPresenceMarshaller extends EnumMarshaller
{
    public final static AdPairPresenceMarshaller instance = new AdPairPresenceMarshaller();
  
    /** Singleton */
    private AdPairPresenceMarshaller()
    {
        super(AdPairPresence.class);
    }

    @Override
    public AdPairPresence[] createArray(int length)
    {
        return new AdPairPresence[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Example: the constant at position 2 is written as the int 2.
        stream.writeInt(AdPairPresence.class.cast(value).ordinal());
    }

    @Override
    public AdPairPresence unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Indexes values() by the int read, so a value outside 0 to count minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return AdPairPresence.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(AdPairPresence.class.cast(value).name());
    }

    @Override
    public AdPairPresence fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf throws IllegalArgumentException for text that matches no constant name exactly,
        // including case.
        return AdPairPresence.valueOf(stream.getValue());
    }
}
