package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingAnswer;

/**
 * Marshaller class.
 */
public class ProcessingAnswerMarshaller extends ClassMarshaller {

    /**
     * This class is a singleton.
     */
    public static final ProcessingAnswerMarshaller instance = new ProcessingAnswerMarshaller(
        ProcessingAnswer.class, true, false);

    /**
     * Constructor for ProcessingAnswerMarshaller
     * 
     * @param type Class
     */
    protected ProcessingAnswerMarshaller(Class<?> type, boolean isAbstract,
        boolean isFinal) {
        // The singleton passes isAbstract as true, so this marshaller serves an abstract type, and
        // the read methods below refuse to create an instance.
        super(type, isAbstract, isFinal);
    }

    /**
     * This method initialises the instance.
     */
    public void initialise() {
        // Declares no attributes of its own. Subclasses call this first and then create their own
        // attribute marshallers.
        super.initialise();
    }

    /**
     * This method marshalls the specified object into the specified stream.
     * @param o  the object to be marshalled.
     * @param stream  the stream into which the object is to be marshalled.
     * @param context  the marshalling context.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream,
        MarshallingContext context) {
    }

    /**
     * This method unmarshalls an object from the specified stream.
     * @param stream  the stream from which the object is to be unmarshalled.
     * @param context  the unmarshalling context.
     * @return  the unmarshalled object.
     */
    public ProcessingAnswer unmarshall(BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        // Always thrown. A ProcessingAnswer can only be read through a concrete subclass
        // marshaller, which creates the value and then calls the protected unmarshall below.
        throw new MarshallerException(
            "Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * This method provides the implementation of the unmarshall operation.
     * @param value  the object to be unmarshalled into.
     * @param stream  the stream from which the object is to be unmarshalled.
     * @param context  the unmarshalling context.
     */
    protected void unmarshall(ProcessingAnswer value,
        BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    }

    /**
     * This method marshalls the specified object to a stream.
     * @param o  the object to be marshalled.
     * @param stream  the stream into which the object is to be marshalled.
     * @param context  the marshalling context.
     */
    public void toXml(Object o, XmlMarshaller stream,
        XmlMarshallingContext context) {
    }

    /**
     * This method unmarshalls an object from the specified stream.
     * @param stream  the stream from which the object is to be unmarshalled.
     * @param context  the unmarshalling context.
     * @return  the unmarshalled object.
     */
    public ProcessingAnswer fromXml(XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        // Follows the same rule as the binary read: only a concrete subclass marshaller creates a
        // value from XML.
        throw new MarshallerException(
            "fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * This method provides unmarshalling of attributes of the declaring class.
     * It should overridden by sub-classes that inherit from the declaring class. The
     * class hierarchy for the specified object is traversed until a call to this
     * method returns true.
     * @param value The value to unmarshall.
     * @param stream The stream to unmarshall it from.
     * @return True if successful.
     */
    protected boolean attributeFromXml(ProcessingAnswer value,
        XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // This is the root of the attribute lookup chain. It declares no attributes, so it handles
        // any node name that no subclass claimed.
        boolean result = false;
        if (!result) {
            // Always thrown, so this method never returns normally. An unclaimed child element
            // stops the whole fromXml read instead of being skipped.
            throw new IllegalArgumentException("No attribute " +
                 stream.getNodeName() + " in class ProcessingAnswer");
        }
        return result;
    }

}
