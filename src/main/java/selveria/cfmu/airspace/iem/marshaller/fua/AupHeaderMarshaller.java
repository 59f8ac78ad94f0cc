/*
 * Converts AupHeader objects to and from a binary stream and an XML tree, adding AUP header fields
 * on top of what EnvObjectHeaderMarshaller handles. initialise builds one AttributeMarshaller per
 * field and must run before any conversion, because those fields are null until then. Binary
 * marshall and unmarshall call the superclass first and then walk the fields in one fixed order,
 * writing a boolean presence flag before each of update, p3 and lastUpdate, so both sides must
 * keep the same order and flags. toXml writes one child element per set field, named after its
 * Attributes constant, and fromXml reads children in any order, dispatching each by name through
 * attributeFromXml.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.airspace.iem.fua.AupStatus;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.airspace.iem.marshaller.UnitHeaderMarshaller;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * AupHeaderMarshaller is in charge of marshalling/unmarshalling instances of
 * AupHeader.
 *
 */
public final class AupHeaderMarshaller extends EnvObjectHeaderMarshaller {

    /**
     * The constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        /**
         * uuid and uid have no case in this class's switch, so a matching element name passes
         * through valueOf and is then handed to the superclass.
         */
        uuid, uid, businessId, update, amcId, validity, status, remark, p3, lastUpdate
    }
    /**
     * Singleton instance of this class.
     */
    public final static AupHeaderMarshaller instance = new AupHeaderMarshaller(AupHeader.class, false, true);

    /**
     * Each field is assigned in initialise rather than at declaration, so it stays null until
     * initialise has run.
     */
    public AttributeMarshaller<Attributes> _businessId;
    public AttributeMarshaller<Attributes> _update;
    public AttributeMarshaller<Attributes> _amcId;
    public AttributeMarshaller<Attributes> _validity;
    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _remark;
    public AttributeMarshaller<Attributes> _p3;
    public AttributeMarshaller<Attributes> _lastUpdate;

    /**
     * Constructor; the shared instance is {@link #instance}.
     *
     * @see Class#newInstance()
     */
    protected AupHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise Marshaller state.
     *
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    @SuppressWarnings("synthetic-access")
    public void initialise() {
        super.initialise();
        _businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _update = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // Reuses the type marshaller of the shared UnitHeaderMarshaller instance, so the amcId
        // header is encoded the same way as elsewhere.
        _amcId = new AttributeMarshaller<Attributes>(UnitHeaderMarshaller.instance.getTypeMarshaller());
        //FIXME type of the marshaller
        _validity = new AttributeMarshaller<Attributes>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
        // The status is wrapped in an EnumTypeMarshaller around the AupStatusMarshaller singleton,
        // which writes the enum's ordinal in binary and its name in XML.
        _status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AupStatusMarshaller.instance));
        _remark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _p3 = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _lastUpdate = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    }

    // Marshalling/unmarshalling methods.
    // =====================================
    /**
     * {@inheritDoc}
     *
     * @see selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller#marshall(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
     *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    @Override
    @SuppressWarnings("synthetic-access")
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The superclass fields come first in the stream, and unmarshall reads them back in that
        // same order.
        super.marshall(o, stream, context);
        AupHeader value = AupHeader.class.cast(o);
        _businessId.marshall(value.getBusinessId(), stream, context);
        //FIXME primitive marshall ?
        boolean notNull = !value.isUpdateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _update.marshall(value.getUpdate(), stream, context);
        }
        // amcId, validity, status and remark are written without a separate flag; any null
        // handling is left to their AttributeMarshaller.
        _amcId.marshall(value.getAmcId(), stream, context);
        _validity.marshall(value.getValidity(), stream, context);
        _status.marshall(value.getStatus(), stream, context);
        _remark.marshall(value.getRemark(), stream, context);
        //FIXME primitive marshall ?
        boolean notNull1 = !value.isP3Null();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull1, stream, context);
        if (notNull1) {
            _p3.marshall(value.getP3(), stream, context);
        }
        //FIXME primitive marshall ?
        boolean notNull2 = !value.isLastUpdateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull2, stream, context);
        if (notNull2) {
            _lastUpdate.marshall(value.getLastUpdate(), stream, context);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @see selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    @SuppressWarnings("synthetic-access")
    public AupHeader unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A fresh AupHeader is filled in place by the protected overload, which lets the
        // superclass populate its own fields on the same object.
        final AupHeader value = new AupHeader();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall the attributes of the given value in the given unmarshalling context.
     *
     * @see selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller#unmarshall(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @SuppressWarnings("synthetic-access")
    protected void unmarshall(final AupHeader value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Reads must mirror marshall exactly: superclass fields, businessId, flagged update,
        // amcId, validity, status, remark, flagged p3, then flagged lastUpdate. Any change to one
        // side shifts every later read.
        super.unmarshall(value, stream, context);
        value.setBusinessId((String) _businessId.unmarshall(stream, context));
        //FIXME primitive marshall ?
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setUpdate(_update.unmarshallBoolean(stream, context));
        }
        value.setAmcId((UnitHeader) _amcId.unmarshall(stream, context));
        value.setValidity((DateTimePeriod) _validity.unmarshall(stream, context));
        value.setStatus((AupStatus) _status.unmarshall(stream, context));
        value.setRemark((String) _remark.unmarshall(stream, context));
        //FIXME primitive marshall ?
        boolean notNull1 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull1) {
            value.setP3(_p3.unmarshallBoolean(stream, context));
        }
        //FIXME primitive marshall ?
        boolean notNull2 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull2) {
            value.setLastUpdate(_lastUpdate.unmarshallLong(stream, context));
        }
    }

    /**
     * {@inheritDoc}
     *
     * @see selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller#toXml(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @Override
    @SuppressWarnings("synthetic-access")
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // Unlike the binary form, XML carries no presence flags: an absent element stands for an
        // unset field.
        super.toXml(o, stream, context);
        AupHeader value = AupHeader.class.cast(o);
        if (value.getBusinessId() != null) {
            stream.startNode(Attributes.businessId.name());
            _businessId.toXml(value.getBusinessId(), stream, context);
            stream.endNode();
        }
        // The primitive fields are tested with their isXNull methods and written through the type
        // marshallers directly, not through the _update, _p3 and _lastUpdate attribute marshallers
        // used in binary mode.
        if (!value.isUpdateNull()) {
            stream.startNode(Attributes.update.name());
            BooleanTypeMarshaller.instance.toXml(value.getUpdate(), false, stream, context);
            stream.endNode();
        }
        if (value.getAmcId() != null) {
            stream.startNode(Attributes.amcId.name());
            _amcId.toXml(value.getAmcId(), stream, context);
            stream.endNode();
        }
        if (value.getValidity() != null) {
            stream.startNode(Attributes.validity.name());
            _validity.toXml(value.getValidity(), stream, context);
            stream.endNode();
        }
        if (value.getStatus() != null) {
            stream.startNode(Attributes.status.name());
            _status.toXml(value.getStatus(), stream, context);
            stream.endNode();
        }
        if (value.getRemark() != null) {
            stream.startNode(Attributes.remark.name());
            _remark.toXml(value.getRemark(), stream, context);
            stream.endNode();
        }
        if (!value.isP3Null()) {
            stream.startNode(Attributes.p3.name());
            BooleanTypeMarshaller.instance.toXml(value.getP3(), false, stream, context);
            stream.endNode();
        }
        if (!value.isLastUpdateNull()) {
            stream.startNode(Attributes.lastUpdate.name());
            LongTypeMarshaller.instance.toXml(value.getLastUpdate(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     *
     * @see selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    @SuppressWarnings("synthetic-access")
    public AupHeader fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Each child element is read with moveDown and closed with moveUp around attributeFromXml,
        // so the cursor is back at this node before the next hasMoreChildren check. An element
        // with no children yields an AupHeader holding only constructor defaults.
        AupHeader value = new AupHeader();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Fill in an attribute of a value from an XML stream.
     *
     * @see selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller#attributeFromXml(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @SuppressWarnings("synthetic-access")
    protected boolean attributeFromXml(final AupHeader value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        // result tells whether this class consumed the current element; it drives the fallback to
        // the superclass and the final error.
        boolean result = false;
        Attributes attribute = null;
        try {
            // If the node name matches no constant, valueOf throws IllegalArgumentException before
            // attribute is assigned, and the catch below treats that as a name for the superclass
            // rather than an error.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case businessId:
                    value.setBusinessId((String) _businessId.fromXml(stream, context));
                    result = true;
                    break;
                case update:
                    // The primitive readers parse the element's value directly, mirroring how
                    // toXml wrote it through the same type marshallers.
                    value.setUpdate(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case amcId:
                    value.setAmcId((UnitHeader) _amcId.fromXml(stream, context));
                    result = true;
                    break;
                case validity:
                    value.setValidity((DateTimePeriod) _validity.fromXml(stream, context));
                    result = true;
                    break;
                case status:
                    value.setStatus((AupStatus) _status.fromXml(stream, context));
                    result = true;
                    break;
                case remark:
                    value.setRemark((String) _remark.fromXml(stream, context));
                    result = true;
                    break;
                case p3:
                    value.setP3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case lastUpdate:
                    value.setLastUpdate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded and the exception came from reading the
            // element's value, so it is rethrown instead of being mistaken for an unknown name.
            if (attribute != null) {
                throw e;
            }
            // Nothing
        }
        // Names this class does not handle, including uuid and uid, are passed to the superclass.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only when neither this class nor the superclass recognised the element, so
            // an unexpected element fails the whole fromXml call instead of being skipped.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AupHeader");
        }
        return result;
    }
}
