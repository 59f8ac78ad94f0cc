/*
 * Converts NdqAimList objects to and from a binary stream and an XML tree, handling three fields
 * on top of what QueryMarshaller handles. Every path calls the superclass first, so inherited
 * fields come before these three, and binary reads must follow the write order exactly. The
 * AttributeMarshaller fields are only assigned in initialise, so it must run before any
 * marshalling call. XML child elements carry the Attributes constant names, and reading maps each
 * child back through that enum.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.AimSearchString;
import selveria.cfmu.cua.domain.atfcm.MessageStatus;
import selveria.cfmu.cua.domain.atfcm.NdqAimList;

/**
 * Marshaller for selveria.cfmu.cua.domain.atfcm.NdqAimList class
 */
public class NdqAimListMarshaller
	extends selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller
{

	/**
	 * Singleton instance
	 */
	public static final NdqAimListMarshaller instance = new NdqAimListMarshaller( selveria.cfmu.cua.domain.atfcm.NdqAimList.class, false, false );

	protected NdqAimListMarshaller(Class<?> classm, boolean abstractm, boolean finalm)
	{
		super(classm, abstractm, finalm);
	}

	public void initialise()
	{
		super.initialise();
		// messageStatus is an array here, so the enum marshaller is wrapped in
		// ArrayTypeMarshaller; the MessageStatus[] casts when reading rely on it.
		_messageStatus = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.MessageStatusMarshaller.instance)));
		_period = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.PeriodMarshaller.instance.getTypeMarshaller());
		_aimSearchString = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.AimSearchStringMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object object, BinaryMarshaller<?> output, MarshallingContext context)
	{
		super.marshall(object, output, context);
		selveria.cfmu.cua.domain.atfcm.NdqAimList value = NdqAimList.class.cast(object);
		// Write order must match the reads in the protected unmarshall: messageStatus, then
		// period, then aimSearchString.
		_messageStatus.marshall(value.getMessageStatus(), output, context);
		_period.marshall(value.getPeriod(), output, context);
		_aimSearchString.marshall(value.getAimSearchString(), output, context);
	}

	public selveria.cfmu.cua.domain.atfcm.NdqAimList unmarshall(BinaryUnmarshaller<?> input, UnmarshallingContext context)
	{
		selveria.cfmu.cua.domain.atfcm.NdqAimList value = new selveria.cfmu.cua.domain.atfcm.NdqAimList();
		// The protected overload lets super.unmarshall read the inherited fields into this same
		// new instance before this class reads its own.
		unmarshall(value, input, context);
		return value;
	}

	protected void unmarshall(selveria.cfmu.cua.domain.atfcm.NdqAimList object, BinaryUnmarshaller<?> input, UnmarshallingContext context)
	{
		super.unmarshall(object, input, context);
		object.setMessageStatus((MessageStatus[]) _messageStatus.unmarshall(input, context));
		object.setPeriod((Period) _period.unmarshall(input, context));
		object.setAimSearchString((AimSearchString) _aimSearchString.unmarshall(input, context));
	}

	public void toXml(Object object, XmlMarshaller output, XmlMarshallingContext context)
	{
		super.toXml(object, output, context);
		selveria.cfmu.cua.domain.atfcm.NdqAimList value = (selveria.cfmu.cua.domain.atfcm.NdqAimList) selveria.cfmu.cua.domain.atfcm.NdqAimList.class.cast(object);
		// A null field writes no element, so fromXml leaves that field unset.
		if ( value.getMessageStatus() != null )
		{
			// The element name is the constant name that attributeFromXml passes to
			// Attributes.valueOf, so renaming a constant changes the format in both directions.
			output.startNode(Attributes.messageStatus.name());
			_messageStatus.toXml(value.getMessageStatus(), output, context);
			output.endNode();
		}
		if ( value.getPeriod() != null )
		{
			output.startNode(Attributes.period.name());
			_period.toXml(value.getPeriod(), output, context);
			output.endNode();
		}
		if ( value.getAimSearchString() != null )
		{
			output.startNode(Attributes.aimSearchString.name());
			_aimSearchString.toXml(value.getAimSearchString(), output, context);
			output.endNode();
		}	
	}

	public selveria.cfmu.cua.domain.atfcm.NdqAimList fromXml(XmlUnmarshaller input, XmlUnmarshallingContext context)
	{
		selveria.cfmu.cua.domain.atfcm.NdqAimList value = new selveria.cfmu.cua.domain.atfcm.NdqAimList();
		// moveUp after each child returns the cursor to the parent before hasMoreChildren is
		// checked again.
		while( input.hasMoreChildren() )
		{
			input.moveDown();
			attributeFromXml(value, input, context);
			input.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(selveria.cfmu.cua.domain.atfcm.NdqAimList object, XmlUnmarshaller input, XmlUnmarshallingContext context )
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for a name outside this enum; attribute
			// stays null, the catch swallows it, and the superclass gets the element. Example: a
			// child named period hits the period case.
			attribute = Attributes.valueOf( input.getNodeName() );

			switch(attribute)
			{
			case messageStatus:
				object.setMessageStatus( (MessageStatus[]) _messageStatus.fromXml(input, context) );
				result = true;
				break;
			case period:
				object.setPeriod( (Period) _period.fromXml(input, context) );
				result = true;
				break;
			case aimSearchString:
				object.setAimSearchString( (AimSearchString) _aimSearchString.fromXml(input, context) );
				result = true;
				break;
			default:
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A non-null attribute means a field's own fromXml failed, so that error is rethrown
			// rather than hidden.
			if (attribute != null)
			{
				throw e;
			}
			// XXX Ignore
		}

		if ( ! result ) result = super.attributeFromXml(object, input, context);

		// Neither this class nor the superclass knew the element; for example, a child named foo
		// gives "No attribute foo in class NdqAimList".
		if ( ! result ) throw new IllegalArgumentException( "No attribute " + input.getNodeName() + " in class " + "NdqAimList");

		return result;
	}

	public enum Attributes
	{
		messageStatus,
		period,
		aimSearchString
	}

	public AttributeMarshaller<Attributes> _messageStatus;
	public AttributeMarshaller<Attributes> _period;
	public AttributeMarshaller<Attributes> _aimSearchString;

}
