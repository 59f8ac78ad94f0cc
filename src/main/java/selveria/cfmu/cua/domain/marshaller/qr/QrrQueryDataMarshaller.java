/*
 * Converts QrrQueryData objects to and from a positional binary stream and an XML tree, adding a
 * user id and a query after the attributes ReplyMarshaller handles. initialise builds the two
 * attribute marshallers and must run before any conversion. Every conversion method starts with
 * the superclass step. XML reading dispatches each child node through attributeFromXml, which
 * falls back to the superclass for names it does not handle.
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
import selveria.cfmu.cua.domain.marshaller.atfcm.ReplyMarshaller;
import selveria.cfmu.cua.domain.qr.QRQuery;
import selveria.cfmu.cua.domain.qr.QrrQueryData;

public class QrrQueryDataMarshaller extends ReplyMarshaller {

    /** The shared marshaller instance. */
    public final static QrrQueryDataMarshaller instance =
        new QrrQueryDataMarshaller(QrrQueryData.class, false, false);
    
    /** The attributes defined on this entity. */
    public enum Attributes {
		/**
		 * timeStamp and error have no case in attributeFromXml and no marshaller here, so they
		 * reach the default branch and are left to the superclass; toXml in this class never
		 * writes them.
		 */
		timeStamp, error, userId, query};

    /**
     * Null until initialise assigns it.
     */
    public AttributeMarshaller<Attributes> _userId;
    public AttributeMarshaller<Attributes> _query;

    protected QrrQueryDataMarshaller(Class<?> type,
        boolean isAbstract, boolean isFinal)
    {
        // The shared instance passes false for both flags; marshallers are built later in
        // initialise.
        super(type, isAbstract, isFinal);
    }

    /** {@inheritDoc} */
    @Override
    public void initialise() {
        // Superclass set-up runs before this level's marshallers are created.
        super.initialise();
        
        _userId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The query reuses the type marshaller of QRQueryMarshaller's shared instance.
        _query = new AttributeMarshaller<Attributes>(QRQueryMarshaller.instance.getTypeMarshaller());
    }

    /** {@inheritDoc} */
    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass writes first, and the protected unmarshall reads the superclass first,
        // because the binary form is positional.
        super.marshall(obj, stream, context);
        QrrQueryData value = QrrQueryData.class.cast(obj);

        // Written as userId then query; the protected unmarshall must keep the same order.
        _userId.marshall(value.getUserId(), stream, context);
        _query.marshall(value.getQuery(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public QrrQueryData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        QrrQueryData value = new QrrQueryData();
        unmarshall(value, stream, context);
        return value;
    }

    /** Reads the attributes of this class and its superclass from the binary stream into the given value. */
    protected void unmarshall(QrrQueryData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Mirrors marshall, reading the superclass attributes first.
        super.unmarshall(value, stream, context);
        value.setUserId((String) _userId.unmarshall(stream, context));
        value.setQuery((QRQuery) _query.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(obj, stream, context);
        QrrQueryData value = QrrQueryData.class.cast(obj);

		// Null values produce no node and stay unset when read back.
		if (value.getUserId() != null) {
			stream.startNode(Attributes.userId.name());
			_userId.toXml(value.getUserId(), stream, context);
			stream.endNode();
		}
		if (value.getQuery() != null) {
			stream.startNode(Attributes.query.name());
			_query.toXml(value.getQuery(), stream, context);
			stream.endNode();
		}
    }

    /** {@inheritDoc} */
    @Override
    public QrrQueryData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The superclass fromXml is not called; inherited attributes arrive through
        // super.attributeFromXml.
        QrrQueryData value = new QrrQueryData();

        // Children may come in any order, and a repeated name overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    /** Reads the attribute at the current node into the given value, delegating unknown names to the superclass. */
    protected boolean attributeFromXml(QrrQueryData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // Example: a child named error passes valueOf but hits the default branch, so the
            // superclass handles it; a child named bar makes valueOf throw with attribute still
            // null, and the superclass is tried next.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
			case userId:
				value.setUserId((String) _userId.fromXml(stream, context));
				result = true;
				break;
			case query:
				value.setQuery((QRQuery) _query.fromXml(stream, context));
				result = true;
				break;
            default:
                break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the failure came from reading a known attribute's value,
            // so it is passed on.
            if (attribute != null) {
                throw e;
            }
            // Pass - the enum value doesn't exist so we couldn't find it.
        }

        // If we haven't found the attribute, try the super class.
        if (!result) {
            // Consulted only when no case matched, so userId and query are always handled here
            // first.
            result = super.attributeFromXml(value, stream, context);
        }

        // If we still haven't found it then the stream is malformed.
        if (!result) {
            // A child named bar unknown to both levels yields "No attribute bar in class
            // QrrQueryData".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QrrQueryData");
        }

        return result;
    }
}
