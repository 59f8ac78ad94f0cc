/*
 * Converts DelayCharacteristics enum values, writing each as its ordinal int in binary form and as
 * its constant name in XML, and reading reverses both mappings.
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
import selveria.cfmu.cua.domain.atfcm.DelayCharacteristics;

public final class DelayCharacteristicsMarshaller extends EnumMarshaller
{
    /**
     * Single instance; the private constructor keeps other instances from being made.
     */
    public static final DelayCharacteristicsMarshaller instance = new DelayCharacteristicsMarshaller();
    
    private DelayCharacteristicsMarshaller()
    {
        super(DelayCharacteristics.class);
    }

    @Override
    public DelayCharacteristics[] createArray(final int length)
    {
        // Gives a typed DelayCharacteristics[] of the requested length rather than a generic
        // object array.
        return new DelayCharacteristics[length];
    }

    public void marshallValue(final Object obj, final BinaryMarshaller<?> marshaller, final MarshallingContext context)
    {
        // The ordinal ties stored data to declaration order: a constant at position 2 is written
        // as 2, so reordering or inserting constants changes what earlier data decodes to.
        marshaller.writeInt(DelayCharacteristics.class.cast(obj).ordinal());
    }

    @Override
    public DelayCharacteristics unmarshallValue(final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 makes the array lookup throw
        // ArrayIndexOutOfBoundsException.
        return DelayCharacteristics.values()[unmarshaller.readInt()];
    }

    public void toXml(final Object obj, final XmlMarshaller marshaller, final XmlMarshallingContext context)
    {
        marshaller.setValue(DelayCharacteristics.class.cast(obj).name());
    }

    @Override
    public DelayCharacteristics fromXml(final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context)
    {
        // valueOf needs the exact constant name; any other text throws IllegalArgumentException.
        return DelayCharacteristics.valueOf(unmarshaller.getValue());
    }
}
