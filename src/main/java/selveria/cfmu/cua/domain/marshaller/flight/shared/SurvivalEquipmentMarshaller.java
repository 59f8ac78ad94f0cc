/*
 * Maps each SurvivalEquipment constant to its int ordinal in the binary stream and to its constant
 * name as XML text, using one shared instance created when the class loads. The two formats depend
 * on different things: the binary form on the declaration order of the constants, the XML form on
 * their exact names.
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
import selveria.cfmu.cua.domain.flight.shared.SurvivalEquipment;

/**
 * @see selveria.cfmu.cua.domain.flight.shared.SurvivalEquipment
 */
public final class SurvivalEquipmentMarshaller
    extends
    EnumMarshaller
{
    /**
     * Singleton instance of the marshaller
     */
    public static final SurvivalEquipmentMarshaller instance;
    static {
        instance = new SurvivalEquipmentMarshaller();
    }

    /**
     * Private constructor to prevent initialisation from outside the class
     */
    private SurvivalEquipmentMarshaller()
    {
        super(SurvivalEquipment.class);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
     */
    @Override
    public SurvivalEquipment[] createArray(int p_length)
    {
        // Lets generic code build a typed SurvivalEquipment array of the requested length; every
        // slot starts null.
        return new SurvivalEquipment[p_length];
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
     */
    @Override
    @SuppressWarnings("unchecked")
    public void marshallValue(Object p_object,
        BinaryMarshaller<?> p_stream,
        MarshallingContext p_context)
    {
        SurvivalEquipment value = SurvivalEquipment.class.cast(p_object);
        // Writes the ordinal, so the third declared constant becomes 2. Reordering or inserting
        // constants in SurvivalEquipment changes what previously written data means.
        p_stream.writeInt(value.ordinal());
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
     */
    @Override
    public SurvivalEquipment unmarshallValue(BinaryUnmarshaller<?> p_stream,
        UnmarshallingContext p_context)
    {
        // Reverses marshallValue by indexing values(). An int outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException.
        return SurvivalEquipment.values()[p_stream.readInt()];
    }

    /*
     * (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#toXml(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void toXml(Object p_object,
        XmlMarshaller p_stream,
        XmlMarshallingContext p_context)
    {
        SurvivalEquipment value = SurvivalEquipment.class.cast(p_object);
        // The XML text is the exact constant name, which is the form fromXml expects.
        p_stream.setValue(value.name());
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public SurvivalEquipment fromXml(XmlUnmarshaller p_stream,
        XmlUnmarshallingContext p_context)
    {
        // valueOf needs the exact, case-sensitive constant name; any other text, including
        // surrounding whitespace, throws IllegalArgumentException.
        return SurvivalEquipment.valueOf(p_stream.getValue());
    }
}
