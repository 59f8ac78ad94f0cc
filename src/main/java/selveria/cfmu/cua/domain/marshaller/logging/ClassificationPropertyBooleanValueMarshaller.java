package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.logging.ClassificationPropertyBooleanValue;

/**
 * <code>ClassificationPropertyBooleanValueMarshaller</code>.
 *
 */
public class ClassificationPropertyBooleanValueMarshaller
    extends ClassificationPropertyValueMarshaller {

    // singleton
    /**
     * the singleton.
     */
    public static final ClassificationPropertyBooleanValueMarshaller
        instance = new ClassificationPropertyBooleanValueMarshaller(
            ClassificationPropertyBooleanValue.class,
            false,
            false);
    
    // =============== ATTRIBUTES ================================

    public AttributeMarshaller<Attributes> _value;
    /**
     * Each constant name is also an XML element name, used by name() on write and valueOf on read.
     * Renaming a constant changes the XML format, and documents written under the old name can no
     * longer be read.
     */
    public enum Attributes {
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
    protected ClassificationPropertyBooleanValueMarshaller
        (Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    //    =============== CALL METHODS ==============================

    /**
     * Initialise the subMarshaller.
     */
    public void initialise() {
        // Superclass sub-marshallers are set up first. _value stays null until this runs, so
        // marshall and unmarshall only work after initialise().
        super.initialise();
        _value = new AttributeMarshaller<Attributes>(
            BooleanTypeMarshaller.instance);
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
        // Superclass fields go first and this class's fields follow. Unmarshall reads them back in
        // the same order, so both sides must change together.
        super.marshall(o, stream, context);
        ClassificationPropertyBooleanValue v =
             ClassificationPropertyBooleanValue.class.cast(o);
        // A presence flag is written before the boolean, and the boolean only when the flag is
        // true. This lets an unset value come back as unset rather than as false.
        boolean notNull = !v.isValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _value.marshall(v.getValue(), stream, context);
        }
    }

    /**
     * Unmarshall type from stream.
     *
     * @param stream the stream
     * @param context context
     *
     * @return a value
     */
    public ClassificationPropertyBooleanValue unmarshall(BinaryUnmarshaller<?> stream, 
			  UnmarshallingContext context) {
        ClassificationPropertyBooleanValue v =
            new ClassificationPropertyBooleanValue();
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
    protected void unmarshall(ClassificationPropertyBooleanValue v,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context) {
        // Mirrors marshall exactly: superclass fields, then the flag, then the boolean only if the
        // flag is true. When the flag is false, the value stays as the new object has it.
        super.unmarshall(v, stream, context);
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            v.setValue(_value.unmarshallBoolean(stream, context));
        }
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
        ClassificationPropertyBooleanValue v =
             ClassificationPropertyBooleanValue.class.cast(o);
        // An unset value writes no element at all. fromXml then never calls setValue, so the value
        // stays unset after a round trip.
        if ( !v.isValueNull()) {
            stream.startNode(Attributes.value.name());
            BooleanTypeMarshaller.instance.toXml(
                    v.getValue(),
                    false,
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
    public ClassificationPropertyBooleanValue fromXml(XmlUnmarshaller stream, 
        XmlUnmarshallingContext context) {
        ClassificationPropertyBooleanValue v = 
            new ClassificationPropertyBooleanValue();
        // Each child is read between moveDown and moveUp, so the reader is back at this level
        // before the next hasMoreChildren check. Children are matched by name, so their order does
        // not matter.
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
    protected boolean attributeFromXml(ClassificationPropertyBooleanValue v, 
        XmlUnmarshaller stream, 
        XmlUnmarshallingContext context) {
        boolean result = false;
        // The try also covers reading the value, but an IllegalArgumentException thrown while
        // reading a known element is passed on to the caller.
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant here. The
            // catch below turns that into a fall-through to the superclass.
            attribute = Attributes
                .valueOf(stream.getNodeName());
            switch (attribute) {
            case value:
                v.setValue(BooleanTypeMarshaller.instance
				          .fromXmlPrimitive(false, stream, context));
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
        // Names not handled here may belong to the superclass attributes.
        if (!result) {
            result = super.attributeFromXml(v, stream, context);
        }
        // A name unknown to both this class and the superclass fails here instead of being
        // skipped. Because of this check, the method never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + 
                 " in class ClassificationPropertyBooleanValue");
        }
        return result;
   }

}
