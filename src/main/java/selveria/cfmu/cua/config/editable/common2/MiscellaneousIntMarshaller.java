package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * The marshaller class for {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousInt}.
 */
public final class MiscellaneousIntMarshaller extends MiscellaneousItemMarshaller {

    /**
     * Singleton instance.
     */
    public final static MiscellaneousIntMarshaller instance = new MiscellaneousIntMarshaller(MiscellaneousInt.class, false, true);

    /**
     * Attributes of {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousInt}.
     */
    public static enum Attributes {
        /**
         * Inherited names plus value. Only value is handled in this class.
         */
        id, description, customisable, customisationPath, useCases, value
    }

    /**
     * This is null until initialise() runs; marshall dereferences it when a value is present.
     */
    public AttributeMarshaller<Attributes> _value;

    /**
     * Construct from type and other metadata.
     * @param type
     * @param isAbstract
     * @param isFinal
     */
    protected MiscellaneousIntMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        _value = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(object, stream, context);
        MiscellaneousInt value = MiscellaneousInt.class.cast(object);
        // A primitive int cannot encode absence, so a boolean flag precedes it. The stream holds
        // either true and then the int, or false alone.
        boolean notNull = !value.isValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _value.marshall(value.getValue(), stream, context);
        }
    }

    /**
     * Allocates and unmarshalls a {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousInt} from the given stream.
     *
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              A newly allocated {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousInt}.
     */
    public MiscellaneousInt unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MiscellaneousInt value = new MiscellaneousInt();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshalls the {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousInt} from there the given stream.
     *
     * @param value         The {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousInt} to unmarshall.
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     */
    protected void unmarshall(MiscellaneousInt value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Reads the flag written by marshall. When it is false, no int follows and setValue is
        // never called.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // unmarshallInt reads a primitive, matching the int written after a true flag.
            value.setValue(_value.unmarshallInt(stream, context));
        }
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
        MiscellaneousInt value = MiscellaneousInt.class.cast(object);
        // The value element is written only when a value is set, mirroring the flag used in the
        // binary form.
        if (!value.isValueNull()) {
            stream.startNode(Attributes.value.name());
            IntTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * Allocates and unmarshalls a {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousInt} from the given stream.
     *
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              A newly allocated {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousInt}.
     */
    public MiscellaneousInt fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MiscellaneousInt value = new MiscellaneousInt();
        // Children are handled by name, so order is free and a repeated value element overwrites
        // the earlier one. moveDown and moveUp must stay paired.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(MiscellaneousInt value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names not in Attributes. The catch
            // passes those to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value:
                    value.setValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Exception is used when a string is supplied for the enum type that
            // doesn't match one of the enum members. We are purposely throwing
            // this away.
        }
        if (!result) {
            // Inherited names such as id reach here, because the switch only covers value.
            result = super.attributeFromXml(value, stream, context);
        }
        // MiscellaneousItemMarshaller throws on an unmatched name first, so its message reports
        // unknown elements.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousInt");
        return result;
    }

}
