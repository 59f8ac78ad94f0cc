/*
 * Converts AreaState objects to and from binary and XML, adding an airspace indicator string and
 * an AreaType sub-type to the fields handled by ComposedAirspaceStateMarshaller. Binary writing
 * and reading both put superclass fields first, then the indicator, then the sub-type, and this
 * order is the format that marshall and unmarshall share. XML output skips null fields. XML input
 * dispatches each child node by name to attributeFromXml and falls back to the superclass for
 * other names.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AreaType;
import selveria.cfmu.cua.domain.env.as.AreaState;
import selveria.cfmu.cua.domain.marshaller.env.AreaTypeMarshaller;

public class AreaStateMarshaller extends ComposedAirspaceStateMarshaller
{
    /**
     * Only airspaceIndicator and subType have a case in this class's switch; the other constants
     * match no case and go to the superclass.
     */
    public static enum Attributes
    {
        period,
        capacities,
        name,
        note,
        skipIn,
        skipOut,
        displayName,
        composedAirspaces,
        airspaceIndicator,
        subType;
    }

    public static final AreaStateMarshaller instance
        = new AreaStateMarshaller(AreaState.class, false, false);

    /**
     * Both attribute marshallers are null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _airspaceIndicator;
    public AttributeMarshaller<Attributes> _subType;

    protected AreaStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _airspaceIndicator = new AttributeMarshaller(StringTypeMarshaller.instance);
        // The sub-type is encoded through an enum wrapper around AreaTypeMarshaller.
        _subType           = new AttributeMarshaller(new EnumTypeMarshaller(AreaTypeMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        AreaState value = AreaState.class.cast(o);
        _airspaceIndicator.marshall(value.getAirspaceIndicator(), stream, context);
        // Swapping these two lines without swapping the reads in unmarshall would put the reader
        // out of step with the written bytes.
        _subType.marshall(value.getSubType(), stream, context);
    }

    @Override
    public AreaState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AreaState value = new AreaState();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AreaState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setAirspaceIndicator((String) _airspaceIndicator.unmarshall(stream, context));
        // The casts rely on the attribute marshallers returning a String and an AreaType, as
        // configured in initialise.
        value.setSubType((AreaType) _subType.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        AreaState value = AreaState.class.cast(o);
        if (value.getAirspaceIndicator() != null) {
            stream.startNode(Attributes.airspaceIndicator.name());
            _airspaceIndicator.toXml(value.getAirspaceIndicator(), stream, context);
            stream.endNode();
        }           
        // Each field gets its own node only when it is non-null. For example, a state with a
        // sub-type but no indicator produces only a subType node.
        if (value.getSubType() != null) {
            stream.startNode(Attributes.subType.name());
            _subType.toXml(value.getSubType(), stream, context);
            stream.endNode();
        }           
    }

    @Override
    public AreaState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AreaState value = new AreaState();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AreaState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw while attribute is still null, and the
            // catch treats that as a hand-off to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case airspaceIndicator:
                    value.setAirspaceIndicator((String) _airspaceIndicator.fromXml(stream, context));
                    result = true;
                    break;
                case subType:
                    value.setSubType((AreaType) _subType.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException x) {
            // Once attribute is set, any IllegalArgumentException came from decoding the value and
            // is propagated.
            if (attribute != null) {
                throw x;
            }
            // no attribute with given name, not an error: call super method just below
        }
        if (! result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (! result) {
            // The superclass also declined the name, so the node is rejected.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AreaState");
        }
        return result;
    }

}
