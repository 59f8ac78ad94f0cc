/*
 * Converts OCState objects to and from binary and XML by extending AbstractRouteStateMarshaller
 * with one more attribute, the OTS direction. The direction is encoded through an enum type
 * marshaller built on OtsDirectionMarshaller. Every method defers to the superclass for inherited
 * attributes before, or instead of, handling otsDirection, so in the binary stream the direction
 * follows everything the superclass writes. OTSRouteTrackCatalogueMarshaller uses the shared
 * instance for each entry of its states array.
 */
package selveria.cfmu.cua.domain.marshaller.env.oc;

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
import selveria.cfmu.cua.domain.env.OtsDirection;
import selveria.cfmu.cua.domain.env.oc.OCState;
import selveria.cfmu.cua.domain.marshaller.env.OtsDirectionMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rt.AbstractRouteStateMarshaller;

public class OCStateMarshaller extends AbstractRouteStateMarshaller {

	public static final OCStateMarshaller instance = new OCStateMarshaller(OCState.class, false, false);

	
	/**
	 * Every constant except otsDirection names an inherited attribute; those have no case in the
	 * switch and are resolved by the superclass.
	 */
	public enum Attributes {
		period,
		completeTrack,
		completeRouteSegmentUuids,
		restrictions,
		trackPortionsDown,
		trackPortionsUp,
		autoDSTChangeEnabled,
		vlPortions,
		otsDirection,
	}

	/**
	 * Null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _otsDirection;
	
	protected OCStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_otsDirection = new AttributeMarshaller(new EnumTypeMarshaller(OtsDirectionMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The direction is appended after the superclass data; unmarshall reads it at the same
		// point.
		super.marshall(o, stream, context);
		final OCState value = OCState.class.cast(o);
		_otsDirection.marshall(value.getOtsDirection(), stream, context);
	}

	@Override
	public OCState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		final OCState value = new OCState();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Inherited fields must be read first, matching the order in which marshall writes them.
	 */
	protected void unmarshall(OCState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setOtsDirection((OtsDirection) _otsDirection.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		OCState value = OCState.class.cast(o);
		// A null direction writes no node, so a document without one leaves the field at its
		// constructor value.
		if (value.getOtsDirection() != null) {
			stream.startNode(Attributes.otsDirection.name());
			_otsDirection.toXml(value.getOtsDirection(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public OCState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		OCState value = new OCState();
		// Each child is visited once, between moveDown and moveUp, and dispatched by name.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(OCState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// A child otsDirection sets the direction; a child completeTrack is a constant with no
			// case, so it goes to the superclass; an unknown name makes valueOf throw, and that is
			// swallowed.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case otsDirection: {
					value.setOtsDirection((OtsDirection) _otsDirection.fromXml(stream, context));
					result = true;
					break;
				}

			}
		} catch (IllegalArgumentException e) {
			// Rethrown only for recognised names, where the failure came from parsing the value.
			if (attribute != null) {
				throw e;
			}
			// not a known attributes
		}
		if (!result) {
			// let the super class handle inherited attributes
			result = super.attributeFromXml(value, stream, context);
		}
		// Reached with false only when the superclass also rejects the name.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OCState");
		}
		return result;
	}
}
