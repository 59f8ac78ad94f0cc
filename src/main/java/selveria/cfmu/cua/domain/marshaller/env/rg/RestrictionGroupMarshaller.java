/*
 * Converts RestrictionGroup objects to and from a binary stream and an XML tree. The binary path
 * writes the superclass fields, then origin, groupId, suffix and states, and reads them back in
 * that same order. The XML path writes each non-null field as a child element named after an
 * Attributes constant. On reading, it dispatches each child element by name and hands names it
 * does not handle to the superclass. initialise must run before either path is used, because it
 * builds the attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.env.rg;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.rg.RestrictionGroup;
import selveria.cfmu.cua.domain.env.rg.RestrictionGroupState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class RestrictionGroupMarshaller extends EnvObjectMarshaller {

    /**
     * Enumeration that lists all the XML elements corresponding to attributes of a XML structure corresponding to a <em>RestrictionGroup</em>.
     */
    public enum Attributes {
        /**
         * uuid, uid and bid have no case in attributeFromXml. A child with one of these names
         * reaches the default branch, so result stays false and the superclass handles the
         * element.
         */
        uuid,
        uid,
        bid,
        origin, groupId, suffix, states;
    }
	
	static public final RestrictionGroupMarshaller instance = new RestrictionGroupMarshaller(RestrictionGroup.class, false, false);
    
	protected RestrictionGroupMarshaller(Class<?> classHandle, boolean abstractValue, boolean finalValue) {
		super(classHandle, abstractValue, finalValue);
	}

	/**
	 * These fields stay null until initialise runs, so every marshalling method depends on it
	 * having been called first.
	 */
	public AttributeMarshaller<Attributes> _origin;
	public AttributeMarshaller<Attributes> _groupId;
	public AttributeMarshaller<Attributes> _suffix;
	public AttributeMarshaller<Attributes> _states;
	
	@Override
	public void initialise() {
		super.initialise();
		
		_origin = new AttributeMarshaller<>(StringTypeMarshaller.instance);

		_groupId = new AttributeMarshaller<>(StringTypeMarshaller.instance);

		_suffix = new AttributeMarshaller<>(StringTypeMarshaller.instance);

		// Each array element is handled by the type marshaller of
		// RestrictionGroupStateMarshaller's shared instance, so a state inside a group is encoded
		// exactly as that class encodes it.
		_states = new AttributeMarshaller<>(new ArrayTypeMarshaller<RestrictionGroupState>(RestrictionGroupStateMarshaller.instance.getTypeMarshaller()));
	}
	
	/**
	 * Marshall object to a {@link BinaryMarshaller}.
	 */
	@Override
    public void marshall(Object instance, BinaryMarshaller<?> marshaller, MarshallingContext context) {

		// The superclass part goes first, and unmarshall reads in the same order: superclass,
		// origin, groupId, suffix, states. Changing one sequence without the other would make
		// every later field read the wrong data.
		super.marshall(instance, marshaller, context);
		
		RestrictionGroup object = RestrictionGroup.class.cast(instance);
		
		_origin.marshall(object.getOrigin(), marshaller, context);

		_groupId.marshall(object.getGroupId(), marshaller, context);

		_suffix.marshall(object.getSuffix(), marshaller, context);

		_states.marshall(object.getStates(), marshaller, context);

	}


	/**
	 * Unmarshall object from a {@link BinaryUnmarshaller}.
	 */
	@Override
	public RestrictionGroup unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
		
		RestrictionGroup value = new RestrictionGroup();
		
		// Filling is done by the protected overload, so a subclass can create its own instance and
		// still reuse this reading sequence.
		unmarshall(value, unmarshaller, context);
		
		return value;
		
	}

	protected void unmarshall(RestrictionGroup value, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
		
		super.unmarshall(value, unmarshaller, context);
		
		value.setOrigin((String)_origin.unmarshall(unmarshaller, context));

		value.setGroupId((String)_groupId.unmarshall(unmarshaller, context));

		value.setSuffix((String)_suffix.unmarshall(unmarshaller, context));

		value.setStates((RestrictionGroupState[])_states.unmarshall(unmarshaller, context));

	}
	
	@Override
	public void toXml(Object instance, XmlMarshaller marshaller, XmlMarshallingContext context) {
		
		super.toXml(instance, marshaller, context);
		
		RestrictionGroup object = RestrictionGroup.class.cast(instance);
		
		// A null field produces no element. On reading, the missing element leaves that field as
		// the fresh instance's default.
		if(object.getOrigin()!=null) {
			
			marshaller.startNode(Attributes.origin.name());
			_origin.toXml(object.getOrigin(), marshaller, context);
			marshaller.endNode();
			
		}
		
		if(object.getGroupId()!=null) {
			
			marshaller.startNode(Attributes.groupId.name());
			_groupId.toXml(object.getGroupId(), marshaller, context);
			marshaller.endNode();
			
		}
		
		if(object.getSuffix()!=null) {
			
			marshaller.startNode(Attributes.suffix.name());
			_suffix.toXml(object.getSuffix(), marshaller, context);
			marshaller.endNode();
			
		}
		
		if(object.getStates()!=null) {
			
			marshaller.startNode(Attributes.states.name());
			_states.toXml(object.getStates(), marshaller, context);
			marshaller.endNode();
			
		}
		

	}

	@Override
	public RestrictionGroup fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
		
		// super.fromXml is not called here. Superclass fields are read through
		// super.attributeFromXml as each child is dispatched.
		RestrictionGroup instance = new RestrictionGroup();
		
	    while (unmarshaller.hasMoreChildren()) {
	    	
	        unmarshaller.moveDown();
			
			// The return value is ignored because attributeFromXml throws rather than returning
			// false, so one unrecognised child aborts the whole read. If a child repeats, the
			// setter runs again and the last value wins.
			attributeFromXml(instance, unmarshaller, context);
			
	        unmarshaller.moveUp();
	    }
		   
		return instance;
	}
	
	protected boolean attributeFromXml(RestrictionGroup instance, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
		
		boolean result = false;
		
		// valueOf throws IllegalArgumentException for a name outside Attributes. The catch turns
		// that into a fall-through to the superclass.
		Attributes attribute = null;
		try {

			// For a child named suffix, valueOf yields Attributes.suffix and the suffix case
			// stores the value. For a child named foo, valueOf throws while attribute is still
			// null.
			attribute = Attributes.valueOf(unmarshaller.getNodeName()); 
		
			switch(attribute) {

				case origin:
					
					instance.setOrigin((String)_origin.fromXml(unmarshaller, context));
					
					result = true;
					
					break;

				case groupId:
					
					instance.setGroupId((String)_groupId.fromXml(unmarshaller, context));
					
					result = true;
					
					break;

				case suffix:
					
					instance.setSuffix((String)_suffix.fromXml(unmarshaller, context));
					
					result = true;
					
					break;

				case states:
					
					instance.setStates((RestrictionGroupState[])_states.fromXml(unmarshaller, context));
					
					result = true;
					
					break;

				default:

					break;
			} 
		
		} catch (IllegalArgumentException ex) {
			// A non-null attribute means the exception came from reading or storing a known
			// element, not from the name lookup, so it is rethrown.
			if (attribute != null) {
				throw ex;
			}
			// Nothing to do
		}
		
	
		if(!result) {
			
			result = super.attributeFromXml(instance, unmarshaller, context);
		}
		
		if(!result) {
			
			// For example, a child named foo that neither class accepts ends here with "No
			// attribute foo in class RestrictionGroup".
			throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class RestrictionGroup");
		}
		
		return result;
	}


}
