/*
 * Converts NdrAdp objects to and from a binary stream and an XML tree; on top of the
 * ReplyMarshaller parent's fields it carries one array of AdpReply entries. initialise() builds
 * the replies marshaller and must come before any conversion. Every path lets the parent act
 * first. XML reading sends each child element through attributeFromXml, which falls back to the
 * parent for names it does not handle.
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
import selveria.cfmu.cua.domain.atfcm.AdpReply;
import selveria.cfmu.cua.domain.atfcm.NdrAdp;

public class NdrAdpMarshaller extends ReplyMarshaller {
    public static final NdrAdpMarshaller instance = new NdrAdpMarshaller(NdrAdp.class, false, false);

    public enum Attributes {
        timeStamp,
        error,
        replies
    }

    /**
     * Left null until initialise() assigns it.
     */
    public AttributeMarshaller<Attributes> _replies;
    protected NdrAdpMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        // Each array element is converted by the type marshaller of AdpReplyMarshaller's shared
        // instance.
        _replies = new AttributeMarshaller<>(new ArrayTypeMarshaller<>(AdpReplyMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o,stream,context);
        NdrAdp value = NdrAdp.class.cast(o);

        // The binary layout is the parent's fields followed by replies, and unmarshall reads them
        // back in that order.
        _replies.marshall(value.getReplies(),stream,context);
    }

    public NdrAdp unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        NdrAdp value = new NdrAdp();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdrAdp value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value,stream,context);

        value.setReplies((AdpReply[])_replies.unmarshall(stream,context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        NdrAdp value = NdrAdp.class.cast(o);

        // Skipping null keeps an empty replies element out of the XML; on reading, an absent
        // element leaves replies at the new object's default.
        if (value.getReplies() != null) {
            stream.startNode(Attributes.replies.name());
            _replies.toXml(value.getReplies(),stream,context);
            stream.endNode();
        }

    }

    public NdrAdp fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        NdrAdp value = new NdrAdp();

        // moveDown and moveUp bracket each child, so attributeFromXml reads one element at a time.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(NdrAdp value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Worked case: a node named foo makes valueOf throw while attribute is still null, so
            // the exception is dropped. If the parent also returns false, the call throws "No
            // attribute foo in class NdrAdp".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case replies:
                    value.setReplies((AdpReply[])_replies.fromXml(stream,context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // may be an attribute is from parent?
        }
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class NdrAdp");
        return result;
    }
}
