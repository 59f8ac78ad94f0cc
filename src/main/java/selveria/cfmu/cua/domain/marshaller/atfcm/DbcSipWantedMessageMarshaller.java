/*
 * Serialises DbcSipWantedMessage objects to binary and XML and rebuilds them. The fields handled
 * by QueryMarshaller come first, then optionalOriginator and flightCommand. initialise must be
 * called first, since it builds the attribute marshallers from the shared
 * OptionalOriginatorMarshaller and CasSipWantedMessageMarshaller instances. Writing and reading
 * the binary form follow one field order. Reading XML visits every child element and resolves its
 * name against this class, then against the parent.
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
import selveria.cfmu.cua.domain.atfcm.CasSipWantedMessage;
import selveria.cfmu.cua.domain.atfcm.DbcSipWantedMessage;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;

//-------------------------------------------------------------------------
// Base Java marshaller implementation for the class DbcSipWantedMessage
//
// @see selveria.cfmu.cua.domain.marshaller.atfcm.DbcSipWantedMessageMarshaller
// @see selveria.cfmu.cua.domain.atfcm.DbcSipWantedMessage
//-------------------------------------------------------------------------
public class DbcSipWantedMessageMarshaller extends QueryMarshaller {

	public static final DbcSipWantedMessageMarshaller instance =
			new DbcSipWantedMessageMarshaller(DbcSipWantedMessage.class, false, false);
	
	/**
	 * The constant names appear as XML element names; toXml emits them via name() and
	 * attributeFromXml looks them up via valueOf.
	 */
	public static enum Attributes {
		optionalOriginator,
		flightCommand;
	}
	
	/**
	 * Left null until initialise runs, so the marshaller cannot be used earlier without a
	 * NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _optionalOriginator; // -> OptionalOriginator
	public AttributeMarshaller<Attributes> _flightCommand; // -> CasSipWantedMessage
	
	protected DbcSipWantedMessageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise() {
		super.initialise();
	
		_optionalOriginator = new AttributeMarshaller<Attributes>((OptionalOriginatorMarshaller.instance.getTypeMarshaller()));
		_flightCommand = new AttributeMarshaller<Attributes>((CasSipWantedMessageMarshaller.instance.getTypeMarshaller()));
	}
	
	@Override
	public void marshall(Object o,
			BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// Writes parent fields, then optionalOriginator, then flightCommand. The protected
		// unmarshall reads in the identical order, which is the only thing locating each field in
		// the stream.
		super.marshall(o, stream, context);
		
		DbcSipWantedMessage value =
				DbcSipWantedMessage.class.cast(o);
		
		// Marshalls attribute optionalOriginator
		_optionalOriginator.marshall(value.getOptionalOriginator(), stream, context);
		
		// Marshalls attribute flightCommand
		_flightCommand.marshall(value.getFlightCommand(), stream, context);
	}
	
	@Override
	public DbcSipWantedMessage unmarshall(
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		DbcSipWantedMessage value = new DbcSipWantedMessage();
		unmarshall(value, stream, context);
		
		return value;
	}
	
	protected void unmarshall(DbcSipWantedMessage value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Follows marshall's field order exactly and casts each decoded value to its attribute
		// class.
		super.unmarshall(value, stream, context);
		
		// Unmarshalls attribute optionalOriginator
		value.setOptionalOriginator((OptionalOriginator)_optionalOriginator.unmarshall(stream, context));

		// Unmarshalls attribute flightCommand
		value.setFlightCommand((CasSipWantedMessage)_flightCommand.unmarshall(stream, context));

	}
	
	@Override
	public void toXml(Object o,
			XmlMarshaller stream,
			XmlMarshallingContext context) {
		// Only non-null attributes get an element, so an absent element on reading simply means
		// that setter is never called.
		super.toXml(o, stream, context);
		
		DbcSipWantedMessage value =
				DbcSipWantedMessage.class.cast(o);
		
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
	public DbcSipWantedMessage fromXml(
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		// Parent fields are restored element by element through super.attributeFromXml, not
		// through a parent fromXml call.
		DbcSipWantedMessage value = new DbcSipWantedMessage();
		
		// Each child is entered with moveDown and left with moveUp before the next sibling is
		// checked. The last of any duplicated elements determines the value.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}
	
	protected boolean attributeFromXml(DbcSipWantedMessage value,
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		
		// If name is still null in the catch block, the element name itself was unknown to this
		// class.
		Attributes name = null;
		try {
			name = Attributes.valueOf(stream.getNodeName());
			switch(name) {
			case optionalOriginator:
				value.setOptionalOriginator((OptionalOriginator)_optionalOriginator.fromXml(stream, context));
				result = true;
				break;
			case flightCommand:
				value.setFlightCommand((CasSipWantedMessage)_flightCommand.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			// An error from a recognised attribute's own parsing propagates, while an unknown name
			// is left to QueryMarshaller.
			if (name != null) {
				throw e;
			}
			// That's OK...
		}
		
		if (! result) {
			result = super.attributeFromXml(value, stream, context);
		}
		
		// An element that neither class knows, such as "foo", fails here with "No attribute foo in
		// class DbcSipWantedMessage", so callers only ever see true.
		if (! result) {
			throw new IllegalArgumentException("No attribute " +
					stream.getNodeName() + " in class DbcSipWantedMessage");
		}
		
		return result;
	}
}
