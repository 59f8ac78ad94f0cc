/*
 * Converts QrqWriteReply objects to and from a positional binary stream and an XML tree, adding a
 * unique id, timestamp, status and message after the attributes QueryMarshaller handles.
 * initialise builds the per-attribute marshallers and must run before any conversion. Every
 * conversion method runs the superclass step first. Binary reading and writing share one fixed
 * attribute order. XML output skips null values and names nodes after the Attributes constants.
 * XML input feeds each child to attributeFromXml, which falls back to the superclass and throws
 * for names neither level knows.
 */
package selveria.cfmu.cua.domain.marshaller.qr;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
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
import selveria.cfmu.cua.domain.qr.QRStatus;
import selveria.cfmu.cua.domain.qr.QrqWriteReply;

public class QrqWriteReplyMarshaller extends QueryMarshaller {

    /** The shared marshaller instance. */
    public final static QrqWriteReplyMarshaller instance =
        new QrqWriteReplyMarshaller(QrqWriteReply.class, false, false);
    
    /** The attributes defined on this entity. */
    public enum Attributes {
		/**
		 * These names are the XML element names, matched through valueOf when reading.
		 */
		uniqueId, timestamp, status, message};

    /**
     * Null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _uniqueId;
    public AttributeMarshaller<Attributes> _timestamp;
    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _message;

    protected QrqWriteReplyMarshaller(Class<?> type,
        boolean isAbstract, boolean isFinal)
    {
        // The shared instance passes false for both flags; attribute set-up is deferred to
        // initialise.
        super(type, isAbstract, isFinal);
    }

    /** {@inheritDoc} */
    @Override
    public void initialise() {
        // Superclass set-up must come first so its state exists before this level's marshallers.
        super.initialise();
        
        _uniqueId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _timestamp = new AttributeMarshaller<Attributes>(TimestampMarshaller.instance.getTypeMarshaller());
        // Status goes through an EnumTypeMarshaller built around QRStatusMarshaller.instance,
        // while timestamp and message reuse their shared marshallers' type marshallers; each
        // initialise call creates a new wrapper.
        _status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(QRStatusMarshaller.instance));
        _message = new AttributeMarshaller<Attributes>(QRMessageMarshaller.instance.getTypeMarshaller());
    }

    /** {@inheritDoc} */
    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass attributes come first in the binary form, which carries no names, so reading
        // must follow the same sequence.
        super.marshall(obj, stream, context);
        QrqWriteReply value = QrqWriteReply.class.cast(obj);

        // Written as uniqueId, timestamp, status, message; the protected unmarshall reads in
        // exactly this order, so any change must be made in both methods.
        _uniqueId.marshall(value.getUniqueId(), stream, context);
        _timestamp.marshall(value.getTimestamp(), stream, context);
        _status.marshall(value.getStatus(), stream, context);
        _message.marshall(value.getMessage(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public QrqWriteReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        QrqWriteReply value = new QrqWriteReply();
        // The protected overload performs the field-by-field read into this fresh instance.
        unmarshall(value, stream, context);
        return value;
    }

    /** Reads the attributes of this class and its superclass from the binary stream into the given value. */
    protected void unmarshall(QrqWriteReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Mirrors marshall by reading the superclass attributes before these.
        super.unmarshall(value, stream, context);
        value.setUniqueId((String) _uniqueId.unmarshall(stream, context));
        value.setTimestamp((Timestamp) _timestamp.unmarshall(stream, context));
        value.setStatus((QRStatus) _status.unmarshall(stream, context));
        value.setMessage((QRMessage) _message.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(obj, stream, context);
        QrqWriteReply value = QrqWriteReply.class.cast(obj);

		// Null attributes emit no node, so fromXml leaves them unset on the way back.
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
		if (value.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(), stream, context);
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
    public QrqWriteReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The superclass fromXml is not called; inherited attributes arrive through
        // super.attributeFromXml for names that are not constants here.
        QrqWriteReply value = new QrqWriteReply();

        // Children may appear in any order; a repeated name overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    /** Reads the attribute at the current node into the given value, delegating unknown names to the superclass. */
    protected boolean attributeFromXml(QrqWriteReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // Example: a child named status sets the status through the enum marshaller; a child
            // named foo makes valueOf throw while attribute is still null, so the superclass is
            // tried next.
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
			case status:
				value.setStatus((QRStatus) _status.fromXml(stream, context));
				result = true;
				break;
			case message:
				value.setMessage((QRMessage) _message.fromXml(stream, context));
				result = true;
				break;
            // Not reached for the current constants, since each one has a case.
            default:
                break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid, so the failure came from reading its
            // value and is passed on.
            if (attribute != null) {
                throw e;
            }
            // Pass - the enum value doesn't exist so we couldn't find it.
        }

        // If we haven't found the attribute, try the super class.
        if (!result) {
            // Only reached when no case matched, so names defined here take precedence over the
            // superclass.
            result = super.attributeFromXml(value, stream, context);
        }

        // If we still haven't found it then the stream is malformed.
        if (!result) {
            // A child named foo unknown to both levels yields "No attribute foo in class
            // QrqWriteReply".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QrqWriteReply");
        }

        return result;
    }
}
