/*
 * Converts DbqUpdateFlightsInMeasure query objects to and from binary and XML form, adding a
 * string anuId and an array of UpdateFlightInMeasure to the QueryMarshaller part. initialise
 * creates the attribute marshallers, and the flights array delegates each element to
 * UpdateFlightInMeasureMarshaller. The binary stream carries the superclass fields, then anuId,
 * then flights, and reading must follow the same order. XML output writes one child element per
 * non-null field, and XML input dispatches child elements by their names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqUpdateFlightsInMeasure;
import selveria.cfmu.cua.domain.atfcm.UpdateFlightInMeasure;

public class DbqUpdateFlightsInMeasureMarshaller extends QueryMarshaller   {

    /**
     * Single shared instance; its attribute fields are assigned only inside initialise.
     */
    public static final DbqUpdateFlightsInMeasureMarshaller instance = new DbqUpdateFlightsInMeasureMarshaller(DbqUpdateFlightsInMeasure.class, false, false);
    public AttributeMarshaller<Attributes> _anuId;
    public AttributeMarshaller<Attributes> _flights;

    public enum Attributes {
        anuId,
        flights,
    }

    protected DbqUpdateFlightsInMeasureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The flights array is encoded by wrapping the type marshaller of
        // UpdateFlightInMeasureMarshaller in an ArrayTypeMarshaller, so element format changes
        // belong there.
        _flights = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(UpdateFlightInMeasureMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass part comes first on the wire, then anuId and flights; unmarshall relies
        // on exactly this sequence.
        super.marshall(o, stream, context);
        DbqUpdateFlightsInMeasure value = DbqUpdateFlightsInMeasure.class.cast(o);
        _anuId.marshall(value.getAnuId(), stream, context);
        _flights.marshall(value.getFlights(), stream, context);
    }

    @Override
    public DbqUpdateFlightsInMeasure unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqUpdateFlightsInMeasure value = new DbqUpdateFlightsInMeasure();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills an existing object so the superclass can populate its own fields first; reading
     * flights before anuId would misinterpret the stream.
     */
    protected void unmarshall(DbqUpdateFlightsInMeasure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setAnuId((String) _anuId.unmarshall(stream, context));
        value.setFlights((UpdateFlightInMeasure[]) _flights.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqUpdateFlightsInMeasure value = DbqUpdateFlightsInMeasure.class.cast(o);
        // Null fields are skipped, so an object with neither anuId nor flights produces only the
        // superclass output.
        if (value.getAnuId() != null) {
            stream.startNode(Attributes.anuId.name());
            _anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }
        if (value.getFlights() != null) {
            stream.startNode(Attributes.flights.name());
            _flights.toXml(value.getFlights(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child is handled between moveDown and moveUp so the cursor returns to the parent before
     * the next child is examined. A child this class and its superclass both reject makes
     * attributeFromXml throw, ending the parse.
     */
    @Override
    public DbqUpdateFlightsInMeasure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqUpdateFlightsInMeasure value = new DbqUpdateFlightsInMeasure();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqUpdateFlightsInMeasure value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Unknown names make valueOf throw while attribute is still null; that exception is
            // swallowed so the superclass can claim the element. Errors while reading a recognised
            // field are rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case anuId: {
                    value.setAnuId((String) _anuId.fromXml(stream, context));
                    result = true;
                    break;
                }
                case flights: {
                    value.setFlights((UpdateFlightInMeasure[]) _flights.fromXml(stream, context));
                    result = true;
                    break;
                }
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Elements such as fields declared by QueryMarshaller are resolved by the superclass.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Reaching this point means no level recognised the element, and the message names the
        // offending node.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqUpdateFlightsInMeasure");
        }
        return result;
    }
}
