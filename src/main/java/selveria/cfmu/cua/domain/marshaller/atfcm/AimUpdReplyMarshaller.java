/*
 * Converts AimUpdReply objects, with fields errorStatus, modifiedDate and aimId, to and from a
 * binary stream and XML through one shared instance. initialise creates the three field
 * marshallers and must run before marshall, unmarshall, toXml or fromXml use them. Binary fields
 * go by position in the fixed order errorStatus, modifiedDate, aimId on both write and read. XML
 * carries a named child for each non-null field, and attributeFromXml routes each child back by
 * its name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.AimUpdReply;
import selveria.cfmu.cua.domain.atfcm.ErrorStatus;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class AimUpdReplyMarshaller extends ClassMarshaller {
    public  static final AimUpdReplyMarshaller instance = new AimUpdReplyMarshaller(AimUpdReply.class, false, false);

    /**
     * Each constant is also the XML element name used in both directions, so incoming element
     * names must match these exactly, case included.
     */
    public enum Attributes {
        errorStatus,
        modifiedDate,
        aimId,
    }

    protected AimUpdReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _errorStatus = new AttributeMarshaller(new EnumTypeMarshaller(ErrorStatusMarshaller.instance));
        // The date field uses the type marshaller taken from DateAndHmsMarshaller's shared
        // instance, so its binary and XML encoding is whatever that class defines.
        _modifiedDate = new AttributeMarshaller(DateAndHmsMarshaller.instance.getTypeMarshaller());
        _aimId = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AimUpdReply value = AimUpdReply.class.cast(o);
        _errorStatus.marshall(value.getErrorStatus(), stream, context);
        _modifiedDate.marshall(value.getModifiedDate(), stream, context);
        _aimId.marshall(value.getAimId(), stream, context);
    }

    @Override
    public AimUpdReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AimUpdReply value = new AimUpdReply();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills an instance created elsewhere, reading errorStatus, then modifiedDate, then aimId.
     */
    protected void unmarshall(AimUpdReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setErrorStatus((ErrorStatus)_errorStatus.unmarshall(stream, context));
        value.setModifiedDate((DateAndHms)_modifiedDate.unmarshall(stream, context));
        value.setAimId((String)_aimId.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AimUpdReply value = AimUpdReply.class.cast(o);
        if (value.getErrorStatus() != null) {
            stream.startNode(Attributes.errorStatus.name());
            _errorStatus.toXml(value.getErrorStatus(), stream, context);
            stream.endNode();
        }
        if (value.getModifiedDate() != null) {
            stream.startNode(Attributes.modifiedDate.name());
            _modifiedDate.toXml(value.getModifiedDate(), stream, context);
            stream.endNode();
        }
        if (value.getAimId() != null) {
            stream.startNode(Attributes.aimId.name());
            _aimId.toXml(value.getAimId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AimUpdReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AimUpdReply value = new AimUpdReply();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws, so fromXml ignores the result. An unknown child name ends the whole
     * read. For a known name whose value fails to parse, attribute is already set when the
     * exception is caught, so that field's own IllegalArgumentException is rethrown.
     */
    protected boolean attributeFromXml(AimUpdReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw. That exception falls through to the error below
            // with result still false.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case errorStatus: {
                    value.setErrorStatus((ErrorStatus)_errorStatus.fromXml(stream, context));
                    result = true;
                    break;
                }
                case modifiedDate: {
                    value.setModifiedDate((DateAndHms)_modifiedDate.fromXml(stream, context));
                    result = true;
                    break;
                }
                case aimId: {
                    value.setAimId((String)_aimId.fromXml(stream, context));
                    result = true;
                    break;
                }
                default:
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown node name; reported below
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AimUpdReply");
        }
        return result;
    }

    /**
     * Set by initialise and null until then.
     */
    public AttributeMarshaller<Attributes> _errorStatus;
    public AttributeMarshaller<Attributes> _modifiedDate;
    public AttributeMarshaller<Attributes> _aimId;
}
