/*
 * Converts PointOrAirspace constants through one shared instance, writing the ordinal as an int in
 * binary and the constant name as node text in XML. Reading reverses each step: the int indexes
 * values(), and the text is looked up with valueOf.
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
import selveria.cfmu.cua.domain.atfcm.PointOrAirspace;

public final class PointOrAirspaceMarshaller extends EnumMarshaller {

    public static final PointOrAirspaceMarshaller instance = new PointOrAirspaceMarshaller();

    private PointOrAirspaceMarshaller() {
        super(PointOrAirspace.class);
    }

    @Override
    public PointOrAirspace[] createArray(int length) {
        // Supplies arrays of the concrete PointOrAirspace type to the generic enum marshaller.
        return new PointOrAirspace[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Stored data depends on the constants' declaration order; changing that order silently
        // changes what earlier written ints mean.
        stream.writeInt(PointOrAirspace.class.cast(value).ordinal());
    }

    @Override
    public PointOrAirspace unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Indexes values() directly, so an int that is negative or at least values().length throws
        // ArrayIndexOutOfBoundsException.
        return PointOrAirspace.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(PointOrAirspace.class.cast(value).name());
    }

    @Override
    public PointOrAirspace fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Only an exact, case-sensitive constant name is accepted; anything else makes valueOf
        // throw IllegalArgumentException.
        return PointOrAirspace.valueOf(stream.getValue());
    }

}
