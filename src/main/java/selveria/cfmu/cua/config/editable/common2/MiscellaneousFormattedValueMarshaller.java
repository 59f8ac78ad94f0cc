package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.FreeTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.config.FormattedValue;

/**
 * The marshaller class for {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValue}.
 */
public final class MiscellaneousFormattedValueMarshaller extends MiscellaneousItemMarshaller {

    /**
     * Singleton instance.
     */
    public final static MiscellaneousFormattedValueMarshaller instance = new MiscellaneousFormattedValueMarshaller(MiscellaneousFormattedValue.class, false, true);

    /**
     * Attributes of {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValue}.
     */
    public static enum Attributes {
        /**
         * Inherited names plus type and value. Only the last two are handled in this class.
         */
        id, description, customisable, customisationPath, useCases, type, value
    }

    /**
     * Both are null until initialise() runs, and every marshalling method dereferences them.
     */
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _value;

    /**
     * Construct from type and other metadata.
     * @param type
     * @param isAbstract
     * @param isFinal
     */
    protected MiscellaneousFormattedValueMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        _type = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // value is carried by a FreeTypeMarshaller bound to FormattedValue, while type uses the
        // plain string marshaller.
        _value = new AttributeMarshaller<Attributes>(new FreeTypeMarshaller<FormattedValue>(FormattedValue.class));
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary order is inherited fields, then type, then value. unmarshall reads in the
        // same order, so the two methods change together.
        super.marshall(object, stream, context);
        // Class.cast throws ClassCastException for other types. A null passes the cast but fails
        // at getType.
        MiscellaneousFormattedValue value = MiscellaneousFormattedValue.class.cast(object);
        _type.marshall(value.getType(), stream, context);
        _value.marshall(value.getValue(), stream, context);
    }

    /**
     * Allocates and unmarshalls a {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValue} from the given stream.
     *
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              A newly allocated {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValue}.
     */
    public MiscellaneousFormattedValue unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MiscellaneousFormattedValue value = new MiscellaneousFormattedValue();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshalls the {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValue} from there the given stream.
     *
     * @param value         The {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValue} to unmarshall.
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     */
    protected void unmarshall(MiscellaneousFormattedValue value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // This must stay type before value to match marshall. Swapping them would read each field
        // from the other's bytes.
        value.setType((java.lang.String) _type.unmarshall(stream, context));
        value.setValue((selveria.cfmu.cua.config.FormattedValue) _value.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
        MiscellaneousFormattedValue value = MiscellaneousFormattedValue.class.cast(object);
        // Each null field produces no element, so reading the XML back leaves it as the
        // constructor set it.
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.getValue() != null) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Allocates and unmarshalls a {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValue} from the given stream.
     *
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              A newly allocated {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFormattedValue}.
     */
    public MiscellaneousFormattedValue fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MiscellaneousFormattedValue value = new MiscellaneousFormattedValue();
        // Children are handled by name, so order is free and a repeated element overwrites the
        // earlier one. moveDown and moveUp must stay paired.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(MiscellaneousFormattedValue value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names not in Attributes. The catch
            // passes those to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case type:
                    value.setType((java.lang.String) _type.fromXml(stream, context));
                    result = true;
                    break;
                case value:
                    value.setValue((selveria.cfmu.cua.config.FormattedValue) _value.fromXml(stream, context));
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
            // Inherited names such as id reach here, because the switch only covers type and
            // value.
            result = super.attributeFromXml(value, stream, context);
        }
        // MiscellaneousItemMarshaller throws on an unmatched name first, so its message, not this
        // one, reports unknown elements.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousFormattedValue");
        return result;
    }

}
