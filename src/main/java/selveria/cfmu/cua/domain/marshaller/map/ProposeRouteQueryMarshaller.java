/*
 * Converts ProposeRouteQuery objects to and from a binary stream and XML. The labelled and legend
 * flags come from QueryMarshaller, and this class adds a flight plan string, a routes string array
 * and an optional impactedOnly boolean. Binary marshall and unmarshall must write and read in the
 * same order: the superclass part first, then flightPlan, routes, the impactedOnly presence flag
 * and its value. XML writes one child element per non-null field and reads children in any order
 * by dispatching on the element name.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.ProposeRouteQuery;

public class ProposeRouteQueryMarshaller extends QueryMarshaller
{
    public static final ProposeRouteQueryMarshaller instance = new ProposeRouteQueryMarshaller(
        ProposeRouteQuery.class, false, false);

    /**
     * labelled and legend are listed here but have no case in attributeFromXml. They reach the
     * superclass handler because the switch leaves the result false for them.
     */
    public enum Attributes
    {
        labelled,
        legend,
        flightPlan,
        routes,
        impactedOnly,
    }

    /** Definition of attribute marshallers */
    public AttributeMarshaller<Attributes> _flightPlan;
    /**
     * Wraps an ArrayTypeMarshaller over StringTypeMarshaller, so routes are written as a String
     * array.
     */
    public AttributeMarshaller<Attributes> _routes;
    /**
     * Holds a boolean, which is guarded by its own presence flag in marshall and unmarshall.
     */
    public AttributeMarshaller<Attributes> _impactedOnly;

    protected ProposeRouteQueryMarshaller(Class<?> type, boolean isAbstract,
        boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The superclass runs first so its labelled and legend marshallers exist. These three
        // marshallers are only assigned here, and marshall, unmarshall and the XML methods
        // dereference them, so initialise must run before any of those.
        super.initialise();
        this._flightPlan = new AttributeMarshaller<Attributes>(
            StringTypeMarshaller.instance);
        this._routes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
            StringTypeMarshaller.instance));
        this._impactedOnly = new AttributeMarshaller<Attributes>(
            BooleanTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The superclass writes its presence flags and values first; unmarshall relies on this
        // order to read the same bytes back.
        super.marshall(o, stream, context);
        ProposeRouteQuery value = ProposeRouteQuery.class.cast(o);
        this._flightPlan.marshall(value.getFlightPlan(), stream, context);
        this._routes.marshall(value.getRoutes(), stream, context);
        // Example: with impactedOnly never set, a single false flag is written and no value
        // follows. With it set to true, the flag true is followed by the value true.
        boolean notNull;
        notNull = !value.isImpactedOnlyNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            this._impactedOnly.marshall(value.getImpactedOnly(), stream, context);
        }
    }

    @Override
    public ProposeRouteQuery unmarshall(BinaryUnmarshaller<?> stream,
        UnmarshallingContext context)
    {
        ProposeRouteQuery value = new ProposeRouteQuery();
        this.unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(ProposeRouteQuery value,
        BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads the Query part first, mirroring marshall, so the stream is positioned at
        // flightPlan afterwards.
        super.unmarshall(value, stream, context);
        value.setFlightPlan((String)this._flightPlan.unmarshall(stream, context));
        value.setRoutes((String[])(String[])this._routes.unmarshall(stream, context));
        boolean notNull;
        // A false flag skips the read and leaves impactedOnly unset on the new object, matching
        // what marshall omitted.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setImpactedOnly(this._impactedOnly.unmarshallBoolean(stream, context));
        }
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        ProposeRouteQuery value = ProposeRouteQuery.class.cast(o);
        // Null or unset fields produce no element at all, so on reading, an absent element leaves
        // the field at its default.
        if (value.getFlightPlan() != null)
        {
        stream.startNode(Attributes.flightPlan.name());
        this._flightPlan.toXml(value.getFlightPlan(), stream, context);
        stream.endNode();
        }
        if (value.getRoutes() != null)
        {
        stream.startNode(Attributes.routes.name());
        this._routes.toXml(value.getRoutes(), stream, context);
        stream.endNode();
        }
        if (!value.isImpactedOnlyNull())
        {
        stream.startNode(Attributes.impactedOnly.name());
        BooleanTypeMarshaller.instance.toXml(value.getImpactedOnly(), false, stream,
        	context);
        stream.endNode();
        }
    }

    @Override
    public ProposeRouteQuery fromXml(XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        ProposeRouteQuery value = new ProposeRouteQuery();
        // Each child is read between moveDown and moveUp so the cursor returns to the parent. An
        // unknown child throws and abandons the partly filled object.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ProposeRouteQuery value,
        XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside Attributes, which leaves
            // attribute null and is swallowed below. For the node legend, valueOf succeeds, no
            // case matches, result stays false and the superclass sets the value.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case flightPlan:
                    value.setFlightPlan((String)this._flightPlan.fromXml(stream, context));
                    result = true;
                    break;
                case routes:
                    value.setRoutes((String[])(String[])this._routes.fromXml(stream,
                    context));
                    result = true;
                    break;
                case impactedOnly:
                    value.setImpactedOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(
                    false, stream, context));
                    result = true;
                    break;
            }
        }
        // Ignore exception thrown by valueOf() if not mapped to a value of Attributes
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the exception came from reading a known attribute's value
            // rather than from valueOf, so it propagates unchanged.
            if (attribute != null)
            {
                throw e;
            }
        }
        // Names not handled here, including labelled and legend, are offered to QueryMarshaller.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                + " in class ProposeRouteQuery");
        }
        return result;
    }

}
