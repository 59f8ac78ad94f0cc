package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * The marshaller class for {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValueList}.
 */
public final class MiscellaneousFormattedValueListMarshaller extends MiscellaneousListMarshaller {

    /**
     * Singleton instance.
     */
    public final static MiscellaneousFormattedValueListMarshaller instance = new MiscellaneousFormattedValueListMarshaller(MiscellaneousFormattedValueList.class, false, true);

    /**
     * Attributes of {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValueList}.
     */
    public static enum Attributes {
        /**
         * These are names only: nothing is handled in this class, items included. Every attribute
         * is read and written by MiscellaneousListMarshaller.
         */
        id, description, customisable, customisationPath, useCases, items
    }


    /**
     * Construct from type and other metadata.
     * @param type
     * @param isAbstract
     * @param isFinal
     */
    protected MiscellaneousFormattedValueListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Adds no marshallers of its own; all of them come from the superclass.
     */
    public void initialise() {
        super.initialise();
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary layout is exactly that of MiscellaneousListMarshaller; nothing is appended.
        super.marshall(object, stream, context);
    }

    /**
     * Allocates and unmarshalls a {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValueList} from the given stream.
     *
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              A newly allocated {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValueList}.
     */
    public MiscellaneousFormattedValueList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The concrete type is chosen here, and the superclass fills in the fields through the
        // protected overload.
        MiscellaneousFormattedValueList value = new MiscellaneousFormattedValueList();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshalls the {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValueList} from there the given stream.
     *
     * @param value         The {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValueList} to unmarshall.
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     */
    protected void unmarshall(MiscellaneousFormattedValueList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        // No elements are added beyond those the superclass writes.
        super.toXml(object, stream, context);
    }

    /**
     * Allocates and unmarshalls a {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValueList} from the given stream.
     *
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              A newly allocated {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValueList}.
     */
    public MiscellaneousFormattedValueList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MiscellaneousFormattedValueList value = new MiscellaneousFormattedValueList();
        // Children are dispatched by element name, so order is free and a repeated element
        // overwrites the earlier one. Every moveDown is matched by a moveUp.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(MiscellaneousFormattedValueList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // With no attributes of its own, this class sends the lookup straight to the superclass.
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // This is reached only if the superclass returns false instead of throwing.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousFormattedValueList");
        return result;
    }

}
