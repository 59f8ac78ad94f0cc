/*
 * Marshals the concrete LastAtfmMessageTitle type, which has two enumerated attributes,
 * sentOrReceived and messageTitle, both carried through EnumTypeMarshaller wrappers. initialise
 * must run before any other method, because it creates those wrappers. The binary form writes only
 * these two values, in a fixed order, with no superclass fields. XML writes a named child node for
 * each non-null value. fromXml reads the children back by name in any order and rejects any
 * unknown name.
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
import selveria.cfmu.cua.domain.atfcm.AtfmMessageTitle;
import selveria.cfmu.cua.domain.atfcm.LastAtfmMessageTitle;
import selveria.cfmu.cua.domain.atfcm.SentOrReceived;

/**
 * IEM marshaller for Java context<br>
 *  
 */
public class LastAtfmMessageTitleMarshaller extends ClassMarshaller {

    /**
     * Not abstract, so this shared instance can create LastAtfmMessageTitle objects in both
     * unmarshall and fromXml.
     */
    public static final LastAtfmMessageTitleMarshaller instance = new LastAtfmMessageTitleMarshaller(
	                                                                                                LastAtfmMessageTitle.class,
	                                                                                                false,
	                                                                                                false);
	
	protected LastAtfmMessageTitleMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

    /**
     * These are null until initialise creates them.
     */
    public AttributeMarshaller<Attributes> _sentOrReceived;
    public AttributeMarshaller<Attributes> _messageTitle;

	public static enum Attributes {
		sentOrReceived,
		messageTitle
	}

    @Override
    public void initialise() {
        super.initialise();
        // Each enum's own singleton marshaller is wrapped in a new EnumTypeMarshaller so that it
        // can serve as the type marshaller of an attribute.
        _sentOrReceived = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(SentOrReceivedMarshaller.instance)); 
        _messageTitle = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AtfmMessageTitleMarshaller.instance)); 
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    	LastAtfmMessageTitle value = LastAtfmMessageTitle.class.cast(o);
    	// sentOrReceived is written before messageTitle, and unmarshall reads them in the same
    	// order. Swapping the order on one side only would decode each value with the wrong enum
    	// marshaller.
    	_sentOrReceived.marshall(value.getSentOrReceived(), stream, context);
    	_messageTitle.marshall(value.getMessageTitle(), stream, context);
    }

    /**
     * Neither this method nor marshall involves the superclass, so the stream holds only this
     * class's two values.
     */
    public LastAtfmMessageTitle unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    	LastAtfmMessageTitle value = new LastAtfmMessageTitle();
    	unmarshall(value, stream, context);
    	return value;
    }

    protected void unmarshall(LastAtfmMessageTitle value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    	value.setSentOrReceived((SentOrReceived)_sentOrReceived.unmarshall(stream, context));
    	value.setMessageTitle((AtfmMessageTitle)_messageTitle.unmarshall(stream, context));
    }

    @SuppressWarnings("unused")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    	// A null attribute produces no node, so fromXml leaves that setter uncalled.
    	LastAtfmMessageTitle value = LastAtfmMessageTitle.class.cast(o);
    	if(value.getSentOrReceived() != null) {
    		stream.startNode(Attributes.sentOrReceived.name());
    		_sentOrReceived.toXml(value.getSentOrReceived(), stream, context);
    		stream.endNode();
    	}    	if(value.getMessageTitle() != null) {
    		stream.startNode(Attributes.messageTitle.name());
    		_messageTitle.toXml(value.getMessageTitle(), stream, context);
    		stream.endNode();
    	}    }

    public LastAtfmMessageTitle fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	LastAtfmMessageTitle value = new LastAtfmMessageTitle();
    	// Each child is read between moveDown and moveUp. A repeated name replaces the earlier
    	// value.
    	while(stream.hasMoreChildren()) {
    		stream.moveDown();
			attributeFromXml(value, stream, context);
    		stream.moveUp();
    	}
		return value;
    }

    /**
     * Returns true or throws. Example: a "messageTitle" node is set and the method returns true. A
     * node named "foo" fails valueOf with attribute still null, so the exception is swallowed.
     * result stays false, and the method throws "No attribute foo in class LastAtfmMessageTitle".
     */
    protected boolean attributeFromXml(LastAtfmMessageTitle value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;
    	
		Attributes attribute = null;
		try {
			// There is no superclass fallback here. An unknown node name leaves result false, and
			// the node is rejected below. An IllegalArgumentException while reading a value is
			// passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case sentOrReceived:
	    		value.setSentOrReceived((SentOrReceived)_sentOrReceived.fromXml(stream, context));
				result = true;
			break;
			case messageTitle:
	    		value.setMessageTitle((AtfmMessageTitle)_messageTitle.fromXml(stream, context));
				result = true;
			break;
			default:
				result = false;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LastAtfmMessageTitle");
		}
		
		return result;
	}

}
