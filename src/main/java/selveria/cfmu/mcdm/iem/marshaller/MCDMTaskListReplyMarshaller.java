/*
 * Converts MCDMTaskListReply objects, which carry one list, to and from a binary stream and XML.
 * The list's items are handled by MCDMTaskMarshaller. The single attribute marshaller is built in
 * initialise, which must run before any other call. The binary form is just the list as that
 * marshaller writes it. The XML form puts the list under one elements child, which is left out
 * when the list is null, and fromXml accepts no other child name.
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
import selveria.cfmu.mcdm.iem.MCDMTaskListReply;

import java.util.List;

public class MCDMTaskListReplyMarshaller extends ClassMarshaller {

    /**
     * Single shared instance; _elements stays null until initialise runs.
     */
    public static final MCDMTaskListReplyMarshaller instance =
            new MCDMTaskListReplyMarshaller(MCDMTaskListReply.class, false, false);

    /**
     * The one constant name is also the XML element name written by toXml and matched in
     * attributeFromXml.
     */
    public static enum Attributes {
        elements
    }

    public AttributeMarshaller<Attributes> _elements;

    protected MCDMTaskListReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Wraps the type marshaller taken from MCDMTaskMarshaller's shared instance in a list
        // marshaller, so each item is written and read by that marshaller.
        _elements = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(MCDMTaskMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * The whole binary content is the list, with no flag in front; how a null list is written is
     * left to the attribute marshaller.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        MCDMTaskListReply value = MCDMTaskListReply.class.cast(o);
        _elements.marshall(value.getElements(), stream, context);
    }

    @Override
    public MCDMTaskListReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MCDMTaskListReply value = new MCDMTaskListReply();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(MCDMTaskListReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The cast is to a raw List, so the item type is not checked here.
        value.setElements((List) _elements.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        MCDMTaskListReply value = MCDMTaskListReply.class.cast(o);
        // Only a null list is skipped; an empty list still produces an elements node.
        if (value.getElements() != null) {
            stream.startNode(Attributes.elements.name());
            _elements.toXml(value.getElements(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MCDMTaskListReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // A repeated elements child replaces the earlier list, so the last one wins; with no
        // child, the reply keeps the list a new object starts with.
        MCDMTaskListReply value = new MCDMTaskListReply();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws; it never returns false.
     */
    protected boolean attributeFromXml(MCDMTaskListReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Any child other than elements ends in the exception below. An
            // IllegalArgumentException raised while reading the list is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case elements:
                    value.setElements((List) _elements.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
            // Attribute not in this class
        }
        // Reached with result false only when the name is not elements, since the switch covers
        // the single constant.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMTaskListReply");
        }
        return result;
    }
}
