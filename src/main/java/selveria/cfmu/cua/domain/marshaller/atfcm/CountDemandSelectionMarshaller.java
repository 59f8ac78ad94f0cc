/*
 * Converts CountDemandSelection objects to and from a binary stream and XML, adding three
 * StatusYesNo fields on top of what CountDemandMarshaller handles. Binary writing and reading each
 * run the superclass first and then trafficDemand, regulatedTrafficDemand and trafficLoad in that
 * fixed order, so the two sides must change together. initialise has to run before any marshalling
 * because it creates the three field marshallers. XML reading visits each child element and sends
 * names this class does not own on to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.CountDemandSelection;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for class CountDemandSelection
 */
public class CountDemandSelectionMarshaller
		extends CountDemandMarshaller {

	/**
	 * Shared instance, built with the abstract and final flags both false, so the public
	 * unmarshall and fromXml here create objects themselves.
	 */
	public static final CountDemandSelectionMarshaller instance = new CountDemandSelectionMarshaller(
			CountDemandSelection.class, false, false);

	/**
	 * The constant names are the XML element names: toXml writes them and attributeFromXml matches
	 * them with valueOf, so renaming one changes the XML format.
	 */
	public enum Attributes {
		trafficDemand, regulatedTrafficDemand, trafficLoad
	};

	protected CountDemandSelectionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * These stay null until initialise runs; each wraps StatusYesNoMarshaller in an
	 * EnumTypeMarshaller.
	 */
	public AttributeMarshaller<Attributes> _trafficDemand;
	public AttributeMarshaller<Attributes> _regulatedTrafficDemand;
	public AttributeMarshaller<Attributes> _trafficLoad;

	@Override
	public void initialise() {
		// Superclass marshallers are set up first so that marshall and unmarshall can rely on both
		// levels.
		super.initialise();

		_trafficDemand = new AttributeMarshaller<>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));

		_regulatedTrafficDemand = new AttributeMarshaller<>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));

		_trafficLoad = new AttributeMarshaller<>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Superclass fields come first in the stream; the protected unmarshall reads them back in
		// the same order.
		super.marshall(o, stream, context);
		final CountDemandSelection value = CountDemandSelection.class.cast(o);

		_trafficDemand.marshall(value.getTrafficDemand(), stream, context);

		_regulatedTrafficDemand.marshall(value.getRegulatedTrafficDemand(), stream, context);

		_trafficLoad.marshall(value.getTrafficLoad(), stream, context);
	}

	@Override
	public CountDemandSelection unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creates the object and then fills it through the protected overload.
		final CountDemandSelection value = new CountDemandSelection();

		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(CountDemandSelection value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setTrafficDemand((StatusYesNo) _trafficDemand.unmarshall(stream, context));

		value.setRegulatedTrafficDemand((StatusYesNo) _regulatedTrafficDemand.unmarshall(stream, context));

		value.setTrafficLoad((StatusYesNo) _trafficLoad.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		final CountDemandSelection value = CountDemandSelection.class.cast(o);

		// Null fields produce no element at all, so on reading their setters are simply never
		// called.
		if (value.getTrafficDemand() != null) {
			stream.startNode(Attributes.trafficDemand.name());
			_trafficDemand.toXml(value.getTrafficDemand(), stream, context);
			stream.endNode();
		}

		if (value.getRegulatedTrafficDemand() != null) {
			stream.startNode(Attributes.regulatedTrafficDemand.name());
			_regulatedTrafficDemand.toXml(value.getRegulatedTrafficDemand(), stream, context);
			stream.endNode();
		}

		if (value.getTrafficLoad() != null) {
			stream.startNode(Attributes.trafficLoad.name());
			_trafficLoad.toXml(value.getTrafficLoad(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public CountDemandSelection fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// super.fromXml is not called; superclass attributes are reached through the fallback in
		// attributeFromXml. moveDown enters a child and moveUp returns, so each child is handled
		// in turn.
		final CountDemandSelection value = new CountDemandSelection();

		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(CountDemandSelection value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null, and the catch
			// below swallows it. A failure inside a field's fromXml leaves attribute set, so that
			// exception is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case trafficDemand:
				value.setTrafficDemand((StatusYesNo) _trafficDemand.fromXml(stream, context));
				result = true;
				break;

			case regulatedTrafficDemand:
				value.setRegulatedTrafficDemand((StatusYesNo) _regulatedTrafficDemand.fromXml(stream, context));
				result = true;
				break;

			case trafficLoad:
				value.setTrafficLoad((StatusYesNo) _trafficLoad.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// not an attribute of this class; the superclass is tried next
		}

		// For example, a node naming a CountDemand attribute is not matched above and is handed to
		// the superclass.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		// Reached when neither this class nor the superclass accepted the name.
		if (!result) {
			throw new IllegalArgumentException(
					"No attribute " + stream.getNodeName() + " in class CountDemandSelection");
		}
		return result;
	}
}
