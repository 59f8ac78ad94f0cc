/*
 * Converts DbcReadyForImprovement objects to and from a binary stream and an XML tree. The fields
 * inherited from QueryMarshaller are handled first, then the optionalOriginator and flightCommand
 * attributes. initialise builds the two attribute marshallers from the shared
 * OptionalOriginatorMarshaller and CasReadyForImprovementMarshaller instances, so it must run
 * before any marshalling. Binary writing and reading visit the fields in one fixed order. XML
 * reading passes each child element to attributeFromXml, which tries this class's attributes
 * before the parent's.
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
import selveria.cfmu.cua.domain.atfcm.CasReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.DbcReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;

//-------------------------------------------------------------------------
// Base Java marshaller implementation for the class DbcReadyForImprovement
//
// @see selveria.cfmu.cua.domain.marshaller.atfcm.DbcReadyForImprovementMarshaller
// @see selveria.cfmu.cua.domain.atfcm.DbcReadyForImprovement
//-------------------------------------------------------------------------
public class DbcReadyForImprovementMarshaller extends QueryMarshaller {

	public static final DbcReadyForImprovementMarshaller instance =
			new DbcReadyForImprovementMarshaller(DbcReadyForImprovement.class, false, false);
	
	/**
	 * Constant names are the XML element names: toXml writes them with name() and attributeFromXml
	 * maps an element back with valueOf, so renaming a constant changes the XML format.
	 */
	public static enum Attributes {
		optionalOriginator,
		flightCommand;
	}
	
	/**
	 * Both attribute marshallers stay null until initialise runs, and calling marshall before then
	 * throws a NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _optionalOriginator; // -> OptionalOriginator
	public AttributeMarshaller<Attributes> _flightCommand; // -> CasReadyForImprovement
	
	protected DbcReadyForImprovementMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise() {
		super.initialise();
	
		_optionalOriginator = new AttributeMarshaller<Attributes>((OptionalOriginatorMarshaller.instance.getTypeMarshaller()));
		_flightCommand = new AttributeMarshaller<Attributes>((CasReadyForImprovementMarshaller.instance.getTypeMarshaller()));
	}
	
	@Override
	public void marshall(Object o,
			BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// The parent's fields are written first, then optionalOriginator, then flightCommand, and
		// unmarshall reads them back in exactly this order. Reordering one side without the other
		// misreads the stream.
		super.marshall(o, stream, context);
		
		DbcReadyForImprovement value =
				DbcReadyForImprovement.class.cast(o);
		
		// Marshalls attribute optionalOriginator
		_optionalOriginator.marshall(value.getOptionalOriginator(), stream, context);
		
		// Marshalls attribute flightCommand
		_flightCommand.marshall(value.getFlightCommand(), stream, context);
	}
	
	@Override
	public DbcReadyForImprovement unmarshall(
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		DbcReadyForImprovement value = new DbcReadyForImprovement();
		unmarshall(value, stream, context);
		
		return value;
	}
	
	protected void unmarshall(DbcReadyForImprovement value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		
		// Unmarshalls attribute optionalOriginator
		value.setOptionalOriginator((OptionalOriginator)_optionalOriginator.unmarshall(stream, context));

		// Unmarshalls attribute flightCommand
		value.setFlightCommand((CasReadyForImprovement)_flightCommand.unmarshall(stream, context));

	}
	
	@Override
	public void toXml(Object o,
			XmlMarshaller stream,
			XmlMarshallingContext context) {
		// Unlike the binary form, a null attribute is left out of the XML entirely, so fromXml
		// never calls its setter.
		super.toXml(o, stream, context);
		
		DbcReadyForImprovement value =
				DbcReadyForImprovement.class.cast(o);
		
		// Marshalls attribute optionalOriginator
		if (value.getOptionalOriginator() != null) {
			stream.startNode(Attributes.optionalOriginator.name());
			_optionalOriginator.toXml(value.getOptionalOriginator(), stream, context);
			stream.endNode();
		}
		
		// Marshalls attribute flightCommand
		if (value.getFlightCommand() != null) {
			stream.startNode(Attributes.flightCommand.name());
			_flightCommand.toXml(value.getFlightCommand(), stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public DbcReadyForImprovement fromXml(
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		// The parent's fromXml is not called; inherited fields come back through the
		// super.attributeFromXml fallback for each child element instead.
		DbcReadyForImprovement value = new DbcReadyForImprovement();
		
		// moveDown enters each child and moveUp returns so hasMoreChildren can check the next
		// sibling. A repeated element name overwrites the value set by the earlier one.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}
	
	protected boolean attributeFromXml(DbcReadyForImprovement value,
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		
		// name stays null only when valueOf rejects the element name, which lets the catch tell an
		// unknown name from a failure inside a known attribute's parsing.
		Attributes name = null;
		try {
			name = Attributes.valueOf(stream.getNodeName());
			switch(name) {
			case optionalOriginator:
				value.setOptionalOriginator((OptionalOriginator)_optionalOriginator.fromXml(stream, context));
				result = true;
				break;
			case flightCommand:
				value.setFlightCommand((CasReadyForImprovement)_flightCommand.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			// An IllegalArgumentException raised while parsing a known attribute is passed on; one
			// from valueOf just means the parent must be asked.
			if (name != null) {
				throw e;
			}
			// That's OK...
		}
		
		if (! result) {
			result = super.attributeFromXml(value, stream, context);
		}
		
		// An element unknown here and in the parent, such as "foo", ends with the message "No
		// attribute foo in class DbcReadyForImprovement", so a true return is the only normal
		// outcome.
		if (! result) {
			throw new IllegalArgumentException("No attribute " +
					stream.getNodeName() + " in class DbcReadyForImprovement");
		}
		
		return result;
	}
}
