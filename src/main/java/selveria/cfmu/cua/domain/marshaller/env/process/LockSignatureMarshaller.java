/*
 * Converts LockSignature objects to and from a binary stream and an XML tree. Each of its seven
 * fields is delegated to its own AttributeMarshaller, and those marshallers are built in
 * initialise. Binary output writes the fields in one fixed order, and unmarshall reads them back
 * in that same order. XML output writes only non-null fields as child elements named after the
 * Attributes constants. fromXml reads those children in any order and passes each one to
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.EnvObjectType;
import selveria.cfmu.cua.domain.env.process.LockSignature;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectTypeMarshaller;

public class LockSignatureMarshaller extends ClassMarshaller {

    /**
     * Shared instance created at class load, with LockSignature as the handled type and both flags
     * false.
     */
    public static final LockSignatureMarshaller instance = new LockSignatureMarshaller(LockSignature.class, false, false);

    protected LockSignatureMarshaller(
            final Class<?> type, 
            final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * The seven attribute fields are set only here, so any marshalling method used on an object
     * whose initialise has not run fails with NullPointerException.
     */
    @Override
    public void initialise() {
        super.initialise();
        // dateTime reuses the type marshaller exposed by DateTimeMarshaller.instance, so DateTime
        // values are encoded exactly as that marshaller encodes them.
        _dateTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _userId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _lockId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // objectType wraps EnvObjectTypeMarshaller.instance in a new EnumTypeMarshaller, and each
        // call to initialise creates a fresh wrapper.
        _objectType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EnvObjectType>(EnvObjectTypeMarshaller.instance));
        _dmrId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _bid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _uid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    // Attributes
    // --- Attribute: dateTime of type: selveria.cfmu.cua.domain.DateTime
    public AttributeMarshaller<Attributes> _dateTime;

    /**
     * These constant names are the XML element names written by toXml and looked up by
     * attributeFromXml; renaming one changes the XML format. The binary layout follows the
     * statement order in marshall instead.
     */
    public enum Attributes {
        dateTime, 
        userId, 
        lockId, 
        objectType, 
        dmrId, 
        bid, 
        uid
    }

    // --- Attribute: userId of type: java.lang.String
    public AttributeMarshaller<Attributes> _userId;
    // --- Attribute: lockId of type: java.lang.String
    public AttributeMarshaller<Attributes> _lockId;
    // --- Attribute: objectType of type: selveria.cfmu.cua.domain.env.EnvObjectType
    public AttributeMarshaller<Attributes> _objectType;
    // --- Attribute: dmrId of type: java.lang.String
    public AttributeMarshaller<Attributes> _dmrId;
    // --- Attribute: bid of type: java.lang.String
    public AttributeMarshaller<Attributes> _bid;
    // --- Attribute: uid of type: java.lang.String
    public AttributeMarshaller<Attributes> _uid;
    // end Attributes

    // Binary
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // A non-LockSignature object makes the cast throw ClassCastException, and a null object
        // fails on getDateTime. All seven fields are written, nulls included, and unmarshall must
        // read them in this same sequence.
        LockSignature value = LockSignature.class.cast(object);
        _dateTime.marshall(value.getDateTime(), stream, context);
        _userId.marshall(value.getUserId(), stream, context);
        _lockId.marshall(value.getLockId(), stream, context);
        _objectType.marshall(value.getObjectType(), stream, context);
        _dmrId.marshall(value.getDmrId(), stream, context);
        _bid.marshall(value.getBid(), stream, context);
        _uid.marshall(value.getUid(), stream, context);
    }

    /**
     * Always returns a new LockSignature, filled by the protected overload.
     */
    @Override
    public LockSignature unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        LockSignature value = new LockSignature();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the seven attributes in marshall's order into the given object. A cast throws
     * ClassCastException if an attribute marshaller yields another type.
     */
    protected void unmarshall(LockSignature value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setDateTime((DateTime) _dateTime.unmarshall(stream, context));
        value.setUserId((String) _userId.unmarshall(stream, context));
        value.setLockId((String) _lockId.unmarshall(stream, context));
        value.setObjectType((EnvObjectType) _objectType.unmarshall(stream, context));
        value.setDmrId((String) _dmrId.unmarshall(stream, context));
        value.setBid((String) _bid.unmarshall(stream, context));
        value.setUid((String) _uid.unmarshall(stream, context));
    }

    // Xml
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        // Null fields produce no element, so fromXml leaves them as new LockSignature() sets them.
        // Example: only userId and uid set gives two children, userId then uid.
        LockSignature value = LockSignature.class.cast(object);
        // Write dateTime if not null.
        if (value.getDateTime() != null) {
            stream.startNode(Attributes.dateTime.name());
            _dateTime.toXml(value.getDateTime(), stream, context);
            stream.endNode();
        }

        // Write userId if not null.
        if (value.getUserId() != null) {
            stream.startNode(Attributes.userId.name());
            _userId.toXml(value.getUserId(), stream, context);
            stream.endNode();
        }

        // Write lockId if not null.
        if (value.getLockId() != null) {
            stream.startNode(Attributes.lockId.name());
            _lockId.toXml(value.getLockId(), stream, context);
            stream.endNode();
        }

        // Write objectType if not null.
        if (value.getObjectType() != null) {
            stream.startNode(Attributes.objectType.name());
            _objectType.toXml(value.getObjectType(), stream, context);
            stream.endNode();
        }

        // Write dmrId if not null.
        if (value.getDmrId() != null) {
            stream.startNode(Attributes.dmrId.name());
            _dmrId.toXml(value.getDmrId(), stream, context);
            stream.endNode();
        }

        // Write bid if not null.
        if (value.getBid() != null) {
            stream.startNode(Attributes.bid.name());
            _bid.toXml(value.getBid(), stream, context);
            stream.endNode();
        }

        // Write uid if not null.
        if (value.getUid() != null) {
            stream.startNode(Attributes.uid.name());
            _uid.toXml(value.getUid(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child element fills one property. A repeated element overwrites the earlier value, and
     * the first unknown element throws out of the loop; the boolean returned by attributeFromXml
     * is not used. moveDown and moveUp must stay paired so hasMoreChildren keeps testing the
     * parent's children.
     */
    @Override
    public LockSignature fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        LockSignature value = new LockSignature();
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Never returns false: it either sets result to true or throws IllegalArgumentException.
     */
    protected boolean attributeFromXml(LockSignature value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try  {
            // Example: node name "lockId" selects the lockId case and setLockId. Node name "owner"
            // makes valueOf throw IllegalArgumentException before attribute is assigned, which
            // leads to the "No attribute owner" error below. A null name makes valueOf throw
            // NullPointerException, which this catch does not handle.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            // case: dateTime
                case dateTime :
                    value.setDateTime((DateTime) _dateTime.fromXml(stream, context));
                    result = true;
                    break;
            // end case: dateTime
            // case: userId
                case userId :
                    value.setUserId((String) _userId.fromXml(stream, context));
                    result = true;
                    break;
            // end case: userId
            // case: lockId
                case lockId :
                    value.setLockId((String) _lockId.fromXml(stream, context));
                    result = true;
                    break;
            // end case: lockId
            // case: objectType
                case objectType :
                    value.setObjectType((EnvObjectType) _objectType.fromXml(stream, context));
                    result = true;
                    break;
            // end case: objectType
            // case: dmrId
                case dmrId :
                    value.setDmrId((String) _dmrId.fromXml(stream, context));
                    result = true;
                    break;
            // end case: dmrId
            // case: bid
                case bid :
                    value.setBid((String) _bid.fromXml(stream, context));
                    result = true;
                    break;
            // end case: bid
            // case: uid
                case uid :
                    value.setUid((String) _uid.fromXml(stream, context));
                    result = true;
                    break;
            // end case: uid
            }
        // Unknown node names are reported below.
        } catch (final IllegalArgumentException noEnumValueError) {
            // A non-null attribute means valueOf succeeded and the exception came from a field's
            // fromXml, so it propagates unchanged.
            if (attribute != null) {
                throw noEnumValueError;
            }
            result = false;
        }
        // The message rereads the node name, which is still the unknown element's name because
        // moveUp has not yet run in fromXml.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LockSignature");
        }

        return result;
    }
}
