/*
 * Reads and writes MCDMMeasureInfo in binary and XML form, with the same type-then-id layout that
 * MCDMMeasureIdMarshaller uses for MCDMMeasureId. Binary output is the two values back to back,
 * and reading consumes them in the same order. XML output has one named child per non-null
 * attribute, and reading dispatches each child by its element name through attributeFromXml. The
 * attribute marshallers exist only after initialise() has run, so that call must come before any
 * conversion.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMMeasureInfo;
import selveria.cfmu.mcdm.iem.MCDMMeasureType;

public class MCDMMeasureInfoMarshaller
        extends ClassMarshaller {

    /**
     * Shared instance for MCDMMeasureInfo. Its _type and _id fields are null until initialise()
     * assigns them.
     */
    public static final MCDMMeasureInfoMarshaller instance = new MCDMMeasureInfoMarshaller(MCDMMeasureInfo.class, false,
        false);
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _id;

    protected MCDMMeasureInfoMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise created marshaller instance
     */
    @Override
    public void initialise() {
        super.initialise();
        // The type is encoded as an MCDMMeasureType enum through MCDMMeasureTypeMarshaller, and
        // the id as a plain string.
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<MCDMMeasureType>(MCDMMeasureTypeMarshaller.instance));
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        MCDMMeasureInfo _object = MCDMMeasureInfo.class.cast(object);
        // The write order, type and then id, must match the read order in the protected
        // unmarshall. Any mismatch would decode the id bytes as a type value.
        _type.marshall(_object.getType(), stream, context);
        _id.marshall(_object.getId(), stream, context);
    }

    @Override
    public MCDMMeasureInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final MCDMMeasureInfo object = new MCDMMeasureInfo();
        // The protected overload fills the fields of the object created here.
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
    protected void unmarshall(MCDMMeasureInfo object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        object.setType(_type.unmarshall(stream, context));
        object.setId(_id.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        final MCDMMeasureInfo _object = MCDMMeasureInfo.class.cast(object);
        // Only non-null values produce an element, so an object with a null id serialises to a
        // single type child.
        if (_object.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(_object.getType(), stream, context);
            stream.endNode();
        }
        if (_object.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(_object.getId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MCDMMeasureInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final MCDMMeasureInfo _object = new MCDMMeasureInfo();
        // Each child element is read as one attribute. If a name appears twice, the later value
        // wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(_object, stream, context);
            stream.moveUp();
        }
        return _object;
    }

    protected boolean attributeFromXml(MCDMMeasureInfo _object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw before attribute is assigned. For
            // example, for element "kind" attribute stays null, the catch swallows the exception,
            // and the check below throws with the name in its message.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case type:
                    _object.setType(_type.fromXml(stream, context));
                    result = true;
                    break;
                case id:
                    _object.setId(_id.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException exception) {
            // Once the name has matched, an IllegalArgumentException can only come from parsing
            // the value, so it propagates unchanged.
            if (attribute != null) {
                throw exception;
            }
            // Unknown attribute name, reported below.
        }

        // result stays false only for unmatched names, so this method either returns true or
        // throws.
        if (result == false) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMMeasureInfo");
        }
        return result;
    }

    /**
     * These names are the XML element names used in both directions.
     */
    public enum Attributes {
        type,
        id;

    }

}
