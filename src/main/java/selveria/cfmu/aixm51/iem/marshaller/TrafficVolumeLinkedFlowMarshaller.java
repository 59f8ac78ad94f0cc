/*
 * Converts a TrafficVolumeLinkedFlow, which has a role code and a flow string, to and from a
 * binary stream and an XML tree. The binary form writes role and then flow, and unmarshall reads
 * them back in that same order. In XML, each field that is not null becomes a child element named
 * after its Attributes constant, and fromXml matches child elements back to fields by that name.
 * Both attribute marshallers are created in initialise, which has to run before any conversion.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlowCombinationRoleType;
import selveria.cfmu.aixm51.iem.TrafficVolumeLinkedFlow;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class TrafficVolumeLinkedFlowMarshaller extends ClassMarshaller
{
    /**
     * _role and _flow stay null until initialise runs on this instance.
     */
    public static final TrafficVolumeLinkedFlowMarshaller instance = new TrafficVolumeLinkedFlowMarshaller(TrafficVolumeLinkedFlow.class, false, false);

    /**
     * These constant names are the XML element names both written and read, so renaming one
     * changes the format.
     */
    public enum Attributes
    {
        role,
        flow
    }

    public AttributeMarshaller<Attributes> _role;
    public AttributeMarshaller<Attributes> _flow;

    protected TrafficVolumeLinkedFlowMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // The role enum is wrapped in an EnumTypeMarshaller built on
        // CodeFlowCombinationRoleTypeMarshaller's singleton.
        _role = new AttributeMarshaller(new EnumTypeMarshaller(CodeFlowCombinationRoleTypeMarshaller.instance));
        _flow = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        TrafficVolumeLinkedFlow value = TrafficVolumeLinkedFlow.class.cast(o);

        // The order role then flow is the binary layout, and unmarshall below must read in the
        // same order.
        _role.marshall(value.getRole(), stream, context);
        _flow.marshall(value.getFlow(), stream, context);
    }

    @Override
    public TrafficVolumeLinkedFlow unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        TrafficVolumeLinkedFlow value = new TrafficVolumeLinkedFlow();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(TrafficVolumeLinkedFlow value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads role before flow. Swapping these two lines would hand the role bytes to the string
        // marshaller.
        value.setRole((CodeFlowCombinationRoleType) _role.unmarshall(stream, context));
        value.setFlow((String) _flow.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        TrafficVolumeLinkedFlow value = TrafficVolumeLinkedFlow.class.cast(o);

        // A null role or flow is left out of the XML, so the read side never calls that setter.
        if (value.getRole() != null) {
            stream.startNode(Attributes.role.name());
            _role.toXml(value.getRole(), stream, context);
            stream.endNode();
        }
        if (value.getFlow() != null) {
            stream.startNode(Attributes.flow.name());
            _flow.toXml(value.getFlow(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public TrafficVolumeLinkedFlow fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        TrafficVolumeLinkedFlow value = new TrafficVolumeLinkedFlow();

        // Children may come in either order. A repeated element overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TrafficVolumeLinkedFlow value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An IllegalArgumentException from either fromXml call is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            // Both constants have cases, so any name that valueOf accepts sets result to true
            // unless reading it throws.
            switch (attribute) {
                case role:
                    value.setRole((CodeFlowCombinationRoleType) _role.fromXml(stream, context));
                    result = true;
                    break;
                case flow:
                    value.setFlow((String) _flow.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }
        if (! result) {
            // An unknown element name reaches this point with result still false, for example
            // flowId gives "No attribute flowId in class TrafficVolumeLinkedFlow".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeLinkedFlow");
        }
        return result;
    }
}
