/*
 * Converts NdrAimList objects to and from a binary stream and an XML tree, adding an array of
 * AimListReply entries to the fields the ReplyMarshaller parent handles. initialise() has to run
 * before any conversion, because it creates the replies marshaller. Writing and reading both let
 * the parent go first, then deal with replies. XML child elements are dispatched by name in
 * attributeFromXml, with unmatched names handed to the parent.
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
import selveria.cfmu.cua.domain.atfcm.AimListReply;
import selveria.cfmu.cua.domain.atfcm.NdrAimList;

public class NdrAimListMarshaller extends ReplyMarshaller {
    /**
     * Shared instance, constructed with the type marked as neither abstract nor final.
     */
    public static final NdrAimListMarshaller instance = new NdrAimListMarshaller(NdrAimList.class, false, false);

    public enum Attributes {
        timeStamp,
        error,
        replies
    }

    /**
     * Null until initialise() assigns it, so conversions before that throw NullPointerException.
     */
    public AttributeMarshaller<Attributes> _replies;
    protected NdrAimListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        // Array elements are converted by the type marshaller of AimListReplyMarshaller's shared
        // instance.
        _replies = new AttributeMarshaller<>(new ArrayTypeMarshaller<>(AimListReplyMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o,stream,context);
        NdrAimList value = NdrAimList.class.cast(o);

        // Written with no null check, unlike the XML path, and after the parent's fields.
        _replies.marshall(value.getReplies(),stream,context);
    }

    public NdrAimList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        NdrAimList value = new NdrAimList();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdrAimList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value,stream,context);

        // The parent's fields are read before replies, mirroring the order marshall writes them.
        value.setReplies((AimListReply[])_replies.unmarshall(stream,context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        NdrAimList value = NdrAimList.class.cast(o);

        // No replies element is written for a null array, so reading the XML back leaves replies
        // at its default.
        if (value.getReplies() != null) {
            stream.startNode(Attributes.replies.name());
            _replies.toXml(value.getReplies(),stream,context);
            stream.endNode();
        }

    }

    public NdrAimList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The parent's fromXml is not called; the parent's elements are read only through the
        // fallback in attributeFromXml.
        NdrAimList value = new NdrAimList();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(NdrAimList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // If getNodeName returns null, valueOf throws NullPointerException, which the catch
            // below does not handle.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case replies:
                    value.setReplies((AimListReply[])_replies.fromXml(stream,context));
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
        // The message names the unclaimed element and this class, for example "No attribute foo in
        // class NdrAimList".
        if (!result)
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class NdrAimList");
        return result;
    }
}
