/*
 * Converts Area objects to and from binary and XML without adding fields of its own, and every
 * method defers to ComposedAirspaceMarshaller. The overrides of unmarshall and fromXml exist so
 * that the object created is an Area. The shared instance still needs initialise before use.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.Area;

public class AreaMarshaller extends ComposedAirspaceMarshaller
{
    public static enum Attributes
    {
        uuid,
        uid,
        bid,
        states,
        expandedAvailability;
    }

    public static final AreaMarshaller instance
        = new AreaMarshaller(Area.class, false, false);

    protected AreaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
    }

    @Override
    public Area unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A new Area is created here and filled by the superclass through the protected overload.
        Area value = new Area();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Area value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    @Override
    public Area fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Area value = new Area();
        // Each child node is visited once. With no children, the result is an Area with only
        // constructor defaults.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Area value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // result starts false, so every node name goes straight to the superclass. A false answer
        // there becomes an IllegalArgumentException that names the node.
        boolean result = false;
        if (! result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (! result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Area");
        }
        return result;
    }

}
