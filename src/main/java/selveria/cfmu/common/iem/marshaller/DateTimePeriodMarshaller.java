package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * This class is a binder for the manipulated class which source can be found at :
 * <b>selveria.cfmu.common.iem.DateTimePeriod</b>
 */
public final class DateTimePeriodMarshaller extends ClassMarshaller {
    /** single instance of the marshaller.*/
    public static final DateTimePeriodMarshaller instance = new DateTimePeriodMarshaller(DateTimePeriod.class, false, true);

    /** Marshaller for the attribute 'start'. */
    public AttributeMarshaller<DateTimePeriodMarshaller.Attributes> _start;
    
    /** Marshaller for the attribute 'end'. */
    public AttributeMarshaller<DateTimePeriodMarshaller.Attributes> _end;
    
    /** Marshaller for the attribute 'startExclusive'. */
    public AttributeMarshaller<DateTimePeriodMarshaller.Attributes> _startExclusive;
    
    /** Marshaller for the attribute 'endInclusive'. */
    public AttributeMarshaller<DateTimePeriodMarshaller.Attributes> _endInclusive;
    
    /** Enumeration of all attributes declared in the XSD */
    public enum Attributes {
        /** Attribute in the XSD */ start,
        /** Attribute in the XSD */ end,
        /** Attribute in the XSD */ startExclusive,
        /** Attribute in the XSD */ endInclusive
    }
    
    /**
     * Constructor for the marshaller binder.
     *
     * @param type          the type of the manipulated class
     * @param isAbstract    true if the marshaller deals with an abstract class
     * @param isFinal       true if the marshaller deals with a final class
     */
    protected DateTimePeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The static instance is built with isAbstract false and isFinal true, so unmarshall and
        // fromXml here may create DateTimePeriod objects directly.
        super(type, isAbstract, isFinal);
    }

    /**
    * Initialisation method called after the construction of the marshaller to initialise its internals.
    * This method allows to create the marshaller instances of all super type marshaller and all the attribute
    * marshallers.
    */
    @Override
    public void initialise() {
        // The four attribute marshallers stay null until this runs, so marshall and unmarshall on
        // the static instance need initialise to have been called first. start and end go through
        // the Long type marshaller, the two flags through the Boolean one.
        super.initialise();
        _start = new AttributeMarshaller<DateTimePeriodMarshaller.Attributes>(LongTypeMarshaller.instance);
        _end = new AttributeMarshaller<DateTimePeriodMarshaller.Attributes>(LongTypeMarshaller.instance);
        _startExclusive = new AttributeMarshaller<DateTimePeriodMarshaller.Attributes>(BooleanTypeMarshaller.instance);
        _endInclusive = new AttributeMarshaller<DateTimePeriodMarshaller.Attributes>(BooleanTypeMarshaller.instance);
    }

    /**
    * Method able to marshall the root elements of the class.
    * @param o         the value to marshall
    * @param stream    the stream into which the value will be inserted
    * @param context   a context needed by the marshaller to manipulate specific data
    */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary layout, in this fixed order: for each of start, end, startExclusive and
        // endInclusive a presence boolean, then the value only when present. Example: start 10,
        // everything else absent, gives true, 10, false, false, false. The protected unmarshall
        // reads in exactly this order, so adding, removing or moving a field means changing both
        // methods together. A null o passes the cast and then fails on the first isStartNull call.
        DateTimePeriod value = DateTimePeriod.class.cast(o);
        
        // write nullity and attribute start of the object(s) of type Long
        {
            boolean notNull = !value.isStartNull();
            // The flag is written even for an absent field so the reader knows whether a value
            // follows it.
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _start.marshall(value.getStart(), stream, context);
            }
        }
        
        // write nullity and attribute end of the object(s) of type Long
        {
            boolean notNull = !value.isEndNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _end.marshall(value.getEnd(), stream, context);
            }
        }
        
        // write nullity and attribute startExclusive of the object(s) of type Boolean
        {
            boolean notNull = !value.isStartExclusiveNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _startExclusive.marshall(value.getStartExclusive(), stream, context);
            }
        }
        
        // write nullity and attribute endInclusive of the object(s) of type Boolean
        {
            boolean notNull = !value.isEndInclusiveNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _endInclusive.marshall(value.getEndInclusive(), stream, context);
            }
        }
    }
    
    /**
    * Method able to unmarshall an object and all its attributes from a binary stream.
    * @param stream    the stream from which the value must be grabbed
    * @param context   a context needed by the unmarshaller to manipulate specific data
    * @return          a newly allocated element of type {@link DateTimePeriod}
    */
    @Override
    public DateTimePeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Fields whose presence flag is false keep whatever the no-argument constructor gave them.
        DateTimePeriod value = new DateTimePeriod();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
    * Method able to unmarshall an object and all its attributes from a binary stream.
    * @param value     the value to be filled in from the stream
    * @param stream    the stream from which the value must be grabbed
    * @param context   a context needed by the unmarshaller to manipulate specific data
    */
    protected void unmarshall(DateTimePeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // read nullity and attribute start of the object(s) of type Long
        {
            // Each flag has to be read before its value; reading out of order shifts every
            // following field.
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setStart(_start.unmarshallLong(stream, context));
            }
        }
        
        // read nullity and attribute end of the object(s) of type Long
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setEnd(_end.unmarshallLong(stream, context));
            }
        }
        
        // read nullity and attribute startExclusive of the object(s) of type Boolean
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setStartExclusive(_startExclusive.unmarshallBoolean(stream, context));
            }
        }
        
        // read nullity and attribute endInclusive of the object(s) of type Boolean
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setEndInclusive(_endInclusive.unmarshallBoolean(stream, context));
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
        // An absent attribute produces no element at all, not an empty one. Element names are the
        // Attributes constant names, so renaming a constant changes the XML.
        DateTimePeriod value = DateTimePeriod.class.cast(o);
        
        // serialize the attribute start
        if (!value.isStartNull()) {
            stream.startNode(DateTimePeriodMarshaller.Attributes.start.name());
            LongTypeMarshaller.instance.toXml(value.getStart(), false, stream, context);
            stream.endNode();
        }
        
        // serialize the attribute end
        if (!value.isEndNull()) {
            stream.startNode(DateTimePeriodMarshaller.Attributes.end.name());
            LongTypeMarshaller.instance.toXml(value.getEnd(), false, stream, context);
            stream.endNode();
        }
        
        // serialize the attribute startExclusive
        if (!value.isStartExclusiveNull()) {
            stream.startNode(DateTimePeriodMarshaller.Attributes.startExclusive.name());
            BooleanTypeMarshaller.instance.toXml(value.getStartExclusive(), false, stream, context);
            stream.endNode();
        }
        
        // serialize the attribute endInclusive
        if (!value.isEndInclusiveNull()) {
            stream.startNode(DateTimePeriodMarshaller.Attributes.endInclusive.name());
            BooleanTypeMarshaller.instance.toXml(value.getEndInclusive(), false, stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Methode allowing to unmarshall an object from XML.
     * @param stream        the stream to use to perform the un-marshall operation
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public DateTimePeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Children may come in any order because each is dispatched by name. An element that
        // appears twice reaches its setter twice, the later value last. Elements that never appear
        // leave the field as constructed.
        DateTimePeriod value = new DateTimePeriod();
       
        // loop on all children (standard class attributes)
        while (stream.hasMoreChildren()) {
            // moveDown and moveUp are paired so hasMoreChildren is always asked at the parent
            // level.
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
    protected boolean attributeFromXml(DateTimePeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        DateTimePeriodMarshaller.Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not an Attributes
            // constant, and the catch below leaves result false. An IllegalArgumentException
            // thrown while reading the value inside this try is passed on to the caller.
            attribute = DateTimePeriodMarshaller.Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case start :
                    // read attribute start
                    value.setStart(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case end :
                    // read attribute end
                    value.setEnd(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case startExclusive :
                    // read attribute startExclusive
                    value.setStartExclusive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case endInclusive :
                    // read attribute endInclusive
                    value.setEndInclusive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }
        
        // This method therefore returns true or throws; it never returns false. The new exception
        // carries the element name and the class name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DateTimePeriod");
        }
        return result;
    }
}
