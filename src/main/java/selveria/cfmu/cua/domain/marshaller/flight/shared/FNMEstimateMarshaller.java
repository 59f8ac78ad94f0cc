/*
 * Converts FNMEstimate objects, made of an icaoRoute string, a point and an estimatedTimeOver, to
 * and from a binary stream and XML. initialise creates one attribute marshaller per field, so it
 * must be called before any conversion. Binary marshall and the protected unmarshall process the
 * fields in the same fixed order: route, point, time. XML output writes each non-null field as a
 * child element named after its Attributes constant. fromXml reads children back by that name and
 * rejects any other.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.flight.shared.FNMEstimate;
import selveria.cfmu.cua.domain.flight.shared.Point;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class FNMEstimateMarshaller extends ClassMarshaller {

	public final static FNMEstimateMarshaller instance = new FNMEstimateMarshaller(FNMEstimate.class, false, false);

	// enum class storing marshallable attributes
	public enum Attributes {
		icaoRoute, point, estimatedTimeOver
	}

	protected FNMEstimateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _icaoRoute;
	public AttributeMarshaller<Attributes> _point;
	public AttributeMarshaller<Attributes> _estimatedTimeOver;

	@Override
	public void initialise() {
		super.initialise();

		// The route uses the shared StringTypeMarshaller directly, whereas the point and time
		// reuse the type marshallers of PointMarshaller and DateAndHmsMarshaller.
		_icaoRoute = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_point = new AttributeMarshaller<Attributes>(PointMarshaller.instance.getTypeMarshaller());
		_estimatedTimeOver = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

		// Throws ClassCastException if o is not an FNMEstimate.
		FNMEstimate value = FNMEstimate.class.cast(o);

		// Call attributes marshalling
		_icaoRoute.marshall(value.getIcaoRoute(), stream, context);
		_point.marshall(value.getPoint(), stream, context);
		_estimatedTimeOver.marshall(value.getEstimatedTimeOver(), stream, context);
	}

	@Override
	public FNMEstimate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Instantiate object
		FNMEstimate value = new FNMEstimate();

		// Call unmarshalling to fill object
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fills an existing object, so creation and decoding stay separate; the public unmarshall
	 * supplies a fresh FNMEstimate.
	 */
	protected void unmarshall(FNMEstimate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// Call attributes unmarshalling
		value.setIcaoRoute((String) _icaoRoute.unmarshall(stream, context));
		value.setPoint((Point) _point.unmarshall(stream, context));
		value.setEstimatedTimeOver((DateAndHms) _estimatedTimeOver.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

		FNMEstimate value = FNMEstimate.class.cast(o);

		// Call attributes marshalling
		if (value.getIcaoRoute() != null) {
			stream.startNode(Attributes.icaoRoute.name());
			_icaoRoute.toXml(value.getIcaoRoute(), stream, context);
			stream.endNode();
		}
		if (value.getPoint() != null) {
			stream.startNode(Attributes.point.name());
			_point.toXml(value.getPoint(), stream, context);
			stream.endNode();
		}
		if (value.getEstimatedTimeOver() != null) {
			stream.startNode(Attributes.estimatedTimeOver.name());
			_estimatedTimeOver.toXml(value.getEstimatedTimeOver(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public FNMEstimate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Instantiate object
		FNMEstimate value = new FNMEstimate();

		// Call XML unmarshalling to fill object
		while (stream.hasMoreChildren()) {
			// moveDown positions the reader on the next child for attributeFromXml, and moveUp
			// must follow so the loop continues among siblings; a repeated element name overwrites
			// the earlier value.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(FNMEstimate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// Call attributes unmarshalling
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case icaoRoute:
				value.setIcaoRoute((String) _icaoRoute.fromXml(stream, context));
				result = true;
				break;
			case point:
				value.setPoint((Point) _point.fromXml(stream, context));
				result = true;
				break;
			case estimatedTimeOver:
				value.setEstimatedTimeOver((DateAndHms) _estimatedTimeOver.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException dummy) {
			// Reaching here with attribute set means the element name was valid and the failure
			// came from decoding its content, so it propagates.
			if (attribute != null) {
				throw dummy;
			}
			// The attribute is not part of this class
		}

		// Example: a child named point is decoded by the Point marshaller and returns true; a
		// child named eta fails valueOf, leaves result false and fails here with "No attribute eta
		// in class FNMEstimate".
		if (!result) {
			// Invalid attribute
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FNMEstimate");
		}

		return result;
	}

}
