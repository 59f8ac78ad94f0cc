/*
 * Converts MONEditableConfiguration objects to and from a binary stream and an XML tree, covering
 * four attributes: two nested configurations, a string and a nullable boolean. The nested
 * configurations are handed to the type marshallers of their own class marshallers. initialise
 * creates one AttributeMarshaller per attribute and must run before the conversion methods,
 * because until then those fields are null. The binary form is positional, so marshall and
 * unmarshall must visit the fields in the same order, with a presence flag written before the
 * boolean. The XML form writes one child node per non-null attribute, and fromXml sends each child
 * through attributeFromXml.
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
import selveria.cfmu.mon.iem.MONEditableConfiguration;
import selveria.cfmu.mon.iem.MailConfiguration;

public final class MONEditableConfigurationMarshaller 
extends ClassMarshaller {

	/*
	* Single instance of MONEditableConfigurationMarshaller
	*/
	static public final MONEditableConfigurationMarshaller instance = new MONEditableConfigurationMarshaller(MONEditableConfiguration.class, false, true);

	/*
	* Attributes list
	*/
	static public enum Attributes {
		   /**
		    * Each constant's name is written verbatim as the XML element name and matched by
		    * Attributes.valueOf when reading, so renaming a constant changes the XML format.
		    */
		   instantEmailConfiguration
		,  MailConfiguration
		,  executionEnvironment
		,  notifyInternalsOnly
	}

	/*
	* Attribute marshallers
	*/
	public AttributeMarshaller< Attributes > _instantEmailConfiguration;
	public AttributeMarshaller< Attributes > _MailConfiguration;
	public AttributeMarshaller< Attributes > _executionEnvironment;
	public AttributeMarshaller< Attributes > _notifyInternalsOnly;

    //============================== Constructors ==============================
	
	/*
	* Constructor 
	*/
    protected MONEditableConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    	super(type, isAbstract, isFinal);
    }

    //============================== init ==============================

	public void initialise() {
		super.initialise();

		// The nested attributes reuse the type marshallers of ControllerConfigurationMarshaller
		// and MailConfigurationMarshaller, which are looked up each time initialise runs.
		_instantEmailConfiguration = new AttributeMarshaller< Attributes >(ControllerConfigurationMarshaller.instance.getTypeMarshaller());
		_MailConfiguration = new AttributeMarshaller< Attributes >(MailConfigurationMarshaller.instance.getTypeMarshaller());
		_executionEnvironment = new AttributeMarshaller< Attributes >(StringTypeMarshaller.instance);
		_notifyInternalsOnly = new AttributeMarshaller< Attributes >(BooleanTypeMarshaller.instance);
    }

    //============================== Marshall to binary ==============================

	public void marshall(Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// Class.cast throws ClassCastException for a foreign type, while a null object gets
		// through and fails at the first getter.
		MONEditableConfiguration m = MONEditableConfiguration.class.cast(object);
		// This write order fixes the byte layout, so any reordering or added attribute must be
		// mirrored in unmarshall.
		_instantEmailConfiguration.marshall(m.getInstantEmailConfiguration(), stream, context);
		_MailConfiguration.marshall(m.getMailConfiguration(), stream, context);
		_executionEnvironment.marshall(m.getExecutionEnvironment(), stream, context);

		// For a null boolean only a single false flag is written; a set value writes true followed
		// by the value.
		boolean notNull = !m.isNotifyInternalsOnlyNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
            _notifyInternalsOnly.marshall(m.getNotifyInternalsOnly(), stream, context);
		}
	}

    //============================== Unmarshall from binary ==============================

	public MONEditableConfiguration unmarshall(BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		MONEditableConfiguration m = new MONEditableConfiguration();
		unmarshall(m, stream, context);
		return m;
	}
	
	protected void unmarshall(MONEditableConfiguration m, BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    	m.setInstantEmailConfiguration((ControllerConfiguration) _instantEmailConfiguration.unmarshall(stream, context));
    	m.setMailConfiguration((MailConfiguration) _MailConfiguration.unmarshall(stream, context));
    	m.setExecutionEnvironment((String) _executionEnvironment.unmarshall(stream, context));

		// If the flag is false no value follows, so the setter is skipped and the field keeps a
		// fresh object's default.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
            m.setNotifyInternalsOnly(_notifyInternalsOnly.unmarshallBoolean(stream, context));
		}
	}

    //============================== Write to xml ==============================

	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		MONEditableConfiguration m = MONEditableConfiguration.class.cast(object);
		// Null attributes produce no node, so on reading they are absent and stay at the new
		// object's defaults.
		if (m.getInstantEmailConfiguration() != null) {
			stream.startNode(Attributes.instantEmailConfiguration.name());
			_instantEmailConfiguration.toXml(m.getInstantEmailConfiguration(), stream, context);
			stream.endNode();
		}

		if (m.getMailConfiguration() != null) {
			stream.startNode(Attributes.MailConfiguration.name());
			_MailConfiguration.toXml(m.getMailConfiguration(), stream, context);
			stream.endNode();
		}

		if (m.getExecutionEnvironment() != null) {
			stream.startNode(Attributes.executionEnvironment.name());
			_executionEnvironment.toXml(m.getExecutionEnvironment(), stream, context);
			stream.endNode();
		}

		if (!m.isNotifyInternalsOnlyNull()) {
			stream.startNode(Attributes.notifyInternalsOnly.name());
			BooleanTypeMarshaller.instance.toXml(m.getNotifyInternalsOnly(), false, stream, context);
			stream.endNode();
		}
	}

    //============================== Read from xml ==============================

	public MONEditableConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Each child is entered with moveDown, applied to one attribute, and left with moveUp
		// before the next check. A repeated name calls its setter again, so the last one wins.
		MONEditableConfiguration m = new MONEditableConfiguration();
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(m, stream, context);
			stream.moveUp();
		}
		return m;
	}

	protected boolean attributeFromXml(MONEditableConfiguration m, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown node name. Any
			// IllegalArgumentException raised by the attribute readers below is passed on to the
			// caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case instantEmailConfiguration:
					m.setInstantEmailConfiguration((ControllerConfiguration) _instantEmailConfiguration.fromXml(stream, context));
					result = true;
					break;
				case MailConfiguration:
					m.setMailConfiguration((MailConfiguration) _MailConfiguration.fromXml(stream, context));
					result = true;
					break;
				case executionEnvironment:
					m.setExecutionEnvironment((String)  _executionEnvironment.fromXml(stream, context));
					result = true;
					break;
				case notifyInternalsOnly:
					 m.setNotifyInternalsOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched, so a reader's failure is rethrown
			// unchanged.
			if (attribute != null) {
				throw e;
			}
		}

		// Reached only for unknown names. For example, a child named mailConfiguration fails here,
		// because valueOf is case-sensitive and the constant is MailConfiguration.
		if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MONEditableConfiguration");

		return result;
	}
}
