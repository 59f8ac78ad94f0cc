/*
 * Converts RouteNasProjection objects to and from a binary stream and XML. It adds two attributes
 * to the feature time-slice handling of its parent marshaller: a route identifier string and a
 * list of lists of en-route segment points. In every direction the parent handles the inherited
 * fields first, then routeId and nasTracks follow, so binary writing and reading must keep the
 * same order. The attribute marshallers are null until initialise has run, so every other method
 * depends on that call having been made first.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.RouteNasProjection;
import selveria.cfmu.aixm51.iem.marshaller.EnRouteSegmentPointMarshaller;
import selveria.cfmu.aixm51.iem.marshaller.FeatureTimeSliceMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class RouteNasProjectionMarshaller extends FeatureTimeSliceMarshaller {

	/**
	 * A single shared instance, registered as not abstract and final.
	 */
	public static final RouteNasProjectionMarshaller instance = new RouteNasProjectionMarshaller(RouteNasProjection.class, false, true);

	/**
	 * The first five constants name attributes that the parent handles. attributeFromXml has no
	 * case for them, so they reach the parent's attributeFromXml.
	 */
	public enum Attributes {
		interpretation,
		validTime,
		gmlId,
		featureLifetime,
		permDeltaProperties,
		routeId,
		nasTracks
	}

	public AttributeMarshaller<Attributes> _routeId;
	public AttributeMarshaller<Attributes> _nasTracks;

	protected RouteNasProjectionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override public void initialise() {
		super.initialise();

		_routeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// nasTracks is encoded as an outer list whose elements are themselves lists, and each
		// point in them goes through the en-route segment point type marshaller.
		_nasTracks = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(new ListTypeMarshaller(EnRouteSegmentPointMarshaller.instance.getTypeMarshaller())));
	}

	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// The parent's fields are written before routeId and nasTracks, and unmarshall reads them
		// back in the same order. Reordering either side shifts every later read.
		super.marshall(o, stream, context);

		final RouteNasProjection value = RouteNasProjection.class.cast(o);
		_routeId.marshall(value.getRouteId(), stream, context);
		_nasTracks.marshall(value.getNasTracks(), stream, context);
	}

	public RouteNasProjection unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final RouteNasProjection value = new RouteNasProjection();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(final RouteNasProjection value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// No presence flag is read here, which matches marshall: any null handling is left to the
		// attribute marshallers.
		value.setRouteId((String) _routeId.unmarshall(stream, context));
		value.setNasTracks((List) _nasTracks.unmarshall(stream, context));
	}

	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		super.toXml(o, stream, context);

		final RouteNasProjection value = RouteNasProjection.class.cast(o);
		// A null attribute produces no element at all, so reading this output back through fromXml
		// simply leaves that field unset.
		if (value.getRouteId() != null) {
			stream.startNode(Attributes.routeId.name());
			_routeId.toXml(value.getRouteId(), stream, context);
			stream.endNode();
		}
		if (value.getNasTracks() != null) {
			stream.startNode(Attributes.nasTracks.name());
			_nasTracks.toXml(value.getNasTracks(), stream, context);
			stream.endNode();
		}
	}

	public RouteNasProjection fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		final RouteNasProjection value = new RouteNasProjection();

		// Each child element is handled between moveDown and moveUp, which keeps the reader at the
		// right level. A child name that neither this class nor the parent knows aborts the whole
		// read with an exception.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(final RouteNasProjection value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For a name outside the enum, valueOf throws while attribute is still null, and the
			// catch swallows that so the parent still gets a chance. An IllegalArgumentException
			// raised inside a case body has attribute already set, so it is rethrown.
			attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
			switch(attribute) {
				case routeId:
					value.setRouteId((String) _routeId.fromXml(stream, context));
					result = true;
					break;

				case nasTracks:
					value.setNasTracks((List) _nasTracks.fromXml(stream, context));
					result = true;
					break;

				default:
					break;
             }
        } catch (final IllegalArgumentException e) {
             if (attribute != null) {
                 throw e;
             }
             // Attribute name is not part of the enum
        }
		// This branch is reached for inherited names such as validTime and for names that are not
		// in the enum at all.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteNasProjection");
		}
		return result;
	}
}
