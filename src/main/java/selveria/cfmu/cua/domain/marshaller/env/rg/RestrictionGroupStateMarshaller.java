/*
 * Converts RestrictionGroupState objects between their in-memory form, a binary stream and an XML
 * tree. marshall and unmarshall handle superclass fields first and then category, operationalGoal,
 * textualDescription, enabled and restrictions, in one fixed order on both sides. toXml emits a
 * named child element for every non-null field. fromXml builds an empty instance and routes each
 * child through attributeFromXml, which falls back to the superclass and throws on names neither
 * accepts. RestrictionGroupMarshaller reuses this class's type marshaller for the elements of its
 * states array, so format changes here also change how groups are encoded.
 */
package selveria.cfmu.cua.domain.marshaller.env.rg;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.rg.RestrictionGroupState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionEnabledTypeMarshaller;

public class RestrictionGroupStateMarshaller extends EnvObjectStateMarshaller {

    /**
     * Enumeration that lists all the XML elements corresponding to attributes of a XML structure corresponding to a <em>RestrictionGroupState</em>.
     */
    public enum Attributes {
        /**
         * period has no case in the switch below. A period element takes the default branch and is
         * left for the superclass's attributeFromXml.
         */
        period,
        category,
        operationalGoal,
        textualDescription,
        enabled,
        restrictions;
    }
	
	/**
	 * This shared instance is what RestrictionGroupMarshaller reads when it builds its states
	 * array marshaller.
	 */
	static public final RestrictionGroupStateMarshaller instance = new RestrictionGroupStateMarshaller(RestrictionGroupState.class, false, false);
    
	protected RestrictionGroupStateMarshaller(Class<?> classHandle, boolean abstractValue, boolean finalValue) {
		super(classHandle, abstractValue, finalValue);
	}
	
	/**
	 * All five fields are null until initialise assigns them, so no marshalling call may come
	 * before initialise.
	 */
	public AttributeMarshaller<Attributes> _category;
	public AttributeMarshaller<Attributes> _operationalGoal;
	public AttributeMarshaller<Attributes> _textualDescription;
	public AttributeMarshaller<Attributes> _enabled;
	public AttributeMarshaller<Attributes> _restrictions;
	
	@Override
	public void initialise() {
		super.initialise();
		
		_category = new AttributeMarshaller<>(StringTypeMarshaller.instance);

		_operationalGoal = new AttributeMarshaller<>(StringTypeMarshaller.instance);

		_textualDescription = new AttributeMarshaller<>(StringTypeMarshaller.instance);

		// enabled is wrapped in EnumTypeMarshaller over RestrictionEnabledTypeMarshaller's
		// instance, and the value is cast back to RestrictionEnabledType on every read.
		_enabled = new AttributeMarshaller<>(new EnumTypeMarshaller<>(RestrictionEnabledTypeMarshaller.instance));

		// restrictions is an array whose element format comes from EnvObjectHeaderMarshaller's
		// type marshaller. Reads cast the result to EnvObjectHeader[].
		_restrictions = new AttributeMarshaller<>(new ArrayTypeMarshaller<EnvObjectHeader>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
	}
	
	/**
	 * Marshall object to a {@link BinaryMarshaller}.
	 */
	@Override
    public void marshall(Object instance, BinaryMarshaller<?> marshaller, MarshallingContext context) {

		// Write order is superclass, category, operationalGoal, textualDescription, enabled,
		// restrictions. The protected unmarshall below must follow the identical order, or later
		// fields would be decoded from the wrong position.
		super.marshall(instance, marshaller, context);
		
		RestrictionGroupState object = RestrictionGroupState.class.cast(instance);
		
		_category.marshall(object.getCategory(), marshaller, context);

		_operationalGoal.marshall(object.getOperationalGoal(), marshaller, context);

		_textualDescription.marshall(object.getTextualDescription(), marshaller, context);

		_enabled.marshall(object.getEnabled(), marshaller, context);

		_restrictions.marshall(object.getRestrictions(), marshaller, context);

	}


	/**
	 * Unmarshall object from a {@link BinaryUnmarshaller}.
	 */
	@Override
	public RestrictionGroupState unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
		
		RestrictionGroupState value = new RestrictionGroupState();
		
		// Reading is delegated to the protected overload, which fills an existing instance, so a
		// subclass can supply its own object.
		unmarshall(value, unmarshaller, context);
		
		return value;
		
	}

	protected void unmarshall(RestrictionGroupState value, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
		
		// The superclass fields come first in the stream, so they must be read before this class's
		// five.
		super.unmarshall(value, unmarshaller, context);
		
		value.setCategory((String)_category.unmarshall(unmarshaller, context));

		value.setOperationalGoal((String)_operationalGoal.unmarshall(unmarshaller, context));

		value.setTextualDescription((String)_textualDescription.unmarshall(unmarshaller, context));

		value.setEnabled((RestrictionEnabledType)_enabled.unmarshall(unmarshaller, context));

		value.setRestrictions((EnvObjectHeader[])_restrictions.unmarshall(unmarshaller, context));

	}
	
	@Override
	public void toXml(Object instance, XmlMarshaller marshaller, XmlMarshallingContext context) {
		
		super.toXml(instance, marshaller, context);
		
		RestrictionGroupState object = RestrictionGroupState.class.cast(instance);
		
		// Each field gets an element only when non-null. A state with every field null writes only
		// what the superclass writes.
		if(object.getCategory()!=null) {
			
			marshaller.startNode(Attributes.category.name());
			_category.toXml(object.getCategory(), marshaller, context);
			marshaller.endNode();
			
		}
		
		if(object.getOperationalGoal()!=null) {
			
			marshaller.startNode(Attributes.operationalGoal.name());
			_operationalGoal.toXml(object.getOperationalGoal(), marshaller, context);
			marshaller.endNode();
			
		}
		
		if(object.getTextualDescription()!=null) {
			
			marshaller.startNode(Attributes.textualDescription.name());
			_textualDescription.toXml(object.getTextualDescription(), marshaller, context);
			marshaller.endNode();
			
		}
		
		if(object.getEnabled()!=null) {
			
			marshaller.startNode(Attributes.enabled.name());
			_enabled.toXml(object.getEnabled(), marshaller, context);
			marshaller.endNode();
			
		}
		
		if(object.getRestrictions()!=null) {
			
			marshaller.startNode(Attributes.restrictions.name());
			_restrictions.toXml(object.getRestrictions(), marshaller, context);
			marshaller.endNode();
			
		}
		

	}

	@Override
	public RestrictionGroupState fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
		
		// A fresh instance is filled child by child. Fields without a matching element keep the
		// instance's defaults.
		RestrictionGroupState instance = new RestrictionGroupState();
		
	    while (unmarshaller.hasMoreChildren()) {
	    	
	        unmarshaller.moveDown();
			
			// attributeFromXml never returns false; it throws. An unknown child therefore stops
			// the whole read, and a duplicate child overwrites the earlier value.
			attributeFromXml(instance, unmarshaller, context);
			
	        unmarshaller.moveUp();
	    }
		   
		return instance;
	}
	
	protected boolean attributeFromXml(RestrictionGroupState instance, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
		
		boolean result = false;
		
		// An unknown name makes valueOf throw IllegalArgumentException, which is swallowed so the
		// superclass gets a chance.
		Attributes attribute = null;
		try {

			// An unknown name such as foo makes valueOf throw before attribute is assigned. The
			// catch then sees null and lets the superclass try the name.
			attribute = Attributes.valueOf(unmarshaller.getNodeName()); 
		
			switch(attribute) {

				case category:
					
					instance.setCategory((String)_category.fromXml(unmarshaller, context));
					
					result = true;
					
					break;

				case operationalGoal:
					
					instance.setOperationalGoal((String)_operationalGoal.fromXml(unmarshaller, context));
					
					result = true;
					
					break;

				case textualDescription:
					
					instance.setTextualDescription((String)_textualDescription.fromXml(unmarshaller, context));
					
					result = true;
					
					break;

				case enabled:
					
					instance.setEnabled((RestrictionEnabledType)_enabled.fromXml(unmarshaller, context));
					
					result = true;
					
					break;

				case restrictions:
					
					instance.setRestrictions((EnvObjectHeader[])_restrictions.fromXml(unmarshaller, context));
					
					result = true;
					
					break;

				// period lands here. result remains false, so the superclass is consulted.
				default:

					break;
			} 
		
		} catch (IllegalArgumentException ex) {
			// Once a name has matched, an IllegalArgumentException can only come from reading or
			// storing that element, so it is propagated rather than hidden.
			if (attribute != null) {
				throw ex;
			}
			// Nothing to do
		}
		
	
		if(!result) {
			
			// Runs for names absent from Attributes and for period.
			result = super.attributeFromXml(instance, unmarshaller, context);
		}
		
		if(!result) {
			
			// For example, an unknown child foo yields "No attribute foo in class
			// RestrictionGroupState".
			throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class RestrictionGroupState");
		}
		
		return result;
	}


}
