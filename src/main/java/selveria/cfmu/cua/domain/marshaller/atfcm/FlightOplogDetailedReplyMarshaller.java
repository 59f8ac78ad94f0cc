/*
 * Extends the FlightOplogReply marshaller with one more attribute, oplogMsg, of type OplogMsg.
 * Each direction runs the parent's logic first and then handles oplogMsg. The binary form is
 * therefore the parent's fields followed by oplogMsg, and the XML puts the oplogMsg node after the
 * parent's nodes. When reading XML, a node is first matched against oplogMsg here and then handed
 * to the parent's attributeFromXml for the inherited names.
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
import selveria.cfmu.cua.domain.atfcm.FlightOplogDetailedReply;
import selveria.cfmu.cua.domain.atfcm.OplogMsg;

public class FlightOplogDetailedReplyMarshaller extends FlightOplogReplyMarshaller{

	public static final FlightOplogDetailedReplyMarshaller instance = new FlightOplogDetailedReplyMarshaller(FlightOplogDetailedReply.class,
		false,
		false);

	/**
	 * Also lists the inherited attribute names, but only oplogMsg has a case in the switch below;
	 * the others go on to the parent.
	 */
	public static enum Attributes {
		oplogId,
		tactId,
		ifpsId,
		timeStamp,
		oplogEntry,
		tolEventKind,
		correspondent,
		oplogMsg
	    }

	public AttributeMarshaller<Attributes> _oplogMsg;

	protected FlightOplogDetailedReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		// The parent's attribute marshallers are created first, and initialise must run before any
		// marshalling.
		super.initialise();
		this._oplogMsg = new AttributeMarshaller<Attributes>(OplogMsgMarshaller.instance.getTypeMarshaller());
	}


	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		FlightOplogDetailedReply value =FlightOplogDetailedReply.class.cast(o);
		this._oplogMsg.marshall(value.getOplogMsg(),stream, context);
	}

	@Override
	public FlightOplogDetailedReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		FlightOplogDetailedReply value = new FlightOplogDetailedReply();
		// The overload called here runs the parent's overload before reading oplogMsg, which
		// matches the write order in marshall.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(final FlightOplogDetailedReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setOplogMsg((OplogMsg)this._oplogMsg.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		FlightOplogDetailedReply value =FlightOplogDetailedReply.class.cast(o);

		if (value.getOplogMsg()!= null)
		{
			stream.startNode(Attributes.oplogMsg.name());
			this._oplogMsg.toXml(value.getOplogMsg(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public FlightOplogDetailedReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Builds a FlightOplogDetailedReply directly rather than calling the parent's fromXml, so
		// inherited nodes reach the parent only through attributeFromXml.
		FlightOplogDetailedReply  value =new FlightOplogDetailedReply();
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(final FlightOplogDetailedReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case oplogMsg:
				value.setOplogMsg((OplogMsg)this._oplogMsg.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// If attribute is set, the exception came from the nested oplogMsg fromXml and is
			// rethrown; if it is null, it only means the name is not a constant here.
			if (attribute != null)
			{
				throw e;
			}
			// do not do anything, but keep result value false and throw an error if necessary
		}

		if (!result)
		{
			// A node named ifpsId matches a constant but has no case, so result stays false and
			// the parent handles it; an unknown name such as xyz is passed up as well.
			result = super.attributeFromXml(value, stream, context);//on delegue au pere
		}

		if (!result)
		{
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FlightOplogDetailedReply");
		}
		return result;
	}
}
