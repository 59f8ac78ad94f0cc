/*
 * Reads and writes AzFlightReply objects in binary and XML form, on top of FlightReplyMarshaller,
 * which handles the inherited reply fields. The three extra fields are azId, capacityCategory and
 * includeInvisibleFlights. The superclass runs first in initialise, marshall, unmarshall and
 * toXml, so its data always comes before these three. XML input is read one child node at a time,
 * and a node this class does not know is handed to the superclass before it is rejected.
 * initialise must run on the shared instance before any conversion, since the field marshallers
 * are null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AzFlightReply;
import selveria.cfmu.cua.domain.atfcm.CapacityCategory;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for AzFlightReply class
 *
 **/
public class AzFlightReplyMarshaller extends FlightReplyMarshaller  {

	/**
	 * These names are the exact XML element names written by toXml and matched by valueOf in
	 * attributeFromXml.
	 */
	public static enum Attributes {
		azId,
		capacityCategory,
		includeInvisibleFlights
	}

	public static final AzFlightReplyMarshaller instance = new AzFlightReplyMarshaller(AzFlightReply.class, false, false);
	public AttributeMarshaller<Attributes> _azId;
	public AttributeMarshaller<Attributes> _capacityCategory;
	public AttributeMarshaller<Attributes> _includeInvisibleFlights;

	protected AzFlightReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The superclass is set up first so its inherited attribute marshallers exist before this
		// class adds its own.
		super.initialise();
		_azId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_capacityCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CapacityCategory>(CapacityCategoryMarshaller.instance));
		_includeInvisibleFlights = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// The write order (superclass, azId, capacityCategory, includeInvisibleFlights) is the
		// contract that the protected unmarshall depends on.
		super.marshall(o, stream, context);
		AzFlightReply value = AzFlightReply.class.cast(o);
		_azId.marshall(value.getAzId(), stream, context);
		_capacityCategory.marshall(value.getCapacityCategory(), stream, context);
		_includeInvisibleFlights.marshall(value.getIncludeInvisibleFlights(), stream, context);
	}

	@Override
	public AzFlightReply unmarshall(
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		AzFlightReply value = new AzFlightReply();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
			AzFlightReply value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Mirrors marshall: inherited fields are read first, then the three fields in the same
		// order they were written.
		super.unmarshall(value, stream, context);
		value.setAzId((String) _azId.unmarshall(stream, context));
		value.setCapacityCategory((CapacityCategory) _capacityCategory.unmarshall(stream, context));
		value.setIncludeInvisibleFlights((StatusYesNo) _includeInvisibleFlights.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		AzFlightReply value = AzFlightReply.class.cast(o);
		// Each field is emitted only when non-null, so absent values produce no element rather
		// than an empty one.
		if (value.getAzId() != null) {
			stream.startNode(Attributes.azId.name());
			_azId.toXml(value.getAzId(), stream, context);
			stream.endNode();
		}
		if (value.getCapacityCategory() != null) {
			stream.startNode(Attributes.capacityCategory.name());
			_capacityCategory.toXml(value.getCapacityCategory(), stream, context);
			stream.endNode();
		}
		if (value.getIncludeInvisibleFlights() != null) {
			stream.startNode(Attributes.includeInvisibleFlights.name());
			_includeInvisibleFlights.toXml(value.getIncludeInvisibleFlights(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AzFlightReply fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		AzFlightReply value = new AzFlightReply();
		// Nodes may come in any order; each is dispatched by its name alone.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AzFlightReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// An unknown node name makes valueOf throw, and the superclass then gets that node.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
					case azId:
						value.setAzId((String) _azId.fromXml(stream, context));
						result = true;
						break;
					case capacityCategory:
						value.setCapacityCategory((CapacityCategory) _capacityCategory.fromXml(stream, context));
						result = true;
						break;
					case includeInvisibleFlights:
						value.setIncludeInvisibleFlights((StatusYesNo) _includeInvisibleFlights.fromXml(stream, context));
						result = true;
						break;
			}
		} catch (IllegalArgumentException e) {
			// Only a failed name lookup leaves attribute null; an exception thrown after a
			// successful match is a real error in a known field's value and is rethrown.
			if (attribute != null) {
				throw e;
			}
			// This exception is raised if the label of the xml tag does not match any attribute name
		}
		if (!result) {
			// Reached for names outside Attributes, e.g. a field that only FlightReplyMarshaller
			// knows.
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// Both levels declined the node, so parsing stops here instead of dropping the data.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AzFlightReply");
		}
		return result;
	}
}
