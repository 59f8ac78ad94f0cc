/*
 * Converts ExtractedPoint objects to and from a binary stream and XML through three attribute
 * marshallers: a point profile, a published point and an array of relative points. initialise must
 * run before any conversion, since it creates those marshallers, each delegating to another
 * class's type marshaller. Binary marshall and unmarshall handle the three fields in one fixed
 * order. XML output writes each non-null field as a child element named after its Attributes
 * constant, and fromXml dispatches children back by that name. No superclass attribute handling is
 * consulted, so any other element name is rejected.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ExtractedPoint;
import selveria.cfmu.cua.domain.flight.shared.ProfilePointData;
import selveria.cfmu.cua.domain.flight.shared.PublishedPoint;
import selveria.cfmu.cua.domain.flight.shared.RelativePoint;

public class ExtractedPointMarshaller extends ClassMarshaller {

	public final static ExtractedPointMarshaller instance = new ExtractedPointMarshaller(ExtractedPoint.class, false, false);

	// enum class storing marshallable attributes
	public enum Attributes {
		pointProfile, publishedPoint, relativePoints
	}

	protected ExtractedPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _pointProfile;
	public AttributeMarshaller<Attributes> _publishedPoint;
	public AttributeMarshaller<Attributes> _relativePoints;

	@Override
	public void initialise() {
		super.initialise();

		// Each field is handled by the shared instance of the marshaller for its type; all three
		// stay null until this method runs.
		_pointProfile = new AttributeMarshaller<Attributes>(ProfilePointDataMarshaller.instance.getTypeMarshaller());
		_publishedPoint = new AttributeMarshaller<Attributes>(PublishedPointMarshaller.instance.getTypeMarshaller());
		// ArrayTypeMarshaller applies the RelativePoint marshaller to the elements, so this field
		// is handled as a RelativePoint array.
		_relativePoints = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RelativePointMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

		ExtractedPoint value = ExtractedPoint.class.cast(o);

		// Call attributes marshalling
		_pointProfile.marshall(value.getPointProfile(), stream, context);
		_publishedPoint.marshall(value.getPublishedPoint(), stream, context);
		_relativePoints.marshall(value.getRelativePoints(), stream, context);
	}

	@Override
	public ExtractedPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Instantiate object
		ExtractedPoint value = new ExtractedPoint();

		// Call unmarshalling to fill object
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Protected and separate from the public unmarshall so a subclass can fill an object it has
	 * already created.
	 */
	protected void unmarshall(ExtractedPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// Call attributes unmarshalling
		value.setPointProfile((ProfilePointData) _pointProfile.unmarshall(stream, context));
		value.setPublishedPoint((PublishedPoint) _publishedPoint.unmarshall(stream, context));
		value.setRelativePoints((RelativePoint[]) _relativePoints.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

		ExtractedPoint value = ExtractedPoint.class.cast(o);

		// Call attributes marshalling
		if (value.getPointProfile() != null) {
			stream.startNode(Attributes.pointProfile.name());
			_pointProfile.toXml(value.getPointProfile(), stream, context);
			stream.endNode();
		}
		if (value.getPublishedPoint() != null) {
			stream.startNode(Attributes.publishedPoint.name());
			_publishedPoint.toXml(value.getPublishedPoint(), stream, context);
			stream.endNode();
		}
		// Null fields emit no element, so an absent element in the input leaves that field unset
		// after fromXml.
		if (value.getRelativePoints() != null) {
			stream.startNode(Attributes.relativePoints.name());
			_relativePoints.toXml(value.getRelativePoints(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ExtractedPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Instantiate object
		ExtractedPoint value = new ExtractedPoint();

		// Call XML unmarshalling to fill object
		while (stream.hasMoreChildren()) {
			// Children may come in any order and may repeat; each one calls its setter, so the
			// last occurrence of a name wins.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ExtractedPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// Call attributes unmarshalling
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case pointProfile:
				value.setPointProfile((ProfilePointData) _pointProfile.fromXml(stream, context));
				result = true;
				break;
			case publishedPoint:
				value.setPublishedPoint((PublishedPoint) _publishedPoint.fromXml(stream, context));
				result = true;
				break;
			case relativePoints:
				value.setRelativePoints((RelativePoint[]) _relativePoints.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException dummy) {
			// Only a failing valueOf leaves attribute null; an IllegalArgumentException raised
			// while decoding a known field is rethrown unchanged.
			if (attribute != null) {
				throw dummy;
			}
			// The attribute is not part of this class
		}

		// Example: a child named relativePoints sets the array and returns true, while a child
		// named foo makes valueOf fail, leaves result false and ends here with "No attribute foo
		// in class ExtractedPoint".
		if (!result) {
			// Invalid attribute
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExtractedPoint");
		}

		return result;
	}

}
