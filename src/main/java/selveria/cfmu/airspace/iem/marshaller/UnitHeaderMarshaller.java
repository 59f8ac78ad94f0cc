/*
 * Converts UnitHeader objects to and from a positional binary stream and an XML tree, adding
 * businessId and unitType to the fields EnvObjectHeaderMarshaller handles. marshall, toXml and the
 * protected unmarshall first run the superclass part, and XML reading hands any node name it does
 * not own to the superclass. The two AttributeMarshaller fields are created in initialise, which
 * must have run before marshall, unmarshall, toXml or fromXml is used.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.UnitType;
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

/**
 * Marshaller of the UnitHeader class.
 * 
 */
public final class UnitHeaderMarshaller extends EnvObjectHeaderMarshaller {

    /**
     * Singleton marshaller of class UnitHeader.
     */
    public static final UnitHeaderMarshaller instance = new UnitHeaderMarshaller(
            UnitHeader.class, false, true);

    /**
     * Both stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _businessId;
    public AttributeMarshaller<Attributes> _unitType;

    /**
     * Enumeration of the attributes.
     */
    public enum Attributes {
        /**
         * Names matched against XML child nodes; uuid and uid have no case in attributeFromXml, so
         * the superclass handles them.
         */
        uuid, uid, businessId, unitType
    }

    /**
     * Constructor.
     * 
     * @param type
     *            the marshalled type
     * @param isAbstract
     *            is the marshalled type abstract?
     * @param isFinal
     *            is the marshalled type final?
     */
    protected UnitHeaderMarshaller(final Class<?> type,
            final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * businessId reuses the shared string marshaller; unitType wraps the UnitTypeMarshaller
     * singleton in an EnumTypeMarshaller, so that singleton must already be built when this runs.
     */
    @Override
    public void initialise() {
        super.initialise();

        _businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _unitType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                UnitTypeMarshaller.instance));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        // The inherited fields come first in the stream; unmarshall reads them in the same
        // position.
        super.marshall(o, stream, context);

        UnitHeader value = UnitHeader.class.cast(o);

        // businessId then unitType: the protected unmarshall reads them in this exact order, so
        // any change must be made in both places.
        _businessId.marshall(value.getBusinessId(), stream, context);
        _unitType.marshall(value.getUnitType(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UnitHeader unmarshall(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Builds a fresh header and delegates to the protected overload, which fills the
        // superclass fields before these two.
        UnitHeader value = new UnitHeader();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshalls the given object from the given stream.
     * 
     * @param value
     *            the object to unmarshall
     * @param stream
     *            the unmarshaller stream
     * @param context
     *            the unmarshalling context
     */
    protected void unmarshall(final UnitHeader value,
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setBusinessId((String) _businessId.unmarshall(stream, context));
        // The cast relies on the enum converter built in initialise returning a UnitType.
        value.setUnitType((UnitType) _unitType.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(final Object o, final XmlMarshaller stream,
            final XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        UnitHeader value = UnitHeader.class.cast(o);

        // Null properties are left out of the XML entirely; reading back then skips their setters.
        if (value.getBusinessId() != null) {
            stream.startNode(Attributes.businessId.name());
            _businessId.toXml(value.getBusinessId(), stream, context);
            stream.endNode();
        }

        if (value.getUnitType() != null) {
            stream.startNode(Attributes.unitType.name());
            _unitType.toXml(value.getUnitType(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UnitHeader fromXml(final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        UnitHeader value = new UnitHeader();

        // Visits each child once, entering it with moveDown and leaving with moveUp around the
        // by-name dispatch, so child order is free and a repeated node calls the setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Initialise an attribute content.
     * 
     * @param value
     *            the object to initialise
     * @param stream
     *            the unmarshaller stream
     * @param context
     *            the unmarshalling context
     * @return <code>true</code> if the value is assigned
     * @throws IllegalArgumentException
     *             if no attribute matches the current node
     */
    protected boolean attributeFromXml(final UnitHeader value,
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        // An unknown name makes valueOf throw while attribute is still null, and the catch lets
        // the superclass try it; an IllegalArgumentException after attribute is set comes from
        // reading or setting the value and is rethrown.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case businessId:
                value.setBusinessId((String) _businessId.fromXml(stream, context));
                result = true;
                break;

            case unitType:
                value.setUnitType((UnitType) _unitType.fromXml(stream, context));
                result = true;
                break;

            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown here, left to the super class
        }

        // Only nodes this switch did not assign, including uuid and uid, are offered to the
        // superclass.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // When no class in the chain owns the node, reading stops with an error naming it and
        // UnitHeader.
        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class "
                    + UnitHeader.class.getSimpleName());
        }

        return result;
    }
}
