/*
 * Converts RouteTrackPortion objects to and from binary and XML. It reuses everything
 * RoutePortionMarshaller does and adds one vertical limits attribute. Every operation runs the
 * parent's version first and then handles verticalLimits, so the binary layout ends with that
 * attribute. In XML reading, this class handles only verticalLimits and passes every other name up
 * to RoutePortionMarshaller.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.rs.RouteTrackPortion;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;

/**
 * Marshaller for class RouteTrackPortion.
 */
public class RouteTrackPortionMarshaller extends RoutePortionMarshaller {
	/**
	 * The unique instance of the marshaller.
	 */
	static public final RouteTrackPortionMarshaller instance;

	static {
		// Loading this class initialises RoutePortionMarshaller first, so both singletons exist,
		// each as a separate instance.
		instance = new RouteTrackPortionMarshaller(RouteTrackPortion.class, false, false);
	}

	/**
	 * Enumeration declaring all the attributes of the RouteTrackPortionMarshaller class.
	 */
	static public enum Attributes {
		/**
		 * This repeats the three RoutePortion names and adds verticalLimits. The repeated names
		 * parse here but reach the default branch, so the parent reads them.
		 */
		routeId, positionedObject1, positionedObject2, verticalLimits
	}

	/**
	 * Attribute verticalLimits
	 */
	public AttributeMarshaller<Attributes> _verticalLimits;

	/**
	 * Constructor.
	 * 
	 * @param type
	 *            the type of the object.
	 * @param isAbstract
	 *            indicates if this class is abstract.
	 * @param isFinal
	 *            indicates if this class is final.
	 */
	protected RouteTrackPortionMarshaller(final Class<?> type, final boolean isAbstract,
			final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// Only the new attribute is built here. The three route attributes come from inherited
		// fields that super.initialise() sets, so that call must come first.
		_verticalLimits = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance
				.getTypeMarshaller());
	}

	/**
	 * Binary marshalling.
	 */
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// The parent writes its fields and the three route headers. verticalLimits is written
		// last, so the layout is parent fields, routeId, positionedObject1, positionedObject2,
		// verticalLimits.
		super.marshall(o, stream, context);
		final RouteTrackPortion value = RouteTrackPortion.class.cast(o);

		_verticalLimits.marshall(value.getVerticalLimits(), stream, context);
	}

	/**
	 * Binary unmarshalling.
	 */
	@Override
	public RouteTrackPortion unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final RouteTrackPortion value = new RouteTrackPortion();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Binary unmarshalling.
	 */
	protected void unmarshall(final RouteTrackPortion value, final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// This binds to RoutePortionMarshaller's protected overload that takes a RoutePortion.
		// That overload reads all parent fields before verticalLimits.
		super.unmarshall(value, stream, context);

		value.setVerticalLimits((AltitudeRange) _verticalLimits.unmarshall(stream, context));
	}

	/**
	 * XML marshalling.
	 */
	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		// Parent child nodes are written first, then verticalLimits if it is not null.
		super.toXml(o, stream, context);

		final RouteTrackPortion value = RouteTrackPortion.class.cast(o);

		if (value.getVerticalLimits() != null) {
			stream.startNode(Attributes.verticalLimits.name());
			_verticalLimits.toXml(value.getVerticalLimits(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * XML unmarshalling.
	 */
	@Override
	public RouteTrackPortion fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		// This overrides the parent's fromXml so that a RouteTrackPortion is created. Because
		// value has that static type, the loop calls this class's attributeFromXml overload.
		final RouteTrackPortion value = new RouteTrackPortion();

		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	/**
	 * XML unmarshalling.
	 */
	protected boolean attributeFromXml(final RouteTrackPortion value, final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());

			// Only verticalLimits is handled here. routeId and the positioned objects parse, but
			// they reach the default branch and are left to the parent.
			switch (attribute) {

			case verticalLimits:
				value.setVerticalLimits((AltitudeRange) _verticalLimits.fromXml(stream, context));

				result = true;
				break;

			default:
				break;

			}
		} catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Unknown attribute. Ignore as it might exist in
			// super class.
		}

		// Any name not handled here goes to RoutePortionMarshaller.attributeFromXml. That method
		// either reads the attribute or throws, so an unknown name is reported with that method's
		// error message.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class RouteTrackPortion");
		}

		return result;
	}

}
