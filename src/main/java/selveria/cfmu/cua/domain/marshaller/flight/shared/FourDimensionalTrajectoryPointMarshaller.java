/*
 * Converts a FourDimensionalTrajectoryPoint to and from a binary stream and an XML tree, field by
 * field, through one AttributeMarshaller per field. initialise must run before any conversion,
 * because it is the only place the nine marshaller fields are assigned, and they are null before
 * it. The binary form writes the fields in a fixed order that unmarshall reads back in the same
 * order, with a boolean presence flag ahead of weight and systemGenerated. The XML form writes one
 * child element per field that is set, named after the matching Attributes constant. fromXml reads
 * those children in any order by dispatching on that name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;

public class FourDimensionalTrajectoryPointMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
    /**
     * Protected, so only the static instance below, subclasses or code in this package create
     * these marshallers; the type and the two flags go straight to ClassMarshaller.
     */
    protected FourDimensionalTrajectoryPointMarshaller(java.lang.Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super((java.lang.Class)type,isAbstract,isFinal);
    }
    
    /**
     * Each composite field gets the type marshaller from its component class's shared instance.
     * roles gets a set-of-enum marshaller built here, and weight and systemGenerated use the
     * shared long and boolean marshallers. Calling this again replaces every field with a new
     * AttributeMarshaller.
     */
    public void initialise()
    {
        super.initialise();
        
        _point = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.shared.PointMarshaller.instance.getTypeMarshaller());
        
        _location = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.shared.FourDimensionalLocationMarshaller.instance.getTypeMarshaller());
        
        // The set and its elements each have their own marshaller: a SetTypeMarshaller wrapping an
        // EnumTypeMarshaller over the point-role enum marshaller.
        _roles = new AttributeMarshaller(new SetTypeMarshaller(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.shared.FourDimensionalPointRoleMarshaller.instance)));
        
        _projectedLocation = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.shared.LocationProjectionMarshaller.instance.getTypeMarshaller());
        
        _routeSegment = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.shared.RouteInfoMarshaller.instance.getTypeMarshaller());
        
        _weight = new AttributeMarshaller((selveria.cfmu.common.iem.marshaller.LongTypeMarshaller.instance));
        
        _systemGenerated = new AttributeMarshaller((selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance));
        
        _speedAndLevelAtPoint = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.shared.SpeedAndLevelMarshaller.instance.getTypeMarshaller());
        
        _stayItemAtPoint = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.shared.StayItemMarshaller.instance.getTypeMarshaller());
        
    }
    
    /**
     * Writes point, location, roles, projectedLocation, routeSegment, weight, systemGenerated,
     * speedAndLevelAtPoint and stayItemAtPoint in that order. unmarshall reads the same order, so
     * reordering, adding or removing a field here must be mirrored there, or every later field is
     * read from the wrong bytes. Throws ClassCastException if o is not a
     * FourDimensionalTrajectoryPoint.
     */
    public void marshall(java.lang.Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint value = selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint.class.cast(o);
        _point.marshall(value.getPoint(),stream,context);
        
        _location.marshall(value.getLocation(),stream,context);
        
        _roles.marshall(value.getRoles(),stream,context);
        
        _projectedLocation.marshall(value.getProjectedLocation(),stream,context);
        
        _routeSegment.marshall(value.getRouteSegment(),stream,context);
        
        // Weight is tested with isWeightNull rather than a null comparison. A true flag is
        // followed by the value, and a false flag stands alone; for example, an unset weight and a
        // set systemGenerated write false, then true followed by the boolean.
        boolean notNull = !value.isWeightNull();
        selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull)
        {
            _weight.marshall(value.getWeight(),stream,context);
        }
        
        // Same presence-flag scheme as weight.
        boolean notNull_1 = !value.isSystemGeneratedNull();
        selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(notNull_1, stream, context);
        if(notNull_1)
        {
            _systemGenerated.marshall(value.getSystemGenerated(),stream,context);
        }
        
        _speedAndLevelAtPoint.marshall(value.getSpeedAndLevelAtPoint(),stream,context);
        
        _stayItemAtPoint.marshall(value.getStayItemAtPoint(),stream,context);
        
    }
    
    /**
     * The protected overload fills an object it is given, so the field reading can also be applied
     * to an instance created elsewhere.
     */
    public selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint value = new selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Reads the fields in exactly the order marshall wrote them; each cast assumes the attribute
     * marshaller returns that field's type.
     */
    protected void unmarshall(selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint value, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        value.setPoint((selveria.cfmu.cua.domain.flight.shared.Point)_point.unmarshall(stream,context));
        
        value.setLocation((selveria.cfmu.cua.domain.flight.shared.FourDimensionalLocation)_location.unmarshall(stream,context));
        
        value.setRoles((java.util.Set)_roles.unmarshall(stream,context));
        
        value.setProjectedLocation((selveria.cfmu.cua.domain.flight.shared.LocationProjection)_projectedLocation.unmarshall(stream,context));
        
        value.setRouteSegment((selveria.cfmu.cua.domain.flight.shared.RouteInfo)_routeSegment.unmarshall(stream,context));
        
        // A false flag means no value follows, and setWeight is not called, so weight keeps
        // whatever the new object starts with.
        boolean notNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull)
        {
            value.setWeight(_weight.unmarshallLong(stream,context));
        }
        
        boolean notNull_1 = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull_1)
        {
            value.setSystemGenerated(_systemGenerated.unmarshallBoolean(stream,context));
        }
        
        value.setSpeedAndLevelAtPoint((selveria.cfmu.cua.domain.flight.shared.SpeedAndLevel)_speedAndLevelAtPoint.unmarshall(stream,context));
        
        value.setStayItemAtPoint((selveria.cfmu.cua.domain.flight.shared.StayItem)_stayItemAtPoint.unmarshall(stream,context));
        
    }
    
    /**
     * Null fields, and weight or systemGenerated when their null checks report unset, produce no
     * element at all, so fromXml leaves them untouched. Element names come from Attributes.name(),
     * so renaming a constant changes the XML written and read.
     */
    public void toXml(java.lang.Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint value = selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint.class.cast(o);
        if(value.getPoint() != null)
        {
            stream.startNode(FourDimensionalTrajectoryPointMarshaller.Attributes.point.name());
            _point.toXml(value.getPoint(),stream,context);
            stream.endNode();
        }
        if(value.getLocation() != null)
        {
            stream.startNode(FourDimensionalTrajectoryPointMarshaller.Attributes.location.name());
            _location.toXml(value.getLocation(),stream,context);
            stream.endNode();
        }
        if(value.getRoles() != null)
        {
            stream.startNode(FourDimensionalTrajectoryPointMarshaller.Attributes.roles.name());
            _roles.toXml(value.getRoles(),stream,context);
            stream.endNode();
        }
        if(value.getProjectedLocation() != null)
        {
            stream.startNode(FourDimensionalTrajectoryPointMarshaller.Attributes.projectedLocation.name());
            _projectedLocation.toXml(value.getProjectedLocation(),stream,context);
            stream.endNode();
        }
        if(value.getRouteSegment() != null)
        {
            stream.startNode(FourDimensionalTrajectoryPointMarshaller.Attributes.routeSegment.name());
            _routeSegment.toXml(value.getRouteSegment(),stream,context);
            stream.endNode();
        }
        if(!value.isWeightNull())
        {
            stream.startNode(FourDimensionalTrajectoryPointMarshaller.Attributes.weight.name());
            // Weight goes through the shared long marshaller here instead of _weight, unlike the
            // binary path.
            selveria.cfmu.common.iem.marshaller.LongTypeMarshaller.instance.toXml(value.getWeight(),false,stream,context);
            stream.endNode();
        }
        if(!value.isSystemGeneratedNull())
        {
            stream.startNode(FourDimensionalTrajectoryPointMarshaller.Attributes.systemGenerated.name());
            selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.toXml(value.getSystemGenerated(),false,stream,context);
            stream.endNode();
        }
        if(value.getSpeedAndLevelAtPoint() != null)
        {
            stream.startNode(FourDimensionalTrajectoryPointMarshaller.Attributes.speedAndLevelAtPoint.name());
            _speedAndLevelAtPoint.toXml(value.getSpeedAndLevelAtPoint(),stream,context);
            stream.endNode();
        }
        if(value.getStayItemAtPoint() != null)
        {
            stream.startNode(FourDimensionalTrajectoryPointMarshaller.Attributes.stayItemAtPoint.name());
            _stayItemAtPoint.toXml(value.getStayItemAtPoint(),stream,context);
            stream.endNode();
        }
    }
    
    /**
     * moveDown enters each child so attributeFromXml sees its name and content, and moveUp returns
     * to the parent for the next child. A repeated element is applied again and the later value
     * wins; for example, weight elements 5 then 7 leave weight at 7.
     */
    public selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint value = new selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Returns true or throws; it never returns false. valueOf throws IllegalArgumentException for
     * a name not in Attributes, and the catch below turns that into the "No attribute" exception.
     */
    protected boolean attributeFromXml(selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint value, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        boolean result = false;
        // Stays null when valueOf rejects the name, which lets the catch swallow that case. A
        // non-null value means the IllegalArgumentException came from reading a known field, and
        // that exception is rethrown unchanged.
        Attributes attribute = null;
        try
        {
            attribute = FourDimensionalTrajectoryPointMarshaller.Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case point:
                    value.setPoint((selveria.cfmu.cua.domain.flight.shared.Point)_point.fromXml(stream,context));
                    result = true;
                    break;
                case location:
                    value.setLocation((selveria.cfmu.cua.domain.flight.shared.FourDimensionalLocation)_location.fromXml(stream,context));
                    result = true;
                    break;
                case roles:
                    value.setRoles((java.util.Set)_roles.fromXml(stream,context));
                    result = true;
                    break;
                case projectedLocation:
                    value.setProjectedLocation((selveria.cfmu.cua.domain.flight.shared.LocationProjection)_projectedLocation.fromXml(stream,context));
                    result = true;
                    break;
                case routeSegment:
                    value.setRouteSegment((selveria.cfmu.cua.domain.flight.shared.RouteInfo)_routeSegment.fromXml(stream,context));
                    result = true;
                    break;
                // weight and systemGenerated are read as primitives through the shared long and
                // boolean marshallers, not through _weight and _systemGenerated.
                case weight:
                    value.setWeight(selveria.cfmu.common.iem.marshaller.LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case systemGenerated:
                    value.setSystemGenerated(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case speedAndLevelAtPoint:
                    value.setSpeedAndLevelAtPoint((selveria.cfmu.cua.domain.flight.shared.SpeedAndLevel)_speedAndLevelAtPoint.fromXml(stream,context));
                    result = true;
                    break;
                case stayItemAtPoint:
                    value.setStayItemAtPoint((selveria.cfmu.cua.domain.flight.shared.StayItem)_stayItemAtPoint.fromXml(stream,context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // do nothing
        }
        if(!result)
        {
            // For example, a child element named speed gives "No attribute speed in class
            // FourDimensionalTrajectoryPoint".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FourDimensionalTrajectoryPoint");
        }
        return result;
    }
    
    /**
     * Constant names double as the XML element names in toXml and attributeFromXml, so renaming
     * one changes the XML format; the binary format does not depend on this enum.
     */
    public enum Attributes
    {point,location,roles,projectedLocation,routeSegment,weight,systemGenerated,speedAndLevelAtPoint,stayItemAtPoint};
    
    /**
     * Shared instance built when the class loads; its attribute marshallers stay null until
     * initialise is called on it.
     */
    public static final FourDimensionalTrajectoryPointMarshaller instance = new FourDimensionalTrajectoryPointMarshaller(selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectoryPoint.class,false, false);
    
    /**
     * This and the following attribute marshallers are public, mutable and assigned in initialise.
     */
    public AttributeMarshaller<Attributes> _point;
    
    public AttributeMarshaller<Attributes> _location;
    
    public AttributeMarshaller<Attributes> _roles;
    
    public AttributeMarshaller<Attributes> _projectedLocation;
    
    public AttributeMarshaller<Attributes> _routeSegment;
    
    public AttributeMarshaller<Attributes> _weight;
    
    public AttributeMarshaller<Attributes> _systemGenerated;
    
    public AttributeMarshaller<Attributes> _speedAndLevelAtPoint;
    
    public AttributeMarshaller<Attributes> _stayItemAtPoint;
    
}
