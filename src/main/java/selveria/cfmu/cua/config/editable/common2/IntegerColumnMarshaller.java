/*
 * Converts IntegerColumn objects to and from binary and XML, adding two optional ints, filterFrom
 * and filterTo, after SortableColumnMarshaller has processed the inherited column fields. In the
 * binary form each int is guarded by a boolean presence flag, and the reader consumes fields in
 * the order the writer produced them. XML output omits unset filters. XML input routes each child
 * node through attributeFromXml, which falls back to the superclass for names it does not handle.
 */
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

public class IntegerColumnMarshaller extends SortableColumnMarshaller {
    /**
     * Node names accepted in XML, inherited ones included. toXml writes names through name() and
     * attributeFromXml parses them with valueOf, so each constant's spelling is the XML element
     * name.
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
    }

    /**
     * Shared marshaller. _filterFrom and _filterTo are assigned only in initialise, which has to
     * run before use.
     */
    public static final IntegerColumnMarshaller instance = new IntegerColumnMarshaller(IntegerColumn.class, false, false);

    public AttributeMarshaller<Attributes> _filterFrom;

    public AttributeMarshaller<Attributes> _filterTo;

    protected IntegerColumnMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _filterFrom = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _filterTo = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        IntegerColumn value = IntegerColumn.class.cast(o);

        // Each filter is written as a flag and then, only if set, the int. filterFrom 0 and
        // filterTo 100 give true, 0, true, 100; both unset give false, false.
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
    }

    @Override
    public IntegerColumn unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        IntegerColumn value = new IntegerColumn();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in the same order marshall wrote. A false flag means no int follows, so the setter is
     * skipped and the next read is the following flag.
     */
    protected void unmarshall(IntegerColumn value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setFilterFrom(_filterFrom.unmarshallInt(stream, context));
        }

        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setFilterTo(_filterTo.unmarshallInt(stream, context));
        }
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        IntegerColumn value = IntegerColumn.class.cast(o);

        // isFilterFromNull decides presence, not the value. An unset filter produces no node, and
        // fromXml then leaves that filter unset.
        if (! value.isFilterFromNull()) {
            stream.startNode(Attributes.filterFrom.name());
            IntTypeMarshaller.instance.toXml(value.getFilterFrom(), false, stream, context);
            stream.endNode();
        }

        if (! value.isFilterToNull()) {
            stream.startNode(Attributes.filterTo.name());
            IntTypeMarshaller.instance.toXml(value.getFilterTo(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public IntegerColumn fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        IntegerColumn value = new IntegerColumn();
        // Children may appear in any order. moveUp after each one returns to the parent before
        // hasMoreChildren is checked again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(IntegerColumn value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // The catch spans the whole switch. An IllegalArgumentException from valueOf hands the
            // element to the superclass; one from reading a value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case filterFrom:
                    value.setFilterFrom(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case filterTo:
                    value.setFilterTo(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                default:
                    // Do nothing
            }
        } catch (IllegalArgumentException iae) {
            // Rethrowing here means a malformed filter value is reported as itself, not as a
            // missing attribute and not ignored.
            if (attribute != null) {
                throw iae;
            }
            // Do nothing
        }

        if (! result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Neither this class nor the superclass owns the node, so fromXml stops with this
        // exception.
        if (! result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IntegerColumn");
        }

        return result;
    }
}
