/*
 * Handles the fields common to every Feature, namely a GML identifier object, a gmlId string, a
 * lifeTime period and a list of time slices, for binary and XML conversion. The marshaller is
 * built with its abstract flag set, and its public unmarshall and fromXml always throw
 * MarshallerException because it never constructs a Feature itself. Writing works on any Feature
 * passed in, while the protected unmarshall and attributeFromXml fill a Feature created elsewhere.
 * The binary order of the four fields is fixed by marshall and must match the protected
 * unmarshall.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.GmlIdentifier;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;

import java.util.List;

/**
 * Marshaller for class {@link selveria.cfmu.aixm51.iem.Feature}.
 *
 */
public class FeatureMarshaller extends ClassMarshaller {

	/**
	 * Default singleton instance of marshaller.
	 */
	public static final FeatureMarshaller
		instance = new FeatureMarshaller(selveria.cfmu.aixm51.iem.Feature.class, true, false);

	public enum Attributes {
		/**
		 * gmlIdentifier attribute
		 */
		gmlIdentifier, 
		/**
		 * gmlId attribute
		 */
		gmlId, 
		/**
		 * lifeTime attribute
		 */
		lifeTime, 
		/**
		 * timeSlices attribute
		 */
		timeSlices	}

	protected FeatureMarshaller(final java.lang.Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _gmlIdentifier;
	public AttributeMarshaller<Attributes> _gmlId;
	public AttributeMarshaller<Attributes> _lifeTime;
	public AttributeMarshaller<Attributes> _timeSlices;

	public void initialise() {
		// The four attribute marshallers are built after the base initialisation, and they must
		// exist before any method below dereferences them.
		super.initialise();
		_gmlIdentifier =
			new AttributeMarshaller<Attributes>(GmlIdentifierMarshaller.instance.getTypeMarshaller());
		_gmlId =
			new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		_lifeTime =
			new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller.instance.getTypeMarshaller());
		// Time slices are a list whose elements each go through the FeatureTimeSliceMarshaller
		// type marshaller, so the ListTypeMarshaller sits between the attribute marshaller and the
		// element marshaller.
		_timeSlices =
			new AttributeMarshaller<Attributes>(new ListTypeMarshaller(FeatureTimeSliceMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(final java.lang.Object o,
		final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
		final selveria.cfmu.aixm51.iem.Feature _value =
			selveria.cfmu.aixm51.iem.Feature.class.cast(o);
		// Binary order is gmlIdentifier, gmlId, lifeTime, timeSlices; the protected unmarshall
		// reads in the same sequence.
		_gmlIdentifier.marshall(_value.getGmlIdentifier(), stream, context);
		_gmlId.marshall(_value.getGmlId(), stream, context);
		_lifeTime.marshall(_value.getLifeTime(), stream, context);
		_timeSlices.marshall(_value.getTimeSlices(), stream, context);
	}

	public selveria.cfmu.aixm51.iem.Feature
	unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		// No instance can be created here, so a caller must construct a Feature of a concrete type
		// and pass it to the protected unmarshall.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	protected void unmarshall(selveria.cfmu.aixm51.iem.Feature _value,
		final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		_value.setGmlIdentifier((GmlIdentifier) _gmlIdentifier.unmarshall(stream, context));
		_value.setGmlId((String) _gmlId.unmarshall(stream, context));
		_value.setLifeTime((DateTimePeriod) _lifeTime.unmarshall(stream, context));
		// The raw List cast keeps whatever element objects the list marshaller produced, without
		// any checked element type.
		_value.setTimeSlices((List) _timeSlices.unmarshall(stream, context));
	}

	public void toXml(final java.lang.Object o,
        final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
        final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
		final selveria.cfmu.aixm51.iem.Feature _value =
			selveria.cfmu.aixm51.iem.Feature.class.cast(o);
			if (_value.getGmlIdentifier() != null) {
				stream.startNode(Attributes.gmlIdentifier.name());
				_gmlIdentifier.toXml(_value.getGmlIdentifier(), stream, context);
				stream.endNode();
			}
			if (_value.getGmlId() != null) {
				stream.startNode(Attributes.gmlId.name());
				_gmlId.toXml(_value.getGmlId(), stream, context);
				stream.endNode();
			}
			if (_value.getLifeTime() != null) {
				stream.startNode(Attributes.lifeTime.name());
				_lifeTime.toXml(_value.getLifeTime(), stream, context);
				stream.endNode();
			}
			// A null list writes no element, while a non-null empty list still opens and closes a
			// timeSlices element.
			if (_value.getTimeSlices() != null) {
				stream.startNode(Attributes.timeSlices.name());
				_timeSlices.toXml(_value.getTimeSlices(), stream, context);
				stream.endNode();
			}
	}

	public selveria.cfmu.aixm51.iem.Feature
	fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
		final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		// This method has no child loop. attributeFromXml decodes a single child into an instance
		// supplied by the caller, who must position the stream on that child with moveDown and
		// return with moveUp.
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	protected boolean attributeFromXml(
			final selveria.cfmu.aixm51.iem.Feature _value,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// getNodeName is read from the current node, so the stream must already sit on a child
			// element of the Feature.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case gmlIdentifier : 
					_value.setGmlIdentifier((GmlIdentifier) _gmlIdentifier.fromXml(stream, context));
					result = true;
					break;
				case gmlId : 
					_value.setGmlId((String) _gmlId.fromXml(stream, context));
					result = true;
					break;
				case lifeTime : 
					_value.setLifeTime((DateTimePeriod) _lifeTime.fromXml(stream, context));
					result = true;
					break;
				case timeSlices : 
					_value.setTimeSlices((List) _timeSlices.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException _caught) {
			// Decoding failures inside a recognised element propagate; only an unmatched name is
			// swallowed and then reported below.
			if (attribute != null) {
				throw _caught;
			}
			// do not re-throw exception // just carry on!
		}
		// in case no attribute is found, this is an error
		if (result == false) {
			// Thrown when the child name matches none of the four constants, so a successful
			// return always yields true.
			throw new IllegalArgumentException(
				"No attribute " + stream.getNodeName() +
				" in class Feature");
		}
		return result;
	}

}
