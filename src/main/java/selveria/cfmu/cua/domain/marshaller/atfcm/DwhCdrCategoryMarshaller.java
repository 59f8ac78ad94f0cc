/*
 * Converts DwhCdrCategory constants to and from binary and XML through the single shared instance.
 * Binary output is the ordinal as an int and XML output is the exact constant name. The binary
 * encoding therefore depends on declaration order, and the XML encoding depends on spelling.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.cua.domain.atfcm.DwhCdrCategory;

/**
 * Marshaller for the enum <b>DwhCdrCategory</b>.
 */
public final class DwhCdrCategoryMarshaller
extends selveria.cfmu.common.iem.marshaller.EnumMarshaller
{
    /*
     * Singleton implementation
     */
    public static final DwhCdrCategoryMarshaller instance = 
            new DwhCdrCategoryMarshaller();

    private DwhCdrCategoryMarshaller()
    {
        super(DwhCdrCategory.class);
    }

    @Override
    public DwhCdrCategory[] createArray(
            final int length)
    {
        return new DwhCdrCategory[length];
    }

    public void marshallValue(
            final Object object,
            final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
            final selveria.cfmu.common.iem.marshaller.MarshallingContext context)
    {
        // Only the ordinal is written, so a reader must have the same constant order, because
        // unmarshallValue indexes values() with it.
        stream.writeInt((DwhCdrCategory.class.cast(object)).ordinal());
    }

    @Override
    public DwhCdrCategory unmarshallValue(
            final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        // A value read as -1 or past the last ordinal throws ArrayIndexOutOfBoundsException rather
        // than mapping to a default.
        return DwhCdrCategory.values()[stream.readInt()];
    }
    
    public void toXml(
            final Object object,
            final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context)
    {
        stream.setValue((DwhCdrCategory.class.cast(object)).name());
    }
    
    @Override
    public DwhCdrCategory fromXml(
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        // valueOf is case-sensitive and matches the exact name written by toXml, so any other text
        // throws IllegalArgumentException.
        return DwhCdrCategory.valueOf(stream.getValue());
    }

}
