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
import selveria.cfmu.evita.iem.AirepType;

/**
 * Class used to marshall/unmarshall the selveria.cfmu.evita.iem.AirepType enum.
 */
public final class AirepTypeMarshaller
        extends EnumMarshaller {

    /**
     * Singleton instance.
     */
    public static final AirepTypeMarshaller instance = new AirepTypeMarshaller();

    /**
     * Private constructor as this class is a singleton.
     */
    private AirepTypeMarshaller() {
        // createArray and the value methods all use AirepType, the same type given here.
        super(AirepType.class);
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.EnumMarshaller
     * Create an array of enumeration
     */
    public selveria.cfmu.evita.iem.AirepType[] createArray(final int size) {
        return new selveria.cfmu.evita.iem.AirepType[size];
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.EnumMarshaller
     * Marshalling of the enumeration value
     */
    public void marshallValue(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {

        // The ordinal is the binary form, so adding, removing or reordering AirepType constants
        // changes the meaning of existing streams. For example, inserting a constant before
        // ordinal 1 makes a stored 1 decode as the new constant.
        stream.writeInt(selveria.cfmu.evita.iem.AirepType.class.cast(object).ordinal());
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.EnumMarshaller
     * Un-marshalling of the enumeration value
     */
    public selveria.cfmu.evita.iem.AirepType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        // A stored int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        // values() clones the array on each call.
        return selveria.cfmu.evita.iem.AirepType.values()[stream.readInt()];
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

        // XML keeps the constant name, so reordering does not affect XML but renaming a constant
        // does.
        stream.setValue(selveria.cfmu.evita.iem.AirepType.class.cast(object).name());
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
    public selveria.cfmu.evita.iem.AirepType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        // valueOf throws IllegalArgumentException for a name with no matching constant and
        // NullPointerException for a null value.
        return selveria.cfmu.evita.iem.AirepType.valueOf(stream.getValue());
    }
}
