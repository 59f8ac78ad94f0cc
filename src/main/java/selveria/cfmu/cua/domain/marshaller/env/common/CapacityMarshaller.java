/*
 * Converts Capacity objects, whose only attribute is the primitive hourlyCapacity, to and from a
 * binary stream and an XML node tree. In binary form the value is preceded by a boolean presence
 * flag, which unmarshall reads back before deciding whether to read the int. In XML it becomes one
 * hourlyCapacity child node, written only when the value is set. The attribute marshaller is
 * created in initialise, which must run before the binary methods use it.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.common.Capacity;

/**
 * Marshaller for class <code>Capacity</code>.
 *
 */
public class CapacityMarshaller extends ClassMarshaller 
{
    /**
     * Names of attributes.
     */
    public enum Attributes { 
        /**
         * The name is both the XML node name and the key that attributeFromXml looks up with
         * valueOf, so renaming it changes the accepted XML.
         */
        hourlyCapacity, /* primitive */ 
        ; 
    }
    
    /** Singleton for <code>Capacity</code> */
    public static final CapacityMarshaller instance = new CapacityMarshaller(Capacity.class, false, false);
    
    /** Attributes */
    public AttributeMarshaller<Attributes> _hourlyCapacity;
    
    /**
     * @param type to be marshalled.
     * @param isAbstract whether the type is abstract or not.
     * @param isFinal whether the type is final or not.
     */
    protected CapacityMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    /** @see ClassMarshaller#initialise() */
    @Override
    public void initialise()
    {
        super.initialise();
        // Only the binary path uses this field; toXml and attributeFromXml call
        // IntTypeMarshaller.instance directly.
        _hourlyCapacity = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }
    
    /** @see ClassMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext) */
    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // A non-Capacity argument fails here with ClassCastException; a null one fails at the next
        // line.
        Capacity value = Capacity.class.cast(o);
        // Attribute hourlyCapacity
        boolean _hourlyCapacity_notNull = !value.isHourlyCapacityNull();
        // For example, an unset hourlyCapacity writes only false, while a value of 30 writes true
        // followed by 30.
        BooleanTypeMarshaller.instance.marshallPrimitive(_hourlyCapacity_notNull, stream, context);
        if (_hourlyCapacity_notNull)
        {
            _hourlyCapacity.marshall(value.getHourlyCapacity(), stream, context);
        }
    }
    /** @see ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext) */
    @Override
    public Capacity unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A new Capacity is filled by the protected overload, which reads the flag and value in
        // the order marshall wrote them.
        Capacity value = new Capacity();
        unmarshall(value, stream, context);
        return value;
    }
    /**
     * @see ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext).
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(Capacity value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Attribute hourlyCapacity
        boolean _hourlyCapacity_notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // A false flag skips the setter, leaving hourlyCapacity as a new Capacity has it.
        if (_hourlyCapacity_notNull)
        {
            value.setHourlyCapacity(_hourlyCapacity.unmarshallInt(stream, context));
        }
    }
    
    /** @see ClassMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext) */
    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // With hourlyCapacity unset, nothing is written and the enclosing node stays empty.
        Capacity value = Capacity.class.cast(o);
        // Attribute hourlyCapacity
        if (!value.isHourlyCapacityNull()) 
        {
            stream.startNode(Attributes.hourlyCapacity.name());
            IntTypeMarshaller.instance.toXml(value.getHourlyCapacity(), false, stream, context);
            stream.endNode();
        }
    }
    /** @see ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext) */
    @Override
    public Capacity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Each child node is read in turn; a repeated hourlyCapacity node overwrites the earlier
        // value, and no children leaves the new object as constructed.
        Capacity value = new Capacity();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Reads an attribute from XML.
     * @param value to be read.
     * @param stream XML stream.
     * @param context unmarshalling context.
     * @return whether the attribute was read.
     */
    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(Capacity value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // A node name with no matching constant makes valueOf throw IllegalArgumentException
            // with attribute still null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) 
            {
                case hourlyCapacity:
                    value.setHourlyCapacity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
		}
		catch (IllegalArgumentException e) {
		    // A failure after the name matched is rethrown as is; one from an unknown name is
		    // swallowed and reported below.
		    if (attribute != null) {
		        throw e;
		    }
		}
		if(!result)
		{
			// For example, a node named limit ends here with "No attribute limit in class
			// Capacity".
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class Capacity");
		}
        return result;
    }
}
