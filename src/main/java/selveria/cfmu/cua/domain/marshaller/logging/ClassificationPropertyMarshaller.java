package selveria.cfmu.cua.domain.marshaller.logging;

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
import selveria.cfmu.cua.domain.logging.ClassificationProperty;
import selveria.cfmu.cua.domain.logging.ClassificationPropertyValue;

/**
 * <code>ClassificationPropertyMarshaller</code>.
 *
 */
public class ClassificationPropertyMarshaller
    extends ClassMarshaller {

    // singleton
    /**
     * the singleton.
     */
    public static final ClassificationPropertyMarshaller
        instance = new ClassificationPropertyMarshaller(
            ClassificationProperty.class,
            false,
            false);
    
    // =============== ATTRIBUTES ================================

    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _value;
    /**
     * Constant names are also XML element names. Renaming one changes the XML format and breaks
     * reading of existing documents.
     */
    public enum Attributes {
        name,
        value
    }

    //    =============== CONSTRUCTOR ===============================

    /**
     * Constructor.
     *
     * @param type  the class of objects
     * @param isAbstract whether objects cannot be instantiated by the marshaller.
     * @param isFinal whether objects have no subtype
     */
    protected ClassificationPropertyMarshaller
        (Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    //    =============== CALL METHODS ==============================

    /**
     * Initialise the subMarshaller.
     */
    public void initialise() {
        // _name and _value are null until this runs, so marshalling must wait for initialise().
        super.initialise();
        _name = new AttributeMarshaller<Attributes>(
            StringTypeMarshaller.instance);
        // The value is handled by the type marshaller of the base value marshaller, and is read
        // back as a ClassificationPropertyValue.
        _value = new AttributeMarshaller<Attributes>(
            ClassificationPropertyValueMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Given a JavaType and a stream, serialise JavaType into Stream.
     *
     * @param o the object
     * @param stream the stream
     * @param context context
     */
    public void marshall(Object o,
                         BinaryMarshaller<?> stream, 
                         MarshallingContext context) {
        // This class has no property-specific superclass fields to write. The binary form is just
        // name, then value.
        ClassificationProperty v =
             ClassificationProperty.class.cast(o);
        _name.marshall(v.getName(), stream, context);
        _value.marshall(v.getValue(), stream, context);
    }

    /**
     * Unmarshall type from stream.
     *
     * @param stream the stream
     * @param context context
     *
     * @return a value
     */
    public ClassificationProperty unmarshall(BinaryUnmarshaller<?> stream, 
			  UnmarshallingContext context) {
        ClassificationProperty v =
            new ClassificationProperty();
        unmarshall(v, stream, context);
    	return v;
    }
    
    /**
     * Unmarshall type from stream.
     *
     * @param v the object
     * @param stream the stream
     * @param context context
     */
    protected void unmarshall(ClassificationProperty v,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context) {
        // The read order must match marshall: name first, then value.
        v.setName((String)_name.unmarshall(stream, context));
        v.setValue((ClassificationPropertyValue)_value.unmarshall(stream, context));
    }

    /**
     * Given a JavaType and a stream, serialise JavaType into Xml Stream.
     *
     * @param o the object
     * @param stream the stream 
     * @param context context
     */
    public void toXml(Object o,
                      XmlMarshaller stream, 
                      XmlMarshallingContext context) {
        ClassificationProperty v =
             ClassificationProperty.class.cast(o);
        // Null attributes write no element. Reading such XML leaves the missing field as the new
        // object has it.
        if ( v.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(v.getName(),
                stream, 
                context);
            stream.endNode();
        }
        if ( v.getValue() != null) {
            stream.startNode(Attributes.value.name());
            _value.toXml(v.getValue(),
                stream, 
                context);
            stream.endNode();
        }
    }

    /**
     * UnmarshallType from Xml stream.
     *
     * @param stream the stream 
     * @param context context
     * @return JavaType
     */
    public ClassificationProperty fromXml(XmlUnmarshaller stream, 
        XmlUnmarshallingContext context) {
        ClassificationProperty v = 
            new ClassificationProperty();
        // Children are matched by name, in any order. moveUp brings the reader back to this level
        // before the next check.
        while ( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml(v, stream, context);
            stream.moveUp();
        }
        return v;
    }

    /**
     * Find attribute with <code>name</code>, then
     * for class of attribute unmarshall attribute from Xml stream.
     * Assign attribute to bean.
     *
     * @param v a new object
     * @param stream the stream 
     * @param context context
     *
     * @return true if found, false otherwise
     */
    protected boolean attributeFromXml(ClassificationProperty v, 
        XmlUnmarshaller stream, 
        XmlUnmarshallingContext context) {
        boolean result = false;
        // An unknown name from valueOf is caught here.
        Attributes attribute = null;
        try {
            attribute = Attributes
                .valueOf(stream.getNodeName());
            switch (attribute) {
            case name:
                v.setName((String)_name.fromXml(
                    stream, 
                    context));
                result = true;
                break;
            case value:
                v.setValue((ClassificationPropertyValue)_value.fromXml(
                    stream, 
                    context));
                result = true;
                break;
            default:
                result = false;
                break;
            }  
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // This class has no superclass attributes to fall back on, so any name other than name or
        // value fails at once. A normal return is always true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + 
                 " in class ClassificationProperty");
        }
        return result;
   }

}
