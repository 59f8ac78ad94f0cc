/*
 * Reads and writes DelegableUseCase objects, which have three string fields (id, name and
 * description), as binary and as XML. Each field has its own AttributeMarshaller, created in
 * initialise, which must run first. Binary data is positional in that field order with no presence
 * flags, and reading must follow it. XML output has one child element per non-null field, named
 * after its Attributes constant, and reading dispatches on element name, so the children may come
 * in any order. DelegableUseCaseGroupMarshaller reuses this class's type marshaller for its
 * use-case list.
 */
package selveria.cfmu.daa.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.daa.iem.DelegableUseCase;

public final class DelegableUseCaseMarshaller extends ClassMarshaller {
    /**
     * markedFinal is true here, in step with the class's own final modifier.
     */
    public final static DelegableUseCaseMarshaller instance = new DelegableUseCaseMarshaller(DelegableUseCase.class, false, true);

    // CHECKSTYLE:OFF EnumName
    public enum Attributes {
        /**
         * Renaming a constant changes the XML element name that is written and accepted for that
         * field.
         */
        id,name,description
    }
    // CHECKSTYLE:ON EnumName

    protected DelegableUseCaseMarshaller(Class<?> myClass, boolean markedAbstract, boolean markedFinal) {
        super(myClass, markedAbstract, markedFinal);
    }

    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _description;

    @Override
    public void initialise() {
        super.initialise();
        this._id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        DelegableUseCase value = DelegableUseCase.class.cast(object);
        // Null strings are passed straight to their AttributeMarshaller, and the encoding of null
        // is left to it.
        this._id.marshall(value.getId(), stream, context);
        this._name.marshall(value.getName(), stream, context);
        this._description.marshall(value.getDescription(), stream, context);
    }

    @Override
    public DelegableUseCase unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DelegableUseCase value = new DelegableUseCase();
        // The fill-in overload lets the same read sequence run on an instance made elsewhere.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DelegableUseCase value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The read order must equal marshall's. Because all three fields are strings, swapping two
        // lines would silently swap their values without any failure.
        value.setId((java.lang.String) this._id.unmarshall(stream, context));
        value.setName((java.lang.String) this._name.unmarshall(stream, context));
        value.setDescription((java.lang.String) this._description.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        DelegableUseCase value = DelegableUseCase.class.cast(object);
        // Null fields produce no element, and after a round trip they are simply never set.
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
        if (value.getDescription() != null) {
            stream.startNode(Attributes.description.name());
            this._description.toXml(value.getDescription(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DelegableUseCase fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DelegableUseCase value = new DelegableUseCase();
        // moveDown and moveUp pair up around each child. When a child appears twice, its later
        // value is kept.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DelegableUseCase value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // An unknown element name ends in the "No attribute" exception below. An
        // IllegalArgumentException from a nested fromXml is passed on to the caller.
        Attributes attribute = null;
        try {
            // attribute stays null only when valueOf itself throws, and that is what the catch
            // checks before rethrowing.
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
            case description:
                value.setDescription((java.lang.String) this._description.fromXml(stream, context));
                result = true;
                break;
            }
        } catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // Only an unrecognised name gets here, so a normal return always yields true.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DelegableUseCase");
        }
        return result;
    }

}
