package selveria.cfmu.traffic_counts.iem.marshaller;

import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.traffic_counts.iem.OtmvAlert;
import selveria.cfmu.traffic_counts.iem.OtmvAlertStatus;

/**
 * The Class OtmvAlertMarshaller.
 * 
 */
public final class OtmvAlertMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
	/** Singleton instance of this marshaller. */
	public static final OtmvAlertMarshaller instance = new OtmvAlertMarshaller(OtmvAlert.class, false, true);

	/**
	 * An enumeration of the attributes of OtmvAlert.
	 */
	public enum Attributes {
		/** Attribute _period. */
		period,
		/** Attribute _status. */
		status
	}

	/** Marshaller for the attribute period. */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _period;
	/** Marshaller for the attribute status. */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _status;

	/**
	 * Instantiates a new marshaller for class OtmvAlert.
	 * 
	 * @param type
	 *            class for this marshaller
	 * @param isAbstract
	 *            if set to <code>true</code> the class OtmvAlert is abstract
	 * @param isFinal
	 *            if set to <code>true</code> the class OtmvAlert is final
	 */
	protected OtmvAlertMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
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
		// null until initialise has run.
		super.initialise();

		_period = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
				selveria.cfmu.cua.domain.marshaller.PeriodMarshaller.instance.getTypeMarshaller());
		_status = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
				new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(
						selveria.cfmu.traffic_counts.iem.marshaller.OtmvAlertStatusMarshaller.instance));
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
		// Throws ClassCastException for anything but an OtmvAlert; a null object passes the cast
		// and then fails on the first getter.
		final OtmvAlert obj = OtmvAlert.class.cast(object);

		// The fields are written without tags, period first and then status; unmarshall reads them
		// back in this same order, so changing one side alone misreads the stream.
		_period.marshall(obj.getPeriod(), stream, context);
		_status.marshall(obj.getStatus(), stream, context);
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
	public OtmvAlert unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
			final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		final OtmvAlert obj = new OtmvAlert();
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
	protected void unmarshall(final OtmvAlert obj,
			final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
			final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		// Same order as marshall: period, then status.
		obj.setPeriod((Period) _period.unmarshall(stream, context));
		obj.setStatus((OtmvAlertStatus) _status.unmarshall(stream, context));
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
		final OtmvAlert obj = OtmvAlert.class.cast(object);

		// Null attributes are left out of the XML; the element names are the Attributes constant
		// names, so renaming a constant changes the format.
		if (obj.getPeriod() != null) {
			stream.startNode(Attributes.period.name());
			_period.toXml(obj.getPeriod(), stream, context);
			stream.endNode();
		}
		if (obj.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(obj.getStatus(), stream, context);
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
	public OtmvAlert fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		// Child elements are accepted in any order; a repeated one overwrites the earlier value,
		// and an element with no children gives an empty OtmvAlert.
		final OtmvAlert obj = new OtmvAlert();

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
	protected boolean attributeFromXml(final OtmvAlert obj,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		boolean found = false;
		Attributes attr = null;
		try {
			// An unknown element name makes valueOf throw IllegalArgumentException, which is
			// caught so the exception below can name the element.
			attr = Attributes.valueOf(stream.getNodeName());

			switch (attr) {
			case period: {
				obj.setPeriod((Period) _period.fromXml(stream, context));
				found = true;
				break;
			}
			case status: {
				obj.setStatus((OtmvAlertStatus) _status.fromXml(stream, context));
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

		// Any child that set no attribute aborts the parse, so the method only ever returns true.
		if (!found) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtmvAlert");
		}
		return found;
	}
}
