package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DurationRange;

/**
 * This class is a binder for the manipulated class which source can be found at :
 * <b>selveria.cfmu.common.iem.DurationRange</b>
 */
public final class DurationRangeMarshaller extends ClassMarshaller {
    /** single instance of the marshaller.*/
    public static final DurationRangeMarshaller instance = new DurationRangeMarshaller(DurationRange.class, false, true);

    /** Marshaller for the attribute 'min'. */
    public AttributeMarshaller<DurationRangeMarshaller.Attributes> _min;
    
    /** Marshaller for the attribute 'max'. */
    public AttributeMarshaller<DurationRangeMarshaller.Attributes> _max;
    
    /** Enumeration of all attributes declared in the XSD */
    public enum Attributes {
        /** Attribute in the XSD */ min,
        /** Attribute in the XSD */ max
    }
    
    /**
     * Constructor for the marshaller binder.
     *
     * @param type          the type of the manipulated class
     * @param isAbstract    true if the marshaller deals with an abstract class
     * @param isFinal       true if the marshaller deals with a final class
     */
    protected DurationRangeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The static instance passes isAbstract false and isFinal true, so unmarshall and fromXml
        // may create DurationRange objects here.
        super(type, isAbstract, isFinal);
    }

    /**
    * Initialisation method called after the construction of the marshaller to initialise its internals.
    * This method allows to create the marshaller instances of all super type marshaller and all the attribute
    * marshallers.
    */
    @Override
    public void initialise() {
        // _min and _max stay null until this runs; both use the Long type marshaller.
        super.initialise();
        _min = new AttributeMarshaller<DurationRangeMarshaller.Attributes>(LongTypeMarshaller.instance);
        _max = new AttributeMarshaller<DurationRangeMarshaller.Attributes>(LongTypeMarshaller.instance);
    }

    /**
    * Method able to marshall the root elements of the class.
    * @param o         the value to marshall
    * @param stream    the stream into which the value will be inserted
    * @param context   a context needed by the marshaller to manipulate specific data
    */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary layout: a presence boolean for min followed by its value if present, then the
        // same for max. Example: min 5 and max absent gives true, 5, false. The protected
        // unmarshall must read in this same order. A null o passes the cast and fails on
        // isMinNull.
        DurationRange value = DurationRange.class.cast(o);
        
        // write nullity and attribute min of the object(s) of type Long
        {
            boolean notNull = !value.isMinNull();
            // The flag is written even when min is absent so the reader knows whether a long
            // follows.
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _min.marshall(value.getMin(), stream, context);
            }
        }
        
        // write nullity and attribute max of the object(s) of type Long
        {
            boolean notNull = !value.isMaxNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _max.marshall(value.getMax(), stream, context);
            }
        }
    }
    
    /**
    * Method able to unmarshall an object and all its attributes from a binary stream.
    * @param stream    the stream from which the value must be grabbed
    * @param context   a context needed by the unmarshaller to manipulate specific data
    * @return          a newly allocated element of type {@link DurationRange}
    */
    @Override
    public DurationRange unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Fields whose flag is false keep the values given by the no-argument constructor.
        DurationRange value = new DurationRange();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
    * Method able to unmarshall an object and all its attributes from a binary stream.
    * @param value     the value to be filled in from the stream
    * @param stream    the stream from which the value must be grabbed
    * @param context   a context needed by the unmarshaller to manipulate specific data
    */
    protected void unmarshall(DurationRange value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // read nullity and attribute min of the object(s) of type Long
        {
            // The flag must be consumed before the value; skipping or reordering it misaligns max.
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setMin(_min.unmarshallLong(stream, context));
            }
        }
        
        // read nullity and attribute max of the object(s) of type Long
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setMax(_max.unmarshallLong(stream, context));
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
        // Absent fields produce no element. Element names come from the Attributes constants.
        DurationRange value = DurationRange.class.cast(o);
        
        // serialize the attribute min
        if (!value.isMinNull()) {
            stream.startNode(DurationRangeMarshaller.Attributes.min.name());
            LongTypeMarshaller.instance.toXml(value.getMin(), false, stream, context);
            stream.endNode();
        }
        
        // serialize the attribute max
        if (!value.isMaxNull()) {
            stream.startNode(DurationRangeMarshaller.Attributes.max.name());
            LongTypeMarshaller.instance.toXml(value.getMax(), false, stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Methode allowing to unmarshall an object from XML.
     * @param stream        the stream to use to perform the un-marshall operation
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public DurationRange fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Children are matched by name, so their order is free. A repeated element is set again
        // with the later value. Missing elements leave fields as constructed.
        DurationRange value = new DurationRange();
       
        // loop on all children (standard class attributes)
        while (stream.hasMoreChildren()) {
            // Pairing moveDown with moveUp returns the reader to the parent before the next
            // hasMoreChildren.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Methode allowing to unmarshall an object from XML when some attributes have already be filled in by a super object.
     * @param value         the value to be filled in from the XML stream.
     * @param stream        the stream to use to perform the un-marshall operation.
     * @param context       a context needed by the marshaller to manipulate specific data
     * @return              <b>True</b> if this marshaller managed to populate the attribute correctly
     * @exception           IllegalArgumentException In case of the attribute is unknown.
     */
    protected boolean attributeFromXml(DurationRange value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        DurationRangeMarshaller.Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw IllegalArgumentException, which the
            // catch below absorbs, leaving result false. An IllegalArgumentException raised
            // while reading a value inside the try is passed on to the caller.
            attribute = DurationRangeMarshaller.Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case min :
                    // read attribute min
                    value.setMin(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case max :
                    // read attribute max
                    value.setMax(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }
        
        // So the method returns true or throws, with the offending element name in the message.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DurationRange");
        }
        return result;
    }
}
