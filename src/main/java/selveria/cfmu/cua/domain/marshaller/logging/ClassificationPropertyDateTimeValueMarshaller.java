package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.logging.ClassificationPropertyDateTimeValue;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * <code>ClassificationPropertyDateTimeValueMarshaller</code>.
 *
 */
public class ClassificationPropertyDateTimeValueMarshaller
    extends ClassificationPropertyValueMarshaller {

    // singleton
    /**
     * the singleton.
     */
    public static final ClassificationPropertyDateTimeValueMarshaller
        instance = new ClassificationPropertyDateTimeValueMarshaller(
            ClassificationPropertyDateTimeValue.class,
            false,
            false);
    
    // =============== ATTRIBUTES ================================

    public AttributeMarshaller<Attributes> _value;
    /**
     * Constant names are also the XML element names. Renaming one changes the XML format and
     * breaks reading of documents written before.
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
    protected ClassificationPropertyDateTimeValueMarshaller
        (Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    //    =============== CALL METHODS ==============================

    /**
     * Initialise the subMarshaller.
     */
    public void initialise() {
        super.initialise();
        // The sub-marshaller is the DateTimeMarshaller's type marshaller, not a primitive one.
        // Unlike the boolean and int variants, no separate presence flag is written for this
        // value.
        _value = new AttributeMarshaller<Attributes>(
            DateTimeMarshaller.instance.getTypeMarshaller());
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
        // Superclass fields come first. Unmarshall reads them back in the same order before the
        // date-time.
        super.marshall(o, stream, context);
        ClassificationPropertyDateTimeValue v =
             ClassificationPropertyDateTimeValue.class.cast(o);
        // The value follows the superclass fields directly, with no flag in front. Unmarshall must
        // read it at exactly this point.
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
    public ClassificationPropertyDateTimeValue unmarshall(BinaryUnmarshaller<?> stream, 
			  UnmarshallingContext context) {
        ClassificationPropertyDateTimeValue v =
            new ClassificationPropertyDateTimeValue();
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
    protected void unmarshall(ClassificationPropertyDateTimeValue v,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context) {
        super.unmarshall(v, stream, context);
        // The cast expects the sub-marshaller to return a DateTime or null; any other type fails
        // with ClassCastException.
        v.setValue((DateTime)_value.unmarshall(stream, context));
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
        ClassificationPropertyDateTimeValue v =
             ClassificationPropertyDateTimeValue.class.cast(o);
        // A null value writes no element. After fromXml the value is then left as the new object
        // has it.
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
    public ClassificationPropertyDateTimeValue fromXml(XmlUnmarshaller stream, 
        XmlUnmarshallingContext context) {
        ClassificationPropertyDateTimeValue v = 
            new ClassificationPropertyDateTimeValue();
        // Each child is read between moveDown and moveUp, so the reader returns to this level for
        // the next hasMoreChildren check.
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
    protected boolean attributeFromXml(ClassificationPropertyDateTimeValue v, 
        XmlUnmarshaller stream, 
        XmlUnmarshallingContext context) {
        boolean result = false;
        // An IllegalArgumentException from valueOf is caught here. The element is then offered
        // to the superclass.
        Attributes attribute = null;
        try {
            attribute = Attributes
                .valueOf(stream.getNodeName());
            switch (attribute) {
            case value:
                v.setValue((DateTime)_value.fromXml(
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
        // A name that neither this class nor the superclass knows fails instead of being skipped.
        // So a normal return is always true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + 
                 " in class ClassificationPropertyDateTimeValue");
        }
        return result;
   }

}
