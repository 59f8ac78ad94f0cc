/*
 * Converts NdrMsgDist replies to and from binary and XML using only what ReplyMarshaller handles,
 * since this class adds no attributes of its own. Each override either delegates straight to the
 * superclass or, for unmarshall and fromXml, creates a new NdrMsgDist and has the superclass logic
 * fill it.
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
import selveria.cfmu.cua.domain.atfcm.NdrMsgDist;

public class NdrMsgDistMarshaller extends ReplyMarshaller
{
    public static final NdrMsgDistMarshaller instance = new NdrMsgDistMarshaller(NdrMsgDist.class, false, false);

    public enum Attributes
    {
        timeStamp,error
    }

    protected NdrMsgDistMarshaller(Class <?> type, boolean isAbstract, boolean isFinal)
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
    public NdrMsgDist unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Construction and filling are kept apart, with the protected overload filling an object
        // that already exists.
        NdrMsgDist value = new NdrMsgDist();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdrMsgDist value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    @Override
    public NdrMsgDist fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        NdrMsgDist value = new NdrMsgDist();
        // Every child goes to attributeFromXml between moveDown and moveUp, so the reader is back
        // at the parent level before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(NdrMsgDist value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // With no attributes of its own, every node name goes straight to the superclass. If the
        // superclass rejects the name, the whole fromXml read fails with an
        // IllegalArgumentException that names NdrMsgDist.
        boolean result = false;
        if (!result) result = super.attributeFromXml(value, stream, context);
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrMsgDist");
        return result;
    }

}
