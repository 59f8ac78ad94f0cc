package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.ExternalUserConfig;

import java.util.Set;

/**
 * ExternalUserConfig marshaller.
 */
public final class ExternalUserConfigMarshaller extends ClassMarshaller {
	/**
	 * Instance of this class.
	 */
	public static final ExternalUserConfigMarshaller	instance	=
			new ExternalUserConfigMarshaller(ExternalUserConfig.class, false, true);

	/**
	 * Attribute nodes.
	 */
	public enum Attributes {
		/**
		 * These constant names are the XML element names that toXml writes and attributeFromXml
		 * matches, so renaming one changes the XML format.
		 */
		acronym,
		userEMailAddress,
		externalSubscriptionChannel
	}

	/**
	 * acronym marshaller.
	 */
	public AttributeMarshaller<Attributes>	_acronym;
	/**
	 * userEMailAddress marshaller.
	 */
	public AttributeMarshaller<Attributes>	_userEMailAddress;
	/**
	 * externalSubscriptionChannel marshaller.
	 */
	public AttributeMarshaller<Attributes>	_externalSubscriptionChannel;

	/**
	 * Constructor.
	 * @param type class this marshaller marshals
	 * @param isAbstract is this marshaller abstract ?
	 * @param isFinal is this marshaller final ?
	 */
	protected ExternalUserConfigMarshaller(final Class<?> type, final boolean isAbstract,
			final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_acronym = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		_userEMailAddress = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		// The channel attribute is a Set, and each element is encoded through
		// ExternalSubscriptionChannelMarshaller.
		_externalSubscriptionChannel = new AttributeMarshaller<>(new SetTypeMarshaller(
				new EnumTypeMarshaller(ExternalSubscriptionChannelMarshaller.instance)));
	}

	/**
	 * @param o object
	 * @param stream stream
	 * @param context context
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream,
			final MarshallingContext context) {
		final ExternalUserConfig value = ExternalUserConfig.class.cast(o);

		// The binary stream has no field tags. Fields are written in the order acronym, e-mail
		// address, channel, and unmarshall must read them in exactly this order.
		_acronym.marshall(value.getAcronym(), stream, context);
		_userEMailAddress.marshall(value.getUserEMailAddress(), stream, context);
		_externalSubscriptionChannel.marshall(value.getExternalSubscriptionChannel(), stream,
				context);
	}

	/**
	 * @param stream stream
	 * @param context context
	 * @return ExternalUserConfig
	 */
	@Override
	public ExternalUserConfig unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		final ExternalUserConfig value = new ExternalUserConfig();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Unmarshal value.
	 * @param value value
	 * @param stream stream
	 * @param context context
	 */
	protected void unmarshall(final ExternalUserConfig value, final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// Fields are read in the same order marshall writes them. Reordering either side shifts
		// every later field.
		value.setAcronym((String) _acronym.unmarshall(stream, context));
		value.setUserEMailAddress((String) _userEMailAddress.unmarshall(stream, context));
		value.setExternalSubscriptionChannel((Set) _externalSubscriptionChannel.unmarshall(stream,
				context));
	}

	/**
	 * @param o object
	 * @param stream stream
	 * @param context context
	 */
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		final ExternalUserConfig value = ExternalUserConfig.class.cast(o);

		// Null fields produce no element, so fromXml leaves them at whatever a new
		// ExternalUserConfig holds.
		if (value.getAcronym() != null) {
			stream.startNode(Attributes.acronym.name());
			_acronym.toXml(value.getAcronym(), stream, context);
			stream.endNode();
		}
		if (value.getUserEMailAddress() != null) {
			stream.startNode(Attributes.userEMailAddress.name());
			_userEMailAddress.toXml(value.getUserEMailAddress(), stream, context);
			stream.endNode();
		}
		if (value.getExternalSubscriptionChannel() != null) {
			stream.startNode(Attributes.externalSubscriptionChannel.name());
			_externalSubscriptionChannel.toXml(value.getExternalSubscriptionChannel(), stream,
					context);
			stream.endNode();
		}
	}

	/**
	 * @param stream stream
	 * @param context context
	 * @return ExternalUserConfig
	 */
	@Override
	public ExternalUserConfig fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		final ExternalUserConfig value = new ExternalUserConfig();

		// Each child is matched by element name, so child order in the XML does not matter. An
		// absent child leaves its field unset.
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
	protected boolean attributeFromXml(final ExternalUserConfig value,
			final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// An element name with no matching constant makes valueOf throw
			// IllegalArgumentException, which surfaces as the "No attribute" error below. An
			// IllegalArgumentException from an attribute's own fromXml is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
				case acronym:
					value.setAcronym((String) _acronym.fromXml(stream, context));
					result = true;
					break;
				case userEMailAddress:
					value.setUserEMailAddress((String) _userEMailAddress.fromXml(stream, context));
					result = true;
					break;
				case externalSubscriptionChannel:
					value.setExternalSubscriptionChannel((Set) _externalSubscriptionChannel.fromXml(stream,
							context));
					result = true;
					break;
			}
		} catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// ignore
		}

		// This class has no superclass fallback, so any unhandled element name throws. The method
		// therefore only ever returns true.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class ExternalUserConfig");
		}

		return result;
	}
}
