package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.RoState;

/**
 * Marshaller for selveria.cfmu.cua.domain.env.ut.RoState
 * 
 */
@SuppressWarnings({"unused"})
public class RoStateMarshaller extends ReducedUnitStateMarshaller {

    /*
     * The single instance of RoStateMarshaller.
     */
    public static final RoStateMarshaller instance = new RoStateMarshaller(RoState.class, false, false);

    /*
     * Enumeration defining all the attributes of RoStateMarshaller.
     */
    public enum Attributes { 
        /**
         * This list matches the ReducedUnitState list exactly, because RoState adds no attributes.
         * It is not consulted by this class.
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
        childUnits,
        getMessageFromUnits,
        messageRequirement,
        oldIfpzInOut,
        parentUnits,
        passMessageToUnits,
    }

    /*
     * Constructs the marshaller.
     */
    protected RoStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /*
     * Initialise the marshaller.
     */
    @Override
    public void initialise() {
        super.initialise();
    }

    /* -----------------------------------
     * Binary marshalling methods
     * ---------------------------------- */

    /*
     * Marshalls an RoState to the specified marshalled stream.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /*
     * Unmarshalls an RoState from the specified unmarshalled stream
     * with the specified context.
     */
    @Override
    public RoState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creating a concrete RoState here lets the abstract parent's protected unmarshall fill
        // the inherited fields. Those fields are read in the order the parent's marshall wrote
        // them.
        RoState result = new RoState();
        unmarshall(result, stream, context);
        return result;
    }

    /*
     * Unmarshalls an RoState from the specified unmarshalled stream
     * with the specified context.
     */
    protected void unmarshall(RoState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Overload resolution picks the ReducedUnitState version, which first runs its own
        // superclass reads and then its six attributes.
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public RoState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RoState result = new RoState();
        // Each child element is parsed between a moveDown/moveUp pair, which must stay balanced. A
        // missing element leaves its field at the RoState default. An unknown element throws and
        // stops the parse.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(result, stream, context); 
            stream.moveUp();
        }
        return result;
    }

    /*
     * Unmarshalls an attribute from specified XML stream and sets
     * the appropriate field(s) in the provided object.
     * This method is provided here so that attributes from a superclass can be unmarshalled. 
     */
    protected boolean attributeFromXml(RoState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result is always false at this point, so matching is fully delegated to the
        // ReducedUnitState chain.
        boolean result = false;

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RoState");
        }

        return result;
    }

}
