/*
 * Converts NdrAdpDisp objects to and from a binary stream and an XML tree, adding two arrays,
 * AdpDispReply replies and FmpCoordinationText entries, to the fields the ReplyMarshaller parent
 * handles. initialise() must run first, since it builds both attribute marshallers. Binary writing
 * and reading take the parent fields, then replies, then fmpCoordinationText, and the two sides
 * must keep that order. XML writing emits each array as its own element only when it is non-null.
 * XML reading dispatches each child element by name through attributeFromXml.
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
import selveria.cfmu.cua.domain.atfcm.AdpDispReply;
import selveria.cfmu.cua.domain.atfcm.FmpCoordinationText;
import selveria.cfmu.cua.domain.atfcm.NdrAdpDisp;

public class NdrAdpDispMarshaller extends ReplyMarshaller {
    /**
     * Shared instance, built with the type flagged as neither abstract nor final.
     */
    public static final NdrAdpDispMarshaller instance = new NdrAdpDispMarshaller(NdrAdpDisp.class, false, false);

    /**
     * timeStamp and error are listed, but only replies and fmpCoordinationText have cases below,
     * so the other two reach the parent.
     */
    public enum Attributes {
        timeStamp,
        error,
        replies,
        fmpCoordinationText
    }

    /**
     * Both fields stay null until initialise() runs, and conversions before that throw
     * NullPointerException.
     */
    public AttributeMarshaller<Attributes> _replies;
    public AttributeMarshaller<Attributes> _fmpCoordinationText;
    protected NdrAdpDispMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        _replies = new AttributeMarshaller<>(new ArrayTypeMarshaller<>(AdpDispReplyMarshaller.instance.getTypeMarshaller()));
        // Each array's elements are converted by the type marshaller of the matching marshaller's
        // shared instance.
        _fmpCoordinationText = new AttributeMarshaller<>(new ArrayTypeMarshaller<>(FmpCoordinationTextMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o,stream,context);
        NdrAdpDisp value = NdrAdpDisp.class.cast(o);

        _replies.marshall(value.getReplies(),stream,context);
        // There are no null checks here, unlike toXml; null values are passed straight to the
        // attribute marshallers.
        _fmpCoordinationText.marshall(value.getFmpCoordinationText(),stream,context);
    }

    public NdrAdpDisp unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        NdrAdpDisp value = new NdrAdpDisp();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the parent fields, then replies, then fmpCoordinationText. Changing this order without
     * changing marshall misreads the stream.
     */
    protected void unmarshall(NdrAdpDisp value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value,stream,context);

        value.setReplies((AdpDispReply[])_replies.unmarshall(stream,context));
        // Each cast throws ClassCastException if the decoded array has a different component type.
        value.setFmpCoordinationText((FmpCoordinationText[])_fmpCoordinationText.unmarshall(stream,context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        NdrAdpDisp value = NdrAdpDisp.class.cast(o);

        if (value.getReplies() != null) {
            stream.startNode(Attributes.replies.name());
            _replies.toXml(value.getReplies(),stream,context);
            stream.endNode();
        }
        // Checked separately from replies, so either array may appear in the XML without the
        // other.
        if (value.getFmpCoordinationText() != null) {
            stream.startNode(Attributes.fmpCoordinationText.name());
            _fmpCoordinationText.toXml(value.getFmpCoordinationText(),stream,context);
            stream.endNode();
        }

    }

    public NdrAdpDisp fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        NdrAdpDisp value = new NdrAdpDisp();

        // Children may come in any order, and a repeated element replaces the value set by an
        // earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Always returns true to its caller: a child claimed neither here nor by the parent ends in
     * the exception below instead.
     */
    protected boolean attributeFromXml(NdrAdpDisp value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An IllegalArgumentException from valueOf in this block is caught and the node goes
            // to the parent. timeStamp and error match no case and take the same path. An
            // IllegalArgumentException from nested parsing is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case replies:
                    value.setReplies((AdpDispReply[])_replies.fromXml(stream,context));
                    result = true;
                    break;
                case fmpCoordinationText:
                    value.setFmpCoordinationText((FmpCoordinationText[])_fmpCoordinationText.fromXml(stream,context));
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
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class NdrAdpDisp");
        return result;
    }
}
