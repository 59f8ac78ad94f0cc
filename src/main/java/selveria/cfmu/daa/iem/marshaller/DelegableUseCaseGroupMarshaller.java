/*
 * Reads and writes DelegableUseCaseGroup objects, which hold an id, a name and a list of use
 * cases, as binary and as XML. The list goes through a ListTypeMarshaller that wraps
 * DelegableUseCaseMarshaller's type marshaller, so each element is handled by that class's code.
 * Binary output is positional in the order id, name, usecases, and reading must follow it. XML
 * output has one child element per non-null field, and reading dispatches on element names in any
 * order. initialise must run before any conversion, since the field marshallers are null until
 * then.
 */
package selveria.cfmu.daa.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.daa.iem.DelegableUseCaseGroup;

import java.util.List;

public class DelegableUseCaseGroupMarshaller extends ClassMarshaller {
    public final static DelegableUseCaseGroupMarshaller instance = new DelegableUseCaseGroupMarshaller(DelegableUseCaseGroup.class, false, false);

    // CHECKSTYLE:OFF EnumName
    public enum Attributes {
        id,name,usecases
    }
    // CHECKSTYLE:ON EnumName

    protected DelegableUseCaseGroupMarshaller(Class<?> myClass, boolean markedAbstract, boolean markedFinal) {
        super(myClass, markedAbstract, markedFinal);
    }

    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _usecases;

    @Override
    public void initialise() {
        super.initialise();
        this._id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Referring to DelegableUseCaseMarshaller.instance here means that class is initialised,
        // and its instance created, by the time this line runs.
        this._usecases = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(
                DelegableUseCaseMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        DelegableUseCaseGroup value = DelegableUseCaseGroup.class.cast(object);
        this._id.marshall(value.getId(), stream, context);
        this._name.marshall(value.getName(), stream, context);
        // The list is passed whole to its AttributeMarshaller, null included; how a null or empty
        // list is encoded is left to that marshaller.
        this._usecases.marshall(value.getUsecases(), stream, context);
    }

    @Override
    public DelegableUseCaseGroup unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DelegableUseCaseGroup value = new DelegableUseCaseGroup();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * unchecked is suppressed because the list comes back as a raw List and is handed to the
     * setter without element-type checks.
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(DelegableUseCaseGroup value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setId((java.lang.String) this._id.unmarshall(stream, context));
        value.setName((java.lang.String) this._name.unmarshall(stream, context));
        // This must match marshall's order; a mismatch would feed string bytes to the list reader
        // or the reverse.
        value.setUsecases((List) this._usecases.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        DelegableUseCaseGroup value = DelegableUseCaseGroup.class.cast(object);
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            this._id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            this._name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        // An empty list still gets an element, whereas a null list leaves none, and the reader
        // then keeps the new object's default.
        if (value.getUsecases() != null) {
            stream.startNode(Attributes.usecases.name());
            this._usecases.toXml(value.getUsecases(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DelegableUseCaseGroup fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DelegableUseCaseGroup value = new DelegableUseCaseGroup();
        // Each child is entered and left in turn, so the cursor is back at the group element for
        // the next check. A repeated child replaces the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(DelegableUseCaseGroup value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // An unknown node name is caught here and reported below as "No attribute". An
        // IllegalArgumentException from a nested fromXml such as a list element is passed on to
        // the caller.
        Attributes attribute = null;
        try {
            // A failed valueOf leaves attribute null, and the catch uses that to tell an unknown
            // name from a failure raised while reading a known one.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case id:
                value.setId((java.lang.String) this._id.fromXml(stream, context));
                result = true;
                break;
            case name:
                value.setName((java.lang.String) this._name.fromXml(stream, context));
                result = true;
                break;
            case usecases:
                value.setUsecases((List) this._usecases.fromXml(stream, context));
                result = true;
                break;
            }
        } catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // This is reached only for unknown names, so the method returns true whenever it
            // returns.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DelegableUseCaseGroup");
        }
        return result;
    }

}
