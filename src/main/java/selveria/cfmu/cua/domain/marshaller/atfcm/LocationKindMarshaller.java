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
import selveria.cfmu.cua.domain.atfcm.LocationKind;

/**
 * Encodes LocationKind constants as their ordinal in binary form and as their name in XML.
 */
public final class LocationKindMarshaller extends EnumMarshaller
{

    public static final LocationKindMarshaller instance = new LocationKindMarshaller();

    private LocationKindMarshaller()
    {
        super(LocationKind.class);
    }

    @Override
    public LocationKind[] createArray(int length)
    {
        return new LocationKind[length];
    }

    public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        LocationKind value = LocationKind.class.cast(o);
        // Binary form is the constant's ordinal, so reordering, inserting or removing LocationKind
        // constants changes what existing data decodes to.
        stream.writeInt(value.ordinal());
    }

    @Override
    public LocationKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {

        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return LocationKind.values()[stream.readInt()];
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        LocationKind value = LocationKind.class.cast(o);
        stream.setValue(value.name());
    }

    @Override
    public LocationKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // XML uses the exact constant name; unknown or differently cased text makes valueOf throw
        // IllegalArgumentException.
        return LocationKind.valueOf(stream.getValue());
    }

}
