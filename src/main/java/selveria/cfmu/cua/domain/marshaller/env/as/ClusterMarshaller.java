/*
 * Reads and writes Cluster objects in binary and XML form without adding fields of its own. Write
 * steps go straight to ComposedAirspaceMarshaller, which passes them on to AirspaceMarshaller.
 * Reading creates a Cluster instance first, so the inherited fill and per-attribute steps populate
 * that concrete type.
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
import selveria.cfmu.cua.domain.env.as.Cluster;

/**
 * 
 * This class is the marshaller for the "env.as.Cluster" class.
 */
public class ClusterMarshaller
    extends ComposedAirspaceMarshaller
{
    public static final ClusterMarshaller instance = new ClusterMarshaller(Cluster.class, false, false);

    /**
     * Same five element names as ComposedAirspaceMarshaller.Attributes; attributeFromXml here
     * leaves every name to the superclass chain.
     */
    public enum Attributes
    {
        uuid,

        uid,

        bid,

        states,

        expandedAvailability
    };


    protected ClusterMarshaller(Class<?>  type, boolean isAbstract, boolean isFinal)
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

    public Cluster unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creating the Cluster here, not in a superclass, is what makes the returned object a
        // Cluster. The protected overload only fills it.
        Cluster value = new Cluster();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Cluster value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    public Cluster fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Cluster value = new Cluster();
        // An element with no children returns a Cluster with nothing set. Every child element goes
        // through attributeFromXml between moveDown and moveUp.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    protected boolean attributeFromXml(Cluster value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        
        // Always reached, since no attributes of this class are tried first. Any element name the
        // superclass chain does not accept ends in an IllegalArgumentException.
        if (! result )
        {
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (! result )
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Cluster");
        }
        
        return result;
    }
 }
