package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.SsrRestriction;

/**
 * Marshaller for {@link SsrRestriction}.
 */
public class SsrRestrictionMarshaller
		extends AbstractRestrictionMarshaller {

	/**
	 * Attribute names.
	 */
	public static enum Attributes {
		uuid,
		uid,
		bid,
		states
	}
    
	/**
	 * Static instance.
	 */
	public static final SsrRestrictionMarshaller instance =
			new SsrRestrictionMarshaller(SsrRestriction.class, false, false);

	/* ****************************************************************** 
     * Constructors
     * ****************************************************************** */
	/**
	 * Create an instance for a specified class.
	 * @param type class handled by this marshaller
	 * @param isAbstract true if application can only extend instances
	 * @param isFinal true if application cannot extends instances
	 */
	protected SsrRestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// This marshaller adds no attributes of its own. Binary and XML content are exactly those
		// of AbstractRestrictionMarshaller.
		super(type, isAbstract, isFinal);
	}

	/* ****************************************************************** 
     * Public methods
     * ****************************************************************** */
	public void initialise() {
		super.initialise();
	}


	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(object, stream, context);
	}


	/**
	 * Only the bean type differs from the superclass: a SsrRestriction is created and filled with
	 * the superclass attributes.
	 */
	public SsrRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		SsrRestriction value = new SsrRestriction();
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Initialize bean attributes
	 * @param value bean to initialize
	 * @param stream stream to unmarshall
	 * @param context unmarshalling context
	 */
	protected void unmarshall(SsrRestriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}


	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(object, stream, context);
	}


	public SsrRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SsrRestriction value = new SsrRestriction();
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	/**
	 * Unmarshall some specific attribute.
	 * @param value current bean
	 * @param stream input stream
	 * @param context unmarshalling context
	 * @return true if an attribute has been found
	 */
	protected boolean attributeFromXml(SsrRestriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// With no cases of its own, every node name is passed straight to the superclass. A name
		// it does not know throws, and the message names SsrRestriction.
		boolean result = false;
		if (!result) {
			// call super method
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// no more superclass: error
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class SsrRestriction");
		}
		return result;
	}
	
}
