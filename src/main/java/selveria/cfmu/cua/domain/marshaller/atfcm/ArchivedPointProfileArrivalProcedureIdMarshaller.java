/*
 * Converts ArchivedPointProfileArrivalProcedureId objects to and from binary and XML as a subtype
 * of ArchivedPointProfileRouteIdMarshaller. It adds one id attribute of type ArrivalProcedureId1,
 * whose encoding is handed to the type marshaller of ArrivalProcedureId1Marshaller. The binary and
 * XML writers run the parent first and append id afterwards, and binary reading follows the same
 * order. XML reading builds the object here and gives each child to attributeFromXml, which
 * handles id and passes any other name to the parent.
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
import selveria.cfmu.cua.domain.atfcm.ArchivedPointProfileArrivalProcedureId;
import selveria.cfmu.cua.domain.atfcm.ArrivalProcedureId1;

public class ArchivedPointProfileArrivalProcedureIdMarshaller extends ArchivedPointProfileRouteIdMarshaller {


	/**
	 * Nothing in this class calls initialise, and _id is set only there, so initialise must have
	 * run before this instance marshals or reads an id.
	 */
	public static final ArchivedPointProfileArrivalProcedureIdMarshaller instance = new ArchivedPointProfileArrivalProcedureIdMarshaller(ArchivedPointProfileArrivalProcedureId.class, false, false);

	public enum Attributes {
		id
	}



	public AttributeMarshaller<Attributes> _id;



	protected ArchivedPointProfileArrivalProcedureIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// super.initialise runs first. id then reuses the type marshaller exposed by
		// ArrivalProcedureId1Marshaller, so its form on the wire is whatever that marshaller
		// produces.
		_id = new AttributeMarshaller<Attributes>(ArrivalProcedureId1Marshaller.instance.getTypeMarshaller());
	}




	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The parent's attributes precede id in the stream. unmarshall keeps the same order by
		// reading through super.unmarshall before id, and its cast to ArrivalProcedureId1 relies
		// on _id returning that type.
		super.marshall(o, stream, context);
		ArchivedPointProfileArrivalProcedureId value = ArchivedPointProfileArrivalProcedureId.class.cast(o);
		// attribute id
		_id.marshall(value.getId(), stream, context);
	}

	@Override
	public ArchivedPointProfileArrivalProcedureId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ArchivedPointProfileArrivalProcedureId value = new ArchivedPointProfileArrivalProcedureId();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ArchivedPointProfileArrivalProcedureId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// attribute id
		value.setId((ArrivalProcedureId1) _id.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Parent elements are written before the id element, which is left out entirely when id is
		// null.
		super.toXml(o, stream, context);
		ArchivedPointProfileArrivalProcedureId value = ArchivedPointProfileArrivalProcedureId.class.cast(o);
		// attribute id
		if (value.getId() != null) {
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ArchivedPointProfileArrivalProcedureId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Created here, so attributes that the parent knows are still set on this subtype through
		// the fallback in attributeFromXml.
		ArchivedPointProfileArrivalProcedureId value = new ArchivedPointProfileArrivalProcedureId();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ArchivedPointProfileArrivalProcedureId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case id:
					value.setId((ArrivalProcedureId1) _id.fromXml(stream, context));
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
		// Reached for unknown names. The parent then gets the node.
		if (result == false) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (result == false) {
			// Thrown only when neither this class nor the parent recognised the node name, and the
			// message names this class.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() +" in class ArchivedPointProfileArrivalProcedureId");
		}
		return result;
	}



}
