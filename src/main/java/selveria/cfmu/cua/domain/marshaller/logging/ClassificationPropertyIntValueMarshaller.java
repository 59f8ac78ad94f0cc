package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.logging.ClassificationPropertyIntValue;

/**
 * <code>ClassificationPropertyIntValueMarshaller</code>.
 *
 */
public class ClassificationPropertyIntValueMarshaller
    extends ClassificationPropertyValueMarshaller {

    // singleton
    /**
     * the singleton.
     */
    public static final ClassificationPropertyIntValueMarshaller
        instance = new ClassificationPropertyIntValueMarshaller(
            ClassificationPropertyIntValue.class,
            false,
            false);
    
    // =============== ATTRIBUTES ================================

    public AttributeMarshaller<Attributes> _value;
    /**
     * Constant names are also XML element names. Renaming one changes the XML format and stops
     * older documents from being read.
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
    protected ClassificationPropertyIntValueMarshaller
        (Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    //    =============== CALL METHODS ==============================

    /**
     * Initialise the subMarshaller.
     */
    public void initialise() {
        // Superclass sub-marshallers are set up first. _value is null until this runs.
        super.initialise();
        _value = new AttributeMarshaller<Attributes>(
            IntTypeMarshaller.instance);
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
        super.marshall(o, stream, context);
        ClassificationPropertyIntValue v =
             ClassificationPropertyIntValue.class.cast(o);
        // A presence flag is written first and the int only when it is present. This keeps an
        // unset value distinct from 0 after a round trip.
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
    public ClassificationPropertyIntValue unmarshall(BinaryUnmarshaller<?> stream, 
			  UnmarshallingContext context) {
        ClassificationPropertyIntValue v =
            new ClassificationPropertyIntValue();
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
    protected void unmarshall(ClassificationPropertyIntValue v,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context) {
        // Mirrors marshall: superclass fields, the flag, then the int only if the flag is true.
        // With a false flag, the value is left as the new object has it.
        super.unmarshall(v, stream, context);
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            v.setValue(_value.unmarshallInt(stream, context));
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
        ClassificationPropertyIntValue v =
             ClassificationPropertyIntValue.class.cast(o);
        // An unset value writes no element, so fromXml never calls setValue for it.
        if ( !v.isValueNull()) {
            stream.startNode(Attributes.value.name());
            IntTypeMarshaller.instance.toXml(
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
    public ClassificationPropertyIntValue fromXml(XmlUnmarshaller stream, 
        XmlUnmarshallingContext context) {
        ClassificationPropertyIntValue v = 
            new ClassificationPropertyIntValue();
        // Each child is read between moveDown and moveUp, so hasMoreChildren is always asked at
        // this level.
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
    protected boolean attributeFromXml(ClassificationPropertyIntValue v, 
        XmlUnmarshaller stream, 
        XmlUnmarshallingContext context) {
        boolean result = false;
        // The catch covers valueOf on an unknown name. The element is then offered to the
        // superclass.
        Attributes attribute = null;
        try {
            attribute = Attributes
                .valueOf(stream.getNodeName());
            switch (attribute) {
            case value:
                v.setValue(IntTypeMarshaller.instance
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
        if (!result) {
            result = super.attributeFromXml(v, stream, context);
        }
        // A name that neither this class nor the superclass knows fails here. A normal return is
        // therefore always true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + 
                 " in class ClassificationPropertyIntValue");
        }
        return result;
   }

}
