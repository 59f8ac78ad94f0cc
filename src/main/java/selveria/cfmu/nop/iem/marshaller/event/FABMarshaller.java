package selveria.cfmu.nop.iem.marshaller.event;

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
import selveria.cfmu.nop.iem.event.FAB;

/**
 * FAB marshaller.
 */
public final class FABMarshaller extends AirspaceMarshaller {
	/**
	 * Instance of this class.
	 */
	public static final FABMarshaller	instance	= new FABMarshaller(FAB.class, false, true);

	/**
	 * Attribute nodes.
	 */
	public enum Attributes {
		/**
		 * The enum repeats inherited names, but the switch below handles only fabId. Other names
		 * fall through to AirspaceMarshaller.
		 */
		id,
		locations,
		envUid,
		name,
		composedAirspaces,
		fabId;
	}

	/**
	 * fabId marshaller.
	 */
	public AttributeMarshaller<Attributes>	_fabId;

	/**
	 * Constructor.
	 * @param type class this marshaller marshals
	 * @param isAbstract is this marshaller abstract ?
	 * @param isFinal is this marshaller final ?
	 */
	protected FABMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// super.initialise() runs first so the inherited attribute marshallers exist before this
		// one is added.
		_fabId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
	}

	/**
	 * @param o object
	 * @param stream stream
	 * @param context context
	 */
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream,
			final MarshallingContext context) {
		// Inherited fields are written first and fabId last. unmarshall must follow the same
		// sequence, because the binary stream carries no field tags.
		super.marshall(o, stream, context);

		final FAB value = FAB.class.cast(o);

		_fabId.marshall(value.getFabId(), stream, context);
	}

	/**
	 * @param stream stream
	 * @param context context
	 * @return FAB
	 */
	@Override
	public FAB unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final FAB value = new FAB();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Unmarshal value.
	 * @param value value
	 * @param stream stream
	 * @param context context
	 */
	protected void unmarshall(final FAB value, final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// The superclass reads its fields before fabId, mirroring marshall.
		super.unmarshall(value, stream, context);

		value.setFabId((String) _fabId.unmarshall(stream, context));
	}

	/**
	 * @param o object
	 * @param stream stream
	 * @param context context
	 */
	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		// Inherited elements come before fabId. A null fabId is omitted, and fromXml then leaves
		// it unset.
		super.toXml(o, stream, context);

		final FAB value = FAB.class.cast(o);

		if (value.getFabId() != null) {
			stream.startNode(Attributes.fabId.name());
			_fabId.toXml(value.getFabId(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * @param stream stream
	 * @param context context
	 * @return FAB
	 */
	@Override
	public FAB fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		// A FAB is created here instead of calling super.fromXml, so inherited elements are read
		// into this FAB through attributeFromXml.
		final FAB value = new FAB();

		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	/**
	 * Unmarshal attribute.
	 * @param value value
	 * @param stream stream
	 * @param context context
	 * @return true if attribute unmarshalled, otherwise false
	 */
	protected boolean attributeFromXml(final FAB value, final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// Unknown names make valueOf throw IllegalArgumentException. It is caught so the
			// superclass gets a chance to handle the element.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
				case fabId:
					value.setFabId((String) _fabId.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		} catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// ignore
		}

		if (!result) {
			// Names that are not fabId, including inherited ones like id or name, are delegated to
			// AirspaceMarshaller.
			result = super.attributeFromXml(value, stream, context);
		}

		// An error is raised only when neither this class nor the superclass took the element.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class FAB");
		}

		return result;
	}
}
