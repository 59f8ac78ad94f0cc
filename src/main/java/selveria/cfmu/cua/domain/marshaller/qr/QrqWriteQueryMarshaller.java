/*
 * Converts QrqWriteQuery objects to and from a positional binary stream and an XML tree, adding
 * seven attributes after whatever QueryMarshaller handles. initialise must run before any
 * conversion, because it builds the per-attribute marshallers that every other method
 * dereferences. Each conversion method runs the superclass step first, so inherited attributes
 * come first. Binary writing and reading walk the attributes in one fixed order, while XML output
 * names each node after an Attributes constant and skips null values. XML input builds a fresh
 * query and passes each child node to attributeFromXml, which falls back to the superclass and
 * rejects any name neither level knows.
 */
package selveria.cfmu.cua.domain.marshaller.qr;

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
import selveria.cfmu.cua.domain.Timestamp;
import selveria.cfmu.cua.domain.marshaller.TimestampMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller;
import selveria.cfmu.cua.domain.qr.QRMessage;
import selveria.cfmu.cua.domain.qr.QrqWriteQuery;

public class QrqWriteQueryMarshaller extends QueryMarshaller {

    /** The shared marshaller instance. */
    public final static QrqWriteQueryMarshaller instance =
        new QrqWriteQueryMarshaller(QrqWriteQuery.class, false, false);
    
    /** The attributes defined on this entity. */
    public enum Attributes {
		/**
		 * The constant names double as the XML element names written by toXml and matched through
		 * valueOf in attributeFromXml, so renaming a constant changes the XML format.
		 */
		uniqueId, timestamp, version, userId, clientId, queryType, message};

    /**
     * Each attribute marshaller below stays null until initialise assigns it; every conversion
     * method uses them without a null check.
     */
    public AttributeMarshaller<Attributes> _uniqueId;
    public AttributeMarshaller<Attributes> _timestamp;
    public AttributeMarshaller<Attributes> _version;
    public AttributeMarshaller<Attributes> _userId;
    public AttributeMarshaller<Attributes> _clientId;
    public AttributeMarshaller<Attributes> _queryType;
    public AttributeMarshaller<Attributes> _message;

    /**
     * The shared instance passes false for both flags; the attribute marshallers are not built
     * here but in initialise.
     */
    protected QrqWriteQueryMarshaller(Class<?> type,
        boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /** {@inheritDoc} */
    @Override
    public void initialise() {
        // Superclass set-up runs first so its state is prepared before this level's marshallers
        // are created.
        super.initialise();
        
        _uniqueId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Timestamp and message reuse the type marshallers of their own shared marshaller
        // instances, while the text attributes all share StringTypeMarshaller.instance.
        _timestamp = new AttributeMarshaller<Attributes>(TimestampMarshaller.instance.getTypeMarshaller());
        _version = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _userId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _clientId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _queryType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _message = new AttributeMarshaller<Attributes>(QRMessageMarshaller.instance.getTypeMarshaller());
    }

    /** {@inheritDoc} */
    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass attributes are written first; the binary form carries no attribute names, so
        // the protected unmarshall must read them first too.
        super.marshall(obj, stream, context);
        // Throws ClassCastException if obj is not a QrqWriteQuery.
        QrqWriteQuery value = QrqWriteQuery.class.cast(obj);

        // Written as uniqueId, timestamp, version, userId, clientId, queryType, message; the
        // protected unmarshall reads in exactly this order, so adding or moving a field must be
        // done in both methods.
        _uniqueId.marshall(value.getUniqueId(), stream, context);
        _timestamp.marshall(value.getTimestamp(), stream, context);
        _version.marshall(value.getVersion(), stream, context);
        _userId.marshall(value.getUserId(), stream, context);
        _clientId.marshall(value.getClientId(), stream, context);
        _queryType.marshall(value.getQueryType(), stream, context);
        _message.marshall(value.getMessage(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public QrqWriteQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        QrqWriteQuery value = new QrqWriteQuery();
        // The protected overload fills the given instance, which lets the same read sequence be
        // applied to any QrqWriteQuery, including a subclass instance.
        unmarshall(value, stream, context);
        return value;
    }

    /** Reads the attributes of this class and its superclass from the binary stream into the given value. */
    protected void unmarshall(QrqWriteQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Must come first to mirror marshall, which writes the superclass attributes before these.
        super.unmarshall(value, stream, context);
        value.setUniqueId((String) _uniqueId.unmarshall(stream, context));
        value.setTimestamp((Timestamp) _timestamp.unmarshall(stream, context));
        value.setVersion((String) _version.unmarshall(stream, context));
        value.setUserId((String) _userId.unmarshall(stream, context));
        value.setClientId((String) _clientId.unmarshall(stream, context));
        value.setQueryType((String) _queryType.unmarshall(stream, context));
        value.setMessage((QRMessage) _message.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(obj, stream, context);
        QrqWriteQuery value = QrqWriteQuery.class.cast(obj);

		// A null attribute produces no node at all, so fromXml never sets it when reading the
		// result back.
		if (value.getUniqueId() != null) {
			stream.startNode(Attributes.uniqueId.name());
			_uniqueId.toXml(value.getUniqueId(), stream, context);
			stream.endNode();
		}
		if (value.getTimestamp() != null) {
			stream.startNode(Attributes.timestamp.name());
			_timestamp.toXml(value.getTimestamp(), stream, context);
			stream.endNode();
		}
		if (value.getVersion() != null) {
			stream.startNode(Attributes.version.name());
			_version.toXml(value.getVersion(), stream, context);
			stream.endNode();
		}
		if (value.getUserId() != null) {
			stream.startNode(Attributes.userId.name());
			_userId.toXml(value.getUserId(), stream, context);
			stream.endNode();
		}
		if (value.getClientId() != null) {
			stream.startNode(Attributes.clientId.name());
			_clientId.toXml(value.getClientId(), stream, context);
			stream.endNode();
		}
		if (value.getQueryType() != null) {
			stream.startNode(Attributes.queryType.name());
			_queryType.toXml(value.getQueryType(), stream, context);
			stream.endNode();
		}
		if (value.getMessage() != null) {
			stream.startNode(Attributes.message.name());
			_message.toXml(value.getMessage(), stream, context);
			stream.endNode();
		}
    }

    /** {@inheritDoc} */
    @Override
    public QrqWriteQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Unlike unmarshall, this does not call the superclass version; inherited attributes are
        // read through super.attributeFromXml when a child name is not one of this class's
        // constants.
        QrqWriteQuery value = new QrqWriteQuery();

        // Children may come in any order and a repeated name simply overwrites the earlier value;
        // moveUp after each child returns the reader to this element so the next sibling can be
        // reached.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    /** Reads the attribute at the current node into the given value, delegating unknown names to the superclass. */
    protected boolean attributeFromXml(QrqWriteQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        // Stays null until valueOf succeeds, which lets the catch tell a bad node name apart from
        // an IllegalArgumentException raised while reading a known attribute's value.
        Attributes attribute = null;
        try {
            // Example: a child named version maps to Attributes.version and sets the version; a
            // child named foo makes valueOf throw, attribute stays null, and the superclass gets a
            // try.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
			case uniqueId:
				value.setUniqueId((String) _uniqueId.fromXml(stream, context));
				result = true;
				break;
			case timestamp:
				value.setTimestamp((Timestamp) _timestamp.fromXml(stream, context));
				result = true;
				break;
			case version:
				value.setVersion((String) _version.fromXml(stream, context));
				result = true;
				break;
			case userId:
				value.setUserId((String) _userId.fromXml(stream, context));
				result = true;
				break;
			case clientId:
				value.setClientId((String) _clientId.fromXml(stream, context));
				result = true;
				break;
			case queryType:
				value.setQueryType((String) _queryType.fromXml(stream, context));
				result = true;
				break;
			case message:
				value.setMessage((QRMessage) _message.fromXml(stream, context));
				result = true;
				break;
            // Not reached for the current constants, since each one has its own case.
            default:
                break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                // Failures inside a recognised attribute's fromXml propagate instead of being
                // treated as an unknown name.
                throw e;
            }
            // Pass - the enum value doesn't exist so we couldn't find it.
        }

        // If we haven't found the attribute, try the super class.
        if (!result) {
            // Consulted only when no case here matched, so a name defined at this level wins over
            // the same name in the superclass.
            result = super.attributeFromXml(value, stream, context);
        }

        // If we still haven't found it then the stream is malformed.
        if (!result) {
            // For the foo example, a name unknown to both levels ends here with "No attribute foo
            // in class QrqWriteQuery".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QrqWriteQuery");
        }

        return result;
    }
}
