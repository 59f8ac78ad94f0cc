/*
 * Reads and writes ErrorModel objects as a binary stream and as XML, with one attribute marshaller
 * for each of the fields message, properties and fullPath. The binary form writes all three in a
 * fixed order with no names. The XML form writes a named child node for each non-null field and
 * reads children back in any order. Each element of the properties array is handled by
 * ErrorPropertyMarshaller's type marshaller, and initialise must run before any marshall or XML
 * call, because it creates the attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.common.ErrorModel;
import selveria.cfmu.cua.domain.env.common.ErrorProperty;

public class ErrorModelMarshaller extends ClassMarshaller {
        
    static public final ErrorModelMarshaller instance = new ErrorModelMarshaller(ErrorModel.class, false, false);
    
    /**
     * The constant names double as the XML child element names, both when writing through name()
     * and when reading through valueOf, so renaming one changes the XML format.
     */
    public static enum Attributes {
        message,
        properties,
        fullPath
    }
    
    public AttributeMarshaller<Attributes> _message;
    
    public AttributeMarshaller<Attributes> _properties;
    
    public AttributeMarshaller<Attributes> _fullPath;
    
    protected ErrorModelMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        // The attribute fields are assigned here rather than in the constructor, so they stay null
        // until initialise has been called.
        super.initialise();
        _message = new AttributeMarshaller(StringTypeMarshaller.instance);
        _properties = new AttributeMarshaller(new ArrayTypeMarshaller(ErrorPropertyMarshaller.instance.getTypeMarshaller()));
        _fullPath = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }
    
    public void marshall(Object o, BinaryMarshaller stream, MarshallingContext context) {
        ErrorModel value = ErrorModel.class.cast(o);
        // This write order must match the read order in the protected unmarshall. The binary form
        // carries no field names, so a mismatch would feed one field's bytes to another field's
        // marshaller.
        _message.marshall(value.getMessage(), stream, context);
        _properties.marshall(value.getProperties(), stream, context);
        _fullPath.marshall(value.getFullPath(), stream, context);
    }

    @Override
    public ErrorModel unmarshall(BinaryUnmarshaller stream, UnmarshallingContext context) {
        ErrorModel value = new ErrorModel();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Fills a caller-supplied ErrorModel, so the public unmarshall only creates the object and
     * delegates here.
     */
    protected void unmarshall(ErrorModel value, BinaryUnmarshaller stream, UnmarshallingContext context) {
        value.setMessage((String)_message.unmarshall(stream, context));
        value.setProperties((ErrorProperty[])_properties.unmarshall(stream, context));
        value.setFullPath((String[])_fullPath.unmarshall(stream, context));
    }
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        ErrorModel value = ErrorModel.class.cast(o);
        // A null field produces no node at all. Reading such XML back leaves that field as new
        // ErrorModel() sets it.
        if (null != value.getMessage()) {
            stream.startNode(Attributes.message.name());
            _message.toXml(value.getMessage(), stream, context);
            stream.endNode();
        }
        if (null != value.getProperties()) {
            stream.startNode(Attributes.properties.name());
            _properties.toXml(value.getProperties(), stream, context);
            stream.endNode();
        }
        if (null != value.getFullPath()) {
            stream.startNode(Attributes.fullPath.name());
            _fullPath.toXml(value.getFullPath(), stream, context);
            stream.endNode();
        }
    }
     
    @Override
    public ErrorModel fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ErrorModel value = new ErrorModel();
        // Children may come in any order. A repeated child name is applied again, so its last
        // occurrence wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ErrorModel value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw. The catch turns that into the single error
            // below, which names the node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case message:
                    value.setMessage((String)_message.fromXml(stream, context));
                    result = true;
                    break;
                case properties:
                    value.setProperties((ErrorProperty[])_properties.fromXml(stream, context));
                    result = true;
                    break;
                case fullPath:
                    value.setFullPath((String[])_fullPath.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // Once valueOf has succeeded, an IllegalArgumentException can only come from the
            // field's fromXml or its setter. It is rethrown unchanged rather than reported as an
            // unknown attribute.
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }
        // result stays false only when the node name matched no constant, so the method either
        // returns true or throws.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ErrorModel");
        }
        return result;
    }
}
