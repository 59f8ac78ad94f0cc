package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.SuspensionInfo;

/**
 * Marshaller for SuspensionInfo class.
 */
public class SuspensionInfoMarshaller extends ClassMarshaller {

    /** Singleton instance */
    public static final SuspensionInfoMarshaller instance = new SuspensionInfoMarshaller(SuspensionInfo.class, false, false);

    /** Enumeration of attributes */
    public enum Attributes {
        comment
    }

    /** Attribute marshaller */
    public AttributeMarshaller<Attributes> _comment;

    /**
     * Constructor
     *
     * @param type the marshalled type
     * @param isAbstract does the marshalled type an abstract one ?
     * @param isFinal can samples of the marshalled type be of a subtype ?
     */
    protected SuspensionInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /** @see ClassMarshaller#initialise */
    @Override
    public void initialise() {
        super.initialise();
        // The attribute marshaller is assigned only here, so it must not be used until initialise
        // has run.
        _comment = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        SuspensionInfo value = SuspensionInfo.class.cast(o);
        // The comment is the whole binary content, and unmarshall reads exactly one string back. A
        // new attribute must be appended to both methods in the same order.
        _comment.marshall(value.getComment(), stream, context);
    }

    @Override
    public SuspensionInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SuspensionInfo value = new SuspensionInfo();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fill fields of a previously created instance.
     *
     * @param value instance to unmarshall
     * @param stream stream to read
     * @param context unmarshalling context to use
     */
    protected void unmarshall(SuspensionInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setComment((String)_comment.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SuspensionInfo value = SuspensionInfo.class.cast(o);
        // A null comment writes no node, and fromXml then leaves the comment as the constructor
        // set it.
        if (value.getComment() != null) {
            stream.startNode(Attributes.comment.name());
            _comment.toXml(value.getComment(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public SuspensionInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SuspensionInfo value = new SuspensionInfo();
        // If several comment nodes are present, each overwrites the previous one, so the last one
        // wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Fill one attribute
     *
     * @param value previously allocated value
     * @param stream stream to use
     * @param context unmarshalling context to use
     *
     * @return true if attribute has been read
     */
    protected boolean attributeFromXml(SuspensionInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw IllegalArgumentException. The catch below
            // swallows it so the method can rethrow it with the node and class names.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case comment:
                    value.setComment((String)_comment.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + SuspensionInfo.class.getSimpleName());
        }
        // This never returns false: any node that was not read ends in the exception above.
        return result;
    }

}
