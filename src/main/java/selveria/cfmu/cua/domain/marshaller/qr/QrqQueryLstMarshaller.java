package selveria.cfmu.cua.domain.marshaller.qr;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.QueryPeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller;
import selveria.cfmu.cua.domain.qr.QrqQueryLst;

/**
 * This marshaller is used to transform a {@link QrqQueryLst} to an XML document and vice versa.
 *
 */
public class QrqQueryLstMarshaller extends QueryMarshaller {

    /**
     * Instance of this marshaller
     */
    public static final QrqQueryLstMarshaller instance = new QrqQueryLstMarshaller(QrqQueryLst.class, false, false);

    /**
     * This enumeration gathers the informations on the sub-elements, needed by the code out of this marshaller.
     */
    public enum Attributes {
        /**
         * These constant names are the XML element names. They are written with name() and matched
         * with valueOf(), so renaming one changes the XML format.
         */
        queryPeriod,
        userId,
        clientIds,
        queryTypes,
        includeRepliesWithStatusFailed;
    }

    /**
     * attribute marshallers
     */
    public AttributeMarshaller<Attributes> _queryPeriod;
    public AttributeMarshaller<Attributes> _userId;
    public AttributeMarshaller<Attributes> _clientIds;
    public AttributeMarshaller<Attributes> _queryTypes;
    public AttributeMarshaller<Attributes> _includeRepliesWithStatusFailed;

    /**
     * Singleton
     */
    protected QrqQueryLstMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // This class assigns the attribute marshallers only here, so they stay null until
        // initialise() has run.
        _queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
        _userId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // clientIds and queryTypes are arrays of strings, each element marshalled by
        // StringTypeMarshaller.
        _clientIds = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _queryTypes = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        // The StatusYesNo value goes through StatusYesNoMarshaller wrapped in an
        // EnumTypeMarshaller.
        _includeRepliesWithStatusFailed = new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    /**
     * Marshall an Object of type T into a binary stream using this marshaller
     *
     * @param o
     *            the object to transform in binary
     * @param stream
     *            the stream in which the data is to be produced
     * @param context
     *            the marshalling context
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary form has no field tags. Inherited fields come first, then queryPeriod,
        // userId, clientIds, queryTypes and includeRepliesWithStatusFailed, and unmarshall must
        // read them in exactly this order.
        super.marshall(o, stream, context);
        QrqQueryLst value = QrqQueryLst.class.cast(o);
        // Null values are handed to the attribute marshallers here, unlike toXml, which leaves
        // null fields out.
        _queryPeriod.marshall(value.getQueryPeriod(), stream, context);
        _userId.marshall(value.getUserId(), stream, context);
        _clientIds.marshall(value.getClientIds(), stream, context);
        _queryTypes.marshall(value.getQueryTypes(), stream, context);
        _includeRepliesWithStatusFailed.marshall(value.getIncludeRepliesWithStatusFailed(), stream, context);
    }

    /**
     * Unmarshall An Object from a binary stream using this marshaller
     *
     * @param stream
     *            the stream to unmarshall from
     * @param context
     *            the unmarshalling context
     * @return the unmarshalled Object
     */
    @Override
    public QrqQueryLst unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        QrqQueryLst value = new QrqQueryLst();
        // The protected overload fills a given instance, so a subclass can create its own type and
        // reuse the same reading order.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall An Object of type {@link QrqQueryLst} from a binary stream using this marshaller
     *
     * @param value
     *            the object in which to put the unmarshalled data
     * @param stream
     *            the stream to unmarshall from
     * @param context
     *            the unmarshalling context
     */
    protected void unmarshall(QrqQueryLst value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setQueryPeriod((QueryPeriod) _queryPeriod.unmarshall(stream, context));
        value.setUserId((String) _userId.unmarshall(stream, context));
        // These casts need the array marshaller to return a String[]. Any other array type throws
        // ClassCastException.
        value.setClientIds((String[]) _clientIds.unmarshall(stream, context));
        value.setQueryTypes((String[]) _queryTypes.unmarshall(stream, context));
        value.setIncludeRepliesWithStatusFailed(
                (StatusYesNo) _includeRepliesWithStatusFailed.unmarshall(stream, context));
    }

    /**
     *	Transform an Object to an XML stream
     *
     * @param o
     *          the object to handle
     * @param stream
     *          the XML stream to produce
     * @param context
     *          the marshalling context
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Inherited elements are written first. On reading, order does not matter because
        // attributeFromXml dispatches on the element name.
        super.toXml(o, stream, context);
        QrqQueryLst value = QrqQueryLst.class.cast(o);
        // A null field writes no element. On reading, a missing element leaves the field as new
        // QrqQueryLst() set it.
        if (value.getQueryPeriod() != null) {
            stream.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getUserId() != null) {
            stream.startNode(Attributes.userId.name());
            _userId.toXml(value.getUserId(), stream, context);
            stream.endNode();
        }
        // Only null is left out. An empty array still writes a clientIds element, and the same
        // holds for queryTypes.
        if (value.getClientIds() != null) {
            stream.startNode(Attributes.clientIds.name());
            _clientIds.toXml(value.getClientIds(), stream, context);
            stream.endNode();
        }
        if (value.getQueryTypes() != null) {
            stream.startNode(Attributes.queryTypes.name());
            _queryTypes.toXml(value.getQueryTypes(), stream, context);
            stream.endNode();
        }
        if (value.getIncludeRepliesWithStatusFailed() != null) {
            stream.startNode(Attributes.includeRepliesWithStatusFailed.name());
            _includeRepliesWithStatusFailed.toXml(
                    value.getIncludeRepliesWithStatusFailed(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshall An Object {@link QrqQueryLst} from an XML stream using this marshaller.
     *
     * @param stream
     *            the stream to unmarshall from
     * @param context
     *            the unmarshalling context
     * @return the unmarshalled Object
     */
    @Override
    public QrqQueryLst fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        QrqQueryLst value = new QrqQueryLst();
        // Each child element is handled by its name. An empty element list yields a fresh
        // QrqQueryLst, and a repeated element overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * An attribute has to be unmarshalled. Handle It is handled It and returns true if this attribute is supported.
     *
     * @param value
     *            the object in which to put the unmarshalled data
     * @param stream
     *            the stream to unmarshall from
     * @param context
     *            the unmarshalling context
     * @return true the supplied XML attribute is correct
     */
    protected boolean attributeFromXml(QrqQueryLst value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names outside Attributes, and the catch
            // passes such names on to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case queryPeriod: {
                    value.setQueryPeriod((QueryPeriod) _queryPeriod.fromXml(stream, context));
                    result = true;
                    break;
                }
                case userId: {
                    value.setUserId((String) _userId.fromXml(stream, context));
                    result = true;
                    break;
                }
                case clientIds: {
                    value.setClientIds((String[]) _clientIds.fromXml(stream, context));
                    result = true;
                    break;
                }
                case queryTypes: {
                    value.setQueryTypes((String[]) _queryTypes.fromXml(stream, context));
                    result = true;
                    break;
                }
                case includeRepliesWithStatusFailed: {
                    value.setIncludeRepliesWithStatusFailed(
                            (StatusYesNo) _includeRepliesWithStatusFailed.fromXml(stream, context));
                    result = true;
                    break;
                }
                // Reached only if a constant is added to Attributes without a case here. result
                // then stays false and the superclass is tried.
                default: { /* !!! should not be here !!! */
                }
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Names handled here never reach the superclass, so a local attribute shadows an inherited
        // one with the same name.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) { // !!! should not be here !!!
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QrqQueryLst");
        }
        return result;
    }
}
