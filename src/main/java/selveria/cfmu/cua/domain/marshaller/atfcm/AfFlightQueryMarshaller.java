/*
 * Reads and writes AfFlightQuery objects in a binary stream and as XML, adding
 * countsCalculationType and filterMeasureIds to the fields FlightQueryMarshaller handles.
 * initialise creates both field marshallers and must run before any conversion. The binary data is
 * positional: inherited fields, then countsCalculationType, then filterMeasureIds, in the same
 * order for writing and reading. XML children may come in any order, and each is matched to this
 * class's names first and otherwise to the superclass's.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AfFlightQuery;
import selveria.cfmu.cua.domain.atfcm.CountsCalculationType;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;

public class AfFlightQueryMarshaller extends FlightQueryMarshaller {
	
	/**
	 * Each constant's name() is written as the XML element name and looked up with valueOf on
	 * input, so renaming one changes the XML format.
	 */
	public enum Attributes {

		countsCalculationType,
		filterMeasureIds,
	}

	public final static AfFlightQueryMarshaller instance = new AfFlightQueryMarshaller(AfFlightQuery.class, false, false);
	public AttributeMarshaller<Attributes> _countsCalculationType;
	public AttributeMarshaller<Attributes> _filterMeasureIds;

	protected AfFlightQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_countsCalculationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountsCalculationType>(CountsCalculationTypeMarshaller.instance));
		// The array marshaller is built around the type marshaller that MeasureTypeAndIdMarshaller
		// exposes.
		_filterMeasureIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<MeasureTypeAndId>(MeasureTypeAndIdMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		AfFlightQuery value = AfFlightQuery.class.cast(o);
		_countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);
		// Swapping these two lines would need the same swap in unmarshall, since reading relies on
		// position alone.
		_filterMeasureIds.marshall(value.getFilterMeasureIds(), stream, context);
	}

	@Override
	public AfFlightQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AfFlightQuery value = new AfFlightQuery();
		// The protected overload fills an already created object, so a subclass can reuse it after
		// creating its own type.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AfFlightQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.unmarshall(stream, context));
		value.setFilterMeasureIds((MeasureTypeAndId[]) _filterMeasureIds.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		AfFlightQuery value = AfFlightQuery.class.cast(o);
		if (value.getCountsCalculationType() != null) {
			stream.startNode(Attributes.countsCalculationType.name());
			_countsCalculationType.toXml(value.getCountsCalculationType(), stream, context);
			stream.endNode();
		}
		// Each null field is skipped on its own, so the XML may hold either element, both or
		// neither.
		if (value.getFilterMeasureIds() != null) {
			stream.startNode(Attributes.filterMeasureIds.name());
			_filterMeasureIds.toXml(value.getFilterMeasureIds(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AfFlightQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AfFlightQuery value = new AfFlightQuery();
		// moveDown enters one child and moveUp returns to the parent, so attributeFromXml sees one
		// child node at a time; a node with no children returns a new AfFlightQuery with no setter
		// called.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AfFlightQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case countsCalculationType:
				value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.fromXml(stream, context));
				result = true;
				break;
			case filterMeasureIds:
				value.setFilterMeasureIds((MeasureTypeAndId[]) _filterMeasureIds.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch(IllegalArgumentException e) {
			// A set attribute means the name was known and the failure came from parsing its
			// content, so it is rethrown rather than handed on.
			if (attribute != null) {
				throw e;
			}
			// not declared here; left to the superclass
		}
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// Only names unknown to both this class and FlightQueryMarshaller reach here, e.g. "No
			// attribute foo in class AfFlightQuery".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AfFlightQuery");
		}
		return result;
	}
}
