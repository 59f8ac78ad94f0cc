/*
 * Converts ArchivedPointProfileDepartureProcedureId objects to and from a binary stream and XML by
 * adding one id field on top of ArchivedPointProfileRouteIdMarshaller. In binary form the parent's
 * data always comes first and the id follows, so marshall and unmarshall must call the parent
 * before handling the id. The _id attribute marshaller is only created in initialise, so
 * initialise must run before any conversion call. When reading XML, child elements are dispatched
 * by element name, and names this class does not declare are passed to the parent.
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
import selveria.cfmu.cua.domain.atfcm.ArchivedPointProfileDepartureProcedureId;
import selveria.cfmu.cua.domain.atfcm.DepartureProcedureId1;

public class ArchivedPointProfileDepartureProcedureIdMarshaller extends ArchivedPointProfileRouteIdMarshaller {
	/**
	 * Null until initialise runs; it delegates to the type marshaller exposed by
	 * DepartureProcedureId1Marshaller.
	 */
	public AttributeMarshaller<Attributes> _id;


	/**
	 * The constant names double as XML element names: toXml writes Attributes.id.name() and
	 * attributeFromXml maps node names back with valueOf, so renaming a constant changes the XML
	 * format.
	 */
	public enum Attributes {
		id;
	}


	/**
	 * Shared singleton registered for the concrete class, with isAbstract false so it can create
	 * instances itself.
	 */
	public static final ArchivedPointProfileDepartureProcedureIdMarshaller instance = new ArchivedPointProfileDepartureProcedureIdMarshaller(ArchivedPointProfileDepartureProcedureId.class, false, false);


	protected ArchivedPointProfileDepartureProcedureIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}


	/**
	 * Initialises this instance.
	 */
	public void initialise() {
		super.initialise();
		_id = new AttributeMarshaller<Attributes>(DepartureProcedureId1Marshaller.instance.getTypeMarshaller());
	}


	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The parent writes the DOMTypeId presence flag and ordinal first; unmarshall reads the
		// parent part first too, so the two orders must stay in step.
		super.marshall(o, stream, context);
		ArchivedPointProfileDepartureProcedureId value = ArchivedPointProfileDepartureProcedureId.class.cast(o);
		_id.marshall(value.getId(), stream, context);
	}


	public ArchivedPointProfileDepartureProcedureId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ArchivedPointProfileDepartureProcedureId value = new ArchivedPointProfileDepartureProcedureId();
		unmarshall(value, stream, context);
		return value;
	}


	protected void unmarshall(ArchivedPointProfileDepartureProcedureId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Mirrors marshall: the parent's DOMTypeId bytes are consumed before the id is read.
		super.unmarshall(value, stream, context);
		value.setId((DepartureProcedureId1) _id.unmarshall(stream, context));
	}


	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		ArchivedPointProfileDepartureProcedureId value = ArchivedPointProfileDepartureProcedureId.class.cast(o);
    	// A null id produces no element at all, so fromXml simply never calls setId for it.
    	if (value.getId() != null) {
    		stream.startNode(Attributes.id.name());
    		_id.toXml(value.getId(), stream, context);
    		stream.endNode();
    	}
	}


	public ArchivedPointProfileDepartureProcedureId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ArchivedPointProfileDepartureProcedureId value = new ArchivedPointProfileDepartureProcedureId();
		// Each child is entered and left again around attributeFromXml; an unrecognised element
		// makes that call throw, which aborts the whole read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}


	protected boolean attributeFromXml(ArchivedPointProfileDepartureProcedureId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown name before attribute is
			// assigned, so the catch swallows it and control falls through to the parent; an
			// exception thrown later while parsing the id is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case id:
				value.setId((DepartureProcedureId1) _id.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			// With the parent shown here, an unknown name makes the parent itself throw, naming
			// ArchivedPointProfileRouteId, so the check below is only reached if the parent
			// returns false.
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArchivedPointProfileDepartureProcedureId");
		}
		return result;
	}
}
