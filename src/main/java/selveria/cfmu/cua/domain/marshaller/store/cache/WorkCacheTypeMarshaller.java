/*
 * Reads and writes WorkCacheType values, as ordinals in binary form and as constant names in XML.
 * Each reader undoes its matching writer, so the enum's order governs binary data and its names
 * govern XML data. The single static instance serves all callers because the constructor is
 * private.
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
import selveria.cfmu.cua.domain.store.cache.WorkCacheType;

public final class WorkCacheTypeMarshaller extends EnumMarshaller {
    public static final WorkCacheTypeMarshaller instance = new WorkCacheTypeMarshaller();

    private WorkCacheTypeMarshaller() {
        super(WorkCacheType.class);
    }

    @Override
    public WorkCacheType[] createArray(int length) {
        // Gives a WorkCacheType array of the requested length, typed to the enum rather than to
        // Object.
        return new WorkCacheType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // A null value gets through the cast, then throws NullPointerException on ordinal().
        stream.writeInt((WorkCacheType.class.cast(value)).ordinal());
    }

    @Override
    public WorkCacheType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The stored int must lie between 0 and values().length - 1, otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        return WorkCacheType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue((WorkCacheType.class.cast(value)).name());
    }

    @Override
    public WorkCacheType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The text must be a declared constant name spelled exactly as name() returns it. Anything
        // else throws IllegalArgumentException.
        return WorkCacheType.valueOf(stream.getValue());
    }
}
