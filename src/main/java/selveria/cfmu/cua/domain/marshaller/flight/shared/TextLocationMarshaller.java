package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;

/**
 * Marshaller for class TextLocation.
 */
public class TextLocationMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

    /** Singular instance of the marshaller. */
    public static final TextLocationMarshaller instance = new TextLocationMarshaller(selveria.cfmu.cua.domain.flight.shared.TextLocation.class, false, false);

    /** Enumeration of the possible attributes of the class.
     */
    public enum Attributes {
        /** column attribute. */
        column,
        /** line attribute. */
        line;
    };

    /** Attribute marshaller for field column. */
    public  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>  _column;

    /** Attribute marshaller for field line. */
    public  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>  _line;

    /**
     * Constructor.
     *
     * @param type    to marshall
     * @param abstractType true if class is abstract
     * @param finalType    true if class is final
     */
    protected TextLocationMarshaller(final Class<?> type, final boolean abstractType, final boolean finalType) {
        // The attribute marshallers are not built here. They stay null until initialise runs, so
        // marshall, unmarshall and toXml must not be called before it.
        super(type, abstractType, finalType);
    }

    /*
     * (non-Javadoc)
     *
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        // The parent is initialised first. Then the two int attribute marshallers that the binary
        // methods use are built.
        super.initialise();
        // Declaration of attributes
        _column = new  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
        _line = new  selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#
     * marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    @Override
    public void marshall(final Object o, final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TextLocation value = selveria.cfmu.cua.domain.flight.shared.TextLocation.class.cast(o);
        // Binary layout per field is a boolean presence flag, then the int only when the flag is
        // true. Column comes before line, and unmarshall reads in the same order. Changing one
        // side alone misaligns every later value. Example: column 5 with no line writes true, 5,
        // false.
        boolean notNull;
        // Marshalling of field column
        notNull = !value.isColumnNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _column.marshall(value.getColumn(), stream, context);
        }
        // Marshalling of field line
        notNull = !value.isLineNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _line.marshall(value.getLine(), stream, context);
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#
     * unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public selveria.cfmu.cua.domain.flight.shared.TextLocation unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TextLocation value = new selveria.cfmu.cua.domain.flight.shared.TextLocation();
        // The protected overload fills an instance that is already created, so a subclass can
        // supply its own object.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall the fields of the given value from the binary stream.
     */
    protected void unmarshall(selveria.cfmu.cua.domain.flight.shared.TextLocation value , final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        // Flags and ints are read in the exact order marshall wrote them. A field whose flag is
        // false is never set, so it keeps whatever a new TextLocation holds.
        boolean notNull; 
        // Unmarshalling of field column 
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
          value.setColumn(_column.unmarshallInt(stream, context));
        }
        // Unmarshalling of field line 
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
          value.setLine(_line.unmarshallInt(stream, context));
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @Override
    public void toXml(final Object o, final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TextLocation value = selveria.cfmu.cua.domain.flight.shared.TextLocation.class.cast(o);
        // Marshalling of field column
        if (!value.isColumnNull()) {
            stream.startNode(Attributes.column.name());
            IntTypeMarshaller.instance.toXml(value.getColumn(), false, stream, context );
            stream.endNode();
        }
        // Marshalling of field line
        if (!value.isLineNull()) {
            stream.startNode(Attributes.line.name());
            IntTypeMarshaller.instance.toXml(value.getLine(), false, stream, context );
            stream.endNode();
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public selveria.cfmu.cua.domain.flight.shared.TextLocation fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.TextLocation value = new selveria.cfmu.cua.domain.flight.shared.TextLocation();
        // Children may come in any order, unlike the fixed binary order. Every child must name an
        // attribute or the whole read fails. A repeated child overwrites the earlier value. Each
        // moveDown is paired with a moveUp so that hasMoreChildren tests the right level.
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
    protected boolean attributeFromXml(selveria.cfmu.cua.domain.flight.shared.TextLocation value,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // This returns true or throws. It never returns false, because both known names return
        // from inside the switch. An IllegalArgumentException from valueOf on an unknown name is
        // swallowed and replaced by the "No attribute" exception naming the node.
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case column :
                     value.setColumn(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                     return true;
                case line :
                     value.setLine(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TextLocation");
        }
        return result;
    }
}
