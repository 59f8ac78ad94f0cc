/*
 * Serialises Route objects by delegating everything to FeatureMarshaller. Route adds no fields of
 * its own, so the binary form, the XML form and the recognised element names all come from the
 * parent. fromXml still creates the Route itself, so the parent fills an object of the right type.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Route;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class RouteMarshaller extends FeatureMarshaller {

    public enum Attributes {
        gmlIdentifier,
        gmlId,
        lifeTime,
        timeSlices
    }

	public static final RouteMarshaller instance = new RouteMarshaller(Route.class, false, true);

	protected RouteMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialize Marshaller
	 */
	@Override
	public void initialise() {
		// Nothing is created here because Route has no attribute marshallers of its own, but the
		// parent's initialise still has to run.
		super.initialise();
	}

	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		super.marshall(o, stream, context);

	}

	@Override
	public Route unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final Route value = new Route();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(final Route value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		super.unmarshall(value, stream, context);

	}

	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		super.toXml(o, stream, context);

	}

	@Override
	public Route fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		final Route value = new Route();
		// Each child element is passed to attributeFromXml, and one the parent does not recognise
		// stops the whole read with an exception.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(final Route value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;

		// result is always false at this point, so every element goes to the parent. For example,
		// a child named foo that the parent rejects gives "No attribute foo in class Route".
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Route");
		}

		return result;
	}
}
