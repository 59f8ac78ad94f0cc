/*
 * Converts TrafficVolumeHeader objects to and from a positional binary stream and an XML tree,
 * handling four fields on top of those EnvObjectHeaderMarshaller covers. marshall, toXml and the
 * protected unmarshall call the superclass first, and attributeFromXml falls back to it for names
 * it does not own. initialise must run before any conversion, since the per-field
 * AttributeMarshaller objects are only created there. marshall and unmarshall must list the fields
 * in the same order, while XML names each field as a child node and leaves out null ones.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.BasicEnvObjectHeader;
import selveria.cfmu.airspace.iem.TrafficVolumeHeader;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.Map;

/**
 * Marshaller of the TrafficVolumeHeader class.
 * 
 */
public final class TrafficVolumeHeaderMarshaller extends
        EnvObjectHeaderMarshaller {

    /**
     * Singleton marshaller of class TrafficVolumeHeader.
     */
    public static final TrafficVolumeHeaderMarshaller instance = new TrafficVolumeHeaderMarshaller(
            TrafficVolumeHeader.class, false, true);

    /**
     * Converters for the four properties; they stay null until initialise assigns them, so any
     * conversion before that fails.
     */
    public AttributeMarshaller<Attributes> _businessId;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _referenceLocation;
    public AttributeMarshaller<Attributes> _flowMap;

    /**
     * Enumeration of the attributes.
     */
    public enum Attributes {
        /**
         * XML child names matched by valueOf; uuid and uid have no case in the switch below and
         * fall through to the superclass.
         */
        uuid, uid, businessId, name, referenceLocation, flowMap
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
    protected TrafficVolumeHeaderMarshaller(final Class<?> type,
            final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Builds the field converters after the superclass has built its own. referenceLocation uses
     * the type marshaller of BasicEnvObjectHeaderMarshaller's singleton, and flowMap a map
     * marshaller combining EnvObjectHeaderMarshaller's type marshaller with an enum marshaller
     * over FlowRoleMarshaller; those singletons are read here, not in the constructor.
     */
    @Override
    public void initialise() {
        super.initialise();

        _businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _referenceLocation = new AttributeMarshaller<Attributes>(BasicEnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _flowMap = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(
                EnvObjectHeaderMarshaller.instance.getTypeMarshaller(),
                new EnumTypeMarshaller(FlowRoleMarshaller.instance)));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        // Inherited fields are written first, matching the protected unmarshall, which reads the
        // superclass part before these four.
        super.marshall(o, stream, context);

        TrafficVolumeHeader value = TrafficVolumeHeader.class.cast(o);

        // This order is the binary layout: businessId, name, referenceLocation, flowMap.
        // Reordering or inserting a field here without the same change in unmarshall makes each
        // later value be read with the wrong converter.
        _businessId.marshall(value.getBusinessId(), stream, context);
        _name.marshall(value.getName(), stream, context);
        _referenceLocation.marshall(value.getReferenceLocation(), stream,
                context);
        _flowMap.marshall(value.getFlowMap(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TrafficVolumeHeader unmarshall(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        TrafficVolumeHeader value = new TrafficVolumeHeader();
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
    protected void unmarshall(final TrafficVolumeHeader value,
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // Each cast assumes the value type produced by the converter built in initialise; flowMap
        // is cast to a raw Map.
        value.setBusinessId((String) _businessId.unmarshall(stream, context));
        value.setName((String) _name.unmarshall(stream, context));
        value.setReferenceLocation((BasicEnvObjectHeader) _referenceLocation.unmarshall(stream,
                context));
        value.setFlowMap((Map) _flowMap.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(final Object o, final XmlMarshaller stream,
            final XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        TrafficVolumeHeader value = TrafficVolumeHeader.class.cast(o);

        // A null property writes no node, so fromXml simply never calls its setter on reading
        // back.
        if (value.getBusinessId() != null) {
            stream.startNode(Attributes.businessId.name());
            _businessId.toXml(value.getBusinessId(), stream, context);
            stream.endNode();
        }

        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }

        if (value.getReferenceLocation() != null) {
            stream.startNode(Attributes.referenceLocation.name());
            _referenceLocation.toXml(value.getReferenceLocation(), stream,
                    context);
            stream.endNode();
        }

        if (value.getFlowMap() != null) {
            stream.startNode(Attributes.flowMap.name());
            _flowMap.toXml(value.getFlowMap(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TrafficVolumeHeader fromXml(final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        TrafficVolumeHeader value = new TrafficVolumeHeader();

        // moveDown enters each child, attributeFromXml assigns it by name, and moveUp returns to
        // the parent before the next check. Child order is free, and a repeated name calls the
        // setter again with the later value.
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
    protected boolean attributeFromXml(final TrafficVolumeHeader value,
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        // valueOf throws IllegalArgumentException for a name outside Attributes while attribute is
        // still null, so that case is left to the superclass; once attribute is set, the exception
        // came from reading or setting the value and is rethrown.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case businessId:
                value.setBusinessId((String) _businessId.fromXml(stream, context));
                result = true;
                break;

            case name:
                value.setName((String) _name.fromXml(stream, context));
                result = true;
                break;

            case referenceLocation:
                value.setReferenceLocation((BasicEnvObjectHeader) _referenceLocation.fromXml(stream,
                        context));
                result = true;
                break;

            case flowMap:
                value.setFlowMap((Map) _flowMap.fromXml(stream, context));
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

        // Reached for uuid, uid or any name not in Attributes.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // A node that no level claims aborts the whole fromXml, naming the node and
        // TrafficVolumeHeader in the message.
        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class "
                    + TrafficVolumeHeader.class.getSimpleName());
        }

        return result;
    }
}
