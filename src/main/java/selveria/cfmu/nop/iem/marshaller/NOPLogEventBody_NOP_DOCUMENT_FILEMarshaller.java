/*
 * Converts NOPLogEventBody_NOP_DOCUMENT_FILE objects to and from a binary stream and XML,
 * appending fileId, userFilename, atfmWorldOnly and infected after the fields handled by
 * NOPLogEventBody_NOP_DOCUMENTMarshaller. Binary marshall and unmarshall and toXml call the
 * superclass first and then process the four fields in one fixed order. The two string fields are
 * passed straight to their attribute marshallers, while each optional boolean is preceded by its
 * own presence flag. initialise creates the attribute marshallers, so it must run before any
 * conversion. XML reading dispatches each child element through attributeFromXml, falling back to
 * the superclass for inherited names and throwing on names neither level knows.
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
import selveria.cfmu.nop.iem.NOPLogEventBody_NOP_DOCUMENT_FILE;

public final class NOPLogEventBody_NOP_DOCUMENT_FILEMarshaller extends NOPLogEventBody_NOP_DOCUMENTMarshaller
{
	/**
	 * The inherited names are included so that valueOf accepts them; the switch has no case for
	 * them, so they fall through to super.attributeFromXml.
	 */
	public static enum Attributes {
		docAnuId, time, wasPublished, docType, fileId, userFilename, atfmWorldOnly, infected
	}

	/**
	 * Shared non-abstract, final instance; the protected constructor limits creation of others to
	 * this package.
	 */
	public static final NOPLogEventBody_NOP_DOCUMENT_FILEMarshaller instance = new NOPLogEventBody_NOP_DOCUMENT_FILEMarshaller(NOPLogEventBody_NOP_DOCUMENT_FILE.class, false, true);
	
	public AttributeMarshaller<Attributes> _fileId;
	public AttributeMarshaller<Attributes> _userFilename; 
	public AttributeMarshaller<Attributes> _atfmWorldOnly; 
	public AttributeMarshaller<Attributes> _infected; 

	protected NOPLogEventBody_NOP_DOCUMENT_FILEMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise()
	{
		super.initialise();
		
		// All four fields are assigned only here, and every conversion except fromXml's loop
		// dereferences at least one of them.
		_fileId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_userFilename = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_atfmWorldOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_infected = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);
		
		NOPLogEventBody_NOP_DOCUMENT_FILE value = NOPLogEventBody_NOP_DOCUMENT_FILE.class.cast(o);
		
		// fileId and userFilename are written without a flag in this method, in this order, which
		// unmarshall repeats exactly.
		_fileId.marshall(value.getFileId(), stream, context);
		_userFilename.marshall(value.getUserFilename(), stream, context);
		
		// Each nullable boolean gets its own flag and then its value. With atfmWorldOnly unset and
		// infected true, the tail after userFilename is: flag false, flag true, value true.
		boolean notNull = ! value.isAtfmWorldOnlyNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if(notNull)
		{
			_atfmWorldOnly.marshall(value.getAtfmWorldOnly(), stream, context);
		}

		boolean infectedNotNull = ! value.isInfectedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(infectedNotNull, stream, context);
		if(infectedNotNull)
		{
			_infected.marshall(value.getInfected(), stream, context);
		}
	}
	
	@Override
	public NOPLogEventBody_NOP_DOCUMENT_FILE unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		NOPLogEventBody_NOP_DOCUMENT_FILE value = new NOPLogEventBody_NOP_DOCUMENT_FILE();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(NOPLogEventBody_NOP_DOCUMENT_FILE value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		
		value.setFileId((String) _fileId.unmarshall(stream, context));
		value.setUserFilename((String) _userFilename.unmarshall(stream, context));
		
		// The flags are read in the same sequence they were written. When a flag is false, the
		// matching setter is skipped and the field keeps the new object's initial state.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(notNull)
		{
			value.setAtfmWorldOnly(_atfmWorldOnly.unmarshallBoolean(stream, context));
		}
		
		boolean infectedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(infectedNotNull)
		{
			value.setInfected(_infected.unmarshallBoolean(stream, context));
		}
	}
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		
		NOPLogEventBody_NOP_DOCUMENT_FILE value = NOPLogEventBody_NOP_DOCUMENT_FILE.class.cast(o);
		
		// Each field is written as a child element named after its Attributes constant and only
		// when present. fromXml accepts these elements in any order.
		if(value.getFileId() != null)
		{
			stream.startNode(Attributes.fileId.name());
			_fileId.toXml(value.getFileId(), stream, context);
			stream.endNode();
		}
		if(value.getUserFilename() != null)
		{
			stream.startNode(Attributes.userFilename.name());
			_userFilename.toXml(value.getUserFilename(), stream, context);
			stream.endNode();
		}
		if(! value.isAtfmWorldOnlyNull())
		{
			stream.startNode(Attributes.atfmWorldOnly.name());
			BooleanTypeMarshaller.instance.toXml(value.getAtfmWorldOnly(), false, stream, context);
			stream.endNode();
		}
		if(! value.isInfectedNull())
		{
			stream.startNode(Attributes.infected.name());
			BooleanTypeMarshaller.instance.toXml(value.getInfected(), false, stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public NOPLogEventBody_NOP_DOCUMENT_FILE fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// One attributeFromXml call per child element. moveUp after each call returns the reader
		// to this object's level before the next hasMoreChildren check.
		NOPLogEventBody_NOP_DOCUMENT_FILE value = new NOPLogEventBody_NOP_DOCUMENT_FILE();

		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}
	
	protected boolean attributeFromXml(NOPLogEventBody_NOP_DOCUMENT_FILE value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name leaves attribute null, so the resulting exception is swallowed and
			// the superclass is tried. A known name whose value fails to parse keeps attribute
			// set, so that exception is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch(attribute)
			{
			case fileId:
				value.setFileId((String) _fileId.fromXml(stream, context));
				result = true;
				break;
			case userFilename:
				value.setUserFilename((String) _userFilename.fromXml(stream, context));
				result = true;
				break;
			case atfmWorldOnly:
				value.setAtfmWorldOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case infected:
				value.setInfected(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
		
		// Neither this class nor the superclass claimed the element, so its name is reported
		// together with the target class name.
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + NOPLogEventBody_NOP_DOCUMENT_FILE.class.getSimpleName());
		}
		
		return result;
	}
}
