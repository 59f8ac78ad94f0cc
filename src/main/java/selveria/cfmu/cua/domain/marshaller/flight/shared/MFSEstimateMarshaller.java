/*
 * Converts MFSEstimate objects to and from a binary stream and an XML tree. It handles two fields,
 * the estimate and the landfall point, through attribute marshallers that wrap each field type's
 * own marshaller. The binary form writes both fields in a fixed order and reads them back in that
 * same order. The XML form writes one named child node per non-null field and accepts child nodes
 * in any order, dispatching each by its name. initialise has to run before any conversion, because
 * the attribute marshallers are created only there.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.Estimate;
import selveria.cfmu.cua.domain.flight.shared.MFSEstimate;
import selveria.cfmu.cua.domain.flight.shared.Point;

public class MFSEstimateMarshaller extends ClassMarshaller {

    /**
     * Shared instance, registered as neither abstract nor final; its attribute marshallers stay
     * null until initialise is called, so conversions that touch them throw NullPointerException
     * before that.
     */
    public static final MFSEstimateMarshaller instance = new MFSEstimateMarshaller(MFSEstimate.class, false, false);

    /**
     * Constant names are the XML node names: toXml writes them with name() and attributeFromXml
     * maps names back with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        estimate,
        landfallPoint
    }

    public AttributeMarshaller<Attributes> _estimate;
    public AttributeMarshaller<Attributes> _landfallPoint;

    protected MFSEstimateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _estimate = new AttributeMarshaller<Attributes>(EstimateMarshaller.instance.getTypeMarshaller());
        _landfallPoint = new AttributeMarshaller<Attributes>(PointMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        MFSEstimate value = MFSEstimate.class.cast(o);
        // Both fields are written even when null, unlike in toXml, and the protected unmarshall
        // reads them back in this same order, so the two sequences must change together.
        _estimate.marshall(value.getEstimate(), stream, context);
        _landfallPoint.marshall(value.getLandfallPoint(), stream, context);
    }

    @Override
    public MFSEstimate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The public overload only creates the target; the protected one fills an existing
        // instance and, being protected, can also be called from subclasses.
        MFSEstimate value = new MFSEstimate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(MFSEstimate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setEstimate((Estimate) _estimate.unmarshall(stream, context));
        value.setLandfallPoint((Point) _landfallPoint.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        MFSEstimate value = MFSEstimate.class.cast(o);
        // A null field yields no node at all, so fromXml leaves that field as the no-argument
        // constructor set it.
        if (value.getEstimate() != null) {
            stream.startNode(Attributes.estimate.name());
            _estimate.toXml(value.getEstimate(), stream, context);
            stream.endNode();
        }
        if (value.getLandfallPoint() != null) {
            stream.startNode(Attributes.landfallPoint.name());
            _landfallPoint.toXml(value.getLandfallPoint(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MFSEstimate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MFSEstimate value = new MFSEstimate();

        // moveDown enters one child, attributeFromXml reads it, and moveUp returns to the parent
        // so hasMoreChildren can test the next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(MFSEstimate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name outside Attributes, valueOf throws IllegalArgumentException while
            // attribute is still null, so the catch swallows it and the check below reports the
            // name; the same exception raised by a nested fromXml after a match is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case estimate: {
                    value.setEstimate((Estimate) _estimate.fromXml(stream, context));
                    result = true;
                    break;
                }
                case landfallPoint: {
                    value.setLandfallPoint((Point) _landfallPoint.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Every constant has a case, so result is false only for unknown names, e.g. a child named
        // foo yields "No attribute foo in class MFSEstimate".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MFSEstimate");
        return result;
    }
}
