/*
 * Reads and writes AircraftTypeClassificationCondition in binary and XML form, extending
 * ConditionMarshaller with one string attribute named value. Each operation first lets the
 * superclass process inherited condition fields, then handles value, and the binary order must be
 * identical in marshall and unmarshall. The singleton's value marshaller is created in initialise,
 * which therefore has to be called before any marshalling. When parsing XML, fromXml visits each
 * child element and attributeFromXml claims the value element, forwards other names to the
 * superclass, and throws if no level accepts them.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.AircraftTypeClassificationCondition;

public class AircraftTypeClassificationConditionMarshaller extends ConditionMarshaller {
	public enum Attributes {
		value;
	}

	/**
	 * Shared, non-abstract, non-final marshaller used for this condition type.
	 */
	public static final AircraftTypeClassificationConditionMarshaller	instance	= new AircraftTypeClassificationConditionMarshaller(
																							AircraftTypeClassificationCondition.class,
																							false,
																							false);

	/**
	 * Left null by the constructor; initialise assigns it, and every method below depends on that
	 * having happened.
	 */
	public AttributeMarshaller<Attributes>								_value;

	protected AircraftTypeClassificationConditionMarshaller(final Class<?> type,
			final boolean isAbstract,
			final boolean isFinal) {
		super(type,
				isAbstract,
				isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// Stores the classification as a plain string, which the String casts below rely on.
		this._value = new AttributeMarshaller(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Super data goes first, then value; unmarshall mirrors this order, and changing either
		// side alone corrupts the read.
		super.marshall(o, stream, context);
		// A non-matching object throws ClassCastException here, after the superclass has already
		// written its part.
		AircraftTypeClassificationCondition value = AircraftTypeClassificationCondition.class.cast(o);
		this._value.marshall(value.getValue(),
				stream,
				context);
	}

	@Override
	public AircraftTypeClassificationCondition unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Creates a blank condition and populates it via the protected overload, which subclasses
		// may reuse.
		AircraftTypeClassificationCondition value = new AircraftTypeClassificationCondition();
		unmarshall(value,
				stream,
				context);
		return value;
	}

	protected void unmarshall(AircraftTypeClassificationCondition value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		super.unmarshall(value,
				stream,
				context);
		value.setValue((String) this._value.unmarshall(stream,
				context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o,
				stream,
				context);
		AircraftTypeClassificationCondition value = AircraftTypeClassificationCondition.class.cast(o);
		// A null classification is left out of the XML, so parsing it back leaves the field at its
		// default.
		if (value.getValue(
				) != null) {
			stream.startNode(Attributes.value.name(
					));
			this._value.toXml(value.getValue(
					),
					stream,
					context);
			stream.endNode(
					);
		}
	}

	@Override
	public AircraftTypeClassificationCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AircraftTypeClassificationCondition value = new AircraftTypeClassificationCondition();
		// Each iteration descends into one child and climbs back out, so the next hasMoreChildren
		// check runs on the condition element.
		while (stream.hasMoreChildren(
				)) {
			stream.moveDown(
					);
			attributeFromXml(value,
					stream,
					context);
			stream.moveUp(
					);
		}
		return value;
	}

	protected boolean attributeFromXml(AircraftTypeClassificationCondition value,
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Names other than value make valueOf throw while attribute is still null, and the
			// catch ignores that case so the superclass can try.
			attribute = Attributes.valueOf(stream.getNodeName(
					));
			switch (attribute) {
				case value:
					value.setValue((String) this._value.fromXml(stream,
							context));
					result = true;
					break;
				default:
					break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute proves the name matched, so this exception came from
			// _value.fromXml and is rethrown.
			if (attribute != null) {
				throw e;
			}
			// Do nothing
		}
		if (!result) {
			result = super.attributeFromXml(value,
					stream,
					context);
		}
		// Both levels declined the node; example: child baz produces No attribute baz in class
		// AircraftTypeClassificationCondition.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName(
					) + " in class "
					+ AircraftTypeClassificationCondition.class.getSimpleName(
							));
		}
		return result;
	}

}
