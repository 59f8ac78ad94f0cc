/*
 * Reads and writes ErrorProperty objects as a binary stream and as XML, with one attribute
 * marshaller for each field: fullPath as a String, path as a String array and indexes as an int
 * array. Binary output is the three values back to back in a fixed order. XML output is one named
 * child node per non-null field, and on input those children are accepted in any order. initialise
 * builds the attribute marshallers and must run before any other method uses them.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.common.ErrorProperty;

public class ErrorPropertyMarshaller extends ClassMarshaller {
        
    static public final ErrorPropertyMarshaller instance = new ErrorPropertyMarshaller(ErrorProperty.class, false, false);
    
    /**
     * These names are the XML element names used on both write and read, so changing one alters
     * the accepted XML.
     */
    public static enum Attributes {
        fullPath,
        path,
        indexes
    }
    
    public AttributeMarshaller<Attributes> _fullPath;
    
    public AttributeMarshaller<Attributes> _path;
    
    public AttributeMarshaller<Attributes> _indexes;
    
    protected ErrorPropertyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        // The three attribute fields are created only here, so before this call they are null.
        super.initialise();
        _fullPath = new AttributeMarshaller(StringTypeMarshaller.instance);
        _path = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _indexes = new AttributeMarshaller(new ArrayTypeMarshaller(IntTypeMarshaller.instance));
    }
    
    public void marshall(Object o, BinaryMarshaller stream, MarshallingContext context) {
        ErrorProperty value = ErrorProperty.class.cast(o);
        // The order fullPath, path, indexes must match the protected unmarshall exactly. The
        // binary stream has no field tags to realign a mismatch.
        _fullPath.marshall(value.getFullPath(), stream, context);
        _path.marshall(value.getPath(), stream, context);
        _indexes.marshall(value.getIndexes(), stream, context);
    }

    @Override
    public ErrorProperty unmarshall(BinaryUnmarshaller stream, UnmarshallingContext context) {
        // Creates an empty ErrorProperty and lets the protected overload fill it in the same order
        // marshall wrote it.
        ErrorProperty value = new ErrorProperty();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(ErrorProperty value, BinaryUnmarshaller stream, UnmarshallingContext context) {
        value.setFullPath((String)_fullPath.unmarshall(stream, context));
        value.setPath((String[])_path.unmarshall(stream, context));
        value.setIndexes((int[])_indexes.unmarshall(stream, context));
    }
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        ErrorProperty value = ErrorProperty.class.cast(o);
        // Skipping null fields means absent nodes on read leave the field as new ErrorProperty()
        // sets it. For example, a value with only path set produces a single path child.
        if (null != value.getFullPath()) {
            stream.startNode(Attributes.fullPath.name());
            _fullPath.toXml(value.getFullPath(), stream, context);
            stream.endNode();
        }
        if (null != value.getPath()) {
            stream.startNode(Attributes.path.name());
            _path.toXml(value.getPath(), stream, context);
            stream.endNode();
        }
        if (null != value.getIndexes()) {
            stream.startNode(Attributes.indexes.name());
            _indexes.toXml(value.getIndexes(), stream, context);
            stream.endNode();
        }
    }
     
    @Override
    public ErrorProperty fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ErrorProperty value = new ErrorProperty();
        // Each child is handled independently. A duplicate name overwrites the earlier value, and
        // a missing one leaves its field untouched.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ErrorProperty value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf rejects names outside Attributes. That exception is swallowed here and
            // replaced by the error below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case fullPath:
                    value.setFullPath((String)_fullPath.fromXml(stream, context));
                    result = true;
                    break;
                case path:
                    value.setPath((String[])_path.fromXml(stream, context));
                    result = true;
                    break;
                case indexes:
                    value.setIndexes((int[])_indexes.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // A non-null attribute means the node name was valid, so the exception came from
            // decoding the field's content and is passed on as it is.
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }
        // Reached with result false only after an unknown node name, so the method never actually
        // returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ErrorProperty");
        }
        return result;
    }
}
