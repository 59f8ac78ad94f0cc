/*
 * Converts RestrictionEventType enum values to and from binary and XML streams through a single
 * instance, since the constructor is private. The binary encoding is the constant's ordinal as an
 * int, and the XML encoding is the constant's name. Binary compatibility therefore depends on
 * keeping the declaration order, and XML compatibility on keeping the names.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.RestrictionEventType;

public final class RestrictionEventTypeMarshaller extends EnumMarshaller {
    public static final RestrictionEventTypeMarshaller instance = new RestrictionEventTypeMarshaller();
    
    private RestrictionEventTypeMarshaller() {
        super(RestrictionEventType.class);
    }
    
    public RestrictionEventType[] createArray(int size) {
        return new RestrictionEventType[size];
    }
    
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes the declaration index, so inserting or reordering constants changes what ints
        // already stored decode to.
        stream.writeInt(RestrictionEventType.class.cast(value).ordinal());
    }
    
    public RestrictionEventType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Any int below zero or at least values().length throws ArrayIndexOutOfBoundsException.
        return RestrictionEventType.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(RestrictionEventType.class.cast(value).name());
    }
    
    public RestrictionEventType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Matching is exact and case-sensitive; unknown text throws IllegalArgumentException.
        return RestrictionEventType.valueOf(stream.getValue());
    }
}
