/*
 * Serialises RouteSegment objects, which have no fields of their own, so the binary encoding, the
 * XML elements and initialisation all come from FeatureMarshaller. Only the construction of the
 * RouteSegment in unmarshall and fromXml is specific to this class, and it gives the parent an
 * object of the right type to fill.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.RouteSegment;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class RouteSegmentMarshaller extends FeatureMarshaller {

    public enum Attributes {
        gmlIdentifier,
        gmlId,
        lifeTime,
        timeSlices
    }

	public static final RouteSegmentMarshaller instance = new RouteSegmentMarshaller(RouteSegment.class, false, true);

	protected RouteSegmentMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialize Marshaller
	 */
	@Override
	public void initialise() {
		super.initialise();
	}

	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		super.marshall(o, stream, context);

	}

	@Override
	public RouteSegment unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// A new RouteSegment is created and then filled entirely by the parent's unmarshall
		// through the protected overload.
		final RouteSegment value = new RouteSegment();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(final RouteSegment value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		super.unmarshall(value, stream, context);

	}

	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		super.toXml(o, stream, context);

	}

	@Override
	public RouteSegment fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		final RouteSegment value = new RouteSegment();
		// Child elements are read in document order, each one handed to attributeFromXml between
		// moveDown and moveUp.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(final RouteSegment value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;

		// The condition is always true on entry, so every element is the parent's to recognise. If
		// the parent returns false, the read fails; a child named foo, for example, gives "No
		// attribute foo in class RouteSegment".
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteSegment");
		}

		return result;
	}
}
