/*
 * Converts NOPLogEventBody_NOP_DOCUMENT objects to and from a binary stream and an XML tree.
 * initialise builds one attribute marshaller per field on the shared instance. marshall and
 * unmarshall handle the four fields in a fixed order and give time and wasPublished a presence
 * flag. toXml and fromXml map each set field to a child node named after an Attributes constant,
 * and attributeFromXml dispatches each node by name.
 */
package selveria.cfmu.nop.iem.marshaller;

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
import selveria.cfmu.nop.iem.NOPLogEventBody_NOP_DOCUMENT;

/**
 *	NOPLogEventBody_NOP_DOCUMENTMarshaller is responsible for the marshalling of NOPLogEventBody_NOP_DOCUMENT.
 *	<p>
 *	Class NOPLogEventBody_NOP_DOCUMENTMarshaller represents the Marshaller
 *	for class NOPLogEventBody_NOP_DOCUMENT from package selveria.cfmu.nop.iem
 */

public class NOPLogEventBody_NOP_DOCUMENTMarshaller extends ClassMarshaller
{
	/* ----------------------------------------------------*
	 *							*
	 *	   	  Static fields                    	*
	 *							*
	 *----------------------------------------------------- */
	/**
	 * Shared instance of this marshaller.
	 */
		 
	public static final NOPLogEventBody_NOP_DOCUMENTMarshaller instance = 
		new NOPLogEventBody_NOP_DOCUMENTMarshaller(NOPLogEventBody_NOP_DOCUMENT.class, false, false);

	/**
	 * The constant names are the XML node names, and valueOf in attributeFromXml looks them up, so
	 * a renamed constant no longer matches documents that use the old name.
	 */
	public enum Attributes
	{
		docAnuId,
		time,
		wasPublished,
		docType
	};

	/* ----------------------------------------------------*
	 *							*
	 *				Constructor				*
	 *							*
	 *----------------------------------------------------- */
	protected NOPLogEventBody_NOP_DOCUMENTMarshaller(
		final Class<?> type,
		final boolean isAbstract,
		final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	};

	/* ----------------------------------------------------*
	 *							*
	 *	   	  Instance variables                    	*
	 *							*
	 *----------------------------------------------------- */
	public AttributeMarshaller<Attributes> _docAnuId;
	/**
	 * Each marshaller field is null until initialise runs, and the conversion methods dereference
	 * them.
	 */
	public AttributeMarshaller<Attributes> _time;
	public AttributeMarshaller<Attributes> _wasPublished;
	public AttributeMarshaller<Attributes> _docType;

	/* ----------------------------------------------------*
	 *							*
	 *					Public methods				*
	 *							*
	 *----------------------------------------------------- */
	/**
	 * Initialises the NOPLogEventBody_NOP_DOCUMENTMarshaller.
	 */

	@Override
	public void initialise()
	{
		super.initialise();

		_docAnuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The time and wasPublished marshallers serve the binary path. toXml and attributeFromXml
		// call LongTypeMarshaller.instance and BooleanTypeMarshaller.instance directly instead.
		_time = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_wasPublished = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		// docType is an enum field. The generic EnumTypeMarshaller is wrapped around
		// NOPDocumentTypeMarshaller.instance, and a fresh wrapper is built on each initialise
		// call.
		_docType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<selveria.cfmu.nop.iem.NOPDocumentType>(NOPDocumentTypeMarshaller.instance));
	}

	/**
	 * Marshalls the given <code>NOPLogEventBody_NOP_DOCUMENT</code> object by writing it onto the {@link selveria.cfmu.common.iem.marshaller.BinaryMarshaller binary stream}
	 */
	public void marshall(
			final Object o,
			final BinaryMarshaller<?> stream,
			final MarshallingContext context)
	{
		// Class.cast throws ClassCastException for another type; a null o passes the cast and then
		// fails at the first getter.
		final NOPLogEventBody_NOP_DOCUMENT value = NOPLogEventBody_NOP_DOCUMENT.class.cast(o);

		// The binary layout, in order, is: docAnuId, the time flag and value, the wasPublished
		// flag and value, then docType. With time unset and wasPublished true, the stream holds
		// docAnuId, false, true, the true value, then docType. unmarshall must read in the same
		// order.
		_docAnuId.marshall(value.getDocAnuId(), stream, context);
		{
			// The flag comes from isTimeNull, not from a null comparison, and the time is written
			// only when the flag is true.
			final boolean notNull = !(value.isTimeNull());
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull)
				_time.marshall(value.getTime(), stream, context);
		}
		{
			final boolean notNull = !(value.isWasPublishedNull());
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull)
				_wasPublished.marshall(value.getWasPublished(), stream, context);
		}
		_docType.marshall(value.getDocType(), stream, context);
	}

	/**
	 * Unmarshalls the <code>NOPLogEventBody_NOP_DOCUMENT</code> by reading it from the {@link selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller binary stream}
	 */
	@Override
	public NOPLogEventBody_NOP_DOCUMENT unmarshall(
			final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context)
	{
		final NOPLogEventBody_NOP_DOCUMENT value =	new NOPLogEventBody_NOP_DOCUMENT();

		unmarshall(value, stream, context);
		return value;
	}

	@SuppressWarnings({"unchecked"})
	protected void unmarshall(
			final NOPLogEventBody_NOP_DOCUMENT value,
			final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context)
	{
		value.setDocAnuId((java.lang.String)_docAnuId.unmarshall(stream, context));
		{
			// When the flag read here is false, no time follows in the stream and setTime is not
			// called.
			final boolean notNull =	BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull)
				value.setTime((long)_time.unmarshallLong(stream, context));
		}
		{
			final boolean notNull =	BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull)
				value.setWasPublished((java.lang.Boolean)_wasPublished.unmarshallBoolean(stream, context));
		}
		// docType has no flag of its own and is read right after the wasPublished block, in the
		// position where marshall wrote it.
		value.setDocType((selveria.cfmu.nop.iem.NOPDocumentType)_docType.unmarshall(stream, context));
	}

	public void toXml(
		final Object o, 
		final XmlMarshaller stream,
		final XmlMarshallingContext context)
	{
		final NOPLogEventBody_NOP_DOCUMENT value = NOPLogEventBody_NOP_DOCUMENT.class.cast(o);

		// Fields that are null or flagged as unset are left out of the XML entirely, so fromXml
		// never calls their setters.
		if (value.getDocAnuId() != null)
		{
			stream.startNode(Attributes.docAnuId.name());
			_docAnuId.toXml(value.getDocAnuId(), stream, context);
			stream.endNode();
		}
		if (!value.isTimeNull())
		{
			stream.startNode(Attributes.time.name());
			LongTypeMarshaller.instance.toXml(value.getTime(), false, stream, context);
			stream.endNode();
		}
		if (!value.isWasPublishedNull())
		{
			stream.startNode(Attributes.wasPublished.name());
			BooleanTypeMarshaller.instance.toXml(value.getWasPublished(), false, stream, context);
			stream.endNode();
		}
		if (value.getDocType() != null)
		{
			stream.startNode(Attributes.docType.name());
			_docType.toXml(value.getDocType(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public NOPLogEventBody_NOP_DOCUMENT fromXml(
			final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context)
	{
		final NOPLogEventBody_NOP_DOCUMENT value = new NOPLogEventBody_NOP_DOCUMENT();

		// Children are matched by name, so their order is free, and a repeated node calls the
		// setter again. The moveDown/moveUp pair brings the reader back to this element after each
		// child.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	@SuppressWarnings({"unchecked"})
	protected boolean attributeFromXml(
		final NOPLogEventBody_NOP_DOCUMENT value, 
		final XmlUnmarshaller stream,
		final XmlUnmarshallingContext context)
	{
		boolean result = false;
		// An unknown node name makes valueOf throw IllegalArgumentException, which is caught so
		// that the error below names the node. One thrown while reading a known attribute is
		// passed on to the caller.
		Attributes attribute = null;
		try
		{
		  attribute = Attributes.valueOf(stream.getNodeName());
				
		  switch (attribute)
		  {
			case docAnuId:
				value.setDocAnuId((java.lang.String)_docAnuId.fromXml(stream, context));
				result = true;
				break;
			case time:
				// time is read through LongTypeMarshaller.instance.fromXmlPrimitive, the
				// counterpart of the toXml call on the long marshaller, not through _time.
				value.setTime((long)LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case wasPublished:
				value.setWasPublished(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case docType:
				value.setDocType((selveria.cfmu.nop.iem.NOPDocumentType)_docType.fromXml(stream, context));
				result = true;
				break;
		  }
		}
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
			// Unknown node name: reported below
		}
		// Every case sets result, so it stays false only when valueOf rejected the node name. A
		// node named docId, for example, ends here with "No attribute docId in class
		// NOPLogEventBody_NOP_DOCUMENT".
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NOPLogEventBody_NOP_DOCUMENT");
		}
		// Returns only true; every other outcome leaves by an exception.
		return result;
	}
}
