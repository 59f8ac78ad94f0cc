/*
 * Converts Period objects, which hold a start and an end DateTime, to and from binary and XML.
 * Both fields are delegated to attribute marshallers built from the DateTime type marshaller.
 * Unlike the scalar marshallers, the binary path writes no presence flags: start and end go
 * straight to their attribute marshallers, and unmarshall reads them back in the same order.
 * initialise must run before marshall or unmarshall, and it takes its type marshaller from
 * DateTimeMarshaller.instance.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;

/**
 * Marshaller for selveria.cfmu.cua.domain.Period
 *
 */
 
public class PeriodMarshaller extends ClassMarshaller
{
    /**
     * The attribute fields on this shared instance remain null until initialise is called.
     */
    public static final PeriodMarshaller instance = new PeriodMarshaller(Period.class, false, false);
    
    public AttributeMarshaller<Attributes> _start;
    public AttributeMarshaller<Attributes> _end;

    public static enum Attributes
    {
        start, end
    };

    protected PeriodMarshaller(final Class<?> aClass, final boolean isAbstract, final boolean isFinal)
    {
        super(aClass, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Both fields use the same DateTime type marshaller but get separate AttributeMarshaller
        // wrappers.
        _start = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _end = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
	    }
    
    public void marshall(final Object aValue,
                         final BinaryMarshaller<?> aStream,
		         final MarshallingContext aContext)
    {
        final Period value = Period.class.cast(aValue);

        // There is no null check here, unlike in toXml; a null start or end is handed to the
        // attribute marshaller as is, and its encoding is left to that marshaller.
        _start.marshall(value.getStart(), aStream, aContext);
        // end must stay after start to match the read order in unmarshall.
        _end.marshall(value.getEnd(), aStream, aContext);
    }
    
    @Override
    public Period unmarshall(final BinaryUnmarshaller<?> aStream,
                             final UnmarshallingContext aContext)
    {
        final Period value = new Period();
        unmarshall(value, aStream, aContext);
        return value;
    }

    protected void unmarshall(final Period value,
                              final BinaryUnmarshaller<?> aStream,
                              final UnmarshallingContext aContext)
    {
        // The cast assumes the attribute marshaller returns a DateTime; any other non-null object
        // raises ClassCastException.
        value.setStart((DateTime) _start.unmarshall(aStream, aContext));
        value.setEnd((DateTime) _end.unmarshall(aStream, aContext));
    }
    
    public void toXml(final Object aValue,
                      final XmlMarshaller aStream,
		      final XmlMarshallingContext aContext)
    {
        final Period value = Period.class.cast(aValue);

        // Null fields are skipped, so a Period with no end yields only a start node and comes back
        // from fromXml with end never set.
        if (value.getStart() != null)
        {
            aStream.startNode(Attributes.start.name());
            _start.toXml(value.getStart(), aStream, aContext);
            aStream.endNode();
        }
        if (value.getEnd() != null)
        {
            aStream.startNode(Attributes.end.name());
            _end.toXml(value.getEnd(), aStream, aContext);
            aStream.endNode();
        }
    }
    
    @Override
    public Period fromXml(final XmlUnmarshaller aStream,
		            final XmlUnmarshallingContext aContext)
    {
	final Period value = new Period();
        // Child order does not matter, and a repeated start or end node overwrites the earlier
        // one.
        while (aStream.hasMoreChildren())
        {
            aStream.moveDown();
            attributeFromXml(value, aStream, aContext);
            aStream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(final Period value,
                                       final XmlUnmarshaller aStream,
                                       final XmlUnmarshallingContext aContext)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Names other than start and end make valueOf throw. That exception is caught, and the
            // method then throws with the node and class name.
            attribute = Attributes.valueOf(aStream.getNodeName());
            switch (attribute)
            {
                case start :
                    // The whole child node is parsed by the attribute marshaller's fromXml and
                    // then cast, as in unmarshall, so initialise must have run for this XML path
                    // too.
                    value.setStart((DateTime) _start.fromXml(aStream, aContext));
                    result = true;
                    break;
                    
                case end :
                    value.setEnd((DateTime) _end.fromXml(aStream, aContext));
                    result = true;
                    break;
                    
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                // valueOf already matched start or end, so this exception came from reading the
                // DateTime or from the setter, and it propagates unchanged.
                throw e;
            }
            // unknown node name: ignore the exception and fall through to the check below
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " +
                                               aStream.getNodeName() +
                                               " in class Period");
        }
        // Reaching this line means result is true, so the method returns true or throws.
        return result;
    }
}
