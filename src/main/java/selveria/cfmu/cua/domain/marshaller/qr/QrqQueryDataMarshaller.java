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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller;
import selveria.cfmu.cua.domain.qr.QrqQueryData;

/**
 * This marshaller is used to transform a {@link QrqQueryData} to an XML document and vice versa.
 *
 */
public class QrqQueryDataMarshaller extends QueryMarshaller {

    /**
     * Instance of this marshaller
     */
    public static final QrqQueryDataMarshaller instance = new QrqQueryDataMarshaller(QrqQueryData.class, false, false);

    /**
     * This enumeration gathers the informations on the sub-elements, needed by the code out of this marshaller.
     */
    public enum Attributes {
        /**
         * These constant names are the XML element names. They are written with name() and matched
         * with valueOf(), so renaming one changes the XML format.
         */
        queryDate,
        uniqueId;
    }

    /**
     * attribute marshallers
     */
    public AttributeMarshaller<Attributes> _queryDate;
    public AttributeMarshaller<Attributes> _uniqueId;

    /**
     * Singleton
     */
    protected QrqQueryDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // This class assigns the attribute marshallers only here, so they stay null until
        // initialise() has run.
        _queryDate = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _uniqueId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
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
        // The binary form has no field tags. Inherited fields come first, then queryDate, then
        // uniqueId, and unmarshall must read them in exactly this order.
        super.marshall(o, stream, context);
        QrqQueryData value = QrqQueryData.class.cast(o);
        // Null values are handed to the attribute marshallers here, unlike toXml, which leaves
        // null fields out.
        _queryDate.marshall(value.getQueryDate(), stream, context);
        _uniqueId.marshall(value.getUniqueId(), stream, context);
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
    public QrqQueryData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        QrqQueryData value = new QrqQueryData();
        // The protected overload fills a given instance, so a subclass can create its own type and
        // reuse the same reading order.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall An Object of type {@link QrqQueryData} from a binary stream using this marshaller
     *
     * @param value
     *            the object in which to put the unmarshalled data
     * @param stream
     *            the stream to unmarshall from
     * @param context
     *            the unmarshalling context
     */
    protected void unmarshall(QrqQueryData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setQueryDate((Date) _queryDate.unmarshall(stream, context));
        value.setUniqueId((String) _uniqueId.unmarshall(stream, context));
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
        QrqQueryData value = QrqQueryData.class.cast(o);
        // A null field writes no element. On reading, a missing element leaves the field as new
        // QrqQueryData() set it.
        if (value.getQueryDate() != null) {
            stream.startNode(Attributes.queryDate.name());
            _queryDate.toXml(value.getQueryDate(), stream, context);
            stream.endNode();
        }
        if (value.getUniqueId() != null) {
            stream.startNode(Attributes.uniqueId.name());
            _uniqueId.toXml(value.getUniqueId(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshall An Object {@link QrqQueryData} from an XML stream using this marshaller.
     *
     * @param stream
     *            the stream to unmarshall from
     * @param context
     *            the unmarshalling context
     * @return the unmarshalled Object
     */
    @Override
    public QrqQueryData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        QrqQueryData value = new QrqQueryData();
        // Each child element is handled by its name. An empty element list yields a fresh
        // QrqQueryData, and a repeated element overwrites the earlier value.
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
    protected boolean attributeFromXml(QrqQueryData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names outside Attributes, and the catch
            // passes such names on to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case queryDate: {
                    value.setQueryDate((Date) _queryDate.fromXml(stream, context));
                    result = true;
                    break;
                }
                case uniqueId: {
                    value.setUniqueId((String) _uniqueId.fromXml(stream, context));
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QrqQueryData");
        }
        return result;
    }
}
