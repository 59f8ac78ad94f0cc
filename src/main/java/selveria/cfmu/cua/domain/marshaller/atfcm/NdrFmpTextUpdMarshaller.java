/*
 * Converts NdrFmpTextUpd replies to and from binary and XML, adding one attribute, an array of
 * FmpTextUpdReply, after the part that ReplyMarshaller handles. Binary writing and reading both do
 * the superclass part first and the replies array second, so that order must not change. _replies
 * is only assigned in initialise, which therefore has to run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FmpTextUpdReply;
import selveria.cfmu.cua.domain.atfcm.NdrFmpTextUpd;

public class NdrFmpTextUpdMarshaller extends ReplyMarshaller
{
    public static final NdrFmpTextUpdMarshaller instance = new NdrFmpTextUpdMarshaller(NdrFmpTextUpd.class, false, false);

    public AttributeMarshaller < NdrFmpTextUpdMarshaller.Attributes > _replies;

    public enum Attributes
    {
        timeStamp,error,replies
    }

    protected NdrFmpTextUpdMarshaller(Class <?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Element conversion comes from FmpTextUpdReplyMarshaller's type marshaller, so the array
        // encoding follows whatever format that class uses.
        _replies = new AttributeMarshaller < NdrFmpTextUpdMarshaller.Attributes > (new ArrayTypeMarshaller(FmpTextUpdReplyMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        NdrFmpTextUpd value = NdrFmpTextUpd.class.cast(o);
        // Written after the superclass fields with no separate presence flag.
        _replies.marshall(value.getReplies(), stream, context);
    }

    @Override
    public NdrFmpTextUpd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        NdrFmpTextUpd value = new NdrFmpTextUpd();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdrFmpTextUpd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        // The cast has to match the element type given to the array marshaller in initialise.
        value.setReplies((FmpTextUpdReply[]) _replies.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        NdrFmpTextUpd value = NdrFmpTextUpd.class.cast(o);
        // A null replies array writes no node, so reading the XML back leaves replies unset.
        if (value.getReplies() != null) {
            stream.startNode(Attributes.replies.name());
            _replies.toXml(value.getReplies(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public NdrFmpTextUpd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        NdrFmpTextUpd value = new NdrFmpTextUpd();
        // Each child is visited between moveDown and moveUp. An unrecognised name makes
        // attributeFromXml throw, which ends the whole read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(NdrFmpTextUpd value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Unknown names make valueOf throw. The catch hands them to the superclass
            // instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case replies:
                value.setReplies((FmpTextUpdReply[]) _replies.fromXml(stream, context));
                result = true;
                break;
            // timeStamp and error reach default with result still false, so the superclass reads
            // them.
            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute shows the name was valid and the failure came from reading the
            // value, so it is rethrown rather than handed to the superclass.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) result = super.attributeFromXml(value, stream, context);
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrFmpTextUpd");
        return result;
    }

}
