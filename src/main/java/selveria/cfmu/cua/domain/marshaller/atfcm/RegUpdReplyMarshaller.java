/*
 * Converts a RegUpdReply to and from a binary stream and an XML tree, covering its two attributes,
 * an ErrorStatus enum and an RgUId. The attribute fields are assigned only in initialise, so it
 * must run before the other methods use them. The binary path reads attributes back by position,
 * with no name lookup, so marshall and the protected unmarshall must visit errorStatus then rgUId
 * in the same order. The XML path writes each non-null attribute as a child element named after
 * its Attributes constant, and fromXml sends each child back by that name through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ErrorStatus;
import selveria.cfmu.cua.domain.atfcm.RegUpdReply;
import selveria.cfmu.cua.domain.atfcm.RgUId;

public class RegUpdReplyMarshaller extends ClassMarshaller {

    public static final RegUpdReplyMarshaller instance = new RegUpdReplyMarshaller(RegUpdReply.class,
            false, false);
    
    /**
     * Constant names are the XML element names, written by toXml and parsed by valueOf in
     * attributeFromXml, so renaming one changes the XML format.
     */
    public static enum Attributes {
        errorStatus, rgUId
    };

    public AttributeMarshaller<Attributes> _errorStatus;
    public AttributeMarshaller<Attributes> _rgUId;

    protected RegUpdReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();

        _errorStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ErrorStatus>(ErrorStatusMarshaller.instance));
        _rgUId = new AttributeMarshaller<Attributes>(RgUIdMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        RegUpdReply value = RegUpdReply.class.cast(o);

        // Write order must match the read order in the protected unmarshall; swapping these two
        // lines would misread every existing binary record.
        _errorStatus.marshall(value.getErrorStatus(), stream, context);
        _rgUId.marshall(value.getRgUId(), stream, context);
    }

    public RegUpdReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RegUpdReply value = new RegUpdReply();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RegUpdReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        value.setErrorStatus((ErrorStatus) _errorStatus.unmarshall(stream, context));
        value.setRgUId((RgUId) _rgUId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        RegUpdReply value = RegUpdReply.class.cast(o);

        // A null attribute produces no element, and fromXml starts from a new RegUpdReply, so the
        // attribute comes back null.
        if (value.getErrorStatus() != null) {
            stream.startNode(Attributes.errorStatus.name());
            _errorStatus.toXml(value.getErrorStatus(), stream, context);
            stream.endNode();
        }
        if (value.getRgUId() != null) {
            stream.startNode(Attributes.rgUId.name());
            _rgUId.toXml(value.getRgUId(), stream, context);
            stream.endNode();
        }
    }

    public RegUpdReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RegUpdReply value = new RegUpdReply();

        while (stream.hasMoreChildren()) {
            stream.moveDown();

            // Runs between moveDown and moveUp so the cursor is back on the parent before the next
            // hasMoreChildren check; a repeated element overwrites the earlier value.
            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(RegUpdReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        // valueOf throws IllegalArgumentException for an unknown name. The same exception raised
        // while reading a known attribute's value is passed on to the caller.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case errorStatus:
                value.setErrorStatus((ErrorStatus) _errorStatus.fromXml(stream, context));
                result = true;
                break;
            case rgUId:
                value.setRgUId((RgUId) _rgUId.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        // Either returns true or throws; for example a child named foo fails valueOf while
        // attribute is still null, so result stays false and the message reads No attribute foo in
        // class RegUpdReply.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegUpdReply");
        }
        return result;
    }
}
