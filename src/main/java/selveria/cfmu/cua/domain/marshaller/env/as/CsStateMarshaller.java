/*
 * Converts CsState objects to and from a binary stream and an XML tree, adding four fields on top
 * of what ComposedAirspaceStateMarshaller handles for the inherited part. In both binary
 * directions the superclass runs first, so the inherited fields come before these four in the
 * stream, and the reader must consume them in that same order. The per-field AttributeMarshaller
 * fields are built in initialise, which must run before any marshall, unmarshall, toXml or fromXml
 * call. XML reading walks child nodes and resolves each by name, passing names it does not handle
 * to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.CsState;

/**
 * marshaller for selveria.cfmu.cua.domain.env.as.CsState
 */
public class CsStateMarshaller
    extends ComposedAirspaceStateMarshaller {

	/**
	 * Node names this marshaller recognises. attributeFromXml maps a node name to a constant with
	 * valueOf, so each constant must match its node name exactly. Only the last four have a case
	 * here; the others fall through the switch and are left to the superclass.
	 */
	public enum Attributes {
		period, capacities, name, note, skipIn, skipOut, displayName, composedAirspaces, airspaceIndicator, isIgnoredInGeometry, externallyAvailable, locationIndicator
	}

	/**
	 * Shared instance; the protected constructor lets subclasses pass their own type and flags.
	 */
	public static final CsStateMarshaller instance = new CsStateMarshaller(
			                                                CsState.class,
			                                                false,
			                                                false);

	protected CsStateMarshaller(final Class<?> type_,
			final boolean isAbstract, final boolean isFinal) {
		super(type_, isAbstract, isFinal);
	}

	/**
	 * These stay null until initialise runs. The two indicators use string marshallers and the two
	 * flags use boolean marshallers.
	 */
	public AttributeMarshaller<Attributes> _airspaceIndicator;
	public AttributeMarshaller<Attributes> _isIgnoredInGeometry;
	public AttributeMarshaller<Attributes> _externallyAvailable;
	public AttributeMarshaller<Attributes> _locationIndicator;

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#initialise()
	 */
	@Override
	public void initialise() {
		// Builds the inherited attribute marshallers before this class adds its own four.
		super.initialise();

		_airspaceIndicator = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);

		_isIgnoredInGeometry = new AttributeMarshaller<Attributes>(
				BooleanTypeMarshaller.instance);

		_externallyAvailable = new AttributeMarshaller<Attributes>(
				BooleanTypeMarshaller.instance);

		_locationIndicator = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#marshall(java.lang.Object,
	 *           selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
	 *           selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshall(final Object object,
			final BinaryMarshaller<?> stream,
			final MarshallingContext context) {
		// Writes the inherited fields first; unmarshall reads them back first, so this call must
		// stay at the top.
		super.marshall(object, stream, context);

		final CsState object_ = CsState.class.cast(object);

		// Fields are written in the order airspaceIndicator, isIgnoredInGeometry,
		// externallyAvailable, locationIndicator, and unmarshall must read them in exactly this
		// order.
		_airspaceIndicator.marshall(object_.getAirspaceIndicator(),
				stream,
				context);

		// Each nullable boolean is written as a presence flag, followed by its value only when
		// present. For example, a null isIgnoredInGeometry writes just false, and the reader then
		// skips the value.
		boolean isNonNull = !object_.isIsIgnoredInGeometryNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(isNonNull,
				stream,
				context);
		if (isNonNull) {
			_isIgnoredInGeometry.marshall(object_.getIsIgnoredInGeometry(),
					stream,
					context);
		}
		boolean isNonNull2 = !object_.isExternallyAvailableNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(isNonNull2,
				stream,
				context);
		if (isNonNull2) {
			_externallyAvailable.marshall(object_.getExternallyAvailable(),
					stream,
					context);
		}
		_locationIndicator.marshall(object_.getLocationIndicator(),
				stream,
				context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 *           selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public CsState unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// Creates an empty CsState and fills it through the protected overload, which subclasses
		// can reuse on their own instances.
		final CsState object_ = new CsState();
		unmarshall(object_, stream, context);
		return object_;
	}

	protected void
			unmarshall(final CsState object_,
					final BinaryUnmarshaller<?> stream,
					final UnmarshallingContext context) {
		super.unmarshall(object_, stream, context);

		object_.setAirspaceIndicator((String) _airspaceIndicator
				.unmarshall(stream, context));

		// Reads the presence flag written by marshall. When it is false the setter is not called,
		// and the field keeps whatever a new CsState starts with.
		boolean isNonNull = BooleanTypeMarshaller.instance
				.unmarshallPrimitive(stream, context);
		if (isNonNull) {
			object_.setIsIgnoredInGeometry(_isIgnoredInGeometry
					.unmarshallBoolean(stream, context));
		}
		boolean isNonNull2 = BooleanTypeMarshaller.instance
				.unmarshallPrimitive(stream, context);
		if (isNonNull2) {
			object_.setExternallyAvailable(_externallyAvailable
					.unmarshallBoolean(stream, context));
		}
		object_.setLocationIndicator((String) _locationIndicator
				.unmarshall(stream, context));
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#toXml(java.lang.Object,
	 *           selveria.cfmu.common.iem.marshaller.XmlMarshaller,
	 *           selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(final Object object,
			final XmlMarshaller stream,
			final XmlMarshallingContext context) {
		super.toXml(object, stream, context);

		final CsState object_ = CsState.class.cast(object);

		// A null field produces no node at all, so on reading its absence leaves the field as it
		// is on a new object.
		if (object_.getAirspaceIndicator() != null) {
			stream.startNode(Attributes.airspaceIndicator.name());
			_airspaceIndicator.toXml(object_.getAirspaceIndicator(),
					stream,
					context);
			stream.endNode();
		}

		if (!object_.isIsIgnoredInGeometryNull()) {
			stream.startNode(Attributes.isIgnoredInGeometry.name());
			// Writes through the shared BooleanTypeMarshaller rather than the _isIgnoredInGeometry
			// field; attributeFromXml reads it back the same way, with the same false argument.
			BooleanTypeMarshaller.instance.toXml(object_
					.getIsIgnoredInGeometry(), false, stream, context);
			stream.endNode();
		}

		if (!object_.isExternallyAvailableNull()) {
			stream.startNode(Attributes.externallyAvailable.name());
			BooleanTypeMarshaller.instance.toXml(object_
					.getExternallyAvailable(), false, stream, context);
			stream.endNode();
		}

		if (object_.getLocationIndicator() != null) {
			stream.startNode(Attributes.locationIndicator.name());
			_locationIndicator.toXml(object_.getLocationIndicator(),
					stream,
					context);
			stream.endNode();
		}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
	 *           selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public CsState fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		final CsState object_ = new CsState();
		// Each child is handed to attributeFromXml while the stream is positioned on it. moveUp
		// returns to the parent so hasMoreChildren can move on to the next child.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(object_, stream, context);
			stream.moveUp();
		}
		return object_;
	}

	/**
	 * Applies the current node to object_ and returns true. It never returns false: a name handled
	 * neither here nor by the superclass ends in an IllegalArgumentException.
	 */
	protected boolean attributeFromXml(final CsState object_,
			final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

		boolean result = false;

		Attributes attribute = null;
		try {
			// For a name outside the enum, valueOf throws IllegalArgumentException and attribute
			// stays null; the catch below swallows that case so the superclass can try the name.
			attribute = Attributes.valueOf(stream
					.getNodeName());
			switch (attribute) {
				case airspaceIndicator:
					object_.setAirspaceIndicator((String) _airspaceIndicator
							.fromXml(stream, context));
					result = true;
					break;
				case isIgnoredInGeometry:
					object_
					        .setIsIgnoredInGeometry(BooleanTypeMarshaller.instance
							        .fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case externallyAvailable:
					object_
					        .setExternallyAvailable(BooleanTypeMarshaller.instance
							        .fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case locationIndicator:
					object_.setLocationIndicator((String) _locationIndicator
							.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (final IllegalArgumentException e) {
			// A non-null attribute means the name was known and the failure came from reading its
			// value, so the exception is rethrown rather than treated as an unknown name.
			if (attribute != null) {
				throw e;
			}
			// We do nothing and will try to read the attribute from the
			// superclass in the next shot
		}
		// Reached for names outside the enum and for enum names without a case here, such as
		// period or name.
		if (!result) {
			result = super.attributeFromXml(object_, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class CsState");
		}
		return result;
	}

}
