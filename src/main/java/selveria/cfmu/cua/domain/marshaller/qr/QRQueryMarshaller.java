/*
 * Converts a query record to and from the binary stream and an XML tree. The record holds an
 * identifier, a timestamp, a client identifier, a version, a query type, a reply status and a
 * nested message. Each value has its own attribute marshaller built in initialise. The timestamp
 * and message delegate to type marshallers obtained from TimestampMarshaller and
 * QRMessageMarshaller, and the reply status uses an enum marshaller over QRStatusMarshaller. The
 * binary form writes all seven values in a fixed order with no names or presence flags of its own,
 * and unmarshall must read them back in that order. The XML form writes one child node per
 * non-null value, and fromXml accepts those children in any order.
 */
package selveria.cfmu.cua.domain.marshaller.qr;

import selveria.cfmu.cua.domain.Timestamp;
import selveria.cfmu.cua.domain.qr.QRMessage;
import selveria.cfmu.cua.domain.qr.QRQuery;
import selveria.cfmu.cua.domain.qr.QRStatus;

@SuppressWarnings({"unused", "PMD.AvoidReassigningParameters", "PMD.ClassNamingConventions","PMD.ExcessivePublicCount", "PMD.AvoidDollarSigns"})
public class QRQueryMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

    /** The only instance of the marshaller */
    public static final QRQueryMarshaller instance = new QRQueryMarshaller(QRQuery.class, false, false);

    /** Enum defining the possible attributes */
    public static enum Attributes {
        /**
         * These names are both the XML child node names and the keys attributeFromXml matches with
         * valueOf, so renaming one changes the XML format.
         */
        uniqueId, timestamp, clientId, version, queryType, replyStatus, message
    }

    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _uniqueId;
    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _timestamp;
    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _clientId;
    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _version;
    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _queryType;
    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _replyStatus;
    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _message;

    protected QRQueryMarshaller(Class<?> t, boolean isAbstract, boolean
            isFinal) {
        super(t, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Until this runs every attribute field is null, so all four marshalling methods depend on
        // it.
        super.initialise();
        _uniqueId = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
        // getTypeMarshaller is called once here, and the returned marshaller is kept in the field
        // for every later call.
        _timestamp = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.TimestampMarshaller.instance.getTypeMarshaller());
        _clientId = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
        _version = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
        _queryType = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
        // The reply status is written as an enum through QRStatusMarshaller, the same pairing
        // QRStateMarshaller uses for its own reply status.
        _replyStatus = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<QRStatus>(QRStatusMarshaller.instance));
        _message = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.qr.QRMessageMarshaller.instance.getTypeMarshaller());
    }



    // Writes the seven values back to back in the order uniqueId, timestamp, clientId, version,
    // queryType, replyStatus, message. The four strings share one type marshaller, so only their
    // position tells them apart in the stream.
    public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?>  stream,
                                selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        QRQuery obj = QRQuery.class.cast(o);

        _uniqueId.marshall(obj.getUniqueId(), stream, context);
        _timestamp.marshall(obj.getTimestamp(), stream, context);
        _clientId.marshall(obj.getClientId(), stream, context);
        _version.marshall(obj.getVersion(), stream, context);
        _queryType.marshall(obj.getQueryType(), stream, context);
        _replyStatus.marshall(obj.getReplyStatus(), stream, context);
        _message.marshall(obj.getMessage(), stream, context);
    }

    @Override
    public QRQuery unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?>  stream,
                                                                                selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        QRQuery obj = new QRQuery();
        unmarshall(obj, stream, context);
        return obj;
    }

    // Reads in exactly the order marshall writes. For example, reading version before clientId
    // would put each string into the other's field with no error, since both are strings.
    protected void unmarshall(QRQuery obj, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?>  stream,
                                                                            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {

        obj.setUniqueId((String) _uniqueId.unmarshall(stream, context));

        obj.setTimestamp((Timestamp) _timestamp.unmarshall(stream, context));

        obj.setClientId((String) _clientId.unmarshall(stream, context));

        obj.setVersion((String) _version.unmarshall(stream, context));

        obj.setQueryType((String) _queryType.unmarshall(stream, context));

        obj.setReplyStatus((QRStatus) _replyStatus.unmarshall(stream, context));

        obj.setMessage((QRMessage) _message.unmarshall(stream, context));
    }


    // Writes children in the binary order and skips any null value, so a query with only uniqueId
    // and message set yields just those two child nodes.
    public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
                                selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        QRQuery obj = QRQuery.class.cast(o);

	
	          if (obj.getUniqueId() != null) { 
	              stream.startNode(Attributes.uniqueId.name());
            _uniqueId.toXml(obj.getUniqueId(), stream, context);
            stream.endNode();
	          }
	
	          if (obj.getTimestamp() != null) { 
	              stream.startNode(Attributes.timestamp.name());
            _timestamp.toXml(obj.getTimestamp(), stream, context);
            stream.endNode();
	          }
	
	          if (obj.getClientId() != null) { 
	              stream.startNode(Attributes.clientId.name());
            _clientId.toXml(obj.getClientId(), stream, context);
            stream.endNode();
	          }
	
	          if (obj.getVersion() != null) { 
	              stream.startNode(Attributes.version.name());
            _version.toXml(obj.getVersion(), stream, context);
            stream.endNode();
	          }
	
	          if (obj.getQueryType() != null) { 
	              stream.startNode(Attributes.queryType.name());
            _queryType.toXml(obj.getQueryType(), stream, context);
            stream.endNode();
	          }
	
	          if (obj.getReplyStatus() != null) { 
	              stream.startNode(Attributes.replyStatus.name());
            _replyStatus.toXml(obj.getReplyStatus(), stream, context);
            stream.endNode();
	          }
	
	          if (obj.getMessage() != null) { 
	              stream.startNode(Attributes.message.name());
            _message.toXml(obj.getMessage(), stream, context);
            stream.endNode();
	          }
	    }

    // Fields with no matching child keep the values the new QRQuery was constructed with, and a
    // repeated child overwrites the earlier value.
    @Override
    public QRQuery fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                                                             selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        QRQuery obj = new QRQuery();

        // moveDown and moveUp stay paired around each child, so the cursor returns to the query
        // node before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(obj, stream, context);
            stream.moveUp();
        }

        return obj;
    }

    // Chooses the field by the child node's name and returns true whenever it returns normally,
    // because an unmatched name always ends in an exception.
    protected boolean attributeFromXml(QRQuery obj, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                                                                   selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        boolean r = false;
        Attributes attr = null;
        try {
            // An unknown name makes valueOf throw while attr is still null, so the catch swallows
            // it and the check below raises "No attribute <name> in class QRQuery". Errors from
            // reading a matched value keep attr set and are rethrown unchanged.
            attr = Attributes.valueOf(stream.getNodeName());
            switch (attr) {

            case uniqueId:
                obj.setUniqueId((String) _uniqueId.fromXml(stream, context));
                r = true;
                break;

            case timestamp:
                obj.setTimestamp((Timestamp) _timestamp.fromXml(stream, context));
                r = true;
                break;

            case clientId:
                obj.setClientId((String) _clientId.fromXml(stream, context));
                r = true;
                break;

            case version:
                obj.setVersion((String) _version.fromXml(stream, context));
                r = true;
                break;

            case queryType:
                obj.setQueryType((String) _queryType.fromXml(stream, context));
                r = true;
                break;

            case replyStatus:
                obj.setReplyStatus((QRStatus) _replyStatus.fromXml(stream, context));
                r = true;
                break;

            case message:
                // The nested message is read through the type marshaller obtained from
                // QRMessageMarshaller, not by cases in this switch.
                obj.setMessage((QRMessage) _message.fromXml(stream, context));
                r = true;
                break;

	        default:
		        break;
		
            }
        } catch (IllegalArgumentException e) {
            if (attr != null) {
                throw e;
            }
        }

        if (!r)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QRQuery");
        return r;
    }

}
