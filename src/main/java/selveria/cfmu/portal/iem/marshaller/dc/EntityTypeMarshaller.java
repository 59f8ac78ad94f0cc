/*
 * Encodes EntityType values as their ordinal int in the binary form and as their constant name in
 * the XML form. Because of this, reordering the EntityType constants changes what stored ints
 * decode to, and renaming a constant breaks reading existing XML.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.EntityType;

/**
 * Singleton, use EntityTypeMarshaller.instance
 */
public final class EntityTypeMarshaller extends EnumMarshaller {

    public static final EntityTypeMarshaller instance = new EntityTypeMarshaller();

    private EntityTypeMarshaller() {
        super(EntityType.class);
    }

    @Override
    public EntityType[] createArray(int length) {
        return new EntityType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Ordinal position is written, not the name; for example, the third constant is written as
        // 2.
        stream.writeInt(EntityType.class.cast(value).ordinal());
    }

    @Override
    public EntityType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return EntityType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(EntityType.class.cast(value).name());
    }

    @Override
    public EntityType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any text that is not
        // exactly a constant name.
        return EntityType.valueOf(stream.getValue());
    }
}
