/*
 * Converts an OffsetUpdate, which holds one Offset, to and from a binary stream and an XML tree,
 * carrying the Offset as the attribute named value. initialise must run first, since it creates
 * the _value marshaller from the Offset type marshaller that all conversion methods use. XML
 * output omits a null Offset, and XML input fills the value from children named value and rejects
 * any other child name.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.common;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Offset;
import selveria.cfmu.cua.domain.env.update.common.OffsetUpdate;
import selveria.cfmu.cua.domain.marshaller.OffsetMarshaller;

public class OffsetUpdateMarshaller extends ClassMarshaller {

    /**
     * Shared instance for the OffsetUpdate class, neither abstract nor final; its _value is set
     * only by initialise.
     */
    public static final OffsetUpdateMarshaller instance = new OffsetUpdateMarshaller(OffsetUpdate.class, false, false);

    /**
     * Reads and writes the Offset; before initialise it is null, so any conversion call would
     * fail.
     */
    public AttributeMarshaller<Attributes> _value;

    protected OffsetUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _value = new AttributeMarshaller<Attributes>(
                OffsetMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Writes only the value attribute, passing a null Offset on to _value unchecked.
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        OffsetUpdate value = OffsetUpdate.class.cast(object);
        _value.marshall(value.getValue(), stream, context);
    }

    @Override
    public OffsetUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        OffsetUpdate value = new OffsetUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    @SuppressWarnings({"unchecked"})
    protected void unmarshall(OffsetUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The cast relies on _value wrapping the Offset type marshaller.
        value.setValue((Offset)_value.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        OffsetUpdate value = OffsetUpdate.class.cast(object);
        // A null Offset produces no value node, so a round trip through XML leaves the value
        // unset.
        if ( value.getValue() != null ) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public OffsetUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        OffsetUpdate value = new OffsetUpdate();

        // moveDown and moveUp bracket each child so the cursor ends back on this node; a node with
        // no children yields an OffsetUpdate with nothing set.
        while ( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(OffsetUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Node names must match an enum constant exactly, so a child named Value rather than
            // value is reported as an unknown attribute.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value:
                    // A later value child replaces an earlier one.
                    value.setValue((Offset)_value.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A null attribute means only the name lookup failed, so the exception is dropped and
            // replaced by the message below.
            if (attribute != null) {
                throw e;
            }
        }

        if ( ! result ) {
            // For a child named foo this reads: No attribute foo in class OffsetUpdate.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OffsetUpdate");
        }

        return result;
    }

    /**
     * The constant names double as XML node names through name(), so renaming one changes the XML
     * format.
     */
    public static enum Attributes {
        value
    }
}
