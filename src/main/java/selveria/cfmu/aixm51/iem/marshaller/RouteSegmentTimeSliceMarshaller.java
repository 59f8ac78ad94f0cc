/*
 * Converts RouteSegmentTimeSlice objects to and from a positional binary stream and a named XML
 * tree, adding eight route-segment attributes after the common time-slice fields that
 * FeatureTimeSliceMarshaller handles. initialise builds one AttributeMarshaller per attribute,
 * each delegating to the marshaller of the nested type, and every other method uses those fields,
 * so initialise must run before any marshalling call. In binary form the superclass fields come
 * first and the eight attributes follow in a fixed order that marshall and unmarshall must both
 * keep. In XML form each non-null attribute becomes a child node named after its Attributes
 * literal, and fromXml routes each child by that name, falling back to the superclass for names
 * this class does not handle.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.EnRouteSegmentPoint;
import selveria.cfmu.aixm51.iem.FlightLevelRange;
import selveria.cfmu.aixm51.iem.RouteSegmentTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class RouteSegmentTimeSliceMarshaller
    extends FeatureTimeSliceMarshaller {
    /**
     * The literal names serve as XML node names through name() and valueOf. The first five have no
     * case in attributeFromXml, so a node with one of those names parses to a literal, leaves
     * result false and is handed to the superclass.
     */
    public enum Attributes {
        interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, start, end, routeFormed, flightLevelRange, verticalLimits, availability, annotation, cdrUpdates
    }

    /**
     * Shared singleton, constructed as not abstract and final. Its attribute fields stay null
     * until initialise is called on it.
     */
    public static final RouteSegmentTimeSliceMarshaller instance = new RouteSegmentTimeSliceMarshaller(RouteSegmentTimeSlice.class,
                                                                                                       false, true);

    /**
     * Set only by initialise. A marshall, unmarshall, toXml or fromXml call made before then fails
     * on a null field.
     */
    public AttributeMarshaller<Attributes> _start;
    public AttributeMarshaller<Attributes> _end;
    public AttributeMarshaller<Attributes> _routeFormed;
    public AttributeMarshaller<Attributes> _flightLevelRange;
    public AttributeMarshaller<Attributes> _verticalLimits;
    public AttributeMarshaller<Attributes> _availability;
    public AttributeMarshaller<Attributes> _annotation;
    public AttributeMarshaller<Attributes> _cdrUpdates;

    protected RouteSegmentTimeSliceMarshaller(Class<?> type, boolean isAbstract,
                                              boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // start and end use the same nested type marshaller, but each gets its own
        // AttributeMarshaller wrapper.
        this._start = new AttributeMarshaller<Attributes>(EnRouteSegmentPointMarshaller.instance.getTypeMarshaller());
        this._end = new AttributeMarshaller<Attributes>(EnRouteSegmentPointMarshaller.instance.getTypeMarshaller());
        this._routeFormed = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._flightLevelRange = new AttributeMarshaller<Attributes>(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
        // List-valued attributes wrap the element marshaller in a ListTypeMarshaller. availability
        // and cdrUpdates both hold route-availability elements and differ only in which getter and
        // setter they use.
        this._verticalLimits = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(AirspaceLayerWithScheduleMarshaller.instance.getTypeMarshaller()));
        this._availability = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(RouteAvailabilityMarshaller.instance.getTypeMarshaller()));
        this._annotation = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(NoteMarshaller.instance.getTypeMarshaller()));
        this._cdrUpdates = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(RouteAvailabilityMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        // The superclass part is written first and read back first at the start of unmarshall. The
        // calls below must match the read order in unmarshall exactly, or each field would be
        // decoded from another field's bytes.
        super.marshall(o, stream, context);
        RouteSegmentTimeSlice value = RouteSegmentTimeSlice.class.cast(o);
        this._start.marshall(value.getStart(), stream, context);
        this._end.marshall(value.getEnd(), stream, context);
        this._routeFormed.marshall(value.getRouteFormed(), stream, context);
        this._flightLevelRange.marshall(value.getFlightLevelRange(), stream,
                                        context);
        this._verticalLimits.marshall(value.getVerticalLimits(), stream,
                                      context);
        this._availability.marshall(value.getAvailability(), stream, context);
        this._annotation.marshall(value.getAnnotation(), stream, context);
        this._cdrUpdates.marshall(value.getCdrUpdates(), stream, context);
    }

    @Override
    public RouteSegmentTimeSlice unmarshall(final BinaryUnmarshaller<?> stream,
                                            final UnmarshallingContext context) {
        RouteSegmentTimeSlice value = new RouteSegmentTimeSlice();
        // The protected overload fills an instance that has already been created, so construction
        // is kept separate from reading the fields.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final RouteSegmentTimeSlice value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        // The superclass fields come first in the stream, the same order marshall writes them.
        super.unmarshall(value, stream, context);
        // The cast relies on the nested marshaller returning the matching type. Any other type
        // gives a ClassCastException here.
        value.setStart((EnRouteSegmentPoint)this._start.unmarshall(stream,
                                                                   context));
        value.setEnd((EnRouteSegmentPoint)this._end.unmarshall(stream, context));
        value.setRouteFormed((String)this._routeFormed.unmarshall(stream,
                                                                  context));
        value.setFlightLevelRange((FlightLevelRange)this._flightLevelRange.unmarshall(stream,
                                                                                      context));
        // These are raw List casts, so the element types of the lists are not checked at this
        // point.
        value.setVerticalLimits((List)this._verticalLimits.unmarshall(stream,
                                                                      context));
        value.setAvailability((List)this._availability.unmarshall(stream,
                                                                  context));
        value.setAnnotation((List)this._annotation.unmarshall(stream,
                                                              context));
        value.setCdrUpdates((List)this._cdrUpdates.unmarshall(stream,
                                                              context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        // The superclass child nodes are written before these. Unlike the binary form, null
        // attributes are skipped entirely, so on reading an absent node its setter is simply never
        // called.
        super.toXml(o, stream, context);
        RouteSegmentTimeSlice value = RouteSegmentTimeSlice.class.cast(o);
        // Each attribute follows the same pattern: open a node named after the literal, let the
        // wrapper write the content, then close the node.
        if (value.getStart() != null) {
            stream.startNode(Attributes.start.name());
            this._start.toXml(value.getStart(), stream, context);
            stream.endNode();
        }
        if (value.getEnd() != null) {
            stream.startNode(Attributes.end.name());
            this._end.toXml(value.getEnd(), stream, context);
            stream.endNode();
        }
        if (value.getRouteFormed() != null) {
            stream.startNode(Attributes.routeFormed.name());
            this._routeFormed.toXml(value.getRouteFormed(), stream, context);
            stream.endNode();
        }
        if (value.getFlightLevelRange() != null) {
            stream.startNode(Attributes.flightLevelRange.name());
            this._flightLevelRange.toXml(value.getFlightLevelRange(), stream,
                                         context);
            stream.endNode();
        }
        if (value.getVerticalLimits() != null) {
            stream.startNode(Attributes.verticalLimits.name());
            this._verticalLimits.toXml(value.getVerticalLimits(), stream,
                                       context);
            stream.endNode();
        }
        if (value.getAvailability() != null) {
            stream.startNode(Attributes.availability.name());
            this._availability.toXml(value.getAvailability(), stream, context);
            stream.endNode();
        }
        if (value.getAnnotation() != null) {
            stream.startNode(Attributes.annotation.name());
            this._annotation.toXml(value.getAnnotation(), stream, context);
            stream.endNode();
        }
        if (value.getCdrUpdates() != null) {
            stream.startNode(Attributes.cdrUpdates.name());
            this._cdrUpdates.toXml(value.getCdrUpdates(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RouteSegmentTimeSlice fromXml(final XmlUnmarshaller stream,
                                         final XmlUnmarshallingContext context) {
        // The cursor starts on the time-slice node itself. Each moveDown must be paired with a
        // moveUp so the cursor returns to the parent before the next child is checked. Common
        // fields are not read by a superclass fromXml here; they reach the superclass only through
        // the fallback in attributeFromXml.
        RouteSegmentTimeSlice value = new RouteSegmentTimeSlice();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Never returns false: a node that neither this class nor the superclass accepts ends in an
     * exception. For example, a node named foo makes valueOf throw while attribute is still null.
     * That exception is swallowed, the superclass is tried, and if it also refuses, the method
     * throws No attribute foo in class RouteSegmentTimeSlice.
     */
    protected boolean attributeFromXml(final RouteSegmentTimeSlice value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        // The catch covers valueOf failing on a name not in Attributes. The node is then offered
        // to the superclass. Any IllegalArgumentException thrown by the nested fromXml calls is
        // passed on to the caller.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case start:
                value.setStart((EnRouteSegmentPoint)this._start.fromXml(stream,
                                                                        context));
                result = true;
                break;
            case end:
                value.setEnd((EnRouteSegmentPoint)this._end.fromXml(stream,
                                                                    context));
                result = true;
                break;
            case routeFormed:
                value.setRouteFormed((String)this._routeFormed.fromXml(stream,
                                                                       context));
                result = true;
                break;
            case flightLevelRange:
                value.setFlightLevelRange((FlightLevelRange)this._flightLevelRange.fromXml(stream,
                                                                                           context));
                result = true;
                break;
            case verticalLimits:
                value.setVerticalLimits((List)this._verticalLimits.fromXml(stream,
                                                                           context));
                result = true;
                break;
            case availability:
                value.setAvailability((List)this._availability.fromXml(stream,
                                                                       context));
                result = true;
                break;
            case annotation:
                value.setAnnotation((List)this._annotation.fromXml(stream,
                                                                   context));
                result = true;
                break;
            case cdrUpdates:
                value.setCdrUpdates((List)this._cdrUpdates.fromXml(stream,
                                                                   context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded, so the exception came from a nested
            // fromXml and is passed on instead of being treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
            // no enum literal found
        }
        // Also reached for known literals that have no case in the switch, such as validTime.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // The name is unknown both to this class and to the superclass.
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() +
                                               " in class RouteSegmentTimeSlice");
        }
        return result;
    }
}
