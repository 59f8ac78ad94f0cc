package selveria.cfmu.traffic_counts.iem.marshaller;

import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.traffic_counts.iem.Hotspot;
import selveria.cfmu.traffic_counts.iem.HotspotSeverity;
import selveria.cfmu.traffic_counts.iem.HotspotStatus;

/**
 * The Class HotspotMarshaller.
 * 
 */
public final class HotspotMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
	/** Singleton instance of this marshaller. */
	public static final HotspotMarshaller instance = new HotspotMarshaller(Hotspot.class, false, true);

	/**
	 * An enumeration of the attributes of Hotspot.
	 */
	public enum Attributes {
		/** Attribute _period. */
		period,
		/** Attribute _severity. */
		severity,
		/** Attribute _status. */
		status,
		/** Attribute _remark. */
		remark,
		/** Attribute _duration. */
		duration
	}

	/** Marshaller for the attribute period. */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _period;
	/** Marshaller for the attribute severity. */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _severity;
	/** Marshaller for the attribute status. */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _status;
	/** Marshaller for the attribute remark. */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _remark;
	/** Marshaller for the attribute duration. */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _duration;

	/**
	 * Instantiates a new marshaller for class Hotspot.
	 * 
	 * @param type
	 *            class for this marshaller
	 * @param isAbstract
	 *            if set to <code>true</code> the class Hotspot is abstract
	 * @param isFinal
	 *            if set to <code>true</code> the class Hotspot is final
	 */
	protected HotspotMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise() {
		// The attribute marshallers are created here rather than in the constructor, so they stay
		// null and marshalling fails until initialise has run.
		super.initialise();

		_period = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
				selveria.cfmu.cua.domain.marshaller.PeriodMarshaller.instance.getTypeMarshaller());
		_severity = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
				new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(
						selveria.cfmu.traffic_counts.iem.marshaller.HotspotSeverityMarshaller.instance));
		_status = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
				new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(
						selveria.cfmu.traffic_counts.iem.marshaller.HotspotStatusMarshaller.instance));
		_remark = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
				selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		_duration = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
				selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang
	 * .Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
	 * selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshall(final Object object,
			final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
			final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
		// Throws ClassCastException for anything but a Hotspot; a null object passes the cast and
		// then fails on the first getter.
		final Hotspot obj = Hotspot.class.cast(object);

		// The binary form has no field tags: period, severity, status, remark, then the duration
		// flag and value are written in this order, and unmarshall must read them in exactly the
		// same order.
		_period.marshall(obj.getPeriod(), stream, context);
		_severity.marshall(obj.getSeverity(), stream, context);
		_status.marshall(obj.getStatus(), stream, context);
		_remark.marshall(obj.getRemark(), stream, context);

		// Duration is a primitive int, so its absence is encoded as a leading boolean; for example
		// a null duration writes just false, and a duration of 30 writes true followed by 30.
		final boolean isNotNull = !obj.isDurationNull();
		selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream,
				context);
		if (isNotNull) {
			_duration.marshall(obj.getDuration(), stream, context);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria
	 * .cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 * selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public Hotspot unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
			final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		final Hotspot obj = new Hotspot();
		unmarshall(obj, stream, context);
		return obj;
	}

	/**
	 * Populate the given obj with the unmarshalled data.
	 * 
	 * @param obj
	 *            the obj
	 * @param stream
	 *            the stream to unmarshall
	 * @param context
	 *            the unmarshalling context
	 */
	protected void unmarshall(final Hotspot obj,
			final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
			final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		// Reads fields in the same order marshall writes them; reordering either side shifts every
		// later field.
		obj.setPeriod((Period) _period.unmarshall(stream, context));
		obj.setSeverity((HotspotSeverity) _severity.unmarshall(stream, context));
		obj.setStatus((HotspotStatus) _status.unmarshall(stream, context));
		obj.setRemark((String) _remark.unmarshall(stream, context));

		final boolean isNotNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance
				.unmarshallPrimitive(stream, context);
		// When the flag is false, setDuration is never called and the duration keeps whatever a
		// new Hotspot holds.
		if (isNotNull) {
			obj.setDuration(_duration.unmarshallInt(stream, context));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.
	 * Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller,
	 * selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(final Object object, final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
		final Hotspot obj = Hotspot.class.cast(object);

		// Null attributes get no element at all, and element names are the Attributes constant
		// names, so renaming a constant changes the XML.
		if (obj.getPeriod() != null) {
			stream.startNode(Attributes.period.name());
			_period.toXml(obj.getPeriod(), stream, context);
			stream.endNode();
		}
		if (obj.getSeverity() != null) {
			stream.startNode(Attributes.severity.name());
			_severity.toXml(obj.getSeverity(), stream, context);
			stream.endNode();
		}
		if (obj.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(obj.getStatus(), stream, context);
			stream.endNode();
		}
		if (obj.getRemark() != null) {
			stream.startNode(Attributes.remark.name());
			_remark.toXml(obj.getRemark(), stream, context);
			stream.endNode();
		}
		if (!obj.isDurationNull()) {
			stream.startNode(Attributes.duration.name());
			selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.toXml(obj.getDuration(), false, stream,
					context);
			stream.endNode();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria
	 * .cfmu.common.iem.marshaller.XmlUnmarshaller,
	 * selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public Hotspot fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		// Children may come in any order; a repeated element overwrites the earlier value, and no
		// children yields an empty Hotspot.
		final Hotspot obj = new Hotspot();

		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(obj, stream, context);
			stream.moveUp();
		}
		return obj;
	}

	/**
	 * Sets the attribute value coded with the current node XML.
	 * 
	 * @param obj
	 *            the obj to set
	 * @param stream
	 *            the xml unmarshaller
	 * @param context
	 *            the unmarshalling context
	 * @return true, if attribute has been set
	 */
	protected boolean attributeFromXml(final Hotspot obj,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		boolean found = false;
		Attributes attr = null;
		try {
			// valueOf throws IllegalArgumentException for an element name that is not an
			// Attributes constant; it is caught so the exception below can name the element.
			attr = Attributes.valueOf(stream.getNodeName());

			switch (attr) {
			case period: {
				obj.setPeriod((Period) _period.fromXml(stream, context));
				found = true;
				break;
			}
			case severity: {
				obj.setSeverity((HotspotSeverity) _severity.fromXml(stream, context));
				found = true;
				break;
			}
			case status: {
				obj.setStatus((HotspotStatus) _status.fromXml(stream, context));
				found = true;
				break;
			}
			case remark: {
				obj.setRemark((String) _remark.fromXml(stream, context));
				found = true;
				break;
			}
			case duration: {
				obj.setDuration(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.fromXmlPrimitive(false,
						stream, context));
				found = true;
				break;
			}
			default:
				break;
			}
		}
		catch (final IllegalArgumentException e) {
			if (attr != null) {
				throw e;
			}
			// do nothing: will throw a IllegalArgumentException after
		}

		// Any element that did not set an attribute ends the whole parse here, so the method never
		// returns false.
		if (!found) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Hotspot");
		}
		return found;
	}
}
