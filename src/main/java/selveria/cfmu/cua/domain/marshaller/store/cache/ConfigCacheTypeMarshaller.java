/*
 * Encodes ConfigCacheType constants as their ordinal in binary form and as their name in XML, and
 * decodes them the same way. Data written earlier reads back correctly only while the enum's
 * constant order and names are unchanged. Callers share the static instance, since the private
 * constructor allows no other.
 */
package selveria.cfmu.cua.domain.marshaller.store.cache;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.store.cache.ConfigCacheType;

public final class ConfigCacheTypeMarshaller extends EnumMarshaller {
    public static final ConfigCacheTypeMarshaller instance = new ConfigCacheTypeMarshaller();

    private ConfigCacheTypeMarshaller() {
        super(ConfigCacheType.class);
    }

    @Override
    public ConfigCacheType[] createArray(int length) {
        // Returns an array whose runtime element type is ConfigCacheType, sized to the given
        // length.
        return new ConfigCacheType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Example: the first declared constant is written as 0, the second as 1.
        stream.writeInt((ConfigCacheType.class.cast(value)).ordinal());
    }

    @Override
    public ConfigCacheType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Decoding indexes values() directly. An int from another enum layout, or one outside the
        // array's range, gives a wrong constant or ArrayIndexOutOfBoundsException.
        return ConfigCacheType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue((ConfigCacheType.class.cast(value)).name());
    }

    @Override
    public ConfigCacheType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // A name that matches no constant, including a difference only in case, throws
        // IllegalArgumentException.
        return ConfigCacheType.valueOf(stream.getValue());
    }
}
