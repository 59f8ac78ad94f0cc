/*
 * Converts EHRequestResponseInfo objects to and from a binary stream and an XML tree, one
 * attribute at a time. initialise builds one AttributeMarshaller per attribute, and every
 * conversion method goes through those fields, so initialise must run first. The binary form
 * passes the three attributes in a fixed order and carries no names. The XML form writes one named
 * child node for each non-null attribute and reads children back by node name, in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHRequestResponseInfo;
import selveria.cfmu.cua.domain.atfcm.StatusYesNoNil;

/**
 * Class marshaller for: EHRequestResponseInfo
 */
public class EHRequestResponseInfoMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

    /**
     * Shared instance. Its attribute fields stay null until initialise is called on it.
     */
    public static final EHRequestResponseInfoMarshaller instance = new EHRequestResponseInfoMarshaller(EHRequestResponseInfo.class, false, false);

    /**
     * Protected, so a subclass can pass its own type and abstract/final flags on to the base
     * class.
     */
    protected EHRequestResponseInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Until this runs, any conversion that reaches one of the attribute fields throws
     * NullPointerException. Examples are marshall, unmarshall, or toXml/fromXml on a value or XML
     * element that has attributes.
     */
    public void initialise() {
        super.initialise();

        // The enum attribute wraps StatusYesNoNilMarshaller in an EnumTypeMarshaller. The two text
        // attributes share the one string type marshaller instance.
        _generalInterest = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(StatusYesNoNilMarshaller.instance));
        _responseText = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
        _internalComment = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
    }

    /**
     * Constant names double as XML child node names. toXml uses name() to write them and
     * attributeFromXml uses valueOf to read them, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        generalInterest,
        responseText,
        internalComment;
    }

    public AttributeMarshaller<Attributes> _generalInterest;
    public AttributeMarshaller<Attributes> _responseText;
    public AttributeMarshaller<Attributes> _internalComment;

    /**
     * Every attribute, null ones included, is handed to its marshaller in the order
     * generalInterest, responseText, internalComment. The binary form carries no names, so
     * unmarshall must read in this same order.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        EHRequestResponseInfo value = EHRequestResponseInfo.class.cast(o);
        _generalInterest.marshall(value.getGeneralInterest(), stream, context);
        _responseText.marshall(value.getResponseText(), stream, context);
        _internalComment.marshall(value.getInternalComment(), stream, context);
    }

    /**
     * Creates an empty object and lets the protected overload fill it, so a subclass can fill an
     * instance of its own type.
     */
    public EHRequestResponseInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        EHRequestResponseInfo value = new EHRequestResponseInfo();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in exactly the order marshall wrote. Swapping the two string reads would silently
     * exchange responseText and internalComment.
     */
    protected void unmarshall(EHRequestResponseInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setGeneralInterest((StatusYesNoNil) _generalInterest.unmarshall(stream, context));
        value.setResponseText((String) _responseText.unmarshall(stream, context));
        value.setInternalComment((String) _internalComment.unmarshall(stream, context));
    }

    /**
     * A null attribute produces no node at all. An object with all three attributes null therefore
     * yields an element with no children.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        EHRequestResponseInfo value = EHRequestResponseInfo.class.cast(o);
        if (value.getGeneralInterest() != null) {
            stream.startNode(Attributes.generalInterest.name());
            _generalInterest.toXml(value.getGeneralInterest(), stream, context);
            stream.endNode();
        }
        if (value.getResponseText() != null) {
            stream.startNode(Attributes.responseText.name());
            _responseText.toXml(value.getResponseText(), stream, context);
            stream.endNode();
        }
        if (value.getInternalComment() != null) {
            stream.startNode(Attributes.internalComment.name());
            _internalComment.toXml(value.getInternalComment(), stream, context);
            stream.endNode();
        }
    }

    /**
     * moveDown and moveUp bracket each child, so the stream is back on this element before the
     * next hasMoreChildren check. Child order does not matter. A repeated child name overwrites
     * the value set by the earlier child.
     */
    public EHRequestResponseInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        EHRequestResponseInfo value = new EHRequestResponseInfo();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Example: a child named responseText maps through valueOf to the responseText case and is
     * stored with setResponseText. A child named foo makes valueOf throw while attribute is still
     * null. The catch then drops it, result stays false, and the method throws "No attribute foo
     * in class EHRequestResponseInfo".
     */
    protected boolean attributeFromXml(EHRequestResponseInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // An IllegalArgumentException raised by valueOf on an unknown node name is swallowed and
        // replaced by the exception below. Any such exception from a nested fromXml is passed on
        // to the caller.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case generalInterest:
                    value.setGeneralInterest((StatusYesNoNil) _generalInterest.fromXml(stream, context));
                    result = true;
                    break;
                case responseText:
                    value.setResponseText((String) _responseText.fromXml(stream, context));
                    result = true;
                    break;
                case internalComment:
                    value.setInternalComment((String) _internalComment.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
            // Noop;
        };
        // result is false here only for an unknown node name, so the method either returns true or
        // throws.
        if (!result) throw new IllegalArgumentException("No attribute " +  stream.getNodeName() + " in class EHRequestResponseInfo");
        return result;
    }
}
