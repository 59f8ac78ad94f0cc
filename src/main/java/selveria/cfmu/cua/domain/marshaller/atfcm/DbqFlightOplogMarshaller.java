/*
 * Turns DbqFlightOplog queries into binary or XML and back. The fields handled by QueryMarshaller
 * come first, then a Period and a FlightOplogQuery, each through an AttributeMarshaller wrapped
 * around that type's own marshaller. initialise must run before any marshalling call, because it
 * creates the two wrappers that marshall, unmarshall, toXml and attributeFromXml use. The binary
 * form is positional, so unmarshall reads back in exactly the order marshall writes. The XML form
 * writes one named child element per non-null field and matches them back by name in
 * attributeFromXml.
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
import selveria.cfmu.cua.domain.atfcm.FlightOplogQuery;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class DbqFlightOplogMarshaller extends QueryMarshaller {

    /*
      Constant instance
    */
    public static final DbqFlightOplogMarshaller instance =
            new DbqFlightOplogMarshaller(DbqFlightOplog.class, false, false);

    /*
     Constructor
    */
    protected DbqFlightOplogMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
	
	/*
     The XML properties of the DbqFlightOplog are the following:
    */
    public enum Attributes {
        period, flightOplogQuery
    }

    // Marshallers
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _flightOplogQuery;

    /*
      Structural methods
    */
    public void initialise() {
        super.initialise();
        _period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        _flightOplogQuery = new AttributeMarshaller<Attributes>(FlightOplogQueryMarshaller.instance.getTypeMarshaller());
    }

    /*
      Binary marshalling methods
    */

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields go first, and unmarshall also calls super before reading period, which
        // keeps the two sides aligned. Unlike toXml, both fields are passed on even when null, so
        // null handling is left to AttributeMarshaller.
        super.marshall(o, stream, context);
        DbqFlightOplog value = DbqFlightOplog.class.cast(o);

        _period.marshall(value.getPeriod(), stream, context);
        _flightOplogQuery.marshall(value.getFlightOplogQuery(), stream, context);
    }

    public DbqFlightOplog unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqFlightOplog value = new DbqFlightOplog();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbqFlightOplog value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // The order must mirror marshall: period, then flightOplogQuery. Swapping the reads on
        // either side would make each one consume the other field's data.
        value.setPeriod((Period) _period.unmarshall(stream, context));
        value.setFlightOplogQuery((FlightOplogQuery) _flightOplogQuery.unmarshall(stream, context));
    }

    /*
      XML marshalling methods
    */

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqFlightOplog value = DbqFlightOplog.class.cast(o);

        // A null field produces no element at all, so when the XML is read back that field is
        // simply never set.
        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }

        if (value.getFlightOplogQuery() != null) {
            stream.startNode(Attributes.flightOplogQuery.name());
            _flightOplogQuery.toXml(value.getFlightOplogQuery(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Child elements may arrive in any order, since each one is dispatched by its name rather than
     * its position.
     */
    public DbqFlightOplog fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqFlightOplog value = new DbqFlightOplog();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqFlightOplog value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside this enum, and attribute
            // is then still null. The catch uses that to tell this case apart from an
            // IllegalArgumentException raised while parsing a known field, which it rethrows.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case period: {
                    value.setPeriod((Period) _period.fromXml(stream, context));
                    result = true;
                    break;
                }
                case flightOplogQuery: {
                    value.setFlightOplogQuery((FlightOplogQuery) _flightOplogQuery.fromXml(stream, context));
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
        // Example: a child named period is read above and super is skipped. A child whose name is
        // known only to QueryMarshaller fails valueOf and is passed to super. If super also
        // returns false, the read stops with "No attribute <name> in class DbqFlightOplog".
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqFlightOplog");
        return result;
    }
}
