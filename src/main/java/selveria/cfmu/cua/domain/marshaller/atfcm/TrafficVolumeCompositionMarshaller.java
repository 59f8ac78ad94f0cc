/*
 * Converts a TrafficVolumeComposition, made of an id string, a name string and an array of Flow,
 * to and from a positional binary stream and an XML tree. The shared instance must be initialised
 * first, since initialise builds the three attribute marshallers the other methods use. The binary
 * form relies on the same attribute order on write and read. The XML form writes a named child
 * element per non-null attribute and dispatches incoming elements by name in attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Flow;
import selveria.cfmu.cua.domain.atfcm.TrafficVolumeComposition;

public class TrafficVolumeCompositionMarshaller extends ClassMarshaller {

    /**
     * Shared singleton. Its attribute fields are null until initialise runs.
     */
    public static final TrafficVolumeCompositionMarshaller instance = new TrafficVolumeCompositionMarshaller(TrafficVolumeComposition.class, false, false);

    /**
     * These names are written as XML element names and matched with valueOf on read, so renaming a
     * constant changes the format. A new constant also needs a case in attributeFromXml.
     */
    public enum Attributes {
        tvId,
        tvName,
        flows
    }

    public AttributeMarshaller<Attributes> _tvId;
    public AttributeMarshaller<Attributes> _tvName;
    public AttributeMarshaller<Attributes> _flows;

    protected TrafficVolumeCompositionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();

        _tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _tvName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Wraps the Flow type marshaller in an array marshaller, so the attribute carries a whole
        // array of flows.
        _flows = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlowMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Order tvId, tvName, flows, with no tags between them. The protected unmarshall must read in
     * this same order.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        TrafficVolumeComposition value = TrafficVolumeComposition.class.cast(o);
        _tvId.marshall(value.getTvId(), stream, context);
        _tvName.marshall(value.getTvName(), stream, context);
        _flows.marshall(value.getFlows(), stream, context);
    }

    public TrafficVolumeComposition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TrafficVolumeComposition value = new TrafficVolumeComposition();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * The (Flow[]) cast relies on the array marshaller returning a Flow array; any other array
     * type fails with ClassCastException.
     */
    protected void unmarshall(TrafficVolumeComposition value, BinaryUnmarshaller<?> stream, 
            UnmarshallingContext context) {
        value.setTvId((String) _tvId.unmarshall(stream, context));
        value.setTvName((String) _tvName.unmarshall(stream, context));
        value.setFlows((Flow[]) _flows.unmarshall(stream, context));
    }

    /**
     * Null attributes are left out. A non-null but empty flows array still produces a flows
     * element.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        TrafficVolumeComposition value = TrafficVolumeComposition.class.cast(o);

        if (value.getTvId() != null) {
            stream.startNode(Attributes.tvId.name());
            _tvId.toXml(value.getTvId(), stream, context);
            stream.endNode();
        }
        if (value.getTvName() != null) {
            stream.startNode(Attributes.tvName.name());
            _tvName.toXml(value.getTvName(), stream, context);
            stream.endNode();
        }
        if (value.getFlows() != null) {
            stream.startNode(Attributes.flows.name());
            _flows.toXml(value.getFlows(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Visits each child element in document order, bracketing it with moveDown and moveUp so the
     * cursor is back on the parent before the next check. Absent elements leave the property as a
     * new instance has it, and a repeated element overwrites the earlier one.
     */
    public TrafficVolumeComposition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        TrafficVolumeComposition value = new TrafficVolumeComposition();

        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Always returns true when it returns, since an element that sets nothing leads to the
     * exception below.
     */
    protected boolean attributeFromXml(TrafficVolumeComposition value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw, and the catch turns that into the message
            // below. An IllegalArgumentException from parsing a nested flow is passed on to the
            // caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case tvId: value.setTvId((String) _tvId.fromXml(stream, context)); result = true; break;
            case tvName: value.setTvName((String) _tvName.fromXml(stream, context)); result = true; break;
            case flows: value.setFlows((Flow[]) _flows.fromXml(stream, context)); result = true; break;
            }
        } catch (IllegalArgumentException e) {
            // The name matched a constant, so the exception came from the nested string or flow
            // parsing and is passed on.
            if (attribute != null) {
                throw e;
            }
        }
        // Raised for a name that is not a constant, or for a constant with no case above.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeComposition");
        }
        return result;
    }
}
