/*
 * Maps RetrieveStatus values both ways between a binary int, the constant's ordinal, and XML text,
 * the constant's name. The binary pair stays correct only while RetrieveStatus keeps its
 * declaration order. The XML pair stays correct only while its constant names stay the same. The
 * single static instance is the one to use, because the constructor is private.
 */
package selveria.cfmu.cua.domain.marshaller.store;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.store.RetrieveStatus;

public final class RetrieveStatusMarshaller extends EnumMarshaller {
    public static final RetrieveStatusMarshaller instance = new RetrieveStatusMarshaller();

    private RetrieveStatusMarshaller() {
        super(RetrieveStatus.class);
    }

    @Override
    public RetrieveStatus[] createArray(int length) {
        // Gives a correctly typed RetrieveStatus array of the requested length, which a plain
        // Object array could not provide.
        return new RetrieveStatus[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // A null value passes the cast and then fails on ordinal() with NullPointerException.
        stream.writeInt((RetrieveStatus.class.cast(value)).ordinal());
    }

    @Override
    public RetrieveStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read here must be an ordinal written by marshallValue. Values below 0 or at or
        // above values().length throw ArrayIndexOutOfBoundsException.
        return RetrieveStatus.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue((RetrieveStatus.class.cast(value)).name());
    }

    @Override
    public RetrieveStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The text must equal a constant name exactly. An unknown name throws
        // IllegalArgumentException.
        return RetrieveStatus.valueOf(stream.getValue());
    }
}
