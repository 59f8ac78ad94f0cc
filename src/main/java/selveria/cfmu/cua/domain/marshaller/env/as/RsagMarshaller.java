package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.Rsag;

/**
 * <p>
 * A marshaller capable of translating instances of
 * selveria.cfmu.cua.domain.env.as.Rsag to and from a binary format.
 * </p>
 * <P>
 * The marshaller can also translate back and forth to and from XML format.
 * </P>
 */
public class RsagMarshaller extends ComposedAirspaceMarshaller {
    
    // Supported attributes
    public static enum Attributes { 
            /**
             * These constants are not referenced in this class. Every element name is resolved by
             * the superclass's attributeFromXml.
             */
            uuid,
            uid,
            bid,
            states,
            expandedAvailability
    }

    // ...and the marshaller instance
    public final static RsagMarshaller instance = new RsagMarshaller(Rsag.class, false, false);

    /**
    * Create a new marshaller instance for the specified class.
    */
    protected RsagMarshaller(
            Class<?> type,
            boolean isAbstract,
            boolean isFinal
    ) {
        super(type, isAbstract, isFinal);
    }

    /** 
     * Second phase initialisation of the marshaller.
     */
    public void initialise() {
        // Rsag adds no attribute marshallers of its own, so only the superclass ones are set up.
        super.initialise();
    }

    /**
     * Marshall the specified value onto the specified stream.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary layout is exactly the superclass's. The only Rsag-specific step is that
        // unmarshall creates an Rsag.
        super.marshall(o, stream, context);
    }

    /**
     * Unmarshall a new value from the specified stream.
     */
    public Rsag unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new Rsag is created so that callers receive the subtype, filled by the superclass
        // fields.
        Rsag value = new Rsag();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall into the value instance from the specified stream.
     * 
     * @param value The value instance to unmarshall into.
     */
    protected void unmarshall(Rsag value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**
     * Marshall the specified value onto the specified stream.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * Create a new instance of the value class, from an XML file.
     */
    public Rsag fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Each child element is dispatched by name. An unknown name throws rather than being
        // skipped.
        Rsag value = new Rsag();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshall the specified attribute into the specified object.
     * 
     * @return true if the attribute was correctly handled, false otherwise.
     */
    protected boolean attributeFromXml(Rsag value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result is always false at this point, so the superclass always handles the element. A
        // name it rejects ends in IllegalArgumentException naming Rsag.
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException(
                    "No attribute " + stream.getNodeName() +
                    " in class " + Rsag.class.getSimpleName());
        }
        return result;
    }

}
