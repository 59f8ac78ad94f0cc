package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.IgnoreManualTreatmentType;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingAnswerTreatmentIgnore;

/**
 * Marshaller class.
 */
public class ProcessingAnswerTreatmentIgnoreMarshaller extends
    ProcessingAnswerMarshaller {

    /**
     * This class is a singleton.
     */
    public static final ProcessingAnswerTreatmentIgnoreMarshaller instance = new ProcessingAnswerTreatmentIgnoreMarshaller(
        ProcessingAnswerTreatmentIgnore.class, false, false);

    /**
     * The Attributes enumeration lists the attributes.
     */
    public enum Attributes {
        /**
         * The constant names are also the XML element names. toXml writes
         * Attributes.answer.name(), and attributeFromXml maps node names back through valueOf, so
         * renaming a constant changes the XML format.
         */
        answer
    }

    /**
     * Null until initialise runs. The marshall, unmarshall, toXml and fromXml methods all use it
     * without a null check.
     */
    public AttributeMarshaller<Attributes> _answer;

    /**
     * Constructor for ProcessingAnswerTreatmentIgnoreMarshaller
     * 
     * @param type Class
     */
    protected ProcessingAnswerTreatmentIgnoreMarshaller(Class<?> type,
        boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * This method initialises the instance.
     */
    public void initialise() {
        // The superclass is set up first, then the answer attribute.
        super.initialise();
        // The answer is an array whose elements are handled by the IgnoreManualTreatmentType
        // marshaller. That singleton's type marshaller must be available when this runs.
        _answer
            = new AttributeMarshaller<Attributes>(
                    new ArrayTypeMarshaller(
                            IgnoreManualTreatmentTypeMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * This method marshalls the specified object into the specified stream.
     * @param o  the object to be marshalled.
     * @param stream  the stream into which the object is to be marshalled.
     * @param context  the marshalling context.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream,
        MarshallingContext context) {
        // The parent's fields are written before answer. The protected unmarshall reads them in
        // the same order, so the two methods must change together.
        super.marshall(o, stream, context);
        // Throws ClassCastException if o is not a ProcessingAnswerTreatmentIgnore.
        ProcessingAnswerTreatmentIgnore value = 
            ProcessingAnswerTreatmentIgnore.class.cast(o);
        // The value is passed even when it is null. The attribute marshaller decides how null is
        // written.
        _answer.marshall(value.getAnswer(), stream, context);
    }

    /**
     * This method unmarshalls an object from the specified stream.
     * @param stream  the stream from which the object is to be unmarshalled.
     * @param context  the unmarshalling context.
     * @return  the unmarshalled object.
     */
    public ProcessingAnswerTreatmentIgnore unmarshall(
        BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ProcessingAnswerTreatmentIgnore value = new ProcessingAnswerTreatmentIgnore(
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
    protected void unmarshall(ProcessingAnswerTreatmentIgnore value,
        BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Read after the parent's fields, matching the write order in marshall.
        value.setAnswer((IgnoreManualTreatmentType[])(IgnoreManualTreatmentType[])_answer.unmarshall(stream, context));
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
        ProcessingAnswerTreatmentIgnore value = 
            ProcessingAnswerTreatmentIgnore.class.cast(o);
        // A null answer writes no element at all, so reading it back leaves answer as the
        // constructor set it.
        if (value.getAnswer() != null) {
            stream.startNode(Attributes.answer.name());
            _answer.toXml(value.getAnswer(), stream, context);
            stream.endNode();
        }
    }

    /**
     * This method unmarshalls an object from the specified stream.
     * @param stream  the stream from which the object is to be unmarshalled.
     * @param context  the unmarshalling context.
     * @return  the unmarshalled object.
     */
    public ProcessingAnswerTreatmentIgnore fromXml(XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        ProcessingAnswerTreatmentIgnore value = new ProcessingAnswerTreatmentIgnore(
            );
        // Child elements are matched by name, so their order in the XML does not matter.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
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
    protected boolean attributeFromXml(ProcessingAnswerTreatmentIgnore value,
        XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in Attributes. The empty
            // catch below turns that into "not declared here" so the superclass gets a turn.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case answer:
                    value.setAnswer((IgnoreManualTreatmentType[])(IgnoreManualTreatmentType[])_answer.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // Names not declared here are passed up. ProcessingAnswerMarshaller rejects any name
            // that reaches it.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only if neither this class nor the superclass chain claimed the node.
            throw new IllegalArgumentException("No attribute " +
                 stream.getNodeName() +
                " in class ProcessingAnswerTreatmentIgnore");
        }
        return result;
    }

}
