/*
 * Converts MCDMMeasureListReply, whose only attribute is a list of elements, to and from binary
 * and XML. Each list item is written and read through MCDMElementMarshaller's type marshaller,
 * wrapped in a list marshaller. As with the other marshallers in this package, initialise() must
 * run before any conversion, because the _elements marshaller is created there.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMMeasureListReply;

public class MCDMMeasureListReplyMarshaller
        extends ClassMarshaller {

    /**
     * Shared instance. _elements stays null until initialise() runs, and using the instance before
     * then throws NullPointerException.
     */
    public static final MCDMMeasureListReplyMarshaller instance = new MCDMMeasureListReplyMarshaller(MCDMMeasureListReply.class,
        false,
        false);
    public AttributeMarshaller<Attributes> _elements;

    protected MCDMMeasureListReplyMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise created marshaller instance
     */
    @Override
    public void initialise() {
        super.initialise();
        // The list marshaller delegates each item to MCDMElementMarshaller, so the reply's format
        // changes whenever that element format does.
        _elements =
            new AttributeMarshaller<Attributes>(new ListTypeMarshaller(MCDMElementMarshaller.instance
                .getTypeMarshaller()));
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        MCDMMeasureListReply _object = MCDMMeasureListReply.class.cast(object);
        // The whole binary payload is the elements list. Nothing else is written, so unmarshall
        // reads exactly this one value back.
        _elements.marshall(_object.getElements(), stream, context);
    }

    @Override
    public MCDMMeasureListReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final MCDMMeasureListReply object = new MCDMMeasureListReply();
        unmarshall(object, stream, context);
        return object;
    }

    /**
     * Unmarshall class attributes without creating a new instance.
     * Needed in chained case.
     *
     * @param object  to complete
     * @param stream
     * @param context
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(MCDMMeasureListReply object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        object.setElements(_elements.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        final MCDMMeasureListReply _object = MCDMMeasureListReply.class.cast(object);
        // A null list produces no elements node, so reading such XML leaves the reply's list at
        // its initial value.
        if (_object.getElements() != null) {
            stream.startNode(Attributes.elements.name());
            _elements.toXml(_object.getElements(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MCDMMeasureListReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final MCDMMeasureListReply _object = new MCDMMeasureListReply();
        // Only an elements child is accepted. Any other child name makes attributeFromXml throw
        // and stops the whole read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(_object, stream, context);
            stream.moveUp();
        }
        return _object;
    }

    protected boolean attributeFromXml(MCDMMeasureListReply _object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for any name other than "elements" while
            // attribute is still null. The catch then lets the check below report the unknown
            // name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case elements:
                    _object.setElements(_elements.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException exception) {
            // A non-null attribute means the failure happened while parsing the list itself, so
            // that exception is passed on unchanged.
            if (attribute != null) {
                throw exception;
            }
            // Unknown attribute name, reported below.
        }

        // result is false only after an unknown name, so callers either get true or an exception
        // naming the element.
        if (result == false) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMMeasureListReply");
        }
        return result;
    }

    /**
     * The single constant is also the XML element name used by toXml and attributeFromXml.
     */
    public enum Attributes {
        elements;

    }

}
