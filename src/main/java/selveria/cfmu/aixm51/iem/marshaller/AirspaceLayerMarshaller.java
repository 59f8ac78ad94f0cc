package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceLayer;
import selveria.cfmu.aixm51.iem.FlightLevelRange;
import selveria.cfmu.aixm51.iem.GmlIdentifier;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for {@link selveria.cfmu.aixm51.iem.AirspaceLayer}
 */
public class AirspaceLayerMarshaller extends ClassMarshaller {

    /**
     * Singleton instance of the marshaller's
     */
    public final static AirspaceLayerMarshaller instance = new AirspaceLayerMarshaller(AirspaceLayer.class, false, false);

    /*
     * Direct Properties
     */

    /**
     * <code>flightLevelRange</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _flightLevelRange;

    /**
     * <code>discreteLevelSeries</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _discreteLevelSeries;

    /**
     * Enumeration of attributes for {@link selveria.cfmu.aixm51.iem.AirspaceLayer}
     */
    public enum Attributes {
        /**
         * These constant names are written as XML element names by toXml and parsed back with
         * valueOf in attributeFromXml, so renaming one changes the XML format.
         */
        flightLevelRange,
        discreteLevelSeries,
    }

    protected AirspaceLayerMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Once called, the marshaller can be used to (un)marshall instances of the class <code>AirspaceLayer</code>
     * Initialise attribute marshallers
     */
    @Override
    public void initialise() {
        super.initialise();

        // Until initialise runs, both attribute marshallers are null and every (un)marshall or XML
        // call fails with a NullPointerException.
        _flightLevelRange = new AttributeMarshaller<Attributes>(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
        _discreteLevelSeries = new AttributeMarshaller<Attributes>(GmlIdentifierMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Marshalls the content of the given object
     *
     * @param o       object that is considered to be an instance of the class represented by this marshaller
     * @param stream  the output stream is where you write the data into
     * @param context an (optional) instance of {@link MarshallingContext}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Throws ClassCastException unless o is an AirspaceLayer or a subclass of it.
        AirspaceLayer value = AirspaceLayer.class.cast(o);

        // Marshall attributes and associations
        _flightLevelRange.marshall(value.getFlightLevelRange(), stream, context);
        // The binary form carries no field names. The order written here must match the read order
        // in unmarshall, and subclasses append their own fields after these two.
        _discreteLevelSeries.marshall(value.getDiscreteLevelSeries(), stream, context);
    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link UnmarshallingContext}
     * @return an instance of the class represented by this marshaller
     */
    @Override
    @SuppressWarnings("unused")
    public AirspaceLayer unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AirspaceLayer value = new AirspaceLayer();

        // Filling through the protected overload lets subclasses create their own type and reuse
        // this field reading.
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param value   the value that is being created
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link UnmarshallingContext}
     */
    protected void unmarshall(AirspaceLayer value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Unmarshall attributes and associations
        value.setFlightLevelRange((FlightLevelRange) _flightLevelRange.unmarshall(stream, context));
        // Reads in the same order marshall writes. Swapping these two lines would misread the
        // stream.
        value.setDiscreteLevelSeries((GmlIdentifier) _discreteLevelSeries.unmarshall(stream, context));
    }

    /**
     * Marshalls the content of the given object
     *
     * @param o       object that is considered to be an instance of the class represented by this marshaller
     * @param stream  the output stream is where you write the data into
     * @param context an (optional) instance of {@link XmlMarshallingContext}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AirspaceLayer value = AirspaceLayer.class.cast(o);

        // Marshall attributes and associations
        if (value.getFlightLevelRange() != null) {
            // A null attribute emits no element at all. When read back, the field keeps whatever a
            // new AirspaceLayer holds.
            stream.startNode(Attributes.flightLevelRange.name());
            _flightLevelRange.toXml(value.getFlightLevelRange(), stream, context);
            stream.endNode();
        }
        if (value.getDiscreteLevelSeries() != null) {
            stream.startNode(Attributes.discreteLevelSeries.name());
            _discreteLevelSeries.toXml(value.getDiscreteLevelSeries(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link XmlUnmarshallingContext}
     * @return an instance of the class represented by this marshaller
     * @throws IllegalArgumentException
     */
    @Override
    public AirspaceLayer fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AirspaceLayer value = new AirspaceLayer();

        // Child elements may come in any order. A repeated element overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Unmarshalls an attribute of the given value
     *
     * @param value   the value that is being created
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link XmlUnmarshallingContext}
     * @return true if the specified attribute has been unmarshalled
     * @throws IllegalArgumentException
     */
    protected boolean attributeFromXml(AirspaceLayer value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name, which ends in the error
            // thrown after the catch below. That exception from the nested fromXml calls is passed
            // on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case flightLevelRange:
                    value.setFlightLevelRange((FlightLevelRange) _flightLevelRange.fromXml(stream, context));
                    result = true;
                    break;
                case discreteLevelSeries:
                    value.setDiscreteLevelSeries((GmlIdentifier) _discreteLevelSeries.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // Reaching the return means an attribute was set, so this method never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirspaceLayer");
        }

        return result;
    }
}
