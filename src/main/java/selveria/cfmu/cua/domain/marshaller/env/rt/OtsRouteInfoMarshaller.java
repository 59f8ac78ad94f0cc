/*
 * Converts OtsRouteInfo objects to and from a binary stream and an XML tree through three
 * AttributeMarshaller fields that initialise builds: two for Period values and one for an array of
 * RoutePointRef. The binary path writes and reads the fields in one fixed order and carries no
 * names. The XML path writes one named child node per non-null field and reads children back by
 * node name, in any order. initialise must run before any other method, because the attribute
 * marshallers are null until then.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.rt.OtsRouteInfo;
import selveria.cfmu.cua.domain.env.rt.RoutePointRef;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class OtsRouteInfoMarshaller extends ClassMarshaller {

    /**
     * Shared singleton; its attribute marshallers stay null until initialise has been called on
     * it.
     */
    public static final OtsRouteInfoMarshaller instance = new OtsRouteInfoMarshaller(OtsRouteInfo.class, false, false);

    protected OtsRouteInfoMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Both period attributes reuse the type marshaller of the PeriodMarshaller singleton,
        // which is why unmarshall and fromXml cast their results to Period.
        _activationPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        _cdrApplicabilityPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        // The track is an array, so the RoutePointRef type marshaller sits inside an
        // ArrayTypeMarshaller and the result is cast to RoutePointRef[] when read back.
        _completeRouteTrack = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RoutePointRefMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final OtsRouteInfo value = OtsRouteInfo.class.cast(o);
        // Fields are written as activationPeriod, cdrApplicabilityPeriod, completeRouteTrack; the
        // stream carries no field names, so unmarshall must read them in exactly this order or
        // each value lands in the wrong field.
        _activationPeriod.marshall(value.getActivationPeriod(), stream, context);
        _cdrApplicabilityPeriod.marshall(value.getCdrApplicabilityPeriod(), stream, context);
        _completeRouteTrack.marshall(value.getCompleteRouteTrack(), stream, context);
    }

    @Override
    public OtsRouteInfo unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final OtsRouteInfo value = new OtsRouteInfo();
        // The protected overload does the filling and takes an existing instance, so creating the
        // object and populating it are separate steps.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final OtsRouteInfo value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reads mirror the write order in marshall; a cast throws ClassCastException if the stream
        // yields a value of another type.
        value.setActivationPeriod((Period) _activationPeriod.unmarshall(stream, context));
        value.setCdrApplicabilityPeriod((Period) _cdrApplicabilityPeriod.unmarshall(stream, context));
        value.setCompleteRouteTrack((RoutePointRef[]) _completeRouteTrack.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final OtsRouteInfo value = OtsRouteInfo.class.cast(o);
        // A null field produces no node at all, so fromXml never calls its setter; each startNode
        // is paired with endNode around the nested value.
        if (value.getActivationPeriod() != null) {
            stream.startNode(Attributes.activationPeriod.name());
            _activationPeriod.toXml(value.getActivationPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getCdrApplicabilityPeriod() != null) {
            stream.startNode(Attributes.cdrApplicabilityPeriod.name());
            _cdrApplicabilityPeriod.toXml(value.getCdrApplicabilityPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getCompleteRouteTrack() != null) {
            stream.startNode(Attributes.completeRouteTrack.name());
            _completeRouteTrack.toXml(value.getCompleteRouteTrack(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public OtsRouteInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final OtsRouteInfo value = new OtsRouteInfo();
        // Children are matched by name, so their order in the XML does not matter; a repeated
        // child calls the setter again and the last one wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final OtsRouteInfo value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Example: node "cdrApplicabilityPeriod" maps to that constant and sets the period,
            // while node "foo" makes valueOf throw IllegalArgumentException while attribute is
            // still null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case activationPeriod:
                value.setActivationPeriod((Period) _activationPeriod.fromXml(stream, context));
                result = true;
                break;
            case cdrApplicabilityPeriod:
                value.setCdrApplicabilityPeriod((Period) _cdrApplicabilityPeriod.fromXml(stream, context));
                result = true;
                break;
            case completeRouteTrack:
                value.setCompleteRouteTrack((RoutePointRef[]) _completeRouteTrack.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (final IllegalArgumentException e) {
            // A non-null attribute means the name matched and the exception came from reading the
            // value, so it is passed on; only a failed name lookup is swallowed.
            if (attribute != null) {
                throw e;
            }
            // unknown node name: reported below
        }
        // There is no superclass fallback here, so any unmatched name ends in this exception and a
        // normal return is always true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtsRouteInfo");
        }
        return result;
    }

    /**
     * Assigned in initialise, like the two fields below.
     */
    public AttributeMarshaller<Attributes> _activationPeriod;

    public AttributeMarshaller<Attributes> _cdrApplicabilityPeriod;

    public AttributeMarshaller<Attributes> _completeRouteTrack;

    /**
     * Constant names double as XML node names, both when writing through name() and when reading
     * through valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes
    {
        activationPeriod, cdrApplicabilityPeriod, completeRouteTrack
    }
}
