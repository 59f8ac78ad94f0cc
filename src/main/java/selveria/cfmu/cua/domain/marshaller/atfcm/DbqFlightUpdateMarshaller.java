/*
 * Reads and writes DbqFlightUpdate queries in binary and XML. QueryMarshaller handles the
 * inherited fields, then a FlightId and a FlightCriticalityIndicator follow, each through an
 * AttributeMarshaller built around that type's marshaller. initialise must have run first, because
 * marshall, unmarshall, toXml and attributeFromXml all use the two attribute marshallers it
 * creates. The binary output has no field tags, so write and read order must match. The XML output
 * tags each non-null field with its enum name, and fromXml maps each child back by that name,
 * falling back to the superclass for names not declared here.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightUpdate;
import selveria.cfmu.cua.domain.atfcm.FlightCriticalityIndicator;
import selveria.cfmu.cua.domain.atfcm.FlightId;

public class DbqFlightUpdateMarshaller extends QueryMarshaller {

    /*
      Constant instance
    */
    public static final DbqFlightUpdateMarshaller instance =
            new DbqFlightUpdateMarshaller(DbqFlightUpdate.class, false, false);

    /*
      Constructor
    */
    protected DbqFlightUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /*
       The XML properties of the DbqFlightUpdate are the following:
    */
    public enum Attributes {
        flightId, flightCriticalityIndicator
    }

    // Marshallers
    public AttributeMarshaller<Attributes> _flightId;
    public AttributeMarshaller<Attributes> _flightCriticalityIndicator;

    /*
       Structural methods
    */
    public void initialise() {
        super.initialise();
        // Both wrappers take the shared instance's type marshaller and are assigned only here, so
        // they stay null until this method has run.
        _flightId = new AttributeMarshaller<Attributes>(FlightIdMarshaller.instance.getTypeMarshaller());
        _flightCriticalityIndicator = new AttributeMarshaller<Attributes>(FlightCriticalityIndicatorMarshaller.instance.getTypeMarshaller());
    }

    /*
       Binary marshalling methods
    */

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The sequence on the stream is: superclass fields, then flightId, then
        // flightCriticalityIndicator. Fields are passed even when null, unlike in toXml.
        super.marshall(o, stream, context);
        DbqFlightUpdate value = DbqFlightUpdate.class.cast(o);

        _flightId.marshall(value.getFlightId(), stream, context);
        _flightCriticalityIndicator.marshall(value.getFlightCriticalityIndicator(), stream, context);
    }

    /**
     * Creates the object and fills it through the protected overload, so the superclass reads run
     * before this class's own.
     */
    public DbqFlightUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqFlightUpdate value = new DbqFlightUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbqFlightUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // These reads must stay in the order marshall uses; reading them in another order would
        // hand each attribute marshaller the other field's data.
        value.setFlightId((FlightId) _flightId.unmarshall(stream, context));
        value.setFlightCriticalityIndicator((FlightCriticalityIndicator) _flightCriticalityIndicator.unmarshall(stream, context));
    }

    /*
       XML marshalling methods
    */

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqFlightUpdate value = DbqFlightUpdate.class.cast(o);

        // Absent fields emit no element, so after a round trip through XML they stay null in the
        // new object.
        if (value.getFlightId() != null) {
            stream.startNode(Attributes.flightId.name());
            _flightId.toXml(value.getFlightId(), stream, context);
            stream.endNode();
        }
        if (value.getFlightCriticalityIndicator() != null) {
            stream.startNode(Attributes.flightCriticalityIndicator.name());
            _flightCriticalityIndicator.toXml(value.getFlightCriticalityIndicator(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Each child element is entered, dispatched and left in turn. A document with no child
     * elements returns the object as freshly constructed.
     */
    public DbqFlightUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqFlightUpdate value = new DbqFlightUpdate();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqFlightUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Example: the element flightCriticalityIndicator matches the second constant, is
            // parsed and sets result to true, so the superclass is not asked. An element name that
            // is not a constant makes valueOf throw while attribute is still null; that exception
            // is swallowed so the superclass can try the name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case flightId: {
                    value.setFlightId((FlightId) _flightId.fromXml(stream, context));
                    result = true;
                    break;
                }
                case flightCriticalityIndicator: {
                    value.setFlightCriticalityIndicator((FlightCriticalityIndicator) _flightCriticalityIndicator.fromXml(stream, context));
                    result = true;
                    break;
                }
                default:
                    break;
            }
        }
        catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            /* ignore enum */
        }
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        // If the superclass also declines, the message names the element and this class, and
        // fromXml stops without returning an object.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqFlightUpdate");
        return result;
    }
}
