package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;

/**
 * Marshaller for class TrajectoryError.
 */
public class TrajectoryErrorMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

    /** Singular instance of the marshaller. */
    public static final TrajectoryErrorMarshaller instance = new TrajectoryErrorMarshaller(selveria.cfmu.cua.domain.flight.shared.TrajectoryError.class, false, false);

    /** Enumeration of the possible attributes of the class.
     */
    public enum Attributes {
        /** arguments attribute. */
        arguments,
        /** id attribute. */
        id,
        /** warning attribute. */
        warning;
    };

    /** Attribute marshaller for field arguments. */
    public  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>  _arguments;

    /** Attribute marshaller for field id. */
    public  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>  _id;

    /** Attribute marshaller for field warning. */
    public  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>  _warning;

    /**
     * Constructor.
     *
     * @param type    to marshall
     * @param abstractType true if class is abstract
     * @param finalType    true if class is final
     */
    protected TrajectoryErrorMarshaller(final Class<?> type, final boolean abstractType, final boolean finalType) {
        // The attribute marshallers stay null until initialise runs, so no marshalling call may
        // come before it.
        super(type, abstractType, finalType);
    }

    /*
     * (non-Javadoc)
     *
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        super.initialise();
        // Declaration of attributes
        _arguments = new  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new  selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance));
        // The arguments field is a String array through an ArrayTypeMarshaller. The id field wraps
        // the TrajectoryErrorIdMarshaller singleton. The warning field uses the primitive boolean
        // marshaller.
        _id = new  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new  selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(TrajectoryErrorIdMarshaller.instance));
        _warning = new  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#
     * marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    @Override
    public void marshall(final Object o, final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TrajectoryError value = selveria.cfmu.cua.domain.flight.shared.TrajectoryError.class.cast(o);
        // Arguments and id are written with no flag from this class, leaving their null handling
        // to the attribute marshallers. Warning gets a presence flag first and its boolean only
        // when set. Example: with warning unset the record ends with false; with warning true it
        // ends with true, true.
        _arguments.marshall(value.getArguments(), stream, context);
        _id.marshall(value.getId(), stream, context);
        boolean notNull;
        // Marshalling of field warning
        notNull = !value.isWarningNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _warning.marshall(value.getWarning(), stream, context);
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#
     * unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public selveria.cfmu.cua.domain.flight.shared.TrajectoryError unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TrajectoryError value = new selveria.cfmu.cua.domain.flight.shared.TrajectoryError();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall the fields of the given value from the binary stream.
     */
    protected void unmarshall(selveria.cfmu.cua.domain.flight.shared.TrajectoryError value , final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        // The read order must match marshall exactly: arguments, id, then the warning flag and its
        // optional boolean.
        boolean notNull; 
        value.setArguments((String[])_arguments.unmarshall(stream, context));
        value.setId((selveria.cfmu.cua.domain.flight.shared.TrajectoryErrorId)_id.unmarshall(stream, context));
        // Unmarshalling of field warning 
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
          // With a false flag, warning is never set and keeps what a new TrajectoryError holds.
          value.setWarning(_warning.unmarshallBoolean(stream, context));
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @Override
    public void toXml(final Object o, final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TrajectoryError value = selveria.cfmu.cua.domain.flight.shared.TrajectoryError.class.cast(o);
        // Marshalling of field arguments
        if (value.getArguments() != null) {
            stream.startNode(Attributes.arguments.name());
            _arguments.toXml(value.getArguments(), stream, context);
            stream.endNode();
        }
        // Marshalling of field id
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        // Marshalling of field warning
        if (!value.isWarningNull()) {
            stream.startNode(Attributes.warning.name());
            // Warning is written through BooleanTypeMarshaller directly rather than _warning.
            // fromXml reads it back the same way, so both sides must change together.
            BooleanTypeMarshaller.instance.toXml(value.getWarning(), false, stream, context );
            stream.endNode();
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public selveria.cfmu.cua.domain.flight.shared.TrajectoryError fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TrajectoryError value = new selveria.cfmu.cua.domain.flight.shared.TrajectoryError();
        // Children may come in any order. A repeated child overwrites the earlier value, and an
        // unknown child aborts the whole read. Each moveDown is paired with a moveUp.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshall a child of the current node.
     *
     * @param value
     *            the value to set
     * @param stream
     *            to use for unmarshalling
     * @param context
     *            of the unmarshalling
     * @return true if the attribute has been unmarshalled
     * @throws IllegalArgumentException if the node names no attribute of the class
     */
    protected boolean attributeFromXml(selveria.cfmu.cua.domain.flight.shared.TrajectoryError value,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // This returns true or throws, never false, as every known name returns inside the switch.
        // An IllegalArgumentException from valueOf on an unknown node name is swallowed and
        // replaced by the "No attribute" exception.
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case arguments :
                     value.setArguments((String[])_arguments.fromXml(stream, context));
                     return true;
                case id :
                     value.setId((selveria.cfmu.cua.domain.flight.shared.TrajectoryErrorId)_id.fromXml(stream, context));
                     return true;
                case warning :
                     value.setWarning(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                     return true;
                default :
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Don't care
        }
        if (!result ) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrajectoryError");
        }
        return result;
    }
}
