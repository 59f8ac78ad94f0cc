/*
 * Serialises ApiOriginator, which holds three optional boolean attributes, to a binary stream and
 * to XML, and rebuilds it from both. For general, targetTakeOff and targetTimeOver, in that order,
 * the binary form writes a presence flag and then writes the value only when it is present, so
 * unmarshall must read them in the same order. The XML form writes one child element for each
 * present attribute, named after its Attributes constant, and fromXml dispatches each child by
 * that name. initialise must run before any binary call, because the attribute marshallers are
 * created only there.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ApiOriginator;

/**
 * Marshaller for {@link ApiOriginator}.
 */
public class ApiOriginatorMarshaller extends ClassMarshaller {

    /** The instance for {@link ApiOriginator}. */
    public static final ApiOriginatorMarshaller instance =
        new ApiOriginatorMarshaller(ApiOriginator.class, //
            /* isAbstract = */false, //
            /* isFinal = */false);

    /**
     * The constant names are the XML element names that toXml writes and attributeFromXml matches,
     * so renaming one changes the XML format; the binary order is set by the code in marshall, not
     * by this declaration.
     */
    public enum Attributes {
        general, //
        targetTakeOff, //
        targetTimeOver
    }
    /**
     * Null until initialise runs; each wraps the shared BooleanTypeMarshaller to handle one
     * attribute's value in the binary form.
     */
    public AttributeMarshaller<ApiOriginatorMarshaller.Attributes> _general;
    public AttributeMarshaller<ApiOriginatorMarshaller.Attributes> _targetTakeOff;
    public AttributeMarshaller<ApiOriginatorMarshaller.Attributes> _targetTimeOver;

    /**
     * Create class marshaller.
     * 
     * @param type
     *            The type handled by this marshaller.
     * @param isAbstract
     *            True if handled class is abstract
     * @param isFinal
     *            The class that is handled cannot be subclassed.
     */
    protected ApiOriginatorMarshaller(final Class<?> type, //
        final boolean isAbstract, //
        final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initialise() {
        // Make sure superclass has been initialised
        super.initialise();
        // Each call builds fresh attribute marshallers and replaces any that were created earlier.
        _general =
            new AttributeMarshaller<ApiOriginatorMarshaller.Attributes>(
                BooleanTypeMarshaller.instance);
        _targetTakeOff =
            new AttributeMarshaller<ApiOriginatorMarshaller.Attributes>(
                BooleanTypeMarshaller.instance);
        _targetTimeOver =
            new AttributeMarshaller<ApiOriginatorMarshaller.Attributes>(
                BooleanTypeMarshaller.instance);
    }

    public void marshall(final Object obj,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context) {
        ApiOriginator value = ApiOriginator.class.cast(obj);
        // For example, general true with targetTakeOff and targetTimeOver unset writes flag true,
        // then general's value, then flag false, then flag false, with nothing written for the two
        // absent values.
        boolean notNull = false;
        notNull = !value.isGeneralNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream,
            context);
        if (notNull) {
            _general.marshall(value.getGeneral(), stream, context);
        }
        notNull = !value.isTargetTakeOffNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream,
            context);
        if (notNull) {
            _targetTakeOff.marshall(value.getTargetTakeOff(), stream, context);
        }
        notNull = !value.isTargetTimeOverNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream,
            context);
        if (notNull) {
            _targetTimeOver.marshall(value.getTargetTimeOver(), stream, context);
        }
    }

    @Override
    public ApiOriginator unmarshall(final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context) {
        // Attributes whose flag reads false keep the state a new ApiOriginator has, because their
        // setters are never called.
        final ApiOriginator value = new ApiOriginator();
        unmarshall(value, stream, context);
        return value;
    }

    /** Unmarshall specific for {@link ApiOriginator}. */
    protected void unmarshall(final ApiOriginator value,
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context) {
        // Reads exactly what marshall wrote, in the same order; a mismatched order would take a
        // value as a flag and shift every later read.
        boolean notNull = false;
        notNull =
            BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setGeneral(_general.unmarshallBoolean(stream, context));
        }
        notNull =
            BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setTargetTakeOff(_targetTakeOff.unmarshallBoolean(stream,
                context));
        }
        notNull =
            BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setTargetTimeOver(_targetTimeOver.unmarshallBoolean(stream,
                context));
        }
    }

    public void
        toXml(final Object obj, //
            final XmlMarshaller stream,
            final XmlMarshallingContext context) {
        ApiOriginator value = ApiOriginator.class.cast(obj);
        // An absent attribute produces no element at all rather than an empty one, and fromXml
        // reads that back as never set.
        if (!value.isGeneralNull()) {
            stream.startNode(ApiOriginatorMarshaller.Attributes.general.name());
            BooleanTypeMarshaller.instance.toXml(value.getGeneral(),
                false, stream, context);
            stream.endNode();
        }
        if (!value.isTargetTakeOffNull()) {
            stream.startNode(ApiOriginatorMarshaller.Attributes.targetTakeOff
                .name());
            BooleanTypeMarshaller.instance.toXml(value.getTargetTakeOff(),
                false, stream, context);
            stream.endNode();
        }
        if (!value.isTargetTimeOverNull()) {
            stream
                .startNode(ApiOriginatorMarshaller.Attributes.targetTimeOver
                    .name());
            BooleanTypeMarshaller.instance.toXml(value.getTargetTimeOver(),
                false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public ApiOriginator fromXml(final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context) {
        ApiOriginator value = new ApiOriginator();
        // moveDown and moveUp bracket each child so that attributeFromXml sees one element at a
        // time; children may come in any order, and a repeated element overwrites the earlier
        // value through its setter.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * @return true if set was ok.
     */
    protected boolean attributeFromXml(final ApiOriginator value,
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context) {
        boolean result = false;
        ApiOriginatorMarshaller.Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw IllegalArgumentException before
            // attribute is assigned, and the catch below uses that to tell it apart from a failure
            // while reading the value.
            attribute = ApiOriginatorMarshaller.Attributes.valueOf(stream
                    .getNodeName());
            switch (attribute) {
                case general:
                    // BooleanType
                    value.setGeneral(BooleanTypeMarshaller.instance
                        .fromXmlPrimitive(false, stream,
                            context));
                    result = true;
                    break;
                case targetTakeOff:
                    // BooleanType
                    value.setTargetTakeOff(BooleanTypeMarshaller.instance
                        .fromXmlPrimitive(false, stream,
                            context));
                    result = true;
                    break;
                case targetTimeOver:
                    // BooleanType
                    value.setTargetTimeOver(BooleanTypeMarshaller.instance
                        .fromXmlPrimitive(false, stream,
                            context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (IllegalArgumentException e) {// NOSONAR
            // A non-null attribute means the name was valid and the error came from reading its
            // boolean value, so that exception is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // NOOP
        }
        // Reached with result false for unknown names, which surface as this error.
        if (!result) {
            // For example, a child named "extra" triggers valueOf's exception, which the catch
            // swallows, and then this exception, which names the element and the class.
            throw new IllegalArgumentException("No attribute "
                + stream.getNodeName() + " in class ApiOriginator");
        }
        // Always true here, because every false path throws above.
        return result;
    }
}
