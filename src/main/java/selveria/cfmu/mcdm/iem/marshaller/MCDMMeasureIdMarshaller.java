/*
 * Converts MCDMMeasureId objects to and from a compact binary stream and an XML tree, covering a
 * measure type and a string id. The binary pair marshall and unmarshall write and read the two
 * values in a fixed order with no tags. The XML pair uses one child element per attribute, named
 * after the Attributes constants. initialise() must run first, because it builds the attribute
 * marshallers that every other method delegates to.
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
import selveria.cfmu.mcdm.iem.MCDMMeasureId;
import selveria.cfmu.mcdm.iem.MCDMMeasureType;

public class MCDMMeasureIdMarshaller
        extends ClassMarshaller {

    /**
     * Shared marshaller, built with the concrete class and two false flags. Its attribute fields
     * stay null until initialise() runs, so marshalling earlier throws NullPointerException.
     */
    public static final MCDMMeasureIdMarshaller instance = new MCDMMeasureIdMarshaller(MCDMMeasureId.class, false, false);
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _id;

    protected MCDMMeasureIdMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise created marshaller instance
     */
    @Override
    public void initialise() {
        super.initialise();
        // The type goes through MCDMMeasureTypeMarshaller wrapped in an enum adapter, and the id
        // uses the plain string marshaller.
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<MCDMMeasureType>(MCDMMeasureTypeMarshaller.instance));
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        MCDMMeasureId _object = MCDMMeasureId.class.cast(object);
        // Type is written before id with nothing between them. unmarshall reads back in exactly
        // this order, so reordering either side would shift every later value in the stream.
        _type.marshall(_object.getType(), stream, context);
        _id.marshall(_object.getId(), stream, context);
    }

    @Override
    public MCDMMeasureId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final MCDMMeasureId object = new MCDMMeasureId();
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
    protected void unmarshall(MCDMMeasureId object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        object.setType(_type.unmarshall(stream, context));
        object.setId(_id.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        final MCDMMeasureId _object = MCDMMeasureId.class.cast(object);
        // A null attribute writes no element at all, so on reading it keeps whatever value a new
        // MCDMMeasureId starts with.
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
    public MCDMMeasureId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final MCDMMeasureId _object = new MCDMMeasureId();
        // Children may arrive in any order. A repeated child overwrites the value set by the
        // earlier one, because its case calls the setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(_object, stream, context);
            stream.moveUp();
        }
        return _object;
    }

    protected boolean attributeFromXml(MCDMMeasureId _object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that matches no constant, which
            // leaves attribute null. For example, a child named "code" reaches the catch with
            // attribute still null and is reported by the check below.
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
            // A non-null attribute means the exception came from the nested fromXml of a known
            // attribute, so it is rethrown as-is instead of being reported as an unknown name.
            if (attribute != null) {
                throw exception;
            }
            // Unknown attribute name, reported below.
        }

        if (result == false) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMMeasureId");
        }
        return result;
    }

    /**
     * The constant names are the XML element names, so renaming one changes the XML format that
     * toXml writes and attributeFromXml accepts.
     */
    public enum Attributes {
        type,
        id;

    }

}
