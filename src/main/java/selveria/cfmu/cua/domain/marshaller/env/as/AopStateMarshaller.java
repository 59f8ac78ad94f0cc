/*
 * Converts AopState objects to and from a binary stream and an XML tree, adding one string field,
 * the airspace indicator, on top of what ElementaryAirspaceStateMarshaller handles. Each direction
 * calls the superclass first, so inherited fields come before the indicator. The shared instance
 * needs initialise before use, because the attribute marshaller is created there. XML reading
 * visits each child node and hands it to attributeFromXml, which handles its own name and passes
 * the rest to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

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
import selveria.cfmu.cua.domain.env.as.AopState;

public class AopStateMarshaller extends ElementaryAirspaceStateMarshaller
{
    /**
     * Node names accepted in XML. Only airspaceIndicator is handled in this class; the other
     * constants match no case in the switch and go to the superclass.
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
        spaceBlocks,
        airspaceIndicator;
    }

    public static final AopStateMarshaller instance
        = new AopStateMarshaller(AopState.class, false, false);

    /**
     * Stays null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _airspaceIndicator;

    protected AopStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _airspaceIndicator = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Superclass fields are written first, and unmarshall reads them in the same order, so the
        // two sequences must change together.
        super.marshall(o, stream, context);
        AopState value = AopState.class.cast(o);
        _airspaceIndicator.marshall(value.getAirspaceIndicator(), stream, context);
    }

    @Override
    public AopState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AopState value = new AopState();
        // The protected overload fills an existing object, so a subclass marshaller can reuse it
        // on its own instance.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AopState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setAirspaceIndicator((String) _airspaceIndicator.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        AopState value = AopState.class.cast(o);
        // A null indicator writes no node, so reading the XML back leaves the field as a new
        // AopState has it.
        if (value.getAirspaceIndicator() != null) {
            stream.startNode(Attributes.airspaceIndicator.name());
            _airspaceIndicator.toXml(value.getAirspaceIndicator(), stream, context);
            stream.endNode();
        }           
    }

    @Override
    public AopState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AopState value = new AopState();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AopState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in the enum, and attribute
            // stays null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case airspaceIndicator:
                    value.setAirspaceIndicator((String) _airspaceIndicator.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException x) {
            // A non-null attribute means the exception came from reading the value, so it is a
            // real error and is rethrown.
            if (attribute != null) {
                throw x;
            }
            // no attribute with given name, not an error: call super method just below
        }
        if (! result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (! result) {
            // Reached when the superclass also returned false for this node name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AopState");
        }
        return result;
    }

}
