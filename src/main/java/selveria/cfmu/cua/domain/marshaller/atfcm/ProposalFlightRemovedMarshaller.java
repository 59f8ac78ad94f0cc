/*
 * Serialises ProposalFlightRemoved objects, which hold a flight identifier and a request uid
 * string, in two forms: a positional binary stream, and XML with one child element per non-null
 * field. initialise builds one AttributeMarshaller per field, and every other method depends on
 * those fields. Binary writing and reading go through the fields in the same fixed order. XML
 * reading passes each child element to attributeFromXml, which picks the field by the element's
 * name.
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
import selveria.cfmu.cua.domain.atfcm.FlightId;
import selveria.cfmu.cua.domain.atfcm.ProposalFlightRemoved;

public class ProposalFlightRemovedMarshaller extends ClassMarshaller {
    /**
     * Shared instance for the concrete, non-final ProposalFlightRemoved type; the protected
     * constructor lets a subclass pass its own type and flags.
     */
    public static final ProposalFlightRemovedMarshaller instance = new ProposalFlightRemovedMarshaller(ProposalFlightRemoved.class, false, false);

    /**
     * These constant names serve as the XML element names in toXml and as the lookup keys in
     * attributeFromXml, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        flight,
        requestUid
    }

    /**
     * Assigned only in initialise; until it runs these are null, and marshall, unmarshall, toXml
     * and fromXml would fail with a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _flight;
    public AttributeMarshaller<Attributes> _requestUid;

    protected ProposalFlightRemovedMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _flight = new AttributeMarshaller<Attributes>(FlightIdMarshaller.instance.getTypeMarshaller());
        _requestUid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        ProposalFlightRemoved value = ProposalFlightRemoved.class.cast(o);
        // The binary form carries no field names, so this write order must match the read order in
        // unmarshall exactly: flight first, then requestUid.
        _flight.marshall(value.getFlight(), stream, context);
        _requestUid.marshall(value.getRequestUid(), stream, context);
    }

    @Override
    public ProposalFlightRemoved unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ProposalFlightRemoved value = new ProposalFlightRemoved();
        // The protected overload fills an existing instance, so a subclass can call it to read
        // these fields into an object it created itself.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ProposalFlightRemoved value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setFlight((FlightId) _flight.unmarshall(stream, context));
        value.setRequestUid((String) _requestUid.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        ProposalFlightRemoved value = ProposalFlightRemoved.class.cast(o);
        // A null field produces no element at all, so when the XML is read back that field stays
        // as the new object was constructed.
        if (value.getFlight() != null) {
        stream.startNode(Attributes.flight.name());
            _flight.toXml(value.getFlight(), stream, context);
            stream.endNode();
        }
        if (value.getRequestUid() != null) {
        stream.startNode(Attributes.requestUid.name());
            _requestUid.toXml(value.getRequestUid(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ProposalFlightRemoved fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ProposalFlightRemoved value = new ProposalFlightRemoved();
        // Children are visited in document order. moveDown enters a child before attributeFromXml
        // reads its name, and moveUp returns to the parent, so the two calls must stay paired. If
        // an element is repeated, the later one overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ProposalFlightRemoved value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown element name, valueOf throws IllegalArgumentException while attribute
            // is still null, so the catch swallows it and the check below reports the name. An
            // IllegalArgumentException raised while decoding a known field's content is rethrown
            // unchanged.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case flight:
                    value.setFlight((FlightId) _flight.fromXml(stream, context));
                    result = true;
                    break;
                case requestUid:
                    value.setRequestUid((String) _requestUid.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // result is false here only for an unknown name; for example, a child element named foo
        // gives "No attribute foo in class ProposalFlightRemoved".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProposalFlightRemoved");
        return result;
    }
}
