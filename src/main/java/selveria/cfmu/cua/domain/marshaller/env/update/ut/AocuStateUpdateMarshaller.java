package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.AocuStateUpdate;

/****************************************************************************************************************************/
/**
 * Marshaller for selveria.cfmu.cua.domain.env.update.ut.AocuStateUpdate.
 */

public class AocuStateUpdateMarshaller extends ReducedUnitStateUpdateMarshaller {

    /**
     * Shared instance for AocuStateUpdate; the protected constructor still lets a subclass
     * marshaller be derived.
     */
    public static final AocuStateUpdateMarshaller instance = new AocuStateUpdateMarshaller(AocuStateUpdate.class, false, false);

    // List of attributes indices
    public enum Attributes {
        /**
         * A constant's position is its index, so reordering or inserting entries shifts every
         * later index.
         */
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        parentUnits,
        messageRequirement,
        oldIfpzInOut,
        passMessageToUnits,
        ;
    }

    //-----------------------------------------------------------------------
    protected AocuStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    //-----------------------------------------------------------------------
    public void initialise() {
        super.initialise();
    }

    //-----------------------------------------------------------------------
    /**
     * Serialization of the object <code>object</code> into the marshalling   
     * stream stream given the marshalling context <code>context</code>.       
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Writes nothing beyond the parent's fields, so the binary layout equals the parent's.
        super.marshall(o, stream, context);
    }

    //-----------------------------------------------------------------------
    /**
     * Deserializes a domain object from an unmarshalling stream.       
     * This method has to be overriden by concrete marshallers               
     * 
     * 
     * 
     * @param stream The stream to deserialize from.
     * @param context The contextual information useful for unmarshalling (optional).
     * 
     * @return The unmarshalled object.
     * @see #unmarshall(AocuStateUpdate,BinaryUnmarshaller<?>,UnmarshallingContext)
     */
    public AocuStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Creating the concrete type here lets the parent fill an AocuStateUpdate; each call
        // returns a new object.
        AocuStateUpdate value = new AocuStateUpdate();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AocuStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Must read in the order marshall writes; both only delegate, which keeps them in step.
        super.unmarshall(value, stream, context);
    }

    //-----------------------------------------------------------------------
    /**
     * Serialization of the object <code>object</code> into the xml marshaling 
     * stream stream given the marshalling context <code>context</code>.       
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        super.toXml(o, stream, context);
    }

    //-----------------------------------------------------------------------
    /**
     * Deserializes a domain object from an xml unmarshalling stream.   
     * This method has to be overriden by concrete marshallers           
     * 
     * 
     * 
     * @param stream The stream to deserialize from.
     * @param context The contextual information useful for unmarshalling (optional).
     * 
     * @return The unmarshalled object.
     * @see #attributeFromXml(AocuStateUpdate,XmlUnmarshaller,XmlUnmarshallingContext)
     */
    public AocuStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        AocuStateUpdate value = new AocuStateUpdate();

        // Each child element is one attribute; moveUp after every moveDown keeps the next check on
        // siblings. No children yields an object with default values.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(AocuStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        // The parent is always asked because result starts false; checks for attributes of this
        // class would go before it.
        if(!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if(!result) {
            // An unknown element fails the whole read rather than being skipped, so only true is
            // ever returned.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AocuStateUpdate");
        }

        return result;
    }

}
