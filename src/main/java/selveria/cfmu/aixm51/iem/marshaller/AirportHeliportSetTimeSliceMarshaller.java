/*
 * Converts AirportHeliportSetTimeSlice objects to and from binary and XML. It adds an id string
 * and two string lists, airportHeliports and airportHeliportSetPatterns, after the fields handled
 * by FeatureTimeSliceMarshaller. Binary writing and reading both run the superclass first and then
 * id, airportHeliports and airportHeliportSetPatterns in that order, and the two sides must keep
 * that order identical. initialise creates the three attribute marshallers and has to run before
 * any conversion call. XML reading dispatches each child element by name: this class's three
 * attributes are handled here and every other name is passed to the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirportHeliportSetTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

/**
 * marshaller of class selveria.cfmu.aixm51.iem.AirportHeliportSetTimeSlice
 */
public final class AirportHeliportSetTimeSliceMarshaller extends
        FeatureTimeSliceMarshaller {

    public static final AirportHeliportSetTimeSliceMarshaller instance;

    static {
        // isAbstract false and isFinal true match the final class declaration.
        instance = new AirportHeliportSetTimeSliceMarshaller(
                AirportHeliportSetTimeSlice.class, false, true);
    }

    public enum Attributes {

        /**
         * The inherited names are included so that valueOf accepts them; they have no case below
         * and go on to the superclass.
         */
        interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, id, airportHeliports, airportHeliportSetPatterns
    }

    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _airportHeliports;
    public AttributeMarshaller<Attributes> _airportHeliportSetPatterns;

    protected AirportHeliportSetTimeSliceMarshaller(Class<?> type,
            boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each list attribute gets its own ListTypeMarshaller around the shared string marshaller,
        // which handles the individual strings.
        _airportHeliports = new AttributeMarshaller<Attributes>(
                new ListTypeMarshaller<String>(StringTypeMarshaller.instance));
        _airportHeliportSetPatterns = new AttributeMarshaller<Attributes>(
                new ListTypeMarshaller<String>(StringTypeMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        super.marshall(o, stream, context);
        AirportHeliportSetTimeSlice value = AirportHeliportSetTimeSlice.class
                .cast(o);
        // The order after the superclass fields is id, airportHeliports,
        // airportHeliportSetPatterns. Swapping the two lists here without swapping them in
        // unmarshall would load each list into the other's field.
        _id.marshall(value.getId(), stream, context);
        _airportHeliports
                .marshall(value.getAirportHeliports(), stream, context);
        _airportHeliportSetPatterns.marshall(
                value.getAirportHeliportSetPatterns(), stream, context);
    }

    @Override
    public AirportHeliportSetTimeSlice unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        AirportHeliportSetTimeSlice value = new AirportHeliportSetTimeSlice();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AirportHeliportSetTimeSlice value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // Reads back in the order marshall wrote; the casts to List<String> are unchecked and
        // depend on the ListTypeMarshaller built in initialise.
        value.setId((String) _id.unmarshall(stream, context));
        value.setAirportHeliports((List<String>) _airportHeliports.unmarshall(
                stream, context));
        value.setAirportHeliportSetPatterns((List<String>) _airportHeliportSetPatterns
                .unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AirportHeliportSetTimeSlice value = AirportHeliportSetTimeSlice.class
                .cast(o);
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }

        // A null list writes no element, so after an XML round trip that attribute stays unset; an
        // empty non-null list still gets its element.
        if (value.getAirportHeliports() != null) {
            stream.startNode(Attributes.airportHeliports.name());
            _airportHeliports.toXml(value.getAirportHeliports(), stream,
                    context);
            stream.endNode();
        }

        if (value.getAirportHeliportSetPatterns() != null) {
            stream.startNode(Attributes.airportHeliportSetPatterns.name());
            _airportHeliportSetPatterns.toXml(
                    value.getAirportHeliportSetPatterns(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirportHeliportSetTimeSlice fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        AirportHeliportSetTimeSlice value = new AirportHeliportSetTimeSlice();
        // Each child is visited between moveDown and moveUp, and a repeated element calls its
        // setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AirportHeliportSetTimeSlice value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        // Only valueOf sits inside the try, so an unknown name just leaves attribute null, while
        // any exception thrown while reading a known attribute propagates unchanged.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
        } catch (IllegalArgumentException e) {
            /* ignored enum value is not declared */
        }
        // A null attribute skips the switch. An inherited name such as validTime enters it but
        // matches no case, and both paths leave result false.
        if (attribute != null) {
            switch (attribute) {
            case id:
                value.setId((String) _id.fromXml(stream, context));
                result = true;
                break;

            case airportHeliports:
                value.setAirportHeliports((List<String>) _airportHeliports
                        .fromXml(stream, context));
                result = true;
                break;

            case airportHeliportSetPatterns:
                value.setAirportHeliportSetPatterns((List<String>) _airportHeliportSetPatterns
                        .fromXml(stream, context));
                result = true;
                break;

            }
        }

        // Names that were not handled above go to the superclass.
        if (result == false) {
            result = super.attributeFromXml(value, stream, context);
        }

        // This is reached only when neither this class nor the superclass recognises the element,
        // for example one named foo.
        if (result == false) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName()
                    + " in class AirportHeliportSetTimeSlice");
        }
        return result;
    }
}
