/*
 * Handles FileCacheType values in two forms: an int ordinal for binary streams and the constant
 * name for XML text. Reading depends on the enum keeping the declaration order and names in use
 * when the data was written. The only object is the public static instance created through the
 * private constructor.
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
import selveria.cfmu.cua.domain.store.cache.FileCacheType;

public final class FileCacheTypeMarshaller extends EnumMarshaller {
    public static final FileCacheTypeMarshaller instance = new FileCacheTypeMarshaller();

    private FileCacheTypeMarshaller() {
        super(FileCacheType.class);
    }

    @Override
    public FileCacheType[] createArray(int length) {
        // Supplies an array typed as FileCacheType, of the requested length.
        return new FileCacheType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal is written as a four-byte-range int. Inserting a constant before existing
        // ones shifts the numbers of every later constant.
        stream.writeInt((FileCacheType.class.cast(value)).ordinal());
    }

    @Override
    public FileCacheType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Example: a stored 1 decodes to the second constant. A negative number, or one at or
        // beyond the constant count, throws ArrayIndexOutOfBoundsException.
        return FileCacheType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue((FileCacheType.class.cast(value)).name());
    }

    @Override
    public FileCacheType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Only an exact, case-sensitive constant name is accepted. Other text throws
        // IllegalArgumentException.
        return FileCacheType.valueOf(stream.getValue());
    }
}
