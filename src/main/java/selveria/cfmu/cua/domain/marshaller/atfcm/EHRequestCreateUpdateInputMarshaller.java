/*
 * Converts an EHRequestCreateUpdateInput, a class with the three attributes flight, ehRequest and
 * inResponseTo, to and from binary and XML. The binary form writes the three attributes in a fixed
 * order, and reading consumes them in that same order, so neither sequence can change alone. The
 * XML form writes one child node per non-null attribute, named after its Attributes constant, and
 * reading accepts those children in any order. initialise creates the three attribute marshallers
 * that every other method uses.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHRequest;
import selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateInput;
import selveria.cfmu.cua.domain.atfcm.EHRequestLogFlightInfo;
import selveria.cfmu.cua.domain.atfcm.FlightId;

public class EHRequestCreateUpdateInputMarshaller extends ClassMarshaller {

	public static final EHRequestCreateUpdateInputMarshaller instance = new EHRequestCreateUpdateInputMarshaller(
			EHRequestCreateUpdateInput.class, false, false);

	/**
	 * Constant names double as XML node names, so renaming a constant changes the XML format.
	 */
	public enum Attributes {
		flight,ehRequest,inResponseTo;
	}

	public AttributeMarshaller<Attributes> _flight;
	public AttributeMarshaller<Attributes> _ehRequest;
	public AttributeMarshaller<Attributes> _inResponseTo;

	protected EHRequestCreateUpdateInputMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super((Class) type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The base class is initialised first, before this class creates its attribute
		// marshallers.
		super.initialise();
		
		_flight = new AttributeMarshaller<Attributes>(FlightIdMarshaller.instance.getTypeMarshaller());
		_ehRequest = new AttributeMarshaller<Attributes>(EHRequestMarshaller.instance.getTypeMarshaller());
		_inResponseTo = new AttributeMarshaller<Attributes>(EHRequestLogFlightInfoMarshaller.instance.getTypeMarshaller());
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,MarshallingContext context) {
		EHRequestCreateUpdateInput value = EHRequestCreateUpdateInput.class.cast(o);

		// This order must match the protected unmarshall below: flight, then ehRequest, then
		// inResponseTo. Null attributes go to the attribute marshaller as they are, whereas toXml
		// leaves them out.
		_flight.marshall(value.getFlight(),stream,context);
		_ehRequest.marshall(value.getEhRequest(),stream,context);
		_inResponseTo.marshall(value.getInResponseTo(),stream,context);
	}

	@Override
	public EHRequestCreateUpdateInput unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
		EHRequestCreateUpdateInput value = new EHRequestCreateUpdateInput();
		unmarshall(value,stream,context);
		return value;
	}

	protected void unmarshall(EHRequestCreateUpdateInput value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
		// Each cast relies on the attribute marshaller created in initialise producing the
		// matching type.
		value.setFlight((FlightId)_flight.unmarshall(stream, context));
		value.setEhRequest((EHRequest)_ehRequest.unmarshall(stream, context));
		value.setInResponseTo((EHRequestLogFlightInfo)_inResponseTo.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(Object o, XmlMarshaller stream,XmlMarshallingContext context) {
		EHRequestCreateUpdateInput value = EHRequestCreateUpdateInput.class.cast(o);
		// A null attribute produces no node at all; on reading, that field is left as the newly
		// constructed object has it.
		if (value.getFlight()!=null) {
			stream.startNode(Attributes.flight.name());
			_flight.toXml(value.getFlight(),stream,context);
			stream.endNode();
		}
		if (value.getEhRequest()!=null) {
			stream.startNode(Attributes.ehRequest.name());
			_ehRequest.toXml(value.getEhRequest(),stream,context);
			stream.endNode();
		}		
		if (value.getInResponseTo()!=null) {
			stream.startNode(Attributes.inResponseTo.name());
			_inResponseTo.toXml(value.getInResponseTo(),stream,context);
			stream.endNode();
		}		
	}
	
	@Override
	public EHRequestCreateUpdateInput fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
		EHRequestCreateUpdateInput value = new EHRequestCreateUpdateInput();
		// Each child is decoded on its own. If the same attribute node appears twice, the later
		// one overwrites the earlier through its setter, and a node with no children returns an
		// object on which no setter was called.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(EHRequestCreateUpdateInput value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
		boolean result = false;

		// An unknown element name makes valueOf throw. The exception is caught so that result
		// stays false and the error below names the element. An IllegalArgumentException from a
		// nested fromXml is passed on to the caller.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case flight:
				value.setFlight((FlightId)_flight.fromXml(stream, context));
				result = true;
				break;
			case ehRequest:
				value.setEhRequest((EHRequest)_ehRequest.fromXml(stream, context));
				result = true;				
				break;
			case inResponseTo:
				value.setInResponseTo((EHRequestLogFlightInfo)_inResponseTo.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class EHRequestCreateUpdateInput");
		}

		return result;
	}

}
