/*
 * Converts MONConfiguration objects to and from a binary stream and XML. The nested controller and
 * mail configurations go to their own marshallers' type marshallers, the environment string to the
 * string marshaller, and the optional notifyInternalsOnly flag to the boolean marshaller.
 * initialise builds the four attribute marshallers that the conversion methods use, so it has to
 * run first. The binary form is positional: the three object fields in declaration order, then a
 * presence flag and the boolean. The XML form writes one node per set field and reads nodes back
 * by name in any order.
 */
package selveria.cfmu.mon.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mon.iem.ControllerConfiguration;
import selveria.cfmu.mon.iem.MONConfiguration;
import selveria.cfmu.mon.iem.MailConfiguration;

/**
 * Final marshaller for the class MONConfiguration 
 * 
 */
public final class MONConfigurationMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance, registered as final, unlike the controller configuration marshaller.
	 */
	public static final MONConfigurationMarshaller instance =
		new MONConfigurationMarshaller(MONConfiguration.class, false, true);

	/**
	 * These names are the XML node names, including the capitalised MailConfiguration, so renaming
	 * a constant changes the XML format.
	 */
	public enum Attributes {
		instantEmailConfiguration,
		MailConfiguration,
		executionEnvironment,
		notifyInternalsOnly
	}

	public AttributeMarshaller<Attributes> _instantEmailConfiguration;
	public AttributeMarshaller<Attributes> _MailConfiguration;
	public AttributeMarshaller<Attributes> _executionEnvironment;
	public AttributeMarshaller<Attributes> _notifyInternalsOnly;
	
	protected MONConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);

	}

	@Override
	public void initialise()
	{
		// first initialize fields from superclass
		super.initialise();

		// then initialize fields for this class:
		_instantEmailConfiguration = new AttributeMarshaller<Attributes>(ControllerConfigurationMarshaller.instance.getTypeMarshaller());
		// Nested types are handled by the type marshaller that their own marshaller exposes, so
		// their format comes from that marshaller rather than from this class.
		_MailConfiguration = new AttributeMarshaller<Attributes>(MailConfigurationMarshaller.instance.getTypeMarshaller());
		_executionEnvironment = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_notifyInternalsOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	/*
	 * Marshalling
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		MONConfiguration value = MONConfiguration.class.cast(o);
		_instantEmailConfiguration.marshall(value.getInstantEmailConfiguration(), stream, context);
		_MailConfiguration.marshall(value.getMailConfiguration(), stream, context);
		_executionEnvironment.marshall(value.getExecutionEnvironment(), stream, context);
		// notifyInternalsOnly can be unset, so a presence flag is written first: unset gives just
		// false, and a value of true gives true and then true.
		boolean notNull = !value.isNotifyInternalsOnlyNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if(notNull) {
			_notifyInternalsOnly.marshall(value.getNotifyInternalsOnly(), stream, context);
		}
	}

	/*
	 * Unmarshalling
	 */
	@Override
	public MONConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		MONConfiguration value = new MONConfiguration();

		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(MONConfiguration value, 
				  BinaryUnmarshaller<?> stream,
				  UnmarshallingContext context)
	{
		// Must read in exactly the order marshall writes; a mismatch would hand one field's bytes
		// to another field's marshaller.
		value.setInstantEmailConfiguration((ControllerConfiguration) _instantEmailConfiguration.unmarshall(stream, context));
		value.setMailConfiguration((MailConfiguration) _MailConfiguration.unmarshall(stream, context));
		value.setExecutionEnvironment((String) _executionEnvironment.unmarshall(stream, context));
		// A boolean follows only when the flag is true; otherwise setNotifyInternalsOnly is never
		// called and the field stays as the constructor left it.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	    if (notNull) {
			value.setNotifyInternalsOnly(_notifyInternalsOnly.unmarshallBoolean(stream, context));
		}

	}

	/*
	 * Marshall to Xml
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		MONConfiguration value = MONConfiguration.class.cast(o);

		// Each null or unset field is left out of the XML, and fromXml accepts this because it
		// only sets the fields whose nodes it finds.
		if (value.getInstantEmailConfiguration() != null) {
			stream.startNode(Attributes.instantEmailConfiguration.name());
			_instantEmailConfiguration.toXml(value.getInstantEmailConfiguration(), stream, context);
			stream.endNode();
		}
		if (value.getMailConfiguration() != null) {
			stream.startNode(Attributes.MailConfiguration.name());
			_MailConfiguration.toXml(value.getMailConfiguration(), stream, context);
			stream.endNode();
		}
		if (value.getExecutionEnvironment() != null) {
			stream.startNode(Attributes.executionEnvironment.name());
			_executionEnvironment.toXml(value.getExecutionEnvironment(), stream, context);
			stream.endNode();
		}
		if (!value.isNotifyInternalsOnlyNull()) {
			stream.startNode(Attributes.notifyInternalsOnly.name());
			// The boolean goes through BooleanTypeMarshaller directly, not through
			// _notifyInternalsOnly.
			BooleanTypeMarshaller.instance.toXml(value.getNotifyInternalsOnly(), false, stream, context);
			stream.endNode();
		}
	}

	/*
	 * Unmarshall from Xml
	 */
	@Override
	public MONConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		MONConfiguration value = new MONConfiguration();

		// Moves into each child, sets the matching field, and moves back up; a repeated node calls
		// the setter again with the later value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value,stream,context) ;
			stream.moveUp() ;
		}
		return value;
	}

	protected boolean attributeFromXml(MONConfiguration value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException on an unknown name, which is caught so the
			// check below throws with the node name. An IllegalArgumentException thrown by a child
			// fromXml is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
		// valueOf only yields a declared constant, and every constant has a case, so result
		// becomes true unless a child fromXml throws. A constant added without a case would end in
		// the exception below.
		switch(attribute) {
			case instantEmailConfiguration:
				value.setInstantEmailConfiguration((ControllerConfiguration) _instantEmailConfiguration.fromXml(stream, context));
				result = true;
				break;
			case MailConfiguration:
				value.setMailConfiguration((MailConfiguration) _MailConfiguration.fromXml(stream, context));
				result = true;
				break;
	
			case executionEnvironment:
				value.setExecutionEnvironment((String) _executionEnvironment.fromXml(stream, context));
				result = true;
				break;

			case notifyInternalsOnly:
				value.setNotifyInternalsOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
			break;

		}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		// do not care if it doesn't find it..
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class MONConfiguration") ;
		}

		return result ;
	}

}
