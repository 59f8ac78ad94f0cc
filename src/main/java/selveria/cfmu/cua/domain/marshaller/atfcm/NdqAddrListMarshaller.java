/*
 * Converts an NdqAddrList, which adds no fields of its own. Every override therefore only
 * delegates to QueryMarshaller or builds the empty object that the superclass then fills. Binary
 * reading creates an NdqAddrList and lets the superclass read its part. XML reading passes each
 * child element to the superclass and fails on any name the hierarchy does not recognise.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.NdqAddrList;

public class NdqAddrListMarshaller extends QueryMarshaller
{
    /**
     * Shared singleton built with both flags false; the protected constructor leaves room for
     * subclasses.
     */
    public static final NdqAddrListMarshaller instance = new NdqAddrListMarshaller(NdqAddrList.class, false, false);

    protected NdqAddrListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // There are no attribute marshallers to build here, so only the superclass is initialised.
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
    }

    @Override
    public NdqAddrList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // This creates the concrete NdqAddrList type, which the superclass cannot do on its own;
        // its fields are then filled by the superclass.
        NdqAddrList value = new NdqAddrList();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdqAddrList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    @Override
    public NdqAddrList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        NdqAddrList value = new NdqAddrList();
        // Each child is read between a moveDown and moveUp pair, so the cursor returns to this
        // element's level.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(NdqAddrList value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        // result is always false at this point, so every element name goes straight to the
        // superclass.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Thrown when the superclass does not recognise the element, so unexpected children
            // are rejected instead of skipped.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqAddrList");
        }
        return result;
    }
}
