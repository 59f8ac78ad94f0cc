package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingQuestionAircraftType;

/**
 * Marshaller class.
 */
public class ProcessingQuestionAircraftTypeMarshaller extends
    ProcessingQuestionMarshaller {

    /**
     * This class is a singleton.
     */
    public static final ProcessingQuestionAircraftTypeMarshaller instance = new ProcessingQuestionAircraftTypeMarshaller(
        ProcessingQuestionAircraftType.class, false, false);

    /**
     * Constructor for ProcessingQuestionAircraftTypeMarshaller
     * 
     * @param type Class
     */
    protected ProcessingQuestionAircraftTypeMarshaller(Class<?> type,
        boolean isAbstract, boolean isFinal) {
        // The singleton passes isAbstract as false, so this marshaller creates
        // ProcessingQuestionAircraftType values itself.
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
        // Writes only the superclass fields, so the binary layout is the parent's. The protected
        // unmarshall must stay in step with it.
        super.marshall(o, stream, context);
    }

    /**
     * This method unmarshalls an object from the specified stream.
     * @param stream  the stream from which the object is to be unmarshalled.
     * @param context  the unmarshalling context.
     * @return  the unmarshalled object.
     */
    public ProcessingQuestionAircraftType unmarshall(
        BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new instance on every call. The protected unmarshall fills it.
        ProcessingQuestionAircraftType value = new ProcessingQuestionAircraftType(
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
    protected void unmarshall(ProcessingQuestionAircraftType value,
        BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Delegates the whole read, mirroring marshall.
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
    public ProcessingQuestionAircraftType fromXml(XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        ProcessingQuestionAircraftType value = new ProcessingQuestionAircraftType(
            );
        // Each child element is one attribute. Every moveDown must be paired with moveUp so the
        // loop walks siblings. With no children, the value keeps its constructor defaults.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The result is ignored, because an unmatched name throws.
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
    protected boolean attributeFromXml(ProcessingQuestionAircraftType value,
        XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            // Nothing is declared at this level, so every name is resolved by the superclass
            // chain.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only if the superclass returned false without throwing.
            throw new IllegalArgumentException("No attribute " +
                 stream.getNodeName() +
                " in class ProcessingQuestionAircraftType");
        }
        return result;
    }

}
