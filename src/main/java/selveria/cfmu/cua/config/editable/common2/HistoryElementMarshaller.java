/*
 * Converts HistoryElement objects to and from binary and XML form, adding one optional integer,
 * size, to the fields AbstractComponentMarshaller handles. Writing and reading both run the
 * superclass step first and then size, so the two binary methods must keep the same order. XML
 * reading visits each child node and lets attributeFromXml claim size or pass the node to the
 * superclass.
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

public class HistoryElementMarshaller extends AbstractComponentMarshaller {
    public enum Attributes {
        id,
        description,
        customisable,
        customisationPath,
        useCases,
        size,
    }

    /**
     * Shared marshaller. _size is assigned only in initialise, so initialise has to run before
     * this instance marshals anything.
     */
    public static final HistoryElementMarshaller instance = new HistoryElementMarshaller(HistoryElement.class, false, false);

    public AttributeMarshaller<Attributes> _size;

    protected HistoryElementMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _size = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        HistoryElement value = HistoryElement.class.cast(o);

        // size is written as a boolean presence flag, followed by the int only when it is present.
        // A size of 20 becomes true, 20, while an unset size is just false.
        boolean notNull = !value.isSizeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _size.marshall(value.getSize(), stream, context);
        }
    }

    @Override
    public HistoryElement unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        HistoryElement value = new HistoryElement();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(HistoryElement value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Reads the flag written by marshall. When it is false no int follows, so nothing more is
        // consumed and size stays unset.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setSize(_size.unmarshallInt(stream, context));
        }
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        HistoryElement value = HistoryElement.class.cast(o);

        // An unset size yields no size node, which matches fromXml: it only sets size when such a
        // node appears.
        if (! value.isSizeNull()) {
            stream.startNode(Attributes.size.name());
            IntTypeMarshaller.instance.toXml(value.getSize(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public HistoryElement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        HistoryElement value = new HistoryElement();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(HistoryElement value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf rejects names outside Attributes with IllegalArgumentException. Inherited
            // names such as id parse but fall to default. Both cases end with result false and
            // reach the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case size:
                    value.setSize(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                default:
                    // Do nothing
            }
        } catch (IllegalArgumentException iae) {
            // A non-null attribute means the exception came from reading the int, so it is
            // rethrown rather than treated as an unknown name.
            if (attribute != null) {
                throw iae;
            }
            // Do nothing
        }

        if (! result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Neither level recognised the node, so one unknown child aborts the whole fromXml call.
        if (! result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HistoryElement");
        }

        return result;
    }
}
