/*
 * Converts TimePeriod objects to and from a binary stream and an XML tree. The period has two int
 * bounds and two boolean flags, and each may be unset, as the isXxxNull methods report. The binary
 * form puts a boolean presence flag before each field and writes the value only when the flag is
 * true, and unmarshall reads the flags and values back in the same order. XML emits one child
 * element per set field, and fromXml maps each child element back by name through
 * attributeFromXml. initialise must run before binary marshalling, because only those paths use
 * the attribute marshaller fields.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.TimePeriod;

public final class TimePeriodMarshaller extends ClassMarshaller {

    /**
     * Constant names are the XML element names, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        start,
        end,
        startExclusive,
        endInclusive
    }
    
    protected TimePeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
       
        
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked") 
    public void initialise() {
        super.initialise();
        
                // The XML methods call IntTypeMarshaller and BooleanTypeMarshaller directly, so
                // only marshall and unmarshall depend on these fields being assigned.
                _start = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
             
                _end = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
             
                _startExclusive = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
             
                _endInclusive = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
         
    }
    


    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
       TimePeriod value = TimePeriod.class.cast(o);
       
        // Each field is written as a presence flag followed by the value only when the flag is
        // true. For example, start 5 with everything else unset produces true, 5, false, false,
        // false.
        boolean notNull = !value.isStartNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
        _start.marshall(value.getStart(), stream, context);
        }
        // The order start, end, startExclusive, endInclusive must match the reads in unmarshall
        // exactly.
        boolean notEnd = !value.isEndNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notEnd, stream, context);
        if (notEnd) {
        _end.marshall(value.getEnd(), stream, context);
        }
        boolean notStartExclusive = !value.isStartExclusiveNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notStartExclusive, stream, context);
        if (notStartExclusive) {
        _startExclusive.marshall(value.getStartExclusive(), stream, context);
        }
        boolean notEndInclusive = !value.isEndInclusiveNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notEndInclusive, stream, context);
        if (notEndInclusive) {
        _endInclusive.marshall(value.getEndInclusive(), stream, context);
        }
        
            
    }

    

    /**
     * {@inheritDoc}
     */

    public TimePeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TimePeriod value = new TimePeriod();
       unmarshall(value, stream, context);
       return value;
    }
    
    protected void unmarshall(TimePeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        
        // Each flag is read before its value. A false flag means no value bytes follow, and the
        // setter is skipped, so the field keeps the default of a new TimePeriod.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
        // unmarshallInt is read only when the flag was true; reading it unconditionally would
        // consume the next flag as data and shift every later field.
        value.setStart(_start.unmarshallInt(stream, context));
        }
        boolean notEnd = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notEnd) {
        value.setEnd(_end.unmarshallInt(stream, context));
        }
        boolean notStartExclusive = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notStartExclusive) {
        // unmarshallBoolean reads the boolean value, which is separate from the presence flag read
        // just before it.
        value.setStartExclusive(_startExclusive.unmarshallBoolean(stream, context));
        }
        boolean notEndInclusive = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notEndInclusive) {
        value.setEndInclusive(_endInclusive.unmarshallBoolean(stream, context));
        }
            
    }
    


    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
       TimePeriod value = TimePeriod.class.cast(o);
       
            // Unset fields write no element, so a period with only end set produces a single end
            // child.
            if (!value.isStartNull()) {
                stream.startNode(Attributes.start.name());
                 IntTypeMarshaller.instance.toXml(value.getStart(), false, stream, context);
                stream.endNode();
            }	
            if (!value.isEndNull()) {
                stream.startNode(Attributes.end.name());
                 IntTypeMarshaller.instance.toXml(value.getEnd(), false, stream, context);
                stream.endNode();
            }	
            if (!value.isStartExclusiveNull()) {
                stream.startNode(Attributes.startExclusive.name());
                 BooleanTypeMarshaller.instance.toXml(value.getStartExclusive(), false, stream, context);
                stream.endNode();
            }	
            if (!value.isEndInclusiveNull()) {
                stream.startNode(Attributes.endInclusive.name());
                 BooleanTypeMarshaller.instance.toXml(value.getEndInclusive(), false, stream, context);
                stream.endNode();
            }	
            
    }

    

    /**
     * {@inheritDoc}
     */

    public TimePeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TimePeriod value = new TimePeriod();
        // Elements may arrive in any order, and a repeated element overwrites the earlier value.
        // An unknown one makes attributeFromXml throw and ends parsing.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
       
    protected boolean attributeFromXml(TimePeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        
        boolean result = false;
        Attributes attribute = null;
        try {
        // An unknown element name leaves attribute null when valueOf throws, and the catch then
        // lets the specific exception below report it.
        attribute = Attributes.valueOf(stream.getNodeName());
        
            switch (attribute) {
                case start:
                    // fromXmlPrimitive returns the parsed primitive value, which the setter stores
                    // directly.
                    value.setStart(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case end:
                    value.setEnd(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case startExclusive:
                    value.setStartExclusive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case endInclusive:
                    value.setEndInclusive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // The name was valid, so this exception came from parsing the element's value and is
            // rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result) {
            // Not reached when parsing a value throws IllegalArgumentException, because the catch
            // passes that on to the caller.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TimePeriod");
        } else {
            return result;
        }
    }
    
 
    /**
     * Created with isAbstract false and isFinal true.
     */
    public static final TimePeriodMarshaller instance =
            new TimePeriodMarshaller(TimePeriod.class, false, true);
    
    public AttributeMarshaller<Attributes> _start;
    public AttributeMarshaller<Attributes> _end;
    public AttributeMarshaller<Attributes> _startExclusive;
    public AttributeMarshaller<Attributes> _endInclusive;
}
