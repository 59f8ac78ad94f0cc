/*
 * Maps UpdateFlightInMeasureDiscriminant values to a binary int holding the constant's ordinal and
 * to XML text holding its name, and reads them back the same way. Because the constructor is
 * private, the static instance is the only one. createArray returns a typed array of the requested
 * length for this enum.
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
import selveria.cfmu.cua.domain.atfcm.UpdateFlightInMeasureDiscriminant;

public final class UpdateFlightInMeasureDiscriminantMarshaller extends EnumMarshaller
{
    public static final UpdateFlightInMeasureDiscriminantMarshaller instance = new UpdateFlightInMeasureDiscriminantMarshaller();

    private UpdateFlightInMeasureDiscriminantMarshaller()
    {
        super(UpdateFlightInMeasureDiscriminant.class);
    }

    @Override
    public UpdateFlightInMeasureDiscriminant[] createArray(int length)
    {
        return new UpdateFlightInMeasureDiscriminant[length];
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        UpdateFlightInMeasureDiscriminant eValue = UpdateFlightInMeasureDiscriminant.class.cast(value);
        // Stores the ordinal, so inserting or reordering enum constants changes which constant
        // previously written data decodes to.
        stream.writeInt(eValue.ordinal());
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public UpdateFlightInMeasureDiscriminant unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The int indexes values() directly, so 1 yields the second declared constant; a value
        // below zero, or one at least the number of constants, throws
        // ArrayIndexOutOfBoundsException.
        return UpdateFlightInMeasureDiscriminant.values()[stream.readInt()];
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        UpdateFlightInMeasureDiscriminant eValue = UpdateFlightInMeasureDiscriminant.class.cast(value);
        // Written as the constant's name, so XML stays readable after constants are reordered but
        // not after one is renamed.
        stream.setValue(eValue.name());
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public UpdateFlightInMeasureDiscriminant fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf matches only the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text.
        return UpdateFlightInMeasureDiscriminant.valueOf(stream.getValue());
    }

}
