/*
 * Converts AddressUsage values for the marshalling framework, writing the ordinal as an int in
 * binary streams and the constant name as XML node text. Both directions go through the enum's own
 * ordinal, values, name and valueOf, so the enum's declaration order and names define the two
 * formats.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AddressUsage;

public final class AddressUsageMarshaller
    extends EnumMarshaller
{
    public static final AddressUsageMarshaller instance = new AddressUsageMarshaller();

    private AddressUsageMarshaller()
    {
        super(AddressUsage.class);
    }

    /**
     * Gives an AddressUsage[] of the requested length, elements null; a plain Object[] could not
     * be cast to AddressUsage[].
     */
    public AddressUsage[] createArray(int length)
    {
        return new AddressUsage[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Fails on ordinal() when value is null. Inserting a constant before existing ones
        // renumbers them and changes what stored ints mean.
        stream.writeInt(AddressUsage.class.cast(value).ordinal());
    }

    public AddressUsage unmarshallValue(BinaryUnmarshaller<?> stream,
                                               UnmarshallingContext context)
    {
        // Indexes values() directly, so a negative or too large int throws
        // ArrayIndexOutOfBoundsException rather than returning a default.
        return AddressUsage.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(AddressUsage.class.cast(value).name());
    }

    public AddressUsage fromXml(XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        // Case-sensitive lookup by name; an unknown name throws IllegalArgumentException.
        return AddressUsage.valueOf(stream.getValue());
    }
}
