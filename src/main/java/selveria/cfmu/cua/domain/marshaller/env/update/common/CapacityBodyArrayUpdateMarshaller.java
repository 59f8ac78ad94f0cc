/*
 * Converts a CapacityBodyArrayUpdate to and from a binary stream and an XML tree, carrying its
 * single CapacityBody array as the attribute named value. initialise builds the _value marshaller,
 * and every conversion method goes through that field, so initialise must run before any of them.
 * Binary writing passes the array on as it is, while XML writing emits a value node only for a
 * non-null array and XML reading accepts only children named value.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.common;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.common.CapacityBody;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.common.CapacityBodyMarshaller;

public class CapacityBodyArrayUpdateMarshaller extends ClassMarshaller {

    /**
     * Shared instance registered as neither abstract nor final; its _value stays null until
     * initialise runs.
     */
    public static final CapacityBodyArrayUpdateMarshaller instance = new CapacityBodyArrayUpdateMarshaller(CapacityBodyArrayUpdate.class, false, false);

    public AttributeMarshaller<Attributes> _value;

    protected CapacityBodyArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The array marshaller hands each element to the CapacityBody type marshaller, so element
        // encoding follows CapacityBodyMarshaller.
        _value = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller<CapacityBody>(
                        CapacityBodyMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        CapacityBodyArrayUpdate value = CapacityBodyArrayUpdate.class.cast(object);
        // There is no null check here, so a null array goes to _value and AttributeMarshaller
        // decides how to handle it.
        _value.marshall(value.getValue(), stream, context);
    }

    @Override
    public CapacityBodyArrayUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CapacityBodyArrayUpdate value = new CapacityBodyArrayUpdate();
        // The protected overload fills an existing instance, which lets the same population step
        // run on an object created elsewhere.
        unmarshall(value, stream, context);
        return value;
    }

    @SuppressWarnings({"unchecked"})
    protected void unmarshall(CapacityBodyArrayUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The cast holds because _value was built over an ArrayTypeMarshaller of CapacityBody.
        value.setValue((CapacityBody[])_value.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        CapacityBodyArrayUpdate value = CapacityBodyArrayUpdate.class.cast(object);
        // A null array writes no value node, so reading the XML back leaves the value unset.
        if ( value.getValue() != null ) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public CapacityBodyArrayUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CapacityBodyArrayUpdate value = new CapacityBodyArrayUpdate();

        // Each child element is one attribute, and moveDown and moveUp stay paired so the cursor
        // is back on this node before the next child; with no children the new object comes back
        // untouched.
        while ( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(CapacityBodyArrayUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown child such as foo makes valueOf throw while attribute is still null; that
            // exception is swallowed so the message below is raised instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value:
                    // A repeated value child overwrites the earlier array, so the last one wins.
                    value.setValue((CapacityBody[])_value.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the failure came from parsing the array itself, so it is
            // rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
        }

        if ( ! result ) {
            // For a child named foo this reads: No attribute foo in class CapacityBodyArrayUpdate.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CapacityBodyArrayUpdate");
        }

        return result;
    }

    public static enum Attributes {
        value
    }
}
