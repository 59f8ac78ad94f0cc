/*
 * Converts AreaType enum values to and from a binary stream and XML text: binary writes the
 * constant's ordinal as an int, and XML writes its name. Each reader undoes its matching writer.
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
import selveria.cfmu.cua.domain.atfcm.AreaType;

public final class AreaTypeMarshaller extends EnumMarshaller {

    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final  AreaTypeMarshaller  instance = new AreaTypeMarshaller();

    private AreaTypeMarshaller() {
        super(AreaType.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AreaType[] createArray(int size) {
        return new AreaType[size];
    }

    /**
     * {@inheritDoc}
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {

        // The ordinal follows declaration order, so the third constant writes 2, and reordering
        // AreaType constants changes what stored data decodes to.
        stream.writeInt(AreaType.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AreaType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // An int outside 0 to values().length minus 1 throws ArrayIndexOutOfBoundsException.
        return AreaType.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {

        // name() gives the exact constant name that valueOf in fromXml expects.
        stream.setValue(AreaType.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AreaType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // valueOf is case-sensitive and throws IllegalArgumentException on unknown text.
        return AreaType.valueOf(stream.getValue());
    }
}
