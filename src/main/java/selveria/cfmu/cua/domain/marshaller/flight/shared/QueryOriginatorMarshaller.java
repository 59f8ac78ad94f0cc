/*
 * Converts QueryOriginator objects, which carry three string fields (machine, session and userId),
 * to and from a positional binary stream and an XML tree of named child nodes. initialise creates
 * a string AttributeMarshaller for each field and must run before any other method. Binary writing
 * and reading follow the same fixed order. XML output skips null fields, and input dispatches each
 * child by node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.QueryOriginator;

public class QueryOriginatorMarshaller extends ClassMarshaller {
    /**
     * Shared instance bound to QueryOriginator, with both constructor flags false.
     */
    public static final QueryOriginatorMarshaller instance = new QueryOriginatorMarshaller(QueryOriginator.class, false, false);

    /**
     * The constant names double as XML node names, so they must match the child names in any XML
     * this class reads.
     */
    public static enum Attributes {
        machine, session, userId;
    }

    /**
     * All three are string marshallers, assigned in initialise.
     */
    public AttributeMarshaller<Attributes> _machine;
    public AttributeMarshaller<Attributes> _session;
    public AttributeMarshaller<Attributes> _userId;

    protected QueryOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _machine = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _session = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _userId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * The order machine, session, userId is the only thing tying binary values to fields, so any
     * change here must be made in the protected unmarshall too.
     */
    public void marshall(Object objectToMarshall, BinaryMarshaller<?> stream, MarshallingContext context) {
        QueryOriginator value = QueryOriginator.class.cast(objectToMarshall);

        _machine.marshall(value.getMachine(), stream, context);
        _session.marshall(value.getSession(), stream, context);
        _userId.marshall(value.getUserId(), stream, context);
    }

    @Override
    public QueryOriginator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        QueryOriginator value = new QueryOriginator();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Mirrors the write order in marshall; reading a field out of turn would assign one string to
     * another field.
     */
    protected void unmarshall(QueryOriginator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setMachine((String) _machine.unmarshall(stream, context));
        value.setSession((String) _session.unmarshall(stream, context));
        value.setUserId((String) _userId.unmarshall(stream, context));
    }

    /**
     * Null strings produce no node at all, so the reader sees them as absent rather than empty.
     */
    public void toXml(Object objectToMarshall, XmlMarshaller stream, XmlMarshallingContext context) {
        QueryOriginator value = QueryOriginator.class.cast(objectToMarshall);

        if (value.getMachine() != null) {
            stream.startNode(Attributes.machine.name());
            _machine.toXml(value.getMachine(), stream, context);
            stream.endNode();
        }
        if (value.getSession() != null) {
            stream.startNode(Attributes.session.name());
            _session.toXml(value.getSession(), stream, context);
            stream.endNode();
        }
        if (value.getUserId() != null) {
            stream.startNode(Attributes.userId.name());
            _userId.toXml(value.getUserId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public QueryOriginator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        QueryOriginator value = new QueryOriginator();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unknown node names make valueOf throw before attribute is set; that case is swallowed here
     * and reported below with the node name. It never returns false.
     */
    protected boolean attributeFromXml(QueryOriginator value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case machine:
                    value.setMachine((String) _machine.fromXml(stream, context));
                    result = true;
                    break;
                case session:
                    value.setSession((String) _session.fromXml(stream, context));
                    result = true;
                    break;
                case userId:
                    value.setUserId((String) _userId.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            // A non-null attribute means the exception came from parsing a known field, so it is
            // rethrown as is.
            if (attribute != null) {
                throw ex;
            }
            // no such attribute
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QueryOriginator");
        }
        return result;
    }
}
