/*
 * Converts AzFlightQuery objects to and from a binary stream and an XML tree, adding azId,
 * capacityCategory and includeInvisibleFlights to what FlightQueryMarshaller handles. Each entry
 * point calls the superclass first, so inherited fields always come before these three. The shared
 * instance needs initialise before use, because the three attribute marshallers are only created
 * there. XML reading passes each child node to attributeFromXml, which tries this class's fields
 * and then the superclass's.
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
import selveria.cfmu.cua.domain.atfcm.AzFlightQuery;
import selveria.cfmu.cua.domain.atfcm.CapacityCategory;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for AzFlightQuery class
 *
 **/
public class AzFlightQueryMarshaller extends FlightQueryMarshaller  {

	/**
	 * Constant names are used verbatim as XML element names, both when toXml writes them and when
	 * valueOf matches incoming nodes, so renaming a constant changes the XML format.
	 */
	public static enum Attributes {
		azId,
		capacityCategory,
		includeInvisibleFlights
	}

	/**
	 * Its attribute marshaller fields stay null until initialise runs.
	 */
	public static final AzFlightQueryMarshaller instance = new AzFlightQueryMarshaller(AzFlightQuery.class, false, false);
	public AttributeMarshaller<Attributes> _azId;
	public AttributeMarshaller<Attributes> _capacityCategory;
	public AttributeMarshaller<Attributes> _includeInvisibleFlights;

	protected AzFlightQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_azId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_capacityCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CapacityCategory>(CapacityCategoryMarshaller.instance));
		_includeInvisibleFlights = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// Binary layout is superclass fields, then azId, capacityCategory,
		// includeInvisibleFlights; the protected unmarshall reads in this same order, so any
		// change must be made in both places.
		super.marshall(o, stream, context);
		AzFlightQuery value = AzFlightQuery.class.cast(o);
		_azId.marshall(value.getAzId(), stream, context);
		_capacityCategory.marshall(value.getCapacityCategory(), stream, context);
		_includeInvisibleFlights.marshall(value.getIncludeInvisibleFlights(), stream, context);
	}

	@Override
	public AzFlightQuery unmarshall(
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		AzFlightQuery value = new AzFlightQuery();
		// The protected overload does the filling, so a subclass can reuse it on its own instance.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
			AzFlightQuery value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Reading inherited fields first matches the write order in marshall; reordering would
		// misalign every later read.
		super.unmarshall(value, stream, context);
		value.setAzId((String) _azId.unmarshall(stream, context));
		value.setCapacityCategory((CapacityCategory) _capacityCategory.unmarshall(stream, context));
		value.setIncludeInvisibleFlights((StatusYesNo) _includeInvisibleFlights.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		// A null field writes no element, so on reading it keeps the value a new AzFlightQuery
		// starts with.
		super.toXml(o, stream, context);
		AzFlightQuery value = AzFlightQuery.class.cast(o);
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
	public AzFlightQuery fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		AzFlightQuery value = new AzFlightQuery();
		// Only a child's name matters, not its position; a repeated element calls the setter again
		// with the later value.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AzFlightQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// valueOf throws IllegalArgumentException for a name not in Attributes. That node is then
		// offered to the superclass.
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
			// A non-null attribute means valueOf matched, so the exception came from reading or
			// setting a known field and is passed on, not treated as an unknown name.
			if (attribute != null) {
				throw e;
			}
			// This exception is raised if the label of the xml tag does not match any attribute name
		}
		// Example: node "azId" is handled above and result is true; node "foo" leaves result false
		// and goes to FlightQueryMarshaller.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// If the superclass also returns false, "foo" ends here with "No attribute foo in class
		// AzFlightQuery", so unknown elements are not skipped.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AzFlightQuery");
		}
		return result;
	}
}
