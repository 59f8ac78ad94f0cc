package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingAnswerMultipleMessages;

/**
 * Marshaller class.
 */
public class ProcessingAnswerMultipleMessagesMarshaller extends
    ProcessingAnswerBooleanMarshaller {

    /**
     * This class is a singleton.
     */
    public static final ProcessingAnswerMultipleMessagesMarshaller instance = new ProcessingAnswerMultipleMessagesMarshaller(
        ProcessingAnswerMultipleMessages.class, false, false);

    /**
     * The Attributes enumeration lists the attributes.
     */
    public enum Attributes {
        /**
         * The constant "answer" is declared here, but attributeFromXml below never consults it.
         * Node names for this type are resolved only by the superclass.
         */
        answer
    }

    /**
     * Constructor for ProcessingAnswerMultipleMessagesMarshaller
     * 
     * @param type Class
     */
    protected ProcessingAnswerMultipleMessagesMarshaller(Class<?> type,
        boolean isAbstract, boolean isFinal) {
        // The singleton passes isAbstract as false, so this marshaller creates values itself in
        // unmarshall and fromXml.
        super(type, isAbstract, isFinal);
    }

    /**
     * This method initialises the instance.
     */
    public void initialise() {
        // Adds no attribute marshallers. The superclass set-up must have run before any marshall
        // or read call.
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
        // Writes exactly what the superclass writes, so the binary layout matches the parent's.
        // The protected unmarshall must read in the same order.
        super.marshall(o, stream, context);
    }

    /**
     * This method unmarshalls an object from the specified stream.
     * @param stream  the stream from which the object is to be unmarshalled.
     * @param context  the unmarshalling context.
     * @return  the unmarshalled object.
     */
    public ProcessingAnswerMultipleMessages unmarshall(
        BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new instance on every call. Its fields are filled by the protected unmarshall, not
        // here.
        ProcessingAnswerMultipleMessages value = new ProcessingAnswerMultipleMessages(
            );
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * This method provides the implementation of the unmarshall operation.
     * @param value  the object to be unmarshalled into.
     * @param stream  the stream from which the object is to be unmarshalled.
     * @param context  the unmarshalling context.
     */
    protected void unmarshall(ProcessingAnswerMultipleMessages value,
        BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Delegates the whole read, which mirrors marshall above field for field.
        super.unmarshall(value, stream, context);
    }

    /**
     * This method marshalls the specified object to a stream.
     * @param o  the object to be marshalled.
     * @param stream  the stream into which the object is to be marshalled.
     * @param context  the marshalling context.
     */
    public void toXml(Object o, XmlMarshaller stream,
        XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * This method unmarshalls an object from the specified stream.
     * @param stream  the stream from which the object is to be unmarshalled.
     * @param context  the unmarshalling context.
     * @return  the unmarshalled object.
     */
    public ProcessingAnswerMultipleMessages fromXml(XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        ProcessingAnswerMultipleMessages value = new ProcessingAnswerMultipleMessages(
            );
        // Each child element is one attribute. moveDown enters it so its name can be matched, and
        // every moveDown needs its moveUp so the next check looks at siblings. An element with no
        // children gives a value with only constructor defaults.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The boolean result is ignored, because an unknown name throws rather than returning
            // false.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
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
    protected boolean attributeFromXml(ProcessingAnswerMultipleMessages value,
        XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            // Nothing is declared at this level, so every name goes to the superclass chain.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only if the superclass returned false without throwing.
            throw new IllegalArgumentException("No attribute " +
                 stream.getNodeName() +
                " in class ProcessingAnswerMultipleMessages");
        }
        return result;
    }

}
