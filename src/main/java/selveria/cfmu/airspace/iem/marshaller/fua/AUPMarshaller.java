/*
 * Converts AUP objects between binary and XML forms by adding one list attribute, the segments, on
 * top of the AUP base marshaller. Each direction first delegates to the superclass for the
 * inherited attributes and then handles segments. The binary layout is therefore the base fields
 * followed by the segment list, and marshall and unmarshall must both keep that order. XML reading
 * handles the segments element itself and hands any other name to the superclass.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AUP;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class AUPMarshaller extends AbstractAUPMarshaller {
	public static final AUPMarshaller instance = new AUPMarshaller(AUP.class,
			false,
			false);

	/**
	 * The summary constant has no case in the switch below, so a summary element reaches the
	 * superclass handler.
	 */
	public static enum Attributes {
		summary,
		segments
	}

	public AttributeMarshaller<Attributes> _segments;

	protected AUPMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// Segments form a list whose items use the segment marshaller's type marshaller.
		_segments = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(AUPSegmentMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		AUP value = AUP.class.cast(o);

		_segments.marshall(value.getSegments(), stream, context);
	}

	@Override
	public AUP unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The new AUP is filled by the protected overload, which reads the inherited fields before
		// the segments.
		AUP value = new AUP();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AUP value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);

		value.setSegments(_segments.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		AUP value = AUP.class.cast(o);

		if (value.getSegments() != null) {
			stream.startNode(Attributes.segments.name());
			_segments.toXml(value.getSegments(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AUP fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AUP value = new AUP();

		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(AUP value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// A name outside this enum leaves attribute null, and summary matches no case, so both
			// leave result false and fall through to super.attributeFromXml. This method throws
			// its own error only when that call also returns false.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch(attribute) {
			case segments:
				value.setSegments(_segments.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch(IllegalArgumentException iae) {
			if (attribute != null) {
				throw iae;
			}
		}

		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AUP");
		}

		return result;
	}
}
