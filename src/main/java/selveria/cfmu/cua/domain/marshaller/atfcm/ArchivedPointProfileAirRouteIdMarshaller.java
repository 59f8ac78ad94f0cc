/*
 * Converts ArchivedPointProfileAirRouteId objects to and from binary and XML on top of
 * ArchivedPointProfileRouteIdMarshaller, adding one string attribute, id. marshall, unmarshall and
 * toXml let the parent handle its attributes first and then deal with id, so in both forms the
 * inherited values come before id. fromXml creates the object itself and passes each child to
 * attributeFromXml, which tries id and falls back to the parent for every other name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ArchivedPointProfileAirRouteId;

public class ArchivedPointProfileAirRouteIdMarshaller extends ArchivedPointProfileRouteIdMarshaller {


	/**
	 * _id is only assigned in initialise, so that method must have run on this instance before
	 * marshall, unmarshall, toXml or the reading of an id element.
	 */
	public static final ArchivedPointProfileAirRouteIdMarshaller instance = new ArchivedPointProfileAirRouteIdMarshaller(ArchivedPointProfileAirRouteId.class, false, false);

	/**
	 * Holds only id, so Attributes.valueOf in attributeFromXml recognises that single name, and
	 * every other name is left to the parent.
	 */
	public enum Attributes {
		id
	}



	public AttributeMarshaller<Attributes> _id;



	protected ArchivedPointProfileAirRouteIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The parent's initialisation completes before _id is set.
		super.initialise();
		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}




	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Inherited attributes are written before id. This matches unmarshall, which calls
		// super.unmarshall before reading id; swapping either pair shifts the binary values.
		super.marshall(o, stream, context);
		ArchivedPointProfileAirRouteId value = ArchivedPointProfileAirRouteId.class.cast(o);
		// attribute id
		_id.marshall(value.getId(), stream, context);
	}

	@Override
	public ArchivedPointProfileAirRouteId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ArchivedPointProfileAirRouteId value = new ArchivedPointProfileAirRouteId();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ArchivedPointProfileAirRouteId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// attribute id
		value.setId((String) _id.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Parent elements come out before the id element, which is left out when id is null.
		super.toXml(o, stream, context);
		ArchivedPointProfileAirRouteId value = ArchivedPointProfileAirRouteId.class.cast(o);
		// attribute id
		if (value.getId() != null) {
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ArchivedPointProfileAirRouteId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// The object is built here instead of by the parent's fromXml, so the inherited attributes
		// land on this subtype through the fallback in attributeFromXml.
		ArchivedPointProfileAirRouteId value = new ArchivedPointProfileAirRouteId();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ArchivedPointProfileAirRouteId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case id:
					value.setId((String) _id.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// Reached for names outside this enum. The node then goes to the parent.
		if (result == false) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (result == false) {
			// Reached only when the parent's handler also returned false; the message then names
			// this class rather than the parent.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() +" in class ArchivedPointProfileAirRouteId");
		}
		return result;
	}



}
