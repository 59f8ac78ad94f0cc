/*
 * Converts FlightAddedOrRemovedFromMcdmOnlyMeasure objects to and from a binary stream and an XML
 * tree, covering two attributes: a FlightId flight and a String mcdmOnlyId. initialise must run on
 * the shared instance before any conversion, because it creates the two AttributeMarshaller fields
 * that every other method uses. The binary form writes the attributes in a fixed order, and
 * unmarshall reads them back in that same order. The XML form writes one named child node for each
 * non-null attribute, and fromXml passes each child node to attributeFromXml, which picks the
 * attribute by its node name.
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
import selveria.cfmu.cua.domain.atfcm.FlightAddedOrRemovedFromMcdmOnlyMeasure;
import selveria.cfmu.cua.domain.atfcm.FlightId;

/**
 * Marshaller for FlightAddedOrRemovedFromMcdmOnlyMeasure type
 */
public class FlightAddedOrRemovedFromMcdmOnlyMeasureMarshaller extends ClassMarshaller {

    /**
     * Single shared instance, built with isAbstract and isFinal both false; its attribute fields
     * stay null until initialise runs.
     */
    public static final FlightAddedOrRemovedFromMcdmOnlyMeasureMarshaller instance = new FlightAddedOrRemovedFromMcdmOnlyMeasureMarshaller(FlightAddedOrRemovedFromMcdmOnlyMeasure.class, false, false);

    // XML node names of the attributes
    static public enum Attributes {

        /**
         * Each constant name is the XML child node name that toXml writes and that
         * attributeFromXml looks up with valueOf, so renaming a constant changes the XML format.
         */
        flight, mcdmOnlyId
    }

    public AttributeMarshaller<Attributes> _flight;

    public AttributeMarshaller<Attributes> _mcdmOnlyId;

    protected FlightAddedOrRemovedFromMcdmOnlyMeasureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // The flight is encoded by the type marshaller taken from FlightIdMarshaller's shared
        // instance, so FlightIdMarshaller decides both its binary and its XML form.
        _flight = new AttributeMarshaller( FlightIdMarshaller.instance.getTypeMarshaller() );
        _mcdmOnlyId = new AttributeMarshaller( StringTypeMarshaller.instance );
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        FlightAddedOrRemovedFromMcdmOnlyMeasure value = FlightAddedOrRemovedFromMcdmOnlyMeasure.class.cast(o);

        // Marshalling attributes
        
        _flight.marshall(value.getFlight(), stream, context);
        // This comes after the flight and has no null check here; unmarshall must read flight and
        // then mcdmOnlyId, or the stream is misread.
        _mcdmOnlyId.marshall(value.getMcdmOnlyId(), stream, context);
    }

    @Override
    public FlightAddedOrRemovedFromMcdmOnlyMeasure unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        FlightAddedOrRemovedFromMcdmOnlyMeasure value = new FlightAddedOrRemovedFromMcdmOnlyMeasure();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Fills an instance the caller already holds, reading in the same order that marshall writes.
     */
    protected void unmarshall(FlightAddedOrRemovedFromMcdmOnlyMeasure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Unmarshalling attributes
        
        value.setFlight((FlightId) _flight.unmarshall(stream, context));
        value.setMcdmOnlyId((String) _mcdmOnlyId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        FlightAddedOrRemovedFromMcdmOnlyMeasure value = FlightAddedOrRemovedFromMcdmOnlyMeasure.class.cast(o);

       // Marshalling attributes
        
        if ( value.getFlight() != null ) {
            // A null attribute produces no node, so after reading back, that property keeps
            // whatever the no-argument constructor left in it.
            stream.startNode(Attributes.flight.name());
            _flight.toXml(value.getFlight(), stream, context);
            stream.endNode();
        }

        if ( value.getMcdmOnlyId() != null ) {
            stream.startNode(Attributes.mcdmOnlyId.name());
            _mcdmOnlyId.toXml(value.getMcdmOnlyId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightAddedOrRemovedFromMcdmOnlyMeasure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        FlightAddedOrRemovedFromMcdmOnlyMeasure value = new FlightAddedOrRemovedFromMcdmOnlyMeasure();

        // Children may come in any order; each one is entered with moveDown and left with moveUp,
        // so the next hasMoreChildren check happens at this object's level; a repeated child calls
        // the setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Either returns true or throws; it never returns false. An IllegalArgumentException raised by
     * a nested fromXml is passed on to the caller.
     */
    protected boolean attributeFromXml(FlightAddedOrRemovedFromMcdmOnlyMeasure value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {

            // For an unknown node name, valueOf throws before attribute is set, so the catch below
            // swallows it and the check after it raises its own error, for example "No attribute
            // foo in class FlightAddedOrRemovedFromMcdmOnlyMeasure" for a node named foo.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {

                case flight:
                    value.setFlight((FlightId) _flight.fromXml(stream, context));
                    result = true;
                    break;
                case mcdmOnlyId:
                    value.setMcdmOnlyId((String) _mcdmOnlyId.fromXml(stream, context));
                    result = true;
                    break;
            }

        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the failure came from the nested
            // fromXml, so it is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + FlightAddedOrRemovedFromMcdmOnlyMeasure.class.getSimpleName());
        }

        return result;
    }
}
