/*
 * Converts DbaFirstSystemActivation objects to and from a binary stream and XML, adding one
 * reply-data attribute to what ReplyMarshaller handles. Each direction first delegates to the
 * superclass and then handles reply data through an AttributeMarshaller that initialise builds
 * from DbaReplyDataMarshaller, so initialise must run before any conversion. Binary writing and
 * reading use the same field order. XML reading dispatches each child element by name and falls
 * back to the superclass for names it does not claim.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm.fsa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbaReplyData;
import selveria.cfmu.cua.domain.atfcm.fsa.DbaFirstSystemActivation;
import selveria.cfmu.cua.domain.marshaller.atfcm.DbaReplyDataMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.ReplyMarshaller;

public class DbaFirstSystemActivationMarshaller extends ReplyMarshaller
{
	public enum Attributes
	{
		timeStamp,
		error,
		replyData,
	}

	/**
	 * Assigned only in initialise and null until then, so any conversion called earlier fails with
	 * a NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _replyData;

	public static final DbaFirstSystemActivationMarshaller instance = new DbaFirstSystemActivationMarshaller(DbaFirstSystemActivation.class, false, false);

	protected DbaFirstSystemActivationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_replyData = new AttributeMarshaller<Attributes>(DbaReplyDataMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);
		DbaFirstSystemActivation value = DbaFirstSystemActivation.class.cast(o);
		// Reply data comes after the superclass fields, and unmarshall reads it back at the same
		// position, so both methods must change together.
		_replyData.marshall(value.getReplyData(), stream, context);
	}

	@Override
	public DbaFirstSystemActivation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		DbaFirstSystemActivation value = new DbaFirstSystemActivation();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbaFirstSystemActivation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setReplyData((DbaReplyData) _replyData.unmarshall(stream, context));
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		DbaFirstSystemActivation value = DbaFirstSystemActivation.class.cast(o);
		// A null reply data writes no replyData element at all, so on reading fromXml never calls
		// setReplyData for it.
		if (value.getReplyData() != null)
		{
			stream.startNode(Attributes.replyData.name());
			_replyData.toXml(value.getReplyData(), stream, context);
			stream.endNode();
		}
	}

	public DbaFirstSystemActivation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DbaFirstSystemActivation value = new DbaFirstSystemActivation();

	
		// Each child element is handled with the cursor moved down into it and then back up, so
		// attributeFromXml sees one child at a time.
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(DbaFirstSystemActivation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			// The timeStamp and error constants parse but reach the default branch, leaving result
			// false so the superclass decides.
			switch (attribute)
			{
				case replyData:
					value.setReplyData((DbaReplyData) _replyData.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A null attribute means valueOf rejected the name, for example a child called foo. A
			// set attribute means the exception came from reading reply data, and it is passed on.
			if (attribute != null)
			{
				throw e;
			}
			// unknown here; the superclass gets a chance below
		}

		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result)
		{
			// Reached when neither this class nor the superclass claimed the name, giving for
			// example "No attribute foo in class DbaFirstSystemActivation".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbaFirstSystemActivation");
		}
		return result;
	}
}
