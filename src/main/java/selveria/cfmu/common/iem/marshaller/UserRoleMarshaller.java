/*
 * Converts UserRole objects, three string fields, to and from a binary stream and an XML tree.
 * initialise creates one string attribute marshaller per field, and the other methods use those
 * fields. Binary marshalling writes key, name and description in a fixed order, and unmarshall
 * reads them back in the same order into a new or given instance. XML writes a child element only
 * for each non-null field. fromXml builds a fresh UserRole and passes each child element to
 * attributeFromXml, which maps the element name to the matching setter.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.UserRole;

public final class UserRoleMarshaller extends ClassMarshaller {

    /**
     * Constant names are the XML element names, matched exactly by valueOf when reading.
     */
    public static enum Attributes {
        key,
        name,
        description
    }
    
    protected UserRoleMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
       
        
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked") 
    public void initialise() {
        super.initialise();
        
                // The three fields are assigned only here, so initialise must run before any
                // marshalling method.
                _key = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
             
                _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
             
                _description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
         
    }
    


    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
       UserRole value = UserRole.class.cast(o);
       
        // Writes key, then name, then description; unmarshall must read in the same sequence or
        // values land in the wrong fields.
        _key.marshall(value.getKey(), stream, context);
         
        _name.marshall(value.getName(), stream, context);
         
        _description.marshall(value.getDescription(), stream, context);
            
    }

    

    /**
     * {@inheritDoc}
     */

    public UserRole unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        UserRole value = new UserRole();
       unmarshall(value, stream, context);
       return value;
    }
    
    /**
     * Fills an existing instance, reading the three strings in the order marshall wrote them.
     */
    protected void unmarshall(UserRole value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        
                value.setKey((String) _key.unmarshall(stream, context));
         
                value.setName((String) _name.unmarshall(stream, context));
         
                value.setDescription((String) _description.unmarshall(stream, context));
            
    }
    


    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
       UserRole value = UserRole.class.cast(o);
       
            // A null field produces no element, so a role with only a key set yields one key
            // child.
            if (value.getKey() != null) {
                stream.startNode(Attributes.key.name());
                 _key.toXml(value.getKey(), stream, context);
                stream.endNode();
            }
             
            if (value.getName() != null) {
                stream.startNode(Attributes.name.name());
                 _name.toXml(value.getName(), stream, context);
                stream.endNode();
            }
             
            if (value.getDescription() != null) {
                stream.startNode(Attributes.description.name());
                 _description.toXml(value.getDescription(), stream, context);
                stream.endNode();
            }
            
    }

    

    /**
     * {@inheritDoc}
     */

    public UserRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        UserRole value = new UserRole();
        // Children may come in any order, and a repeated element replaces the earlier value. An
        // unknown element makes attributeFromXml throw, so no partly read role is returned.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
       
    protected boolean attributeFromXml(UserRole value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        
        boolean result = false;
        Attributes attribute = null;
        try {
        // An unknown name leaves attribute null when valueOf throws, so the catch swallows it and
        // the specific exception below is raised instead.
        attribute = Attributes.valueOf(stream.getNodeName());
        
            switch (attribute) {
                case key:
                    value.setKey((String) _key.fromXml(stream, context));
                    result = true;
                    break;
                case name:
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case description:
                    value.setDescription((String) _description.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A recognised name means the failure came from reading the value, so the original
            // exception propagates.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result) {
            // Raised for an unknown element name. An IllegalArgumentException thrown while reading
            // a value inside the switch is passed on to the caller.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UserRole");
        } else {
            return result;
        }
    }
    
 
    /**
     * Created with isAbstract false and isFinal true.
     */
    public static final UserRoleMarshaller instance =
            new UserRoleMarshaller(UserRole.class, false, true);
    
    public AttributeMarshaller<Attributes> _key;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _description;
}
