package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DynamicBackendGroup;

/**
 * This class is a binder for the manipulated class which source can be found at :
 * <b>selveria.cfmu.common.iem.DynamicBackendGroup</b>
 */
public class DynamicBackendGroupMarshaller extends ClassMarshaller {
    /** single instance of the marshaller.*/
    public static final DynamicBackendGroupMarshaller instance = new DynamicBackendGroupMarshaller(DynamicBackendGroup.class, true, false);

    /** Marshaller for the attribute 'name'. */
    public AttributeMarshaller<DynamicBackendGroupMarshaller.Attributes> _name;
    
    /** Marshaller for the attribute 'maxBuffered'. */
    public AttributeMarshaller<DynamicBackendGroupMarshaller.Attributes> _maxBuffered;
    
    /** Marshaller for the attribute 'maxParallel'. */
    public AttributeMarshaller<DynamicBackendGroupMarshaller.Attributes> _maxParallel;
    
    /** Enumeration of all attributes declared in the XSD */
    public enum Attributes {
        /** Attribute in the XSD */ name,
        /** Attribute in the XSD */ maxBuffered,
        /** Attribute in the XSD */ maxParallel
    }
    
    /**
     * Constructor for the marshaller binder.
     *
     * @param type          the type of the manipulated class
     * @param isAbstract    true if the marshaller deals with an abstract class
     * @param isFinal       true if the marshaller deals with a final class
     */
    protected DynamicBackendGroupMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The static instance is built with isAbstract true and isFinal false. The public
        // unmarshall and fromXml therefore refuse to create objects, and the class is left open to
        // extension.
        super(type, isAbstract, isFinal);
    }

    /**
    * Initialisation method called after the construction of the marshaller to initialise its internals.
    * This method allows to create the marshaller instances of all super type marshaller and all the attribute
    * marshallers.
    */
    @Override
    public void initialise() {
        // name uses the String type marshaller and the two limits use the Int one. All three stay
        // null until this runs.
        super.initialise();
        _name = new AttributeMarshaller<DynamicBackendGroupMarshaller.Attributes>(StringTypeMarshaller.instance);
        _maxBuffered = new AttributeMarshaller<DynamicBackendGroupMarshaller.Attributes>(IntTypeMarshaller.instance);
        _maxParallel = new AttributeMarshaller<DynamicBackendGroupMarshaller.Attributes>(IntTypeMarshaller.instance);
    }

    /**
    * Method able to marshall the root elements of the class.
    * @param o         the value to marshall
    * @param stream    the stream into which the value will be inserted
    * @param context   a context needed by the marshaller to manipulate specific data
    */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Layout: name first with no presence flag of its own, then a presence boolean and value
        // for maxBuffered, then the same for maxParallel. Example: name g, maxBuffered 4 and
        // maxParallel absent gives the encoded name, true, 4, false. The protected unmarshall
        // reads in this same order.
        DynamicBackendGroup value = DynamicBackendGroup.class.cast(o);
        
        // write the mandatory attribute name of type String
        _name.marshall(value.getName(), stream, context);
        
        // write nullity and attribute maxBuffered of the object(s) of type Integer
        {
            boolean notNull = !value.isMaxBufferedNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _maxBuffered.marshall(value.getMaxBuffered(), stream, context);
            }
        }
        
        // write nullity and attribute maxParallel of the object(s) of type Integer
        {
            boolean notNull = !value.isMaxParallelNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _maxParallel.marshall(value.getMaxParallel(), stream, context);
            }
        }
    }
    
    /**
    * Method able to unmarshall an object and all its attributes from a binary stream.
    * @param stream    the stream from which the value must be grabbed
    * @param context   a context needed by the unmarshaller to manipulate specific data
    * @return          a newly allocated element of type {@link DynamicBackendGroup}
    */
    @Override
    public DynamicBackendGroup unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // No object can be created for this type here; it has to be created elsewhere and filled
        // through the protected overload below.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    /**
    * Method able to unmarshall an object and all its attributes from a binary stream.
    * @param value     the value to be filled in from the stream
    * @param stream    the stream from which the value must be grabbed
    * @param context   a context needed by the unmarshaller to manipulate specific data
    */
    protected void unmarshall(DynamicBackendGroup value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // read the mandatory attribute name of type String
        value.setName((String) _name.unmarshall(stream, context));
        
        // read nullity and attribute maxBuffered of the object(s) of type Integer
        {
            // The name was read without a flag, so this is the first presence boolean in the
            // stream.
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setMaxBuffered(_maxBuffered.unmarshallInt(stream, context));
            }
        }
        
        // read nullity and attribute maxParallel of the object(s) of type Integer
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setMaxParallel(_maxParallel.unmarshallInt(stream, context));
            }
        }
    }

    /**
     * Methode allowing to marshall an object in XML.
     * @param o             the value to marshall
     * @param stream        the stream to use to generate the XML
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The binary form always writes name, but the XML form leaves out the name element when
        // name is null.
        DynamicBackendGroup value = DynamicBackendGroup.class.cast(o);
        
        // serialize the attribute name
        if (value.getName() != null) {
            stream.startNode(DynamicBackendGroupMarshaller.Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        
        // serialize the attribute maxBuffered
        if (!value.isMaxBufferedNull()) {
            stream.startNode(DynamicBackendGroupMarshaller.Attributes.maxBuffered.name());
            IntTypeMarshaller.instance.toXml(value.getMaxBuffered(), false, stream, context);
            stream.endNode();
        }
        
        // serialize the attribute maxParallel
        if (!value.isMaxParallelNull()) {
            stream.startNode(DynamicBackendGroupMarshaller.Attributes.maxParallel.name());
            IntTypeMarshaller.instance.toXml(value.getMaxParallel(), false, stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Methode allowing to unmarshall an object from XML.
     * @param stream        the stream to use to perform the un-marshall operation
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public DynamicBackendGroup fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Only attributeFromXml is usable for this type. It fills an object whose creation is left
        // to the caller.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }
    
    /**
     * Methode allowing to unmarshall an object from XML when some attributes have already be filled in by a super object.
     * @param value         the value to be filled in from the XML stream.
     * @param stream        the stream to use to perform the un-marshall operation.
     * @param context       a context needed by the marshaller to manipulate specific data
     * @return              <b>True</b> if this marshaller managed to populate the attribute correctly
     * @exception           IllegalArgumentException In case of the attribute is unknown.
     */
    protected boolean attributeFromXml(DynamicBackendGroup value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        DynamicBackendGroupMarshaller.Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not an Attributes
            // constant. The catch below leaves result false. An IllegalArgumentException
            // raised while reading a value inside the try is passed on to the caller.
            attribute = DynamicBackendGroupMarshaller.Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case name :
                    // read mandatory attribute name
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case maxBuffered :
                    // read attribute maxBuffered
                    value.setMaxBuffered(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case maxParallel :
                    // read attribute maxParallel
                    value.setMaxParallel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }
        
        // The method therefore returns true or throws, and the message names the rejected element.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DynamicBackendGroup");
        }
        return result;
    }
}
