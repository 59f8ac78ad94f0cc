/*
 * Encodes MetadataType values as the constant's ordinal written as an int in binary, and as the
 * constant's name in XML. createArray builds typed arrays of a given size. Because the binary form
 * relies on ordinals, reordering or inserting constants changes what stored numbers mean.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.MetadataType;

public final class MetadataTypeMarshaller
    extends EnumMarshaller
{
    public static final MetadataTypeMarshaller instance = new MetadataTypeMarshaller();

    private MetadataTypeMarshaller() { super(MetadataType.class); }

    @Override
    public MetadataType[] createArray(int size)
    {
        return new MetadataType[size];
    }

    @Override
    public void marshallValue(Object o, BinaryMarshaller<?> os, MarshallingContext mc)
    {
        MetadataType pojo = MetadataType.class.cast(o);
        os.writeInt(pojo.ordinal());
    }

    @Override
    public MetadataType unmarshallValue(BinaryUnmarshaller<?> is, UnmarshallingContext uc)
    {
        int v = is.readInt();
        // A stored 2 returns the third declared constant; a negative or too-large value throws
        // ArrayIndexOutOfBoundsException.
        return MetadataType.values()[v];
    }

    @Override
    public void toXml(Object o, XmlMarshaller os, XmlMarshallingContext mc)
    {
        MetadataType pojo = selveria.cfmu.cua.domain.map.MetadataType.class.cast(o);
        os.setValue(pojo.name());
    }

    @Override
    public MetadataType fromXml(XmlUnmarshaller is, XmlUnmarshallingContext uc)
    {
        // A name that matches no constant exactly, including a difference in letter case, makes
        // valueOf throw IllegalArgumentException.
        return MetadataType.valueOf(is.getValue());
    }
}
