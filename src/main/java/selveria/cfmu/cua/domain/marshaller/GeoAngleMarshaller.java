/*
 * Converts GeoAngle objects to and from a binary stream and an XML tree, carrying one optional int
 * number of seconds. In the binary form, a boolean flag records whether seconds is set, and the
 * int follows only when it is. marshall and unmarshall must therefore keep the same order. In XML,
 * seconds becomes a single child element, written only when it is set. fromXml hands every child
 * to attributeFromXml, which accepts only the name seconds and throws for anything else.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.GeoAngle;

//-------------------------------------------------------------------------------
/**
 * <code><b>GeoAngleMarshaller</b>.</code>
 */
public class GeoAngleMarshaller extends ClassMarshaller {
	/**
	 * Shared instance. Its _seconds field is assigned only in initialise, so binary marshalling
	 * needs initialise to have run first.
	 */
	public static final GeoAngleMarshaller instance = new GeoAngleMarshaller(
			GeoAngle.class, false, false);

	/** Attributes */
	public enum Attributes {
		/**
		 * The name of this constant is used as the XML element name both when writing and when
		 * matching on read.
		 */
		seconds
	}

	public AttributeMarshaller<Attributes> _seconds;

	/**
	 * create GeoAngleMarshaller
	 * 
	 * @param baseClass
	 * @param isAbstract
	 * @param isFinal
	 */
	protected GeoAngleMarshaller(Class<?> baseClass, boolean isAbstract,
			boolean isFinal) {
		super(baseClass, isAbstract, isFinal);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise() {
		super.initialise();
		// Used only by the binary path; the XML methods call IntTypeMarshaller.instance directly.
		this._seconds = new AttributeMarshaller<Attributes>(
				IntTypeMarshaller.instance);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
	 *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		GeoAngle value = GeoAngle.class.cast(o);
		// For 3600 seconds, the stream gets true followed by the int 3600. When seconds is null,
		// only false is written.
		boolean notNull = !value.isSecondsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream,
				context);
		if (notNull)
			_seconds.marshall(value.getSeconds(), stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public GeoAngle unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		GeoAngle value = new GeoAngle();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * unmarshall value
	 * 
	 * @param value
	 * @param stream
	 * @param context
	 */
	protected void unmarshall(GeoAngle value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Consumes the flag before deciding whether an int follows, in the same order marshall
		// wrote them. A false flag leaves seconds unset on the new object.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(
				stream, context);
		if (notNull)
			value.setSeconds(this._seconds.unmarshallInt(stream, context));
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		GeoAngle value = GeoAngle.class.cast(o);
		// Unset seconds produces no child element at all.
		if (!value.isSecondsNull()) {
			stream.startNode(Attributes.seconds.name());
			IntTypeMarshaller.instance.toXml(value.getSeconds(), false, stream,
					context);
			stream.endNode();
		}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public GeoAngle fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		GeoAngle value = new GeoAngle();
		// Each moveDown is paired with a moveUp so the reader returns to the parent before the
		// next child. A repeated seconds element overwrites the earlier value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * read the attribute of the current XML node into value
	 * 
	 * @param value
	 * @param stream
	 * @param context
	 * 
	 * @return true if encoded attribute matched
	 */
	@SuppressWarnings("unused")
	protected boolean attributeFromXml(GeoAngle value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown node name makes valueOf throw while attribute is still null. That
			// exception is swallowed and reported below with the node name. A failure inside a
			// matched case is rethrown unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case seconds:
				value.setSeconds(IntTypeMarshaller.instance.fromXmlPrimitive(
						false, stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException illegalArgument) {
			if (attribute != null) {
				throw illegalArgument;
			}
			// not an attribute
		}
		// result stays false only for an unmatched element name.
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class GeoAngle"); //$NON-NLS-1$
		}

		return result;
	}
}
