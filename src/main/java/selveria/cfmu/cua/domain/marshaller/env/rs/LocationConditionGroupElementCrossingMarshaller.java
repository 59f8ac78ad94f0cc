package selveria.cfmu.cua.domain.marshaller.env.rs;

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
import selveria.cfmu.cua.domain.env.rs.CrossingLocationElement;
import selveria.cfmu.cua.domain.env.rs.LocationConditionGroupElementCrossing;

/**
 * LocationConditionGroupElementCrossingMarshaller
 * 
 */
public class LocationConditionGroupElementCrossingMarshaller extends LocationConditionGroupElementMarshaller {

    /** The instance for this class */
    public static final LocationConditionGroupElementCrossingMarshaller instance = new LocationConditionGroupElementCrossingMarshaller(LocationConditionGroupElementCrossing.class, false, false);

    /** Every fields of this particular marshaller, both from this class and those inherited are listed in the enumeration Attributes */
    public static enum Attributes {
        /**
         * referenceLocation and operand are inherited; only crossingLocation is handled here. Each
         * name must match its XML node name, since valueOf is applied to it.
         */
        referenceLocation,
        operand,
        crossingLocation
        ;
    }

    // Marshaller for different data type that can be handled by the attribute marshallers
    public AttributeMarshaller<Attributes> _crossingLocation;

    /**
     * Constructor
     * @param type The type handled by the marshaller
     * @param isAbstract If the type handled by this marshaller is abstract
     * @param isFinal If the type handled by this marshaller is final
     */
    protected LocationConditionGroupElementCrossingMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the marshaller
     */
    @Override
    public void initialise() {
        super.initialise();
        // crossingLocation is an array, so the element type marshaller is wrapped in
        // ArrayTypeMarshaller. This must run after super.initialise and before any marshalling
        // call.
        _crossingLocation = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<CrossingLocationElement>(CrossingLocationElementMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Marshall the state of an instance on a marshalling stream
     * @param o The object to serialize
     * @param stream The marshalling stream to use
     * @param context A marshalling context
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary layout: superclass fields first, then crossingLocation. The protected unmarshall
        // must read in this same order.
        super.marshall(o, stream, context);
        final LocationConditionGroupElementCrossing value = LocationConditionGroupElementCrossing.class.cast(o);
        _crossingLocation.marshall(value.getCrossingLocation(), stream, context);
    }

    /**
     * Unmarshall an instance of the class handled by this marshaller from a marshalling stream
     * @param stream The marshalling stream to use
     * @param context An unmarshalling context
     * @return The unmarshalled instance of the class handled by this marshaller
     */
    @Override
    public LocationConditionGroupElementCrossing unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final LocationConditionGroupElementCrossing value = new LocationConditionGroupElementCrossing();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall the state of an instance from a marshalling stream
     * @param value The instance to fill from the stream
     * @param stream The marshalling stream to use
     * @param context An unmarshalling context
     */
    protected void unmarshall(LocationConditionGroupElementCrossing value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // The cast requires the array marshaller to return a CrossingLocationElement[] rather than
        // an Object[], or it fails at run time.
        value.setCrossingLocation((CrossingLocationElement[])_crossingLocation.unmarshall(stream, context));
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
        final LocationConditionGroupElementCrossing value = LocationConditionGroupElementCrossing.class.cast(o);
        // Only a null array is left out of the XML. An empty, non-null array still writes a
        // crossingLocation node.
        if (value.getCrossingLocation()!=null) {
            stream.startNode(Attributes.crossingLocation.name());
            _crossingLocation.toXml(value.getCrossingLocation(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshall an instance of the class handled by this marshaller from an XML stream
     * @param stream The marshalling stream to use
     * @param context An unmarshalling context
     * @return The unmarshalled instance of the class handled by this marshaller
     */
    @Override
    public LocationConditionGroupElementCrossing fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final LocationConditionGroupElementCrossing value = new LocationConditionGroupElementCrossing();
        // moveDown and moveUp must stay paired for each child. A child that no class in the chain
        // recognises throws and ends the read.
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
    protected boolean attributeFromXml(LocationConditionGroupElementCrossing value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // referenceLocation and operand resolve here but reach the default branch, so the
            // superclass reads them.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case crossingLocation:
                    value.setCrossingLocation((CrossingLocationElement[])_crossingLocation.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Ignore, attribute belongs to a super class
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Thrown when no class in the chain recognises the node name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LocationConditionGroupElementCrossing");
        }
        return result;
    }
}
