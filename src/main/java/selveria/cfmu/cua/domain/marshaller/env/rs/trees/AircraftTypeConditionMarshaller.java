/*
 * Converts AircraftTypeCondition to and from binary and XML, adding to ConditionMarshaller one
 * attribute, value, of type EnvObjectHeader. Its marshaller comes from EnvObjectHeaderMarshaller's
 * shared instance and is only created when initialise runs, so that call must come before use.
 * Binary and XML output both let the superclass write inherited condition data before value, and
 * binary reading follows the same order. XML reading iterates the child elements, and
 * attributeFromXml takes the value element itself, forwarding other names to the superclass or
 * throwing.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.AircraftTypeCondition;

public class AircraftTypeConditionMarshaller extends ConditionMarshaller {

	public enum Attributes {
		value;
	}

	public static final AircraftTypeConditionMarshaller	instance	= new AircraftTypeConditionMarshaller(
																			AircraftTypeCondition.class,
																			false,
																			false);

	/**
	 * Null until initialise assigns it; calling any marshalling method before then throws
	 * NullPointerException.
	 */
	public AttributeMarshaller<Attributes>				_value;

	protected AircraftTypeConditionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type,
				isAbstract,
				isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// Borrows the header type marshaller from EnvObjectHeaderMarshaller.instance, which must
		// already be built when this runs.
		this._value = new AttributeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The superclass writes first; the protected unmarshall reads in the same order, keeping
		// the stream aligned.
		super.marshall(o, stream, context);
		AircraftTypeCondition value = AircraftTypeCondition.class.cast(o);
		this._value.marshall(value.getValue(),
				stream,
				context);
	}

	@Override
	public AircraftTypeCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Starts from a new condition and delegates to the protected overload, which reads super
		// fields and then the header.
		AircraftTypeCondition value = new AircraftTypeCondition();
		unmarshall(value,
				stream,
				context);
		return value;
	}

	protected void unmarshall(AircraftTypeCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value,
				stream,
				context);
		// The cast is valid because _value was built around the header type marshaller.
		value.setValue((EnvObjectHeader) this._value.unmarshall(stream,
				context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o,
				stream,
				context);
		AircraftTypeCondition value = AircraftTypeCondition.class.cast(o);
		// A null header yields no value element, so such XML parses back with value unset.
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
	public AircraftTypeCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AircraftTypeCondition value = new AircraftTypeCondition();
		// moveDown and moveUp bracket each child; the handler's result is ignored because an
		// unrecognised child throws instead.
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

	protected boolean attributeFromXml(AircraftTypeCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf rejects names other than value with IllegalArgumentException while attribute
			// is still null, which is swallowed so the superclass can claim the node.
			attribute = Attributes.valueOf(stream.getNodeName(
					));
			switch (attribute) {
				case value:
					value.setValue((EnvObjectHeader) this._value.fromXml(stream,
							context));
					result = true;
					break;
				default:
					break;
			}
		} catch (IllegalArgumentException e) {
			// A matched name means the exception arose while reading the header, so it propagates
			// unchanged.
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
		// Example: child zap, unknown here and to the superclass, raises No attribute zap in class
		// AircraftTypeCondition.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName(
					) + " in class "
					+ AircraftTypeCondition.class.getSimpleName(
							));
		}
		return result;
	}

}
