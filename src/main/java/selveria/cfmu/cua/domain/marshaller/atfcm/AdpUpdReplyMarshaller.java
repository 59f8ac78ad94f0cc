/*
 * Converts an AdpUpdReply to and from a binary stream and an XML tree, handling an error status, a
 * modified date and an optional plan number. It extends ClassMarshaller directly, so no parent
 * fields are written or read, and every XML child must be one of its own attributes. The binary
 * write order is error status, date, presence flag, then the plan number if present, and
 * unmarshall reads the same sequence. initialise must run first, because the three attribute
 * marshaller fields are null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.AdpUpdReply;
import selveria.cfmu.cua.domain.atfcm.ErrorStatus;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

/**
 * <p> Marshaller marshalling a {@link AdpUpdReply adpupdreply}.</p>
 *
 */
public class AdpUpdReplyMarshaller extends ClassMarshaller {

    /**
     * Shared instance; building it does not call initialise.
     */
    public static final AdpUpdReplyMarshaller instance = new AdpUpdReplyMarshaller(AdpUpdReply.class, false, false);

    /**
     * Constant names serve as XML element names and as the lookup keys in attributeFromXml.
     */
    public enum Attributes {
        errorStatus, modifiedDate, planNumId
    }

    protected AdpUpdReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _errorStatus;

    public AttributeMarshaller<Attributes> _modifiedDate;

    public AttributeMarshaller<Attributes> _planNumId;

    @Override
    public void initialise() {
        super.initialise();
        // The enum and date marshallers are wrapped in AttributeMarshaller so that every field is
        // written and read through the same calls.
        _errorStatus =
        new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller<ErrorStatus>(
                        ErrorStatusMarshaller.instance));

        _modifiedDate =
        new AttributeMarshaller<Attributes>(
                DateAndHmsMarshaller.instance.getTypeMarshaller());

        _planNumId =
        new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);

    }

    /**
     * No super call, so only this class's fields appear in the stream, and unmarshall must read
     * them in exactly this order.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AdpUpdReply value = AdpUpdReply.class.cast(o);
        _errorStatus.marshall(value.getErrorStatus(), stream, context);
        _modifiedDate.marshall(value.getModifiedDate(), stream, context);
        boolean notNull = !value.isPlanNumIdNull();
        // Presence flag for the int plan number. For example, a reply with a plan number of 5
        // writes true and then 5; one without a plan number writes false and nothing more.
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

        if (notNull) {
            _planNumId.marshall(value.getPlanNumId(), stream, context);
        }
    }

    /**
     * Creates a fresh reply and fills it through the protected overload, which a subclass
     * marshaller can reuse with its own subtype.
     */
    public AdpUpdReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AdpUpdReply value = new AdpUpdReply();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AdpUpdReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setErrorStatus((ErrorStatus)_errorStatus.unmarshall(stream, context));
        value.setModifiedDate((DateAndHms)_modifiedDate.unmarshall(stream, context));
        // Reads the flag written by marshall; if it is false, no int follows and the plan number
        // stays unset.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (notNull) {
            value.setPlanNumId(_planNumId.unmarshallInt(stream, context));
        }
    }


    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AdpUpdReply value = AdpUpdReply.class.cast(o);
        // Each field gets a child node only when it is set, so absent fields simply have no
        // element in the XML.
        if (value.getErrorStatus() != null)  {
	        stream.startNode(Attributes.errorStatus.name());
	        _errorStatus.toXml(value.getErrorStatus(), stream, context);
	        stream.endNode();
        }

        if (value.getModifiedDate() != null)  {
	        stream.startNode(Attributes.modifiedDate.name());
	        _modifiedDate.toXml(value.getModifiedDate(), stream, context);
	        stream.endNode();
        }

        // The plan number is written with IntTypeMarshaller directly, and attributeFromXml reads
        // it back with the matching fromXmlPrimitive call.
        if (!value.isPlanNumIdNull()) {
            stream.startNode(Attributes.planNumId.name());
            IntTypeMarshaller.instance.toXml(value.getPlanNumId(), false, stream, context);
            stream.endNode();
        }

    }


    public AdpUpdReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AdpUpdReply value = new AdpUpdReply();
        // Visits every child element once; any unknown name makes attributeFromXml throw, which
        // ends the whole parse.
        while (stream.hasMoreChildren()) {
        	stream.moveDown();
        	attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AdpUpdReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try{
        	// A name that is not a constant makes Enum.valueOf throw while attribute is still
        	// null, and the catch below swallows it. A failure after a match is a value-parsing
        	// error and is rethrown.
        	attribute = Enum.valueOf(Attributes.class,stream.getNodeName());
	        switch(attribute) {
            	case errorStatus:
	                value.setErrorStatus((ErrorStatus)_errorStatus.fromXml(stream, context));
	                result = true;
	                break;
            	case modifiedDate:
	                value.setModifiedDate((DateAndHms)_modifiedDate.fromXml(stream, context));
	                result = true;
	                break;
            	case planNumId:
	                value.setPlanNumId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
	                result = true;
	                break;
	        }
        }
        catch(IllegalArgumentException e) {
        	if (attribute != null) {
        		throw e;
        	}
        	// not found in that class
        }

        // With no parent marshaller to try, an unmatched name is an error right away.
        if  (!result)
        	throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AdpUpdReply");
        return result;
    }

}
