/*
 * Converts FlightAddedOrRemovedFromRerouting objects to and from binary and XML form, with two
 * attributes: a FlightId flight and a String reroutingId. The attribute marshaller fields are null
 * until initialise runs on the shared instance, so that call has to come first. marshall and
 * unmarshall handle flight and then reroutingId in a fixed order with no names on the stream.
 * toXml writes a named child node only for each non-null attribute, and fromXml walks the
 * children, sending each one to attributeFromXml, which sets the attribute whose name matches the
 * node.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FlightAddedOrRemovedFromRerouting;
import selveria.cfmu.cua.domain.atfcm.FlightId;

/**
 * Marshaller for FlightAddedOrRemovedFromRerouting type
 */
public class FlightAddedOrRemovedFromReroutingMarshaller extends ClassMarshaller {

    /**
     * Shared instance, created with isAbstract and isFinal false; nothing converts correctly until
     * initialise has been called on it.
     */
    public static final FlightAddedOrRemovedFromReroutingMarshaller instance = new FlightAddedOrRemovedFromReroutingMarshaller(FlightAddedOrRemovedFromRerouting.class, false, false);

    // XML node names of the attributes
    static public enum Attributes {

        /**
         * These names are the XML element names used in both directions, so they must match the
         * documents exchanged, including case.
         */
        flight, reroutingId
    }

    public AttributeMarshaller<Attributes> _flight;

    public AttributeMarshaller<Attributes> _reroutingId;

    protected FlightAddedOrRemovedFromReroutingMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // The flight is delegated to FlightIdMarshaller's type marshaller; reroutingId uses the
        // shared string marshaller.
        _flight = new AttributeMarshaller( FlightIdMarshaller.instance.getTypeMarshaller() );
        _reroutingId = new AttributeMarshaller( StringTypeMarshaller.instance );
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        FlightAddedOrRemovedFromRerouting value = FlightAddedOrRemovedFromRerouting.class.cast(o);

        // Marshalling attributes
        
        _flight.marshall(value.getFlight(), stream, context);
        // The binary form carries no field names, only order, so this write order must stay
        // identical to the read order in unmarshall.
        _reroutingId.marshall(value.getReroutingId(), stream, context);
    }

    @Override
    public FlightAddedOrRemovedFromRerouting unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        FlightAddedOrRemovedFromRerouting value = new FlightAddedOrRemovedFromRerouting();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Reads into an existing object, flight first and then reroutingId, matching marshall.
     */
    protected void unmarshall(FlightAddedOrRemovedFromRerouting value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Unmarshalling attributes
        
        value.setFlight((FlightId) _flight.unmarshall(stream, context));
        value.setReroutingId((String) _reroutingId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        FlightAddedOrRemovedFromRerouting value = FlightAddedOrRemovedFromRerouting.class.cast(o);

       // Marshalling attributes
        
        if ( value.getFlight() != null ) {
            // Nodes are written only for non-null values, so an object with both attributes null
            // gives an element with no children.
            stream.startNode(Attributes.flight.name());
            _flight.toXml(value.getFlight(), stream, context);
            stream.endNode();
        }

        if ( value.getReroutingId() != null ) {
            stream.startNode(Attributes.reroutingId.name());
            _reroutingId.toXml(value.getReroutingId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightAddedOrRemovedFromRerouting fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        FlightAddedOrRemovedFromRerouting value = new FlightAddedOrRemovedFromRerouting();

        // Missing children leave their property as the constructor set it; each child is handled
        // between moveDown and moveUp so that the reader returns to this element's level before
        // the next check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true or throws, never false. An IllegalArgumentException from a nested fromXml is
     * passed on to the caller.
     */
    protected boolean attributeFromXml(FlightAddedOrRemovedFromRerouting value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {

            // An unrecognised node name makes valueOf throw while attribute is still null; that
            // exception is dropped and replaced below by one naming the node and the class, for
            // example "No attribute route in class FlightAddedOrRemovedFromRerouting".
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {

                case flight:
                    value.setFlight((FlightId) _flight.fromXml(stream, context));
                    result = true;
                    break;
                case reroutingId:
                    value.setReroutingId((String) _reroutingId.fromXml(stream, context));
                    result = true;
                    break;
            }

        } catch (IllegalArgumentException e) {
            // A matched name with a failing nested fromXml keeps its original exception.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + FlightAddedOrRemovedFromRerouting.class.getSimpleName());
        }

        return result;
    }
}
