/*
 * Converts FmpTextUpdReply objects, which hold an error status and a modification time, to and
 * from a binary stream and XML. Binary writing and reading follow the same two-field order without
 * tags. XML writing emits one child element per non-null field, named after its Attributes
 * constant. XML reading walks the child elements and lets attributeFromXml set the field that
 * matches each element name. The per-field marshallers exist only after initialise has run on the
 * shared instance, so that call must come before any conversion.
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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.ErrorStatus;
import selveria.cfmu.cua.domain.atfcm.FmpTextUpdReply;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

/**
 * Marshaller for object
 * <code>selveria.cfmu.cua.domain.atfcm.FmpTextUpdReply</code>.
 */
public class FmpTextUpdReplyMarshaller
extends ClassMarshaller
{
	/**
	 * The only instance created in this code, registered as neither abstract nor final.
	 */
	public static final FmpTextUpdReplyMarshaller instance = new FmpTextUpdReplyMarshaller(FmpTextUpdReply.class, false, false);

	/**
	 * Each constant name is the XML element name for its field when writing and when reading, so
	 * renaming one changes the XML format.
	 */
	public enum Attributes {
		errorStatus,
		modified
	}
	
	/**
	 * Null until initialise assigns them. Any conversion that runs before that throws
	 * NullPointerException.
	 */
	public AttributeMarshaller<Attributes>	_errorStatus;
	public AttributeMarshaller<Attributes>	_modified;
	
	/**
	 * Protected constructor for singleton class.
	 */
	protected FmpTextUpdReplyMarshaller(final Class<?> type,
			final boolean isAbstract, final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise()
	{
		super.initialise();
		// The error status is an enum, so its ErrorStatusMarshaller singleton is wrapped in a new
		// EnumTypeMarshaller before becoming an attribute marshaller.
		_errorStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ErrorStatusMarshaller.instance));
		_modified = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
	}
	
	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
	 */
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream,
			final MarshallingContext context)
	{
		final FmpTextUpdReply value = FmpTextUpdReply.class.cast(o);

		// Errors are written before the time. The protected unmarshall reads in the same order,
		// and the two must change together because the stream has no field names.
		_errorStatus.marshall(value.getErrorStatus(), stream, context);
		_modified.marshall(value.getModified(), stream, context);
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller)
	 */
	@Override
	public FmpTextUpdReply unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context)
	{
		final FmpTextUpdReply value = new FmpTextUpdReply();
		unmarshall(value, stream, context);
		return(value);
	}

	/**
	 * Sets the fields on an instance the caller supplies. The public unmarshall passes one made
	 * with the no-argument constructor.
	 */
	protected void unmarshall(final FmpTextUpdReply value, final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context)
	{
		value.setErrorStatus((ErrorStatus) _errorStatus.unmarshall(stream, context));
		value.setModified((DateAndHms) _modified.unmarshall(stream, context));
	}
	
	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller)
	 */
	@Override
	public void toXml(final Object o, final XmlMarshaller stream,
			final XmlMarshallingContext context)
	{
		final FmpTextUpdReply value = FmpTextUpdReply.class.cast(o);
		
		// Null fields are left out of the XML completely, so reading the XML back leaves them at
		// the constructor's values.
		if (value.getErrorStatus() != null) {
			stream.startNode(Attributes.errorStatus.name());
			_errorStatus.toXml(value.getErrorStatus(), stream, context);
			stream.endNode();
		}
		if (value.getModified() != null) {
			stream.startNode(Attributes.modified.name());
			_modified.toXml(value.getModified(), stream, context);
			stream.endNode();
		}
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller)
	 */
	@Override
	public FmpTextUpdReply fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context)
	{
		final FmpTextUpdReply value = new FmpTextUpdReply();
		// The element order in the XML does not matter. A repeated element calls its setter once
		// more, and no child elements give an object with only constructor defaults.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return(value);
	}
	
	protected boolean attributeFromXml(final FmpTextUpdReply value, final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context)
	{
		boolean result = false;
		// An unknown element name makes valueOf throw. That exception ends in the exception
		// below, which names the element. Any IllegalArgumentException from reading a field is
		// passed on to the caller.
		Attributes attribute = null;
		try {
			// A null node name makes valueOf throw NullPointerException, which this catch does not
			// handle.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case errorStatus:
				value.setErrorStatus((ErrorStatus) _errorStatus.fromXml(stream, context));
				result = true;
				break;
			case modified:
				value.setModified((DateAndHms) _modified.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch(final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// Every path that gets here has result true, so the returned value is always true and
		// failure is shown only by an exception.
		if (result) return(result);
		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FmpTextUpdReply");
	}
}
