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
import selveria.cfmu.evita.iem.AshCloudColour;

/**
 * Class used to marshall/unmarshall the selveria.cfmu.evita.iem.AshCloudColour enum.
 */
public final class AshCloudColourMarshaller
        extends EnumMarshaller {

    /**
     * Singleton instance.
     */
    public static final AshCloudColourMarshaller instance = new AshCloudColourMarshaller();

    /**
     * Private constructor as this class is a singleton.
     */
    private AshCloudColourMarshaller() {
        // createArray and the value methods all use AshCloudColour, the same type given here.
        super(AshCloudColour.class);
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.EnumMarshaller
     * Create an array of enumeration
     */
    public selveria.cfmu.evita.iem.AshCloudColour[] createArray(final int size) {
        return new selveria.cfmu.evita.iem.AshCloudColour[size];
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.EnumMarshaller
     * Marshalling of the enumeration value
     */
    public void marshallValue(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {

        // The binary form is the ordinal, so AshCloudColour constants must keep their order for
        // existing streams to decode. For example, a constant at ordinal 3 is read back as
        // whatever sits at index 3 after a change.
        stream.writeInt(selveria.cfmu.evita.iem.AshCloudColour.class.cast(object).ordinal());
    }

    /**
     * Methods of superclass: selveria.cfmu.common.iem.marshaller.EnumMarshaller
     * Un-marshalling of the enumeration value
     */
    public selveria.cfmu.evita.iem.AshCloudColour unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        // An int below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
        // values() returns a new array each call.
        return selveria.cfmu.evita.iem.AshCloudColour.values()[stream.readInt()];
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

        // XML carries the constant name, so renaming a constant breaks existing XML while
        // reordering does not.
        stream.setValue(selveria.cfmu.evita.iem.AshCloudColour.class.cast(object).name());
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
    public selveria.cfmu.evita.iem.AshCloudColour fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // a null value.
        return selveria.cfmu.evita.iem.AshCloudColour.valueOf(stream.getValue());
    }
}
