/*
 * Encodes SysParamSelector constants as their int ordinal for binary streams and as their constant
 * name for XML, through one shared instance created at class load. Binary compatibility rests on
 * the declaration order of the constants, and XML compatibility rests on their names.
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
import selveria.cfmu.cua.domain.flight.shared.SysParamSelector;

/**
 * @see selveria.cfmu.cua.domain.flight.shared.SysParamSelector
 */
public final class SysParamSelectorMarshaller
    extends
    EnumMarshaller
{
    /**
     * Singleton instance of the marshaller
     */
    public static final SysParamSelectorMarshaller instance;
    static {
        instance = new SysParamSelectorMarshaller();
    }

    /**
     * Private constructor to prevent initialisation from outside the class
     */
    private SysParamSelectorMarshaller()
    {
        super(SysParamSelector.class);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
     */
    @Override
    public SysParamSelector[] createArray(int p_length)
    {
        // Supplies a typed SysParamSelector array of the requested length to generic code; all
        // slots start null.
        return new SysParamSelector[p_length];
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
        SysParamSelector value = SysParamSelector.class.cast(p_object);
        // Stores only the position of the constant; the second declared constant, for example, is
        // written as 1. Adding a constant anywhere but the end shifts every later value.
        p_stream.writeInt(value.ordinal());
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
     */
    @Override
    public SysParamSelector unmarshallValue(BinaryUnmarshaller<?> p_stream,
        UnmarshallingContext p_context)
    {
        // Uses the int read as an index into values(). A value outside the declared range throws
        // ArrayIndexOutOfBoundsException.
        return SysParamSelector.values()[p_stream.readInt()];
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
        SysParamSelector value = SysParamSelector.class.cast(p_object);
        // The text is the constant name, exactly as valueOf in fromXml expects it.
        p_stream.setValue(value.name());
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public SysParamSelector fromXml(XmlUnmarshaller p_stream,
        XmlUnmarshallingContext p_context)
    {
        // Accepts only an exact, case-sensitive constant name; anything else throws
        // IllegalArgumentException.
        return SysParamSelector.valueOf(p_stream.getValue());
    }
}
