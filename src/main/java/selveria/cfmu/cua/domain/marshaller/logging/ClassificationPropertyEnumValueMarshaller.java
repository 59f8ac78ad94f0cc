package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.logging.ClassificationPropertyEnumValue;

/**
 * <code>ClassificationPropertyEnumValueMarshaller</code>.
 *
 */
public class ClassificationPropertyEnumValueMarshaller
    extends ClassificationPropertyValueMarshaller {

    // singleton
    /**
     * the singleton.
     */
    public static final ClassificationPropertyEnumValueMarshaller
        instance = new ClassificationPropertyEnumValueMarshaller(
            ClassificationPropertyEnumValue.class,
            false,
            false);
    
    // =============== ATTRIBUTES ================================

    public AttributeMarshaller<Attributes> _value;
    public AttributeMarshaller<Attributes> _allowedValues;
    /**
     * Constant names are also XML element names. Renaming one changes the XML format and breaks
     * reading of older documents.
     */
    public enum Attributes {
        value,
        allowedValues
    }

    //    =============== CONSTRUCTOR ===============================

    /**
     * Constructor.
     *
     * @param type  the class of objects
     * @param isAbstract whether objects cannot be instantiated by the marshaller.
     * @param isFinal whether objects have no subtype
     */
    protected ClassificationPropertyEnumValueMarshaller
        (Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    //    =============== CALL METHODS ==============================

    /**
     * Initialise the subMarshaller.
     */
    public void initialise() {
        super.initialise();
        _value = new AttributeMarshaller<Attributes>(
            StringTypeMarshaller.instance);
        // The whole String[] is one attribute, written through an array marshaller that wraps the
        // string marshaller.
        _allowedValues = new AttributeMarshaller<Attributes>(
            new ArrayTypeMarshaller<String>(
            StringTypeMarshaller.instance));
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
        // Superclass fields are written first, then value, then allowedValues. Unmarshall reads
        // them in exactly this order.
        super.marshall(o, stream, context);
        ClassificationPropertyEnumValue v =
             ClassificationPropertyEnumValue.class.cast(o);
        _value.marshall(v.getValue(), stream, context);
        _allowedValues.marshall(v.getAllowedValues(), stream, context);
    }

    /**
     * Unmarshall type from stream.
     *
     * @param stream the stream
     * @param context context
     *
     * @return a value
     */
    public ClassificationPropertyEnumValue unmarshall(BinaryUnmarshaller<?> stream, 
			  UnmarshallingContext context) {
        ClassificationPropertyEnumValue v =
            new ClassificationPropertyEnumValue();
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
    protected void unmarshall(ClassificationPropertyEnumValue v,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context) {
        // The read order must match marshall: superclass fields, value, allowedValues. Swapping
        // the two reads would hand the array bytes to the string reader.
        super.unmarshall(v, stream, context);
        v.setValue((String)_value.unmarshall(stream, context));
        // The cast expects the array marshaller to return a String[] or null.
        v.setAllowedValues((String[])_allowedValues.unmarshall(stream, context));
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
        super.toXml(o, stream, context);
        ClassificationPropertyEnumValue v =
             ClassificationPropertyEnumValue.class.cast(o);
        // Each attribute is written only when non-null, so either element may be missing from the
        // XML. A missing one is left as the new object has it.
        if ( v.getValue() != null) {
            stream.startNode(Attributes.value.name());
            _value.toXml(v.getValue(),
                stream, 
                context);
            stream.endNode();
        }
        if ( v.getAllowedValues() != null) {
            stream.startNode(Attributes.allowedValues.name());
            _allowedValues.toXml(v.getAllowedValues(),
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
    public ClassificationPropertyEnumValue fromXml(XmlUnmarshaller stream, 
        XmlUnmarshallingContext context) {
        ClassificationPropertyEnumValue v = 
            new ClassificationPropertyEnumValue();
        // Children are matched by name, so value and allowedValues may appear in any order. moveUp
        // returns the reader to this level after each one.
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
    protected boolean attributeFromXml(ClassificationPropertyEnumValue v, 
        XmlUnmarshaller stream, 
        XmlUnmarshallingContext context) {
        boolean result = false;
        // An IllegalArgumentException from valueOf is caught. The element then falls through to
        // the superclass.
        Attributes attribute = null;
        try {
            attribute = Attributes
                .valueOf(stream.getNodeName());
            switch (attribute) {
            case value:
                v.setValue((String)_value.fromXml(
                    stream, 
                    context));
                result = true;
                break;
            case allowedValues:
                v.setAllowedValues((String[])_allowedValues.fromXml(
                    stream, 
                    context));
                result = true;
                break;
            default:
                result = false;
                break; // get class of super
            }  
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            result = super.attributeFromXml(v, stream, context);
        }
        // An element unknown to this class and to the superclass fails rather than being ignored.
        // So a normal return is always true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + 
                 " in class ClassificationPropertyEnumValue");
        }
        return result;
   }

}
