/*
 * Converts Operator objects to and from a binary stream and XML, covering name, an array of roles
 * and an optional loggedOn flag. name and roles are written and read in a fixed order. loggedOn is
 * guarded by a boolean presence flag in the binary form, and by the isLoggedOnNull test in both
 * forms. The XML form has one child element per present property, and fromXml dispatches each
 * child by name through attributeFromXml. The attribute marshallers exist only after initialise
 * has run.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.Operator;
import selveria.cfmu.cua.domain.flight.shared.OperatorRole;

/**
 * Class Marshaller class for selveria.cfmu.cua.domain.flight.shared.Operator objects.
 */
public class OperatorMarshaller extends ClassMarshaller {

	/**
	 * The marshaller instance.
	 */
	public static final OperatorMarshaller instance = new OperatorMarshaller(Operator.class, false, false);
	
	/**
	 * Enumeration of the Operator attributes.
	 */
	public enum Attributes {
	    /**
	     * These names are the XML element names used both when writing and when matching children
	     * on read.
	     */
	    name,
	    roles,
	    loggedOn
	}
	public AttributeMarshaller<Attributes> _name;
	public AttributeMarshaller<Attributes> _roles;
	public AttributeMarshaller<Attributes> _loggedOn;
	
	/**
	 * Creation method.
	 */    
	protected OperatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal); 
	}
	
  	/**
  	 * Initialisation method.
  	 */    
	public void initialise() {
		super.initialise();
		// Roles are an array of enum values, each handled through OperatorRoleMarshaller.instance,
		// whose marshallValue stores the constant's ordinal as an int; reordering OperatorRole
		// constants therefore changes what stored binary data decodes to.
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_roles = new AttributeMarshaller<Attributes>(
		        new ArrayTypeMarshaller<OperatorRole>(
		                new EnumTypeMarshaller<OperatorRole>(OperatorRoleMarshaller.instance)));
		_loggedOn = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}
	
	/**
	 * Marshall an object into a binary stream.
	 */         
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) { 
 		Operator	value = Operator.class.cast(o);

		_name.marshall(value.getName(), stream, context);
		_roles.marshall(value.getRoles(), stream, context);
		// loggedOn gets an explicit presence flag: true followed by the value, or false alone. For
		// example, when isLoggedOnNull is true, the output is name, roles and then just false.
		final boolean notNull = !value.isLoggedOnNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
		    _loggedOn.marshall(value.getLoggedOn(), stream, context);
		}
	}
	
	/**
	 * Unmarshall an object from a binary stream.
	 */         
    public Operator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Operator value = new Operator();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Operator value, BinaryUnmarshaller<?> stream, 
                                        UnmarshallingContext context) {
        // Reads in the same order marshall wrote: name, roles, presence flag, then loggedOn only
        // if the flag was true.
        value.setName((String)_name.unmarshall(stream, context));
        value.setRoles((OperatorRole[])_roles.unmarshall(stream, context));
        // When the flag is false, setLoggedOn is never called, so loggedOn keeps whatever a new
        // Operator starts with.
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
			value.setLoggedOn(_loggedOn.unmarshallBoolean(stream, context));
        }
    }
    	
	/**
	 * Marshall an object into XML.
	 */         
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
 		final Operator value = Operator.class.cast(o);

        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getRoles() != null) {
            stream.startNode(Attributes.roles.name());
            _roles.toXml((OperatorRole[])value.getRoles(), stream, context);
            stream.endNode();
        }
		// Presence uses isLoggedOnNull, the same test as the binary flag, so both forms leave
		// loggedOn out in the same cases.
		if (!value.isLoggedOnNull()) {
            stream.startNode(Attributes.loggedOn.name());
			BooleanTypeMarshaller.instance.toXml(value.getLoggedOn(), false, stream, context);
            stream.endNode();
		}
	}
		
	/**
	 * Unmarshall an object from XML.
	 */         
    public Operator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final Operator value = new Operator();

        // Each child element is visited once with moveDown and moveUp around it; no children means
        // a new Operator with nothing set.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * The attribute from XML method.
     */
	protected boolean attributeFromXml(Operator value, XmlUnmarshaller stream, 
	                                        XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
            // An unknown element name leaves attribute null, so the swallowed exception turns into
            // "No attribute <name> in class Operator" below; errors inside a known attribute are
            // rethrown as they are.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case name:
                    value.setName((String)_name.fromXml(stream, context));
                    result = true;
                    break;
                case roles:
                    value.setRoles((OperatorRole[])_roles.fromXml(stream, context));
                    result = true;
                    break;
                case loggedOn:
                    // loggedOn is parsed by BooleanTypeMarshaller directly, mirroring how toXml
                    // wrote it, rather than through _loggedOn.
                    value.setLoggedOn(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
		} catch (IllegalArgumentException e) {
		    if (attribute != null) {
		    	throw e;
		    }
		    // ignore exception; get reported by the if statement below 
		}
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                                                " in class Operator");
        }
        
        // Always true when reached, since a false result throws first.
        return result;
	}

}
