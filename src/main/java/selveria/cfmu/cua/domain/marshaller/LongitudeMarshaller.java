/*
 * Converts Longitude objects, which hold a nullable long seconds and a nullable int hundreds, to
 * and from binary and XML. initialise must run on the shared instance before marshall or
 * unmarshall, because the two attribute marshallers used on the binary path are only created
 * there. In binary form each field is preceded by a presence flag, and unmarshall consumes flags
 * and values in the same order. In XML each present field becomes a child node named after its
 * Attributes constant, and fromXml hands every child to attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Longitude;

/**
 * Marshaller for selveria.cfmu.cua.domain.Longitude
 *
 */
 
public class LongitudeMarshaller extends ClassMarshaller
{
    /**
     * This shared instance is built for the concrete, non-final Longitude class, and its attribute
     * fields stay null until initialise is called.
     */
    public static final LongitudeMarshaller instance = new LongitudeMarshaller(Longitude.class, false, false);
    
    public AttributeMarshaller<Attributes> _seconds;
    public AttributeMarshaller<Attributes> _hundreds;

    /**
     * The constant names double as the XML child node names, so renaming a constant changes the
     * XML format.
     */
    public static enum Attributes
    {
        seconds, hundreds
    };

    protected LongitudeMarshaller(final Class<?> aClass, final boolean isAbstract, final boolean isFinal)
    {
        super(aClass, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // seconds is handled as a long and hundreds as an int, and unmarshall reads them back with
        // unmarshallLong and unmarshallInt to match.
        _seconds = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _hundreds = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	    }
    
    public void marshall(final Object aValue,
                         final BinaryMarshaller<?> aStream,
		         final MarshallingContext aContext)
    {
        final Longitude value = Longitude.class.cast(aValue);

        boolean valueNotNull = !value.isSecondsNull();
        // The flag is written even when false, so a Longitude with seconds unset costs one flag
        // and no value, and the reader always has a flag to consume first.
        BooleanTypeMarshaller.instance.marshallPrimitive(valueNotNull, aStream, aContext);
        if (valueNotNull)
        {
            _seconds.marshall(value.getSeconds(), aStream, aContext);
        }
        // hundreds always follows seconds; swapping these blocks here without swapping them in
        // unmarshall would make each side misread the other's data.
        valueNotNull = !value.isHundredsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(valueNotNull, aStream, aContext);
        if (valueNotNull)
        {
            _hundreds.marshall(value.getHundreds(), aStream, aContext);
        }
    }
    
    @Override
    public Longitude unmarshall(final BinaryUnmarshaller<?> aStream,
                                final UnmarshallingContext aContext)
    {
        final Longitude value = new Longitude();
        unmarshall(value, aStream, aContext);
        return value;
    }

    /**
     * Fills an existing instance. A field whose flag reads false is never set, so it stays as the
     * no-argument constructor left it.
     */
    protected void unmarshall(final Longitude value,
                              final BinaryUnmarshaller<?> aStream,
                              final UnmarshallingContext aContext)
    {
        boolean valueNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(aStream, aContext);
        if (valueNotNull)
        {
            value.setSeconds(_seconds.unmarshallLong(aStream, aContext));
        }
        
        valueNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(aStream, aContext);
        if (valueNotNull)
        {
            value.setHundreds(_hundreds.unmarshallInt(aStream, aContext));
        }
    }
    
    public void toXml(final Object aValue,
                      final XmlMarshaller aStream,
		      final XmlMarshallingContext aContext)
    {
        final Longitude value = Longitude.class.cast(aValue);

        // An unset field produces no node, so fromXml never sees it and the field stays unset on
        // the way back.
        if (!value.isSecondsNull())
        {
            aStream.startNode(Attributes.seconds.name());
            LongTypeMarshaller.instance.toXml(value.getSeconds(), false, aStream, aContext);
            aStream.endNode();
        }
        if (!value.isHundredsNull())
        {
            aStream.startNode(Attributes.hundreds.name());
            IntTypeMarshaller.instance.toXml(value.getHundreds(), false, aStream, aContext);
            aStream.endNode();
        }
    }
    
    @Override
    public Longitude fromXml(final XmlUnmarshaller aStream,
		            final XmlUnmarshallingContext aContext)
    {
	final Longitude value = new Longitude();
        // Children may come in any order. If the same name appears twice, the later node's value
        // is set last and wins.
        while (aStream.hasMoreChildren())
        {
            aStream.moveDown();
            // The boolean result is not checked here, because attributeFromXml either returns true
            // or throws, and a throw ends the whole parse.
            attributeFromXml(value, aStream, aContext);
            aStream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(final Longitude value,
                                       final XmlUnmarshaller aStream,
                                       final XmlUnmarshallingContext aContext)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a node name outside Attributes. The
            // catch turns that into the message below with the node and class name.
            attribute = Attributes.valueOf(aStream.getNodeName());
            switch (attribute)
            {
                case seconds :
                    value.setSeconds(LongTypeMarshaller.instance.fromXmlPrimitive(false, aStream, aContext));
                    result = true;
                    break;
                    
                case hundreds :
                    value.setHundreds(IntTypeMarshaller.instance.fromXmlPrimitive(false, aStream, aContext));
                    result = true;
                    break;
                    
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                // attribute is non-null only when valueOf succeeded, so this exception came from
                // parsing the node text or from the setter. It propagates unchanged rather than
                // being reported as an unknown attribute.
                throw e;
            }
            // unknown node name: ignore the exception and fall through to the check below
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " +
                                               aStream.getNodeName() +
                                               " in class Longitude");
        }
        // This line is only reached with result true, so callers always get true.
        return result;
    }
}
