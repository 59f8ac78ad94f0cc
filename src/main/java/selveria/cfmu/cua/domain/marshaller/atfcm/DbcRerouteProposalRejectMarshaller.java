/*
 * Marshals DbcRerouteProposalReject objects to a binary stream or XML and back. QueryMarshaller's
 * inherited fields come first, then optionalOriginator and slotCommand. initialise creates the
 * attribute marshallers from the shared OptionalOriginatorMarshaller and
 * CasRerouteRejectionMarshaller instances, so nothing here works before it runs. The binary
 * methods rely on one shared field order. The XML reader feeds every child element through
 * attributeFromXml, where unknown names fall back to the parent.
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
import selveria.cfmu.cua.domain.atfcm.CasRerouteRejection;
import selveria.cfmu.cua.domain.atfcm.DbcRerouteProposalReject;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;

//-------------------------------------------------------------------------
// Base Java marshaller implementation for the class DbcRerouteProposalReject
//
// @see selveria.cfmu.cua.domain.marshaller.atfcm.DbcRerouteProposalRejectMarshaller
// @see selveria.cfmu.cua.domain.atfcm.DbcRerouteProposalReject
//-------------------------------------------------------------------------
public class DbcRerouteProposalRejectMarshaller extends QueryMarshaller {

	public static final DbcRerouteProposalRejectMarshaller instance =
			new DbcRerouteProposalRejectMarshaller(DbcRerouteProposalReject.class, false, false);
	
	/**
	 * The names optionalOriginator and slotCommand serve as XML element names on both write and
	 * read, so they form part of the XML format.
	 */
	public static enum Attributes {
		optionalOriginator,
		slotCommand;
	}
	
	/**
	 * _slotCommand handles the slotCommand attribute, whose value is a CasRerouteRejection. Both
	 * fields are null until initialise assigns them.
	 */
	public AttributeMarshaller<Attributes> _optionalOriginator; // -> OptionalOriginator
	public AttributeMarshaller<Attributes> _slotCommand; // -> CasRerouteRejection
	
	protected DbcRerouteProposalRejectMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise() {
		super.initialise();
	
		_optionalOriginator = new AttributeMarshaller<Attributes>((OptionalOriginatorMarshaller.instance.getTypeMarshaller()));
		_slotCommand = new AttributeMarshaller<Attributes>((CasRerouteRejectionMarshaller.instance.getTypeMarshaller()));
	}
	
	@Override
	public void marshall(Object o,
			BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// The sequence is parent fields, optionalOriginator, slotCommand; the protected unmarshall
		// depends on the same sequence to decode the stream correctly.
		super.marshall(o, stream, context);
		
		DbcRerouteProposalReject value =
				DbcRerouteProposalReject.class.cast(o);
		
		// Marshalls attribute optionalOriginator
		_optionalOriginator.marshall(value.getOptionalOriginator(), stream, context);
		
		// Marshalls attribute slotCommand
		_slotCommand.marshall(value.getSlotCommand(), stream, context);
	}
	
	@Override
	public DbcRerouteProposalReject unmarshall(
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// The protected overload fills an existing object, so reading of parent and attribute
		// fields lives in one place callers can reuse.
		DbcRerouteProposalReject value = new DbcRerouteProposalReject();
		unmarshall(value, stream, context);
		
		return value;
	}
	
	protected void unmarshall(DbcRerouteProposalReject value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		
		// Unmarshalls attribute optionalOriginator
		value.setOptionalOriginator((OptionalOriginator)_optionalOriginator.unmarshall(stream, context));

		// Unmarshalls attribute slotCommand
		value.setSlotCommand((CasRerouteRejection)_slotCommand.unmarshall(stream, context));

	}
	
	@Override
	public void toXml(Object o,
			XmlMarshaller stream,
			XmlMarshallingContext context) {
		// Null attributes produce no element at all, unlike the binary form, which passes every
		// value to its attribute marshaller.
		super.toXml(o, stream, context);
		
		DbcRerouteProposalReject value =
				DbcRerouteProposalReject.class.cast(o);
		
		// Marshalls attribute optionalOriginator
		if (value.getOptionalOriginator() != null) {
			stream.startNode(Attributes.optionalOriginator.name());
			_optionalOriginator.toXml(value.getOptionalOriginator(), stream, context);
			stream.endNode();
		}
		
		// Marshalls attribute slotCommand
		if (value.getSlotCommand() != null) {
			stream.startNode(Attributes.slotCommand.name());
			_slotCommand.toXml(value.getSlotCommand(), stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public DbcRerouteProposalReject fromXml(
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		// QueryMarshaller's fields are recovered per element through super.attributeFromXml rather
		// than through a parent fromXml call.
		DbcRerouteProposalReject value = new DbcRerouteProposalReject();
		
		// moveDown and moveUp bracket each child so the loop resumes at the next sibling. Repeated
		// element names overwrite earlier values.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}
	
	protected boolean attributeFromXml(DbcRerouteProposalReject value,
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		
		// Staying null tells the catch block that valueOf, not attribute parsing, threw the
		// exception.
		Attributes name = null;
		try {
			name = Attributes.valueOf(stream.getNodeName());
			switch(name) {
			case optionalOriginator:
				value.setOptionalOriginator((OptionalOriginator)_optionalOriginator.fromXml(stream, context));
				result = true;
				break;
			case slotCommand:
				value.setSlotCommand((CasRerouteRejection)_slotCommand.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			// A failure while parsing optionalOriginator or slotCommand content is rethrown rather
			// than hidden by the parent fallback.
			if (name != null) {
				throw e;
			}
			// That's OK...
		}
		
		if (! result) {
			result = super.attributeFromXml(value, stream, context);
		}
		
		// For example, an element "foo" unknown to both classes produces "No attribute foo in
		// class DbcRerouteProposalReject". A false result therefore never escapes the method.
		if (! result) {
			throw new IllegalArgumentException("No attribute " +
					stream.getNodeName() + " in class DbcRerouteProposalReject");
		}
		
		return result;
	}
}
