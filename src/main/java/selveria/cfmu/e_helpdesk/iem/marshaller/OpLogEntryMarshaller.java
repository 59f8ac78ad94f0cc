/*
 * Converts OpLogEntry objects to and from two encodings: a positional binary stream and an XML
 * tree with one child element per present field. The shared instance holds one AttributeMarshaller
 * per field, and initialise builds them; until it runs those fields are null, so the methods that
 * use them would fail. marshall and the protected unmarshall walk the fields in one fixed order,
 * with a boolean presence flag before each of the two long fields. toXml writes named elements,
 * and fromXml reads them back in any order by passing each child to attributeFromXml.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.OpLogEntry;
import selveria.cfmu.e_helpdesk.iem.OpLogEntryType;
import selveria.cfmu.e_helpdesk.iem.RequestUserType;

public class OpLogEntryMarshaller extends ClassMarshaller {
    protected OpLogEntryMarshaller(Class<?> aClass, boolean isAbstract, boolean isFinal) {
        super(aClass, isAbstract, isFinal);
    }

    /**
     * Built with OpLogEntry.class and both flags false; its attribute marshaller fields stay null
     * until initialise is called on it.
     */
    public static final OpLogEntryMarshaller instance = new OpLogEntryMarshaller(OpLogEntry.class, false, false);

    /**
     * Each constant's name is an XML element name: toXml writes it with name() and
     * attributeFromXml maps it back with valueOf, so renaming a constant changes the XML format.
     * Constant order plays no part in the binary layout, which follows the statement order in
     * marshall.
     */
    public enum Attributes {
        eventId, requestId, eventType, eventTime, userID, userType, ruleId, ruleVersion, supersede, remarks, cfmuRemarks;
    }

    /**
     * Per-field marshallers, one for each Attributes constant, assigned only in initialise.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _eventId;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _requestId;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _eventType;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _eventTime;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _userID;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _userType;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _ruleId;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _ruleVersion;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _supersede;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _remarks;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _cfmuRemarks;


    @Override
    public void initialise() {
        super.initialise();

        // After super.initialise, each field gets a marshaller that matches its Java type: strings
        // use StringTypeMarshaller, the two longs use LongTypeMarshaller, and the two enums use an
        // EnumTypeMarshaller.
        _eventId = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(StringTypeMarshaller.instance);
        _requestId = new AttributeMarshaller(StringTypeMarshaller.instance);
        // The enum wrappers take the instance fields of OpLogEntryTypeMarshaller and
        // RequestUserTypeMarshaller; the first writes a constant's ordinal in binary and its name
        // in XML.
        _eventType = new AttributeMarshaller(new EnumTypeMarshaller(OpLogEntryTypeMarshaller.instance));
        _eventTime = new AttributeMarshaller(LongTypeMarshaller.instance);
        _userID = new AttributeMarshaller(StringTypeMarshaller.instance);
        _userType = new AttributeMarshaller(new EnumTypeMarshaller(RequestUserTypeMarshaller.instance));
        _ruleId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _ruleVersion = new AttributeMarshaller(LongTypeMarshaller.instance);
        _supersede = new AttributeMarshaller(StringTypeMarshaller.instance);
        _remarks = new AttributeMarshaller(StringTypeMarshaller.instance);
        _cfmuRemarks = new AttributeMarshaller(StringTypeMarshaller.instance);
    }


    //------------------------------------------------------------------------------------------------------------------
    public void marshall(final Object value__, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        //cast the object
        OpLogEntry value = OpLogEntry.class.cast(value__);

        // No field names go into the binary stream, so this statement order is the format.
        // unmarshall must read the same fields in the same order; adding, removing or moving a
        // line here without the matching change there makes every later field be read from the
        // wrong position.
        _eventId.marshall(value.getEventId(), stream, context);
        _requestId.marshall(value.getRequestId(), stream, context);
        _eventType.marshall(value.getEventType(), stream, context);
        // eventTime is written as a boolean flag, followed by the long only when the flag is true.
        // Example: with isEventTimeNull true the stream gets just false; unmarshall reads false,
        // skips the long, and takes the next value as userID.
        boolean eventTimeOK = !value.isEventTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(eventTimeOK, stream, context);
        if (eventTimeOK) {
            _eventTime.marshall(value.getEventTime(), stream, context);
        }
        _userID.marshall(value.getUserID(), stream, context);
        _userType.marshall(value.getUserType(), stream, context);
        _ruleId.marshall(value.getRuleId(), stream, context);
        // Same flag-then-value pattern as eventTime; the flag is written even when ruleVersion is
        // absent, so the reader always finds a boolean at this position.
        boolean ruleVersionOK = !value.isRuleVersionNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(ruleVersionOK, stream, context);
        if (ruleVersionOK) {
            _ruleVersion.marshall(value.getRuleVersion(), stream, context);
        }
        _supersede.marshall(value.getSupersede(), stream, context);
        _remarks.marshall(value.getRemarks(), stream, context);
        _cfmuRemarks.marshall(value.getCfmuRemarks(), stream, context);
    }


    //------------------------------------------------------------------------------------------------------------------
    public OpLogEntry unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        //create a new object
        OpLogEntry value = new OpLogEntry();

        // The protected overload fills the fresh object; a field whose flag was false keeps
        // whatever the OpLogEntry constructor set.
        unmarshall(value, stream, context);

        return value;
    }


    //------------------------------------------------------------------------------------------------------------------
    protected void unmarshall(final OpLogEntry value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        // Reads the fields in exactly the order marshall wrote them; each cast matches the type
        // that the field's marshaller was built for in initialise.
        value.setEventId((String) _eventId.unmarshall(stream, context));
        value.setRequestId((String) _requestId.unmarshall(stream, context));
        value.setEventType((OpLogEntryType) _eventType.unmarshall(stream, context));
        // The flag is consumed before anything else, and setEventTime runs only when it is true,
        // which keeps the reader aligned with the writer.
        boolean eventTimeOK = (boolean) BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (eventTimeOK) {
            value.setEventTime(_eventTime.unmarshallLong(stream, context));
        }
        value.setUserID((String) _userID.unmarshall(stream, context));
        value.setUserType((RequestUserType) _userType.unmarshall(stream, context));
        value.setRuleId((String) _ruleId.unmarshall(stream, context));
        // The ruleVersion flag is read even when false, so supersede starts at the right position.
        boolean ruleVersionOK = (boolean) BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (ruleVersionOK) {
            value.setRuleVersion(_ruleVersion.unmarshallLong(stream, context));
        }
        value.setSupersede((String) _supersede.unmarshall(stream, context));
        value.setRemarks((String) _remarks.unmarshall(stream, context));
        value.setCfmuRemarks((String) _cfmuRemarks.unmarshall(stream, context));
    }


    //------------------------------------------------------------------------------------------------------------------
    public void toXml(final Object value__, final XmlMarshaller stream, final XmlMarshallingContext context) {

        //cast the object
        final OpLogEntry value = OpLogEntry.class.cast(value__);

        // Each field becomes a child element named after its Attributes constant, and a null field
        // writes no element at all, so absent values leave no placeholder in the XML.
        if (value.getEventId() != null) {
            stream.startNode(Attributes.eventId.name());
            _eventId.toXml(value.getEventId(), stream, context);
            stream.endNode();
        }
        if (value.getRequestId() != null) {
            stream.startNode(Attributes.requestId.name());
            _requestId.toXml(value.getRequestId(), stream, context);
            stream.endNode();
        }
        if (value.getEventType() != null) {
            stream.startNode(Attributes.eventType.name());
            _eventType.toXml(value.getEventType(), stream, context);
            stream.endNode();
        }
        // The long fields are checked with isEventTimeNull and isRuleVersionNull instead of a null
        // test. They are written straight through LongTypeMarshaller with false, the same argument
        // that fromXmlPrimitive gets when attributeFromXml reads them back.
        if (!value.isEventTimeNull()) {
            stream.startNode(Attributes.eventTime.name());
            LongTypeMarshaller.instance.toXml(value.getEventTime(), false, stream, context);
            stream.endNode();
        }
        if (value.getUserID() != null) {
            stream.startNode(Attributes.userID.name());
            _userID.toXml(value.getUserID(), stream, context);
            stream.endNode();
        }
        if (value.getUserType() != null) {
            stream.startNode(Attributes.userType.name());
            _userType.toXml(value.getUserType(), stream, context);
            stream.endNode();
        }
        if (value.getRuleId() != null) {
            stream.startNode(Attributes.ruleId.name());
            _ruleId.toXml(value.getRuleId(), stream, context);
            stream.endNode();
        }
        if (!value.isRuleVersionNull()) {
            stream.startNode(Attributes.ruleVersion.name());
            LongTypeMarshaller.instance.toXml(value.getRuleVersion(), false, stream, context);
            stream.endNode();
        }
        if (value.getSupersede() != null) {
            stream.startNode(Attributes.supersede.name());
            _supersede.toXml(value.getSupersede(), stream, context);
            stream.endNode();
        }
        if (value.getRemarks() != null) {
            stream.startNode(Attributes.remarks.name());
            _remarks.toXml(value.getRemarks(), stream, context);
            stream.endNode();
        }
        if (value.getCfmuRemarks() != null) {
            stream.startNode(Attributes.cfmuRemarks.name());
            _cfmuRemarks.toXml(value.getCfmuRemarks(), stream, context);
            stream.endNode();
        }
    }


    //------------------------------------------------------------------------------------------------------------------
    public OpLogEntry fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        //create a new object
        OpLogEntry value = new OpLogEntry();

        // Children may come in any order. Each one is read by attributeFromXml between moveDown
        // and moveUp, and moveUp returns the reader to this element before the next
        // hasMoreChildren check. A missing child leaves its field as the constructor set it, and a
        // repeated child calls its setter a second time.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }


    //------------------------------------------------------------------------------------------------------------------
    protected boolean attributeFromXml(final OpLogEntry value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Every case of the switch sets this to true, so it is still false afterwards only when
        // the node name matched no constant.
        boolean result = false;

        // valueOf throws IllegalArgumentException for an unknown node name. It is caught so that
        // the error below can name the node and the class. Any IllegalArgumentException raised
        // while reading a known field, such as an unknown eventType name, is passed on to the
        // caller.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case eventId:
                    value.setEventId((String) _eventId.fromXml(stream, context));
                    result = true;
                    break;
                case requestId:
                    value.setRequestId((String) _requestId.fromXml(stream, context));
                    result = true;
                    break;
                case eventType:
                    value.setEventType((OpLogEntryType) _eventType.fromXml(stream, context));
                    result = true;
                    break;
                // The two long fields bypass their attribute marshallers and read a primitive long
                // directly, mirroring toXml; the (long) cast unboxes the result.
                case eventTime:
                    value.setEventTime((long) LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case userID:
                    value.setUserID((String) _userID.fromXml(stream, context));
                    result = true;
                    break;
                case userType:
                    value.setUserType((RequestUserType) _userType.fromXml(stream, context));
                    result = true;
                    break;
                case ruleId:
                    value.setRuleId((String) _ruleId.fromXml(stream, context));
                    result = true;
                    break;
                case ruleVersion:
                    value.setRuleVersion((long) LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case supersede:
                    value.setSupersede((String) _supersede.fromXml(stream, context));
                    result = true;
                    break;
                case remarks:
                    value.setRemarks((String) _remarks.fromXml(stream, context));
                    result = true;
                    break;
                case cfmuRemarks:
                    value.setCfmuRemarks((String) _cfmuRemarks.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }

        }
        // Example: a child named foo makes valueOf throw, attribute stays null, the catch swallows
        // the exception, and this line throws "No attribute foo in class OpLogEntry".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + OpLogEntry.class.getSimpleName());
        }

        // Reached only with true; every other outcome throws.
        return result;
    }


}
