package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.HSRestriction;

/**
 * HSRestrictionMarshaller
 * 
 */
public class HSRestrictionMarshaller extends HSPTRestrictionMarshaller {

    /** The instance for this class */
    public static final HSRestrictionMarshaller instance = new HSRestrictionMarshaller(HSRestriction.class, false, false);

    /** Every fields of this particular marshaller, both from this class and those inherited are listed in the enumeration Attributes */
    public static enum Attributes {
        /**
         * Nothing in this class reads this enum, and attributeFromXml never consults it. Every
         * node name is resolved by the superclass chain.
         */
        uuid,
        uid,
        bid,
        states
        ;
    }

    /**
     * Constructor
     * @param type The type handled by the marshaller
     * @param isAbstract If the type handled by this marshaller is abstract
     * @param isFinal If the type handled by this marshaller is final
     */
    protected HSRestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the marshaller
     */
    @Override
    public void initialise() {
        // This class adds no fields of its own. Initialisation, binary layout and XML output are
        // all inherited unchanged.
        super.initialise();
    }

    /**
     * Marshall the state of an instance on a marshalling stream
     * @param o The object to serialize
     * @param stream The marshalling stream to use
     * @param context A marshalling context
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * Unmarshall an instance of the class handled by this marshaller from a marshalling stream
     * @param stream The marshalling stream to use
     * @param context An unmarshalling context
     * @return The unmarshalled instance of the class handled by this marshaller
     */
    @Override
    public HSRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Concrete type, so the instance is created here. The argument's static type selects the
        // HSRestriction overload below, which delegates to the superclass fill.
        final HSRestriction value = new HSRestriction();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall the state of an instance from a marshalling stream
     * @param value The instance to fill from the stream
     * @param stream The marshalling stream to use
     * @param context An unmarshalling context
     */
    protected void unmarshall(HSRestriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**
     * Serialize the state of an instance of the class handled by this marshaller to an XML stream
     * @param o The object to serialize
     * @param stream The XML stream to use
     * @param context A marshalling context
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * Unmarshall an instance of the class handled by this marshaller from an XML stream
     * @param stream The marshalling stream to use
     * @param context An unmarshalling context
     * @return The unmarshalled instance of the class handled by this marshaller
     */
    @Override
    public HSRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final HSRestriction value = new HSRestriction();
        // Each child element holds one attribute. moveDown and moveUp must stay paired so the
        // stream returns to the parent before the next child is read. An unrecognised child throws
        // and ends the read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshall an attribute from an XML stream
     * @param value The instance to fill from the stream
     * @param stream The XML stream to use
     * @param context An unmarshalling context
     * @return True if the attribute was successfully read
     */
    protected boolean attributeFromXml(HSRestriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // result is always false at this point, so every node is passed to the superclass. A node
        // it rejects is reported under the HSRestriction name.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HSRestriction");
        }
        return result;
    }
}
