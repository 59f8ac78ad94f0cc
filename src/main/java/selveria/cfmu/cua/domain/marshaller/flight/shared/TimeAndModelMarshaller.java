package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for class TimeAndModel.
 */
public class TimeAndModelMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

    /** Singular instance of the marshaller. */
    public static final TimeAndModelMarshaller instance = new TimeAndModelMarshaller(selveria.cfmu.cua.domain.flight.shared.TimeAndModel.class, false, false);

    /** Enumeration of the possible attributes of the class.
     */
    public enum Attributes {
        /** model attribute. */
        model,
        /** time attribute. */
        time;
    };

    /** Attribute marshaller for field model. */
    public  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>  _model;

    /** Attribute marshaller for field time. */
    public  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>  _time;

    /**
     * Constructor.
     *
     * @param type    to marshall
     * @param abstractType true if class is abstract
     * @param finalType    true if class is final
     */
    protected TimeAndModelMarshaller(final Class<?> type, final boolean abstractType, final boolean finalType) {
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
        _model = new  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new  selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(TrafficTypeMarshaller.instance));
        // The model field goes through an EnumTypeMarshaller wrapping the TrafficTypeMarshaller
        // singleton. The time field uses whatever type marshaller DateTimeMarshaller hands out.
        _time = new  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#
     * marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    @Override
    public void marshall(final Object o, final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TimeAndModel value = selveria.cfmu.cua.domain.flight.shared.TimeAndModel.class.cast(o);
        // No presence flag is written by this class, unlike the int fields of TextLocation. Any
        // handling of a null model or time is left to the attribute marshallers. Model is written
        // before time.
        _model.marshall(value.getModel(), stream, context);
        _time.marshall(value.getTime(), stream, context);
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#
     * unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public selveria.cfmu.cua.domain.flight.shared.TimeAndModel unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TimeAndModel value = new selveria.cfmu.cua.domain.flight.shared.TimeAndModel();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall the fields of the given value from the binary stream.
     */
    protected void unmarshall(selveria.cfmu.cua.domain.flight.shared.TimeAndModel value , final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        // Reads must follow the write order of marshall, model then time. The casts assume each
        // attribute marshaller returns the type its field was written as.
        value.setModel((selveria.cfmu.cua.domain.flight.shared.TrafficType)_model.unmarshall(stream, context));
        value.setTime((selveria.cfmu.cua.domain.DateTime)_time.unmarshall(stream, context));
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @Override
    public void toXml(final Object o, final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TimeAndModel value = selveria.cfmu.cua.domain.flight.shared.TimeAndModel.class.cast(o);
        // Marshalling of field model
        if (value.getModel() != null) {
            stream.startNode(Attributes.model.name());
            _model.toXml(value.getModel(), stream, context);
            stream.endNode();
        }
        // Marshalling of field time
        if (value.getTime() != null) {
            stream.startNode(Attributes.time.name());
            _time.toXml(value.getTime(), stream, context);
            stream.endNode();
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public selveria.cfmu.cua.domain.flight.shared.TimeAndModel fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TimeAndModel value = new selveria.cfmu.cua.domain.flight.shared.TimeAndModel();
        // Children may come in any order. Every child must be model or time or the whole read
        // fails, and a repeated child overwrites the earlier one. Each moveDown is paired with a
        // moveUp so the loop stays on this node's level.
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
    protected boolean attributeFromXml(selveria.cfmu.cua.domain.flight.shared.TimeAndModel value,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // This returns true or throws, never false, since both known names return from inside the
        // switch. An IllegalArgumentException from valueOf on an unknown name is swallowed and
        // rethrown as "No attribute", naming the node.
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case model :
                     value.setModel((selveria.cfmu.cua.domain.flight.shared.TrafficType)_model.fromXml(stream, context));
                     return true;
                case time :
                     value.setTime((selveria.cfmu.cua.domain.DateTime)_time.fromXml(stream, context));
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TimeAndModel");
        }
        return result;
    }
}
