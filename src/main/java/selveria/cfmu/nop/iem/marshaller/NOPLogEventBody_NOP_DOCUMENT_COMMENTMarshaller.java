/*
 * Converts NOPLogEventBody_NOP_DOCUMENT_COMMENT objects to and from a binary stream and XML,
 * adding the commentId and privateToANU fields after the document fields handled by
 * NOPLogEventBody_NOP_DOCUMENTMarshaller. Binary marshall and unmarshall and toXml each call the
 * superclass first. The binary layout is therefore the superclass fields, then commentId, then a
 * presence flag, then privateToANU when the flag is true. The attribute marshallers are only
 * created in initialise, so it has to run before any conversion. XML reading walks child elements
 * in any order and routes each through attributeFromXml, which handles this class's two names and
 * hands everything else to the superclass.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventBody_NOP_DOCUMENT_COMMENT;

public final class NOPLogEventBody_NOP_DOCUMENT_COMMENTMarshaller extends NOPLogEventBody_NOP_DOCUMENTMarshaller
{
	/**
	 * The inherited attribute names are listed here too. An inherited name therefore parses
	 * through valueOf but matches no case in attributeFromXml, so it reaches the superclass
	 * instead of being treated as unknown.
	 */
	public static enum Attributes {
		docAnuId, time, wasPublished, docType, commentId, privateToANU
	}

	/**
	 * Shared instance built as non-abstract and final; the protected constructor keeps code
	 * outside this package from creating others.
	 */
	public static final NOPLogEventBody_NOP_DOCUMENT_COMMENTMarshaller instance = new NOPLogEventBody_NOP_DOCUMENT_COMMENTMarshaller(NOPLogEventBody_NOP_DOCUMENT_COMMENT.class, false, true);
	
	public AttributeMarshaller<Attributes> _commentId;
	public AttributeMarshaller<Attributes> _privateToANU; 
	
	protected NOPLogEventBody_NOP_DOCUMENT_COMMENTMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise()
	{
		super.initialise();
		// Both fields stay null until this runs, so marshall, unmarshall, toXml and
		// attributeFromXml hit a NullPointerException if they are called earlier.
		_commentId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_privateToANU = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);
		
		NOPLogEventBody_NOP_DOCUMENT_COMMENT value = NOPLogEventBody_NOP_DOCUMENT_COMMENT.class.cast(o);
		
		_commentId.marshall(value.getCommentId(), stream, context);
		
		// privateToANU can be unset, so a boolean presence flag is written first and the value
		// follows only when it is set. unmarshall reads the flag at the same position, so
		// reordering these steps on one side breaks reading on the other.
		final boolean notNull = ! value.isPrivateToANUNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if(notNull)
		{
			_privateToANU.marshall(value.getPrivateToANU(), stream, context);
		}
	}
	
	@Override
	public NOPLogEventBody_NOP_DOCUMENT_COMMENT unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		NOPLogEventBody_NOP_DOCUMENT_COMMENT value = new NOPLogEventBody_NOP_DOCUMENT_COMMENT();
		// Fills the fresh object through the protected overload, which reads the superclass fields
		// before this class's fields, mirroring marshall.
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(NOPLogEventBody_NOP_DOCUMENT_COMMENT value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		
		value.setCommentId((String) _commentId.unmarshall(stream, context));
		
		final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// When the flag is false, setPrivateToANU is never called and the field keeps whatever
		// state a new object starts with.
		if(notNull)
		{
			value.setPrivateToANU(_privateToANU.unmarshallBoolean(stream, context));
		}
	}
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		
		NOPLogEventBody_NOP_DOCUMENT_COMMENT value = NOPLogEventBody_NOP_DOCUMENT_COMMENT.class.cast(o);
		
		// Null or unset fields produce no element, so reading the XML back leaves them at their
		// initial state.
		if(value.getCommentId() != null)
		{
			stream.startNode(Attributes.commentId.name());
			_commentId.toXml(value.getCommentId(), stream, context);
			stream.endNode();
		}
		if(! value.isPrivateToANUNull())
		{
			stream.startNode(Attributes.privateToANU.name());
			BooleanTypeMarshaller.instance.toXml(value.getPrivateToANU(), false, stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public NOPLogEventBody_NOP_DOCUMENT_COMMENT fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// super.fromXml is not called. Inherited fields arrive one child element per loop pass
		// through the superclass fallback in attributeFromXml.
		NOPLogEventBody_NOP_DOCUMENT_COMMENT value = new NOPLogEventBody_NOP_DOCUMENT_COMMENT();

		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}
	
	protected boolean attributeFromXml(NOPLogEventBody_NOP_DOCUMENT_COMMENT value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// For an unknown element name, valueOf throws while attribute is still null; that
			// exception is swallowed so the superclass gets a chance. If valueOf succeeded, any
			// IllegalArgumentException came from reading the value, so it is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case commentId:
				value.setCommentId((String) _commentId.fromXml(stream, context));
				result = true;
				break;
			case privateToANU:
				value.setPrivateToANU(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException iae)
		{
			if (attribute != null)
			{
				throw iae;
			}
		}
		
		if(!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}
		
		// Reached when neither this class nor the superclass recognises the name, for example an
		// element named foo, so unexpected XML is rejected rather than skipped.
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + NOPLogEventBody_NOP_DOCUMENT_COMMENT.class.getSimpleName());
		}
		
		return result;
	}
}
