/*
 * Converts MCDMCoordinationLevel constants to and from binary and XML through one shared instance.
 * In binary a constant travels as its ordinal written as an int. In XML it travels as its name as
 * the node value. Writer and reader must see the same declaration order and names, because
 * reordering constants changes what stored ints decode to and renaming one makes older XML fail to
 * parse.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMCoordinationLevel;

/**
 * {@link EnumMarshaller} implementation for {@link MCDMCoordinationLevel}.
 */
public final class MCDMCoordinationLevelMarshaller extends EnumMarshaller {

    /**
     * The instance of {@link EnumMarshaller} for {@link MCDMCoordinationLevel}.
     */
    public static final MCDMCoordinationLevelMarshaller instance = new MCDMCoordinationLevelMarshaller();

    /**
     * Constructor.
     */
    private MCDMCoordinationLevelMarshaller(){
        // The constructor is private, so other code uses the static instance.
        super(MCDMCoordinationLevel.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MCDMCoordinationLevel[] createArray(int length) {
        return new MCDMCoordinationLevel[length];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // With three constants, the last one is written as 2, its zero-based ordinal. A value that
        // is not an MCDMCoordinationLevel fails the cast with ClassCastException.
        stream.writeInt(MCDMCoordinationLevel.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MCDMCoordinationLevel unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read is used as an index into values(). Any number outside zero to count minus
        // one throws ArrayIndexOutOfBoundsException instead of producing a constant.
        return MCDMCoordinationLevel.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(MCDMCoordinationLevel.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MCDMCoordinationLevel fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The node value must match a constant name exactly, case included. Otherwise valueOf
        // throws IllegalArgumentException.
        return MCDMCoordinationLevel.valueOf(stream.getValue());
    }
}
