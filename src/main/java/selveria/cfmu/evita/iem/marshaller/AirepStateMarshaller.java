package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AirepState;

/**
 * Class used to marshall/unmarshall the selveria.cfmu.evita.iem.AirepState enum.
 */
public final class AirepStateMarshaller
        extends EnumMarshaller {

    /**
     * Singleton instance.
     */
    public static final AirepStateMarshaller instance = new AirepStateMarshaller();

    /**
     * Private constructor as this class is a singleton.
     */
    private AirepStateMarshaller() {
        // createArray and the value methods all use AirepState, the same type given here.
        super(AirepState.class);
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.EnumMarshaller
     * Create an array of enumeration
     */
    public selveria.cfmu.evita.iem.AirepState[] createArray(final int size) {
        return new selveria.cfmu.evita.iem.AirepState[size];
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.EnumMarshaller
     * Marshalling of the enumeration value
     */
    public void marshallValue(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {

        // The ordinal is the binary form, so inserting, removing or reordering AirepState
        // constants changes how existing streams decode. For example, a constant at ordinal 2
        // reads back as a different constant once another is inserted before it.
        stream.writeInt(selveria.cfmu.evita.iem.AirepState.class.cast(object).ordinal());
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.EnumMarshaller
     * Un-marshalling of the enumeration value
     */
    public selveria.cfmu.evita.iem.AirepState unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. values()
        // returns a fresh array on every call.
        return selveria.cfmu.evita.iem.AirepState.values()[stream.readInt()];
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.EnumMarshaller
     * Marshalling of the class as an embedded stream of the XML message attached to a node.
     * The node element is not touched: it is assumed to have already been created.
     * The attributes and/or children are attached.
     *
     * @param   <code>object</code>     the object being marshalled
     * @param   <code>stream</code>     the stream on which it shall be marshalled
     * @param   <code>context</code>    the marshalling context
     */
    public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context) {

        // XML uses the constant name, so reordering constants keeps XML readable but renaming one
        // does not.
        stream.setValue(selveria.cfmu.evita.iem.AirepState.class.cast(object).name());
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.EnumMarshaller
     * Un-marshalling of the class from the stream of the XML message attached to a node.
     * The node element has already been read: the parser is set to its content.
     * The attributes and/or children are attached.
     *
     * @param   <code>stream</code>     the stream from which it shall be un-marshalled
     * @param   <code>context</code>    the un-marshalling context
     */
    public selveria.cfmu.evita.iem.AirepState fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        // valueOf throws IllegalArgumentException for an unmatched name and NullPointerException
        // for a null value.
        return selveria.cfmu.evita.iem.AirepState.valueOf(stream.getValue());
    }
}
