/*
 * Converts DbcFirstSystemActivation queries to and from a binary stream and XML, adding an
 * optional originator and a flight command to what QueryMarshaller handles. The flight command is
 * delegated to FirstSystemActivationMarshaller and the originator to OptionalOriginatorMarshaller,
 * both wrapped in AttributeMarshallers that initialise creates, so initialise must run before any
 * conversion. Binary output writes the superclass fields, then the originator, then the flight
 * command, and binary input reads them in that same order. XML input dispatches child elements by
 * name and hands names it does not claim to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;
import selveria.cfmu.cua.domain.atfcm.fsa.DbcFirstSystemActivation;
import selveria.cfmu.cua.domain.atfcm.fsa.FirstSystemActivation;
import selveria.cfmu.cua.domain.marshaller.atfcm.OptionalOriginatorMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller;

public class DbcFirstSystemActivationMarshaller extends QueryMarshaller
{
	public enum Attributes
	{
		optionalOriginator,
		flightCommand,
	}

	/**
	 * Both attribute marshallers stay null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _optionalOriginator;
	public AttributeMarshaller<Attributes> _flightCommand;

	public static final DbcFirstSystemActivationMarshaller instance = new DbcFirstSystemActivationMarshaller(DbcFirstSystemActivation.class, false, false);

	protected DbcFirstSystemActivationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_optionalOriginator = new AttributeMarshaller<Attributes>(OptionalOriginatorMarshaller.instance.getTypeMarshaller());
		// The flight command element reuses the FirstSystemActivation type marshaller, so its
		// binary and XML layout is whatever that marshaller produces.
		_flightCommand = new AttributeMarshaller<Attributes>(FirstSystemActivationMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);
		DbcFirstSystemActivation value = DbcFirstSystemActivation.class.cast(o);
		_optionalOriginator.marshall(value.getOptionalOriginator(), stream, context);
		// Order matters: unmarshall reads the originator before the flight command, so swapping
		// these two writes without swapping the reads would put each value's bytes into the other
		// field.
		_flightCommand.marshall(value.getFlightCommand(), stream, context);
	}

	@Override
	public DbcFirstSystemActivation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		DbcFirstSystemActivation value = new DbcFirstSystemActivation();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbcFirstSystemActivation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setOptionalOriginator((OptionalOriginator) _optionalOriginator.unmarshall(stream, context));
		value.setFlightCommand((FirstSystemActivation) _flightCommand.unmarshall(stream, context));
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		DbcFirstSystemActivation value = DbcFirstSystemActivation.class.cast(o);
		// Each null attribute is left out entirely rather than written as an empty element, and
		// fromXml then leaves that property unset.
		if (value.getOptionalOriginator() != null)
		{
			stream.startNode(Attributes.optionalOriginator.name());
			_optionalOriginator.toXml(value.getOptionalOriginator(), stream, context);
			stream.endNode();
		}
		if (value.getFlightCommand() != null)
		{
			stream.startNode(Attributes.flightCommand.name());
			_flightCommand.toXml(value.getFlightCommand(), stream, context);
			stream.endNode();
		}
	}

	public DbcFirstSystemActivation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DbcFirstSystemActivation value = new DbcFirstSystemActivation();

	
		// Children may arrive in any order, since each one is matched by its element name, and a
		// repeated element overwrites the earlier value.
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(DbcFirstSystemActivation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case optionalOriginator:
					value.setOptionalOriginator((OptionalOriginator) _optionalOriginator.fromXml(stream, context));
					result = true;
					break;
				case flightCommand:
					value.setFlightCommand((FirstSystemActivation) _flightCommand.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// Only a failed valueOf leaves attribute null. An IllegalArgumentException raised
			// while parsing a known child is rethrown unchanged.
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
			// For example, a child named flightCmd is rejected by valueOf and, if the superclass
			// also returns false, ends here.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbcFirstSystemActivation");
		}
		return result;
	}
}
