package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AixmEAup;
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

/**
 * AixmEAupMarshaller is in charge of marashalling/unmarshalling instances of
 * AixmEAup.
 *
 */
public class AixmEAupMarshaller extends AbstractEAupMarshaller {

    /**
     * Constant names double as XML element names, since attributeFromXml resolves a node through
     * valueOf. summary and chainDate have no case in the switch below, so those nodes are left to
     * the parent class.
     */
    public static enum Attributes {
        summary, chainDate, rsaAllocations, cdrOpeningClosures
    }
    /**
     * Singleton instance of this class.
     */
    public final static AixmEAupMarshaller instance = new AixmEAupMarshaller(AixmEAup.class, false, false);

    /**
     * Both fields are null until initialise() runs, so marshalling or unmarshalling before then
     * fails with a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _rsaAllocations;
    public AttributeMarshaller<Attributes> _cdrOpeningClosures;

    /**
     * Constructor to be called by subclass.
     *
     */
    protected AixmEAupMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        // Parent state is set up before this class's own attribute marshallers are created.
        super.initialise();
        _rsaAllocations = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _cdrOpeningClosures = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    // Marshalling/unmarshalling methods.
    // =====================================
    /**
     * Marshall specified value in the given marshaller context.
     *
     * @param o value to be marshalled.
     * @param stream binary stream to be marshalled in.
     * @param context necessary marshalling informations.
     */
    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The parent's attributes are written first, then rsaAllocations, then cdrOpeningClosures.
        // No attribute names go into the binary form, so unmarshall must read in exactly this
        // order. Any new attribute must be added at the same position in both methods.
        super.marshall(o, stream, context);
        AixmEAup value = AixmEAup.class.cast(o);
        _rsaAllocations.marshall(value.getRsaAllocations(), stream, context);
        _cdrOpeningClosures.marshall(value.getCdrOpeningClosures(), stream, context);
    }

    /**
     * Unmarshall a value in the given unmarshalling context.
     *
     * @param stream binary stream from witch unmarshalling should be done.
     * @param context all informations about how unmarshalling should perform.
     * @return unmarshalled value.
     */
    @Override
    public AixmEAup unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A fresh instance is filled by the protected overload, which a subclass can call with an
        // instance of its own type.
        final AixmEAup value = new AixmEAup();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall a value in the given unmarshalling context.
     *
     * @param value value whose attributes has to be unmarshalled.
     * @param stream binary stream from which unmarshalling should be done.
     * @param context all informations about how unmarshalling should perform.
     */
    protected void unmarshall(final AixmEAup value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Reads in the same order marshall writes: the parent's attributes first, then these two.
        super.unmarshall(value, stream, context);
        value.setRsaAllocations((String) _rsaAllocations.unmarshall(stream, context));
        value.setCdrOpeningClosures((String) _cdrOpeningClosures.unmarshall(stream, context));
    }

    /**
     * Dump attributes defined in this class.
     *
     * @param o object whose attributes have to be dumped.
     * @param stream stream to dump in.
     * @param context dump context to be used.
     */
    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AixmEAup value = AixmEAup.class.cast(o);
        // A null attribute produces no element, so fromXml never calls its setter and the new
        // instance keeps its initial value.
        if (value.getRsaAllocations() != null) {
            stream.startNode(Attributes.rsaAllocations.name());
            _rsaAllocations.toXml(value.getRsaAllocations(), stream, context);
            stream.endNode();
        }
        if (value.getCdrOpeningClosures() != null) {
            stream.startNode(Attributes.cdrOpeningClosures.name());
            _cdrOpeningClosures.toXml(value.getCdrOpeningClosures(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Create from XML an instance of the target class.
     *
     * @param stream all informations to be loaded.
     * @param context context in which data are loaded.
     */
    @Override
    public AixmEAup fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        AixmEAup value = new AixmEAup();
        // Each child element is handled on its own, so element order in the XML does not matter.
        // An unknown element name makes attributeFromXml throw, which aborts the whole read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Fill in an attribute of a value from an XMl stream.
     *
     * @return true if i attribute was filled. false otherwise.
     */
    protected boolean attributeFromXml(final AixmEAup value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        @SuppressWarnings("synthetic-access")
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            // Constants without a case, such as summary and chainDate, fall through with result
            // still false.
            switch (attribute) {
                case rsaAllocations:
                    value.setRsaAllocations((String) _rsaAllocations.fromXml(stream, context));
                    result = true;
                    break;
                case cdrOpeningClosures:
                    value.setCdrOpeningClosures((String) _cdrOpeningClosures.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Nothing
        }
        // Names not handled at this level are offered to the parent class's attributes.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // The node matched neither this class nor its parent, so reading stops with the offending
        // element name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AixmEAup");
        }
        return result;
    }
}
