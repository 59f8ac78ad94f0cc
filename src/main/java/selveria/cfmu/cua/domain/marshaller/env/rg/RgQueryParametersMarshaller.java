/*
 * Converts RgQueryParameters objects to and from a binary stream and an XML tree. It adds
 * idPattern and enabled on top of the fields written and read by the superclass. In binary form
 * the superclass part comes first and both fields follow in a fixed order that reading must
 * mirror. In XML form each non-null field becomes a named child element. On reading, idPattern and
 * enabled are taken here and every other element name is offered to the superclass, with an
 * exception if neither accepts it.
 */
package selveria.cfmu.cua.domain.marshaller.env.rg;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.RestrictionEnabledType;
import selveria.cfmu.cua.domain.env.rg.RgQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionEnabledTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

public class RgQueryParametersMarshaller extends QueryParametersMarshaller {

    /**
     * Enumeration that lists all the XML elements corresponding to attributes of a XML structure corresponding to a <em>RgQueryParameters</em>.
     */
    public enum Attributes {
        /**
         * referencePeriod has no case below. An element with that name goes to the default branch
         * and is left to the superclass.
         */
        referencePeriod,
        idPattern,
        enabled;
    }
	
	static public final RgQueryParametersMarshaller instance = new RgQueryParametersMarshaller(RgQueryParameters.class, false, false);
    
	protected RgQueryParametersMarshaller(Class<?> classHandle, boolean abstractValue, boolean finalValue) {
		super(classHandle, abstractValue, finalValue);
	}
	
	/**
	 * Both fields stay null until initialise runs, so initialise must precede any marshalling
	 * call.
	 */
	public AttributeMarshaller<Attributes> _idPattern;
	public AttributeMarshaller<Attributes> _enabled;
	
	@Override
	public void initialise() {
		super.initialise();
		
		_idPattern = new AttributeMarshaller<>(StringTypeMarshaller.instance);

		// The enabled value passes through EnumTypeMarshaller over
		// RestrictionEnabledTypeMarshaller's instance and is cast to RestrictionEnabledType when
		// read.
		_enabled = new AttributeMarshaller<>(new EnumTypeMarshaller<>(RestrictionEnabledTypeMarshaller.instance));
	}
	
	/**
	 * Marshall object to a {@link BinaryMarshaller}.
	 */
	@Override
    public void marshall(Object instance, BinaryMarshaller<?> marshaller, MarshallingContext context) {

		// The superclass fields are written first, then idPattern, then enabled. The protected
		// unmarshall reads in exactly this order, and the two must change together.
		super.marshall(instance, marshaller, context);
		
		RgQueryParameters object = RgQueryParameters.class.cast(instance);
		
		_idPattern.marshall(object.getIdPattern(), marshaller, context);

		_enabled.marshall(object.getEnabled(), marshaller, context);

	}


	/**
	 * Unmarshall object from a {@link BinaryUnmarshaller}.
	 */
	@Override
	public RgQueryParameters unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
		
		RgQueryParameters value = new RgQueryParameters();
		
		// The protected overload fills a supplied instance, so subclasses can reuse the reading
		// sequence with their own object.
		unmarshall(value, unmarshaller, context);
		
		return value;
		
	}

	protected void unmarshall(RgQueryParameters value, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
		
		// The superclass part precedes idPattern in the stream, so it is consumed first.
		super.unmarshall(value, unmarshaller, context);
		
		value.setIdPattern((String)_idPattern.unmarshall(unmarshaller, context));

		value.setEnabled((RestrictionEnabledType)_enabled.unmarshall(unmarshaller, context));

	}
	
	@Override
	public void toXml(Object instance, XmlMarshaller marshaller, XmlMarshallingContext context) {
		
		super.toXml(instance, marshaller, context);
		
		RgQueryParameters object = RgQueryParameters.class.cast(instance);
		
		// A null idPattern or enabled is omitted entirely. A later fromXml then leaves that field
		// at the new instance's default.
		if(object.getIdPattern()!=null) {
			
			marshaller.startNode(Attributes.idPattern.name());
			_idPattern.toXml(object.getIdPattern(), marshaller, context);
			marshaller.endNode();
			
		}
		
		if(object.getEnabled()!=null) {
			
			marshaller.startNode(Attributes.enabled.name());
			_enabled.toXml(object.getEnabled(), marshaller, context);
			marshaller.endNode();
			
		}
		

	}

	@Override
	public RgQueryParameters fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
		
		// Superclass fields are not read through super.fromXml. They arrive through
		// super.attributeFromXml during the child loop.
		RgQueryParameters instance = new RgQueryParameters();
		
	    while (unmarshaller.hasMoreChildren()) {
	    	
	        unmarshaller.moveDown();
			
			// attributeFromXml throws instead of returning false, so any unrecognised child aborts
			// the read, and a repeated child overwrites the earlier value.
			attributeFromXml(instance, unmarshaller, context);
			
	        unmarshaller.moveUp();
	    }
		   
		return instance;
	}
	
	protected boolean attributeFromXml(RgQueryParameters instance, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
		
		boolean result = false;
		
		// IllegalArgumentException from valueOf is caught here. The element is then offered to
		// the superclass.
		Attributes attribute = null;
		try {

			// For example, idPattern maps to Attributes.idPattern and is stored below, while an
			// unknown name makes valueOf throw with attribute still null.
			attribute = Attributes.valueOf(unmarshaller.getNodeName()); 
		
			switch(attribute) {

				case idPattern:
					
					instance.setIdPattern((String)_idPattern.fromXml(unmarshaller, context));
					
					result = true;
					
					break;

				case enabled:
					
					instance.setEnabled((RestrictionEnabledType)_enabled.fromXml(unmarshaller, context));
					
					result = true;
					
					break;

				default:

					break;
			} 
		
		} catch (IllegalArgumentException ex) {
			// If the name matched, the exception came from reading or storing the value and is
			// rethrown. Only a failed name lookup is swallowed.
			if (attribute != null) {
				throw ex;
			}
			// Nothing to do
		}
		
	
		if(!result) {
			
			result = super.attributeFromXml(instance, unmarshaller, context);
		}
		
		if(!result) {
			
			// Reached when neither this class nor the superclass accepts the name, for example "No
			// attribute foo in class RgQueryParameters".
			throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class RgQueryParameters");
		}
		
		return result;
	}


}
