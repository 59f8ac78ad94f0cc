/*
 * Converts a DepartureLegTimeSlice to and from a binary stream and an XML tree. It adds four
 * fields, start, end, departure procedure and flight level range, after whatever
 * FeatureTimeSliceMarshaller handles. The binary writer and reader both call the superclass first
 * and then handle the four fields in one fixed order, so the two sides must stay in step. XML
 * output writes a child element for each non-null field. XML input walks the child elements and
 * dispatches each by its name in attributeFromXml, with the superclass as fallback. initialise
 * must run before any conversion, because the four field marshallers stay null until then.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.DepartureLegTimeSlice;
import selveria.cfmu.aixm51.iem.FlightLevelRange;
import selveria.cfmu.aixm51.iem.SignificantPoint;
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

public final class DepartureLegTimeSliceMarshaller extends FeatureTimeSliceMarshaller {
    /**
     * Shared singleton, assigned once in the static block below.
     */
    public static final DepartureLegTimeSliceMarshaller instance;

    /**
     * The constant names double as XML element names, and attributeFromXml maps a node name back
     * to a constant with valueOf. The first five names are not handled in this class's switch, so
     * they fall through to the superclass.
     */
    public static enum Attributes {
        interpretation,
        validTime,
        gmlId,
        featureLifetime,
        permDeltaProperties,
        start,
        end,
        departureProcedure,
        flightLevelRange
    }

    static {
        // The flags are isAbstract = false and isFinal = true, matching the constructor's
        // parameter order.
        instance = new DepartureLegTimeSliceMarshaller(DepartureLegTimeSlice.class, false, true);
    }

    /**
     * Each of these field marshallers is null until initialise has run.
     */
    public AttributeMarshaller<Attributes> _start;
    public AttributeMarshaller<Attributes> _end;
    public AttributeMarshaller<Attributes> _departureProcedure;
    public AttributeMarshaller<Attributes> _flightLevelRange;

    protected DepartureLegTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // start and end are encoded with the same SignificantPoint type marshaller, taken from
        // that class's singleton.
        _start = new AttributeMarshaller(SignificantPointMarshaller.instance.getTypeMarshaller());
        _end = new AttributeMarshaller(SignificantPointMarshaller.instance.getTypeMarshaller());
        _departureProcedure = new AttributeMarshaller(StringTypeMarshaller.instance);
        _flightLevelRange = new AttributeMarshaller(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Inherited fields are written first, so the protected unmarshall must also read the
        // superclass part first.
        super.marshall(o, stream, context);
        DepartureLegTimeSlice value = DepartureLegTimeSlice.class.cast(o);
        // The order is start, end, departureProcedure, flightLevelRange, and the protected
        // unmarshall reads in exactly this order. Reordering either side would shift every later
        // field on the stream.
        _start.marshall(value.getStart(), stream, context);
        _end.marshall(value.getEnd(), stream, context);
        _departureProcedure.marshall(value.getDepartureProcedure(), stream, context);
        _flightLevelRange.marshall(value.getFlightLevelRange(), stream, context);
    }

    @Override
    public DepartureLegTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Object creation is kept apart from the protected overload, which only fills an existing
        // instance.
        DepartureLegTimeSlice value = new DepartureLegTimeSlice();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DepartureLegTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setStart(_start.<SignificantPoint>unmarshall(stream, context));
        value.setEnd(_end.<SignificantPoint>unmarshall(stream, context));
        value.setDepartureProcedure(_departureProcedure.<String>unmarshall(stream, context));
        value.setFlightLevelRange(_flightLevelRange.<FlightLevelRange>unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DepartureLegTimeSlice value = DepartureLegTimeSlice.class.cast(o);

        // A null field gets no element at all, so reading the XML back never calls that field's
        // setter.
        if (value.getStart() != null) {
            stream.startNode(Attributes.start.name());
            _start.toXml(value.getStart(), stream, context);
            stream.endNode();
        }

        if (value.getEnd() != null) {
            stream.startNode(Attributes.end.name());
            _end.toXml(value.getEnd(), stream, context);
            stream.endNode();
        }

        if (value.getDepartureProcedure() != null) {
            stream.startNode(Attributes.departureProcedure.name());
            _departureProcedure.toXml(value.getDepartureProcedure(), stream, context);
            stream.endNode();
        }

        if (value.getFlightLevelRange() != null) {
            stream.startNode(Attributes.flightLevelRange.name());
            _flightLevelRange.toXml(value.getFlightLevelRange(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DepartureLegTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DepartureLegTimeSlice value = new DepartureLegTimeSlice();

        // Each child element is handled inside a moveDown/moveUp pair, so the stream is back on
        // the slice element before the next child is checked. A child that neither this class nor
        // the superclass recognises throws, and that aborts the whole read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DepartureLegTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside the enum while attribute
            // is still null, so the catch below swallows it. If attribute was already set, the
            // exception came from reading a field's value and is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case start:
                    value.setStart((SignificantPoint) _start.fromXml(stream, context));
                    result = true;
                    break;
                case end:
                    value.setEnd((SignificantPoint) _end.fromXml(stream, context));
                    result = true;
                    break;
                case departureProcedure:
                    value.setDepartureProcedure((String) _departureProcedure.fromXml(stream, context));
                    result = true;
                    break;
                case flightLevelRange:
                    value.setFlightLevelRange((FlightLevelRange) _flightLevelRange.fromXml(stream, context));
                    result = true;
                    break;
                // Inherited names such as validTime or gmlId arrive here, and result stays false.
                default:
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // This means that the attribute does not exist
        }
        // For example, a node named "validTime" passes valueOf, takes the default branch and is
        // then handed to the superclass here.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached when the superclass also returns false, for example for a node named "foo".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DepartureLegTimeSlice");
        }
        return result;
    }
}
