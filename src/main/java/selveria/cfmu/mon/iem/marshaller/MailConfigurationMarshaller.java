/*
 * Converts MailConfiguration objects to and from a binary stream and an XML tree, and holds a
 * single string attribute, the SMTP host. initialise must run before any conversion method,
 * because it creates the one AttributeMarshaller they all use. The binary form is just that
 * string. The XML form is a single child node, written only when the host is non-null and read
 * back through attributeFromXml.
 */
package selveria.cfmu.mon.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mon.iem.MailConfiguration;

public final class MailConfigurationMarshaller 
extends ClassMarshaller {

	/*
	* Single instance of MailConfigurationMarshaller
	*/
	static public final MailConfigurationMarshaller instance = new MailConfigurationMarshaller(MailConfiguration.class, false, true);

	/*
	* Attributes list
	*/
	static public enum Attributes {
		   /**
		    * The constant's name is the XML element name, and reading matches it exactly through
		    * valueOf.
		    */
		   mailSmtpHost
	}

	/*
	* Attribute marshallers
	*/
	public AttributeMarshaller< Attributes > _mailSmtpHost;

    //============================== Constructors ==============================
	
	/*
	* Constructor 
	*/
    protected MailConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    	super(type, isAbstract, isFinal);
    }

    //============================== init ==============================

	public void initialise() {
		super.initialise();

		// _mailSmtpHost stays null until this line runs, so every conversion before initialise
		// fails.
		_mailSmtpHost = new AttributeMarshaller< Attributes >(StringTypeMarshaller.instance);
    }

    //============================== Marshall to binary ==============================

	public void marshall(Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		MailConfiguration m = MailConfiguration.class.cast(object);
		// No presence flag is written here; how a null host is encoded is left to the attribute
		// marshaller, and unmarshall must read it the same way.
		_mailSmtpHost.marshall(m.getMailSmtpHost(), stream, context);
	}

    //============================== Unmarshall from binary ==============================

	public MailConfiguration unmarshall(BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		MailConfiguration m = new MailConfiguration();
		unmarshall(m, stream, context);
		return m;
	}
	
	protected void unmarshall(MailConfiguration m, BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    	// This read must mirror marshall exactly, since the stream carries no field names.
    	m.setMailSmtpHost((String) _mailSmtpHost.unmarshall(stream, context));
	}

    //============================== Write to xml ==============================

	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		MailConfiguration m = MailConfiguration.class.cast(object);
		// With a null host no node is written, so an empty element comes back from fromXml as a
		// MailConfiguration with its default host.
		if (m.getMailSmtpHost() != null) {
			stream.startNode(Attributes.mailSmtpHost.name());
			_mailSmtpHost.toXml(m.getMailSmtpHost(), stream, context);
			stream.endNode();
		}
	}

    //============================== Read from xml ==============================

	public MailConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		MailConfiguration m = new MailConfiguration();
		// Children are processed one at a time between moveDown and moveUp, and a repeated
		// mailSmtpHost child overwrites the earlier value.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(m, stream, context);
			stream.moveUp();
		}
		return m;
	}

	protected boolean attributeFromXml(MailConfiguration m, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown child name ends in the exception below. Any IllegalArgumentException
			// while reading is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case mailSmtpHost:
					m.setMailSmtpHost((String)  _mailSmtpHost.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// Only a failure of valueOf leaves attribute null; in that case the exception is
			// dropped here and replaced below by one that names the node.
			if (attribute != null) {
				throw e;
			}
		}

		// For example, a child named smtpHost matches no constant and ends the whole read with
		// this exception.
		if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MailConfiguration");

		return result;
	}
}
