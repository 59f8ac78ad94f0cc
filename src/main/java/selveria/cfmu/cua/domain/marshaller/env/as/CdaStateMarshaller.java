/*
 * Reads and writes CdaState objects in binary and XML form without adding attributes of its own.
 * Every binary and XML write step is handed straight to the ElementaryAirspaceStateMarshaller
 * superclass. The reading side differs only in that it creates a CdaState first, so the inherited
 * fill and per-attribute steps populate the concrete type rather than a parent type.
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
import selveria.cfmu.cua.domain.env.as.CdaState;

/**
 * 
 * This class is the marshaller for the "env.as.CdaState" class.
 */
public class CdaStateMarshaller
    extends ElementaryAirspaceStateMarshaller
{
    /**
     * Shared instance, built with both the isAbstract and isFinal flags false.
     */
    public static final CdaStateMarshaller instance = new CdaStateMarshaller(CdaState.class, false, false);

    public enum Attributes
    {
        period,

        capacities,

        name,

        note,

        skipIn,

        skipOut,

        displayName,

        spaceBlocks
    };


    protected CdaStateMarshaller(Class<?>  type, boolean isAbstract, boolean isFinal)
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

    public CdaState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creating and filling are split: the protected overload below only fills an instance it
        // is given, using the superclass to read from the stream.
        CdaState value = new CdaState();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(CdaState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    public CdaState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        CdaState value = new CdaState();
        // Each child element is one attribute: moveDown enters it, attributeFromXml consumes it,
        // and moveUp returns to the CdaState element before the next hasMoreChildren check. An
        // element with no children yields a CdaState with nothing set.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    protected boolean attributeFromXml(CdaState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        
        // result is still false here because the class defines no attributes of its own, so the
        // superclass decides every element name. If the superclass also returns false, the call
        // ends in an IllegalArgumentException that names the element.
        if (! result )
        {
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (! result )
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdaState");
        }
        
        return result;
    }
 }
