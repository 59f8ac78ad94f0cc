/*
 * Converts SelectedScenario objects to and from a binary stream and an XML tree, using the same
 * scheme as SelectedRegulationMarshaller. initialise must run first, since every object-valued
 * step goes through the attribute marshallers it creates. In the binary form, the two int fields,
 * each behind a boolean presence flag, sit between the int array and the trailing period rather
 * than at the end, and unmarshall mirrors that exact order. The XML form writes one element per
 * present field, named after its Attributes constant, and reads children back in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.ScenariosOnTV;
import selveria.cfmu.cua.domain.atfcm.SelectedScenario;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * IEM Marshaller for service type SelectedScenario.
 */
public class SelectedScenarioMarshaller extends ClassMarshaller {

	/**
	 * Constant names are the XML element names written by toXml and matched by valueOf in
	 * attributeFromXml, so renaming one changes the XML format.
	 */
	public static enum Attributes {
		scenariosOnTV, 
		scenarioTrafficTypes, 
		commonFlights, 
		otherFlights, 
		scenarioTVEntryPeriod
	}

	/**
	 * Null until initialise. The two int marshallers serve only the binary path, because the XML
	 * methods use IntTypeMarshaller.instance directly.
	 */
	public AttributeMarshaller<Attributes> _scenariosOnTV;
	public AttributeMarshaller<Attributes> _scenarioTrafficTypes;
	public AttributeMarshaller<Attributes> _commonFlights;
	public AttributeMarshaller<Attributes> _otherFlights;
	public AttributeMarshaller<Attributes> _scenarioTVEntryPeriod;

	/**
	 * Shared singleton; building it does not call initialise.
	 */
	public static final SelectedScenarioMarshaller instance = new SelectedScenarioMarshaller(SelectedScenario.class, false, false);

	protected SelectedScenarioMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@SuppressWarnings("unchecked")
	public void initialise() {
		super.initialise();
		_scenariosOnTV = new AttributeMarshaller<Attributes>(ScenariosOnTVMarshaller.instance.getTypeMarshaller());
		// scenarioTrafficTypes is an int array, handled by an ArrayTypeMarshaller built on the int
		// marshaller; the binary and XML reads cast its result back to int[].
		_scenarioTrafficTypes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(IntTypeMarshaller.instance));
		_commonFlights = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_otherFlights = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_scenarioTVEntryPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		SelectedScenario value = SelectedScenario.class.cast(o);
		_scenariosOnTV.marshall(value.getScenariosOnTV(), stream, context);
		_scenarioTrafficTypes.marshall(value.getScenarioTrafficTypes(), stream, context);

		// A flag precedes each optional int. For commonFlights 12 and otherFlights unset, the
		// stream gets true, 12, then false and no value.
		boolean notNull = !value.isCommonFlightsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

		if (notNull) {
			_commonFlights.marshall(value.getCommonFlights(), stream, context);
		}

		notNull = !value.isOtherFlightsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

		if (notNull) {
			_otherFlights.marshall(value.getOtherFlights(), stream, context);
		}

		// The period is written after both flags, so unmarshall must read it last too.
		_scenarioTVEntryPeriod.marshall(value.getScenarioTVEntryPeriod(), stream, context);
	}

	public SelectedScenario unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		SelectedScenario value = new SelectedScenario();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads mirror marshall's order exactly. A false flag skips the setter, leaving that int as a
	 * new SelectedScenario holds it.
	 */
	protected void unmarshall(SelectedScenario value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setScenariosOnTV((ScenariosOnTV) _scenariosOnTV.unmarshall(stream, context));
		value.setScenarioTrafficTypes((int[]) (int[]) _scenarioTrafficTypes.unmarshall(stream, context));

		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notNull) {
			value.setCommonFlights((int) _commonFlights.unmarshallInt(stream, context));
		}

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notNull) {
			value.setOtherFlights((int) _otherFlights.unmarshallInt(stream, context));
		}

		value.setScenarioTVEntryPeriod((Period) _scenarioTVEntryPeriod.unmarshall(stream, context));
	}

	/**
	 * Null object fields, and int fields reported null, are left out of the XML entirely.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		SelectedScenario value = SelectedScenario.class.cast(o);
		if (value.getScenariosOnTV() != null) {
			stream.startNode(Attributes.scenariosOnTV.name());
			_scenariosOnTV.toXml(value.getScenariosOnTV(), stream, context);
			stream.endNode();
		}
		if (value.getScenarioTrafficTypes() != null) {
			stream.startNode(Attributes.scenarioTrafficTypes.name());
			_scenarioTrafficTypes.toXml(value.getScenarioTrafficTypes(), stream, context);
			stream.endNode();
		}
		if (!value.isCommonFlightsNull()) {
			stream.startNode(Attributes.commonFlights.name());
			IntTypeMarshaller.instance.toXml((int)value.getCommonFlights(), false, stream, context);
			stream.endNode();
		}

		if (!value.isOtherFlightsNull()) {
			stream.startNode(Attributes.otherFlights.name());
			IntTypeMarshaller.instance.toXml((int)value.getOtherFlights(), false, stream, context);
			stream.endNode();
		}

		if (value.getScenarioTVEntryPeriod() != null) {
			stream.startNode(Attributes.scenarioTVEntryPeriod.name());
			_scenarioTVEntryPeriod.toXml(value.getScenarioTVEntryPeriod(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Each child is entered with moveDown, decoded by name and left with moveUp. Order is free, a
	 * repeated element overwrites the earlier one, and an unknown one throws.
	 */
	public SelectedScenario fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SelectedScenario value = new SelectedScenario();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true or throws. An IllegalArgumentException from valueOf for an unknown name is
	 * caught and turned into the "No attribute" exception naming the node. One from reading a
	 * known element is passed on to the caller.
	 */
	protected boolean attributeFromXml(SelectedScenario value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// Null until valueOf succeeds, letting the catch tell an unknown name from a failure
		// inside a known case.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case scenariosOnTV: {
				value.setScenariosOnTV((ScenariosOnTV) _scenariosOnTV.fromXml(stream, context));
				result = true;
				break;
			}
			case scenarioTrafficTypes: {
				value.setScenarioTrafficTypes((int[]) (int[]) _scenarioTrafficTypes.fromXml(stream, context));
				result = true;
				break;
			}
			case commonFlights: {
				value.setCommonFlights((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
			case otherFlights: {
				value.setOtherFlights((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
			case scenarioTVEntryPeriod: {
				value.setScenarioTVEntryPeriod((Period) _scenarioTVEntryPeriod.fromXml(stream, context));
				result = true;
				break;
			}

			// Each constant has a case, so only a constant added without one lands here, leaving
			// result false and leading to the No attribute exception.
			default:
                break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectedScenario");
        }
		return result;
	}

}
