/*
 * Reads and writes ComposedAirspace objects in binary and XML form without contributing fields.
 * marshall, toXml and the protected fill step pass straight to AirspaceMarshaller. The reading
 * side creates the ComposedAirspace itself, and fromXml walks the child elements, handing each to
 * attributeFromXml, which relies entirely on the superclass to recognise the name.
 * ClusterMarshaller extends this class in the same pass-through way.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.ComposedAirspace;

/**
 * 
 * This class is the marshaller for the "env.as.ComposedAirspace" class.
 */
public class ComposedAirspaceMarshaller
    extends AirspaceMarshaller
{
    /**
     * Shared instance, built with both the isAbstract and isFinal flags false.
     */
    public static final ComposedAirspaceMarshaller instance = new ComposedAirspaceMarshaller(ComposedAirspace.class, false, false);

    public enum Attributes
    {
        uuid,

        uid,

        bid,

        states,

        expandedAvailability
    };


    protected ComposedAirspaceMarshaller(Class<?>  type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
    }

    public ComposedAirspace unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creates the concrete object and fills it through the protected overload, which is chosen
        // because value is declared as ComposedAirspace.
        ComposedAirspace value = new ComposedAirspace();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ComposedAirspace value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    public ComposedAirspace fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ComposedAirspace value = new ComposedAirspace();
        // Each child is entered with moveDown and left with moveUp, so attributeFromXml is always
        // positioned on a single element. An element without children yields a ComposedAirspace
        // with nothing set.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    protected boolean attributeFromXml(ComposedAirspace value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        
        if (! result )
        {
            // result is still false here, so the superclass decides every element name. If it
            // returns false, the error below names the element and ComposedAirspace.
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (! result )
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ComposedAirspace");
        }
        
        return result;
    }
 }
