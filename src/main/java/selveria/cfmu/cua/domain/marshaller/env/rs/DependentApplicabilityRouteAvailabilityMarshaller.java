/*
 * Serialises a DependentApplicabilityRouteAvailability to a binary stream and to XML. It adds six
 * attributes (route, from point, to point, wef and til offsets, and a vertical altitude range) to
 * whatever DAConditionMarshaller handles for the shared condition part. initialise must run before
 * anything else, because it builds the per-attribute marshallers from other singletons. The binary
 * layout is fixed: parent fields first, then the six attributes in order, and unmarshall reads
 * them back in that same order. XML is keyed by element name instead, so absent attributes are
 * omitted and fromXml passes each child element to attributeFromXml, which hands names it does not
 * know to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Offset;
import selveria.cfmu.cua.domain.env.rs.DependentApplicabilityRouteAvailability;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.OffsetMarshaller;

public class DependentApplicabilityRouteAvailabilityMarshaller 
    extends DAConditionMarshaller {
   
    /** singleton **/
    public static final DependentApplicabilityRouteAvailabilityMarshaller instance = 
            new DependentApplicabilityRouteAvailabilityMarshaller(DependentApplicabilityRouteAvailability.class,
                                                                  false,
                                                                  false);
    
    /**
     * Each constant name is also an XML element name: toXml writes it and attributeFromXml matches
     * it with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {route, fromPoint, toPoint, wef, til, verticalLimit}
    
    /**
     * These per-attribute marshallers stay null until initialise runs, so calling marshall or
     * toXml before that fails with a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _route;
    public AttributeMarshaller<Attributes> _fromPoint;
    public AttributeMarshaller<Attributes> _toPoint;    
    public AttributeMarshaller<Attributes> _wef;
    public AttributeMarshaller<Attributes> _til;
    public AttributeMarshaller<Attributes> _verticalLimit;
    
    /**
     * Constructor
     */
    protected DependentApplicabilityRouteAvailabilityMarshaller(Class<?> type, boolean isAbstract,
                                                                boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /** {@inheritDoc} */
    @Override
    public void initialise() {
        super.initialise();
        // Route and both points all use the EnvObjectHeader type marshaller; the two offsets use
        // the Offset one, and the vertical limit uses the AltitudeRange one.
        _route = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _fromPoint = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _toPoint = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _wef = new AttributeMarshaller<Attributes>(OffsetMarshaller.instance.getTypeMarshaller());
        _til = new AttributeMarshaller<Attributes>(OffsetMarshaller.instance.getTypeMarshaller());
        _verticalLimit = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
    }
    
    /** {@inheritDoc} */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) { 
        // Parent fields go first here and are read first in unmarshall; moving this call on only
        // one side would misalign every field that follows.
        super.marshall(o, stream, context);
        DependentApplicabilityRouteAvailability value = DependentApplicabilityRouteAvailability.class.cast(o);
        // The binary stream carries no names, so these six writes must stay in the same order as
        // the six reads in the protected unmarshall.
        _route.marshall(value.getRoute(), stream, context);
        _fromPoint.marshall(value.getFromPoint(), stream, context);
        _toPoint.marshall(value.getToPoint(), stream, context);
        _wef.marshall(value.getWef(), stream, context);
        _til.marshall(value.getTil(), stream, context);
        _verticalLimit.marshall(value.getVerticalLimit(), stream, context);
    }
    
    /** {@inheritDoc} */
    @Override
    public DependentApplicabilityRouteAvailability unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DependentApplicabilityRouteAvailability value = new DependentApplicabilityRouteAvailability();
        // Filling is delegated to the protected overload, which takes an instance that already
        // exists.
        unmarshall(value, stream, context);
        return value;
    }
    
    /** Reads the attributes from the stream into the given value. */
    protected void unmarshall(DependentApplicabilityRouteAvailability value, BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context) { 
        // Parent condition fields are read before this class's fields, matching the order used in
        // marshall.
        super.unmarshall(value, stream, context);
        value.setRoute((EnvObjectHeader)_route.unmarshall(stream, context));
        value.setFromPoint((EnvObjectHeader)_fromPoint.unmarshall(stream, context));
        value.setToPoint((EnvObjectHeader)_toPoint.unmarshall(stream, context));
        value.setWef((Offset)_wef.unmarshall(stream, context));
        value.setTil((Offset)_til.unmarshall(stream, context));
        value.setVerticalLimit((AltitudeRange)_verticalLimit.unmarshall(stream, context));
    }
    
    /** {@inheritDoc} */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The parent writes its nodes first. Each attribute below becomes a child element named
        // after its Attributes constant, and a null attribute produces no element, so it stays
        // null when read back by fromXml.
        super.toXml(o, stream, context);
        DependentApplicabilityRouteAvailability value = DependentApplicabilityRouteAvailability.class.cast(o);
        if (value.getRoute() != null) {
            stream.startNode(Attributes.route.name());
            _route.toXml(value.getRoute(), stream, context);
            stream.endNode();
        }
        if (value.getFromPoint() != null) {
            stream.startNode(Attributes.fromPoint.name());
            _fromPoint.toXml(value.getFromPoint(), stream, context);
            stream.endNode();
        }
        if (value.getToPoint() != null) {
            stream.startNode(Attributes.toPoint.name());
            _toPoint.toXml(value.getToPoint(), stream, context);
            stream.endNode();
        }
        if (value.getWef() != null) {
            stream.startNode(Attributes.wef.name());
            _wef.toXml(value.getWef(), stream, context);
            stream.endNode();
        }
        if (value.getTil() != null) {
            stream.startNode(Attributes.til.name());
            _til.toXml(value.getTil(), stream, context);
            stream.endNode();
        }
        if (value.getVerticalLimit() != null) {
            stream.startNode(Attributes.verticalLimit.name());
            _verticalLimit.toXml(value.getVerticalLimit(), stream, context);
            stream.endNode();
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public DependentApplicabilityRouteAvailability fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DependentApplicabilityRouteAvailability value = new DependentApplicabilityRouteAvailability();
        // Each child element is handled in turn: moveDown enters it and moveUp returns so the next
        // sibling can be checked. Parent attributes are read through the fallback in
        // attributeFromXml, not through a call to super.fromXml.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /** Extract an attribute from XML **/
    protected boolean attributeFromXml(DependentApplicabilityRouteAvailability value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException when the element name is not one of the six
            // constants. At that point attribute is still null, so the catch swallows the
            // exception and the parent gets a chance. If valueOf succeeded, a later
            // IllegalArgumentException comes from reading the value itself.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case route:
                    value.setRoute((EnvObjectHeader) _route.fromXml(stream, context));
                    result = true;
                    break;
                case fromPoint:
                    value.setFromPoint((EnvObjectHeader) _fromPoint.fromXml(stream, context));
                    result = true;
                    break;
                case toPoint:
                    value.setToPoint((EnvObjectHeader) _toPoint.fromXml(stream, context));
                    result = true;
                    break;
                case wef:
                    value.setWef((Offset) _wef.fromXml(stream, context));
                    result = true;
                    break;
                case til:
                    value.setTil((Offset) _til.fromXml(stream, context));
                    result = true;                
                    break;
                case verticalLimit:
                    value.setVerticalLimit((AltitudeRange) _verticalLimit.fromXml(stream, context));
                    result = true;
                break;
                default:
            }
        } catch (IllegalArgumentException e) {
            // For example, an element named "til" with bad content has attribute set to til and
            // rethrows, while an element named "foo" leaves attribute null and falls through to
            // the parent.
            if (attribute != null) {
                throw e;
            }
        } // probably not the right attribute
        // This check is reached with result false either when the name was unknown here or when
        // valueOf succeeded and the switch matched no case.
        if (!result) {
            // the attribute was not found here, so check the parent class
            result = super.attributeFromXml(value, stream, context);
        }
        // This is reached only when the parent also returns false; for example, "foo" gives "No
        // attribute foo in class DependentApplicabilityRouteAvailability".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class " + DependentApplicabilityRouteAvailability.class.getSimpleName());
        }
        return result;
    }
}
