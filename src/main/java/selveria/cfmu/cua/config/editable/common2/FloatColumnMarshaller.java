/*
 * Converts FloatColumn objects to and from a binary stream and an XML tree, adding filterFrom,
 * filterTo and pattern to what SortableColumnMarshaller handles. Each direction first delegates to
 * the superclass and then handles its own fields, so the binary reader must consume fields in
 * exactly the order the writer emits them. XML reading walks the child nodes and routes each one
 * by name through attributeFromXml, which falls back to the superclass for names it does not own.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FloatTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class FloatColumnMarshaller extends SortableColumnMarshaller {
    /**
     * Holds every XML node name this class accepts, inherited ones included. toXml writes names
     * from name() and attributeFromXml parses them with valueOf, so renaming a constant changes
     * the XML format in both directions. Inherited names such as id parse, reach the default
     * branch and are passed to the superclass.
     */
    public enum Attributes {
        id,
        description,
        customisable,
        customisationPath,
        useCases,
        hidden,
        header,
        sortingConfigurable,
        sortable,
        initialSortingLevel,
        initialSortingDirection,
        filterFrom,
        filterTo,
        pattern,
    }

    public static final FloatColumnMarshaller instance = new FloatColumnMarshaller(FloatColumn.class, false, false);

    public AttributeMarshaller<Attributes> _filterFrom;

    public AttributeMarshaller<Attributes> _filterTo;

    public AttributeMarshaller<Attributes> _pattern;

    protected FloatColumnMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // super.initialise runs first so the inherited attribute marshallers exist. The three
        // fields here are assigned only in this method, so it must have run before marshall or
        // unmarshall uses them.
        super.initialise();
        _filterFrom = new AttributeMarshaller<>(FloatTypeMarshaller.instance);
        _filterTo = new AttributeMarshaller<>(FloatTypeMarshaller.instance);
        _pattern = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        FloatColumn value = FloatColumn.class.cast(o);

        // A presence flag comes before each optional float: true and then the value, or false
        // alone. With filterFrom 1.5 and filterTo unset, the stream gets true, 1.5, false, then
        // the pattern.
        boolean notNull = !value.isFilterFromNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _filterFrom.marshall(value.getFilterFrom(), stream, context);
        }

        notNull = !value.isFilterToNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _filterTo.marshall(value.getFilterTo(), stream, context);
        }

        // pattern has no presence flag of its own, so the reader calls _pattern.unmarshall
        // unconditionally at the same position.
        _pattern.marshall(value.getPattern(), stream, context);
    }

    @Override
    public FloatColumn unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        FloatColumn value = new FloatColumn();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills an existing instance so the read order mirrors marshall: superclass fields, flag and
     * filterFrom, flag and filterTo, then pattern. Reading in any other order would misalign every
     * later field.
     */
    protected void unmarshall(FloatColumn value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // When the flag is false the setter is skipped, and filterFrom keeps whatever state a
            // new FloatColumn has.
            value.setFilterFrom(_filterFrom.unmarshallFloat(stream, context));
        }

        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setFilterTo(_filterTo.unmarshallFloat(stream, context));
        }

        value.setPattern((String) _pattern.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        FloatColumn value = FloatColumn.class.cast(o);

        // A null field produces no node at all, so fromXml never sees it and leaves it unset.
        if (! value.isFilterFromNull()) {
            stream.startNode(Attributes.filterFrom.name());
            FloatTypeMarshaller.instance.toXml(value.getFilterFrom(), false, stream, context);
            stream.endNode();
        }

        if (! value.isFilterToNull()) {
            stream.startNode(Attributes.filterTo.name());
            FloatTypeMarshaller.instance.toXml(value.getFilterTo(), false, stream, context);
            stream.endNode();
        }

        if (value.getPattern() != null) {
            stream.startNode(Attributes.pattern.name());
            _pattern.toXml(value.getPattern(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FloatColumn fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FloatColumn value = new FloatColumn();
        // Children may come in any order. Each is read between moveDown and moveUp, so the stream
        // is back at the parent before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FloatColumn value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names not in Attributes. One thrown
            // while reading a value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case filterFrom:
                    value.setFilterFrom(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case filterTo:
                    value.setFilterTo(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case pattern:
                    value.setPattern((String) _pattern.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    // Do nothing
            }
        } catch (IllegalArgumentException iae) {
            // attribute is still null only when valueOf itself rejected the name. That case is
            // swallowed so the superclass gets a chance at the node.
            if (attribute != null) {
                throw iae;
            }
            // Do nothing
        }

        if (! result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Reached when neither this class nor the superclass claimed the node: a child named
        // colour gives "No attribute colour in class FloatColumn".
        if (! result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FloatColumn");
        }

        return result;
    }
}
