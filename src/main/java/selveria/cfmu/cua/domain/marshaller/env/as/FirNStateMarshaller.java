/*
 * Converts FirNState objects to and from binary and XML, and adds nothing to what
 * PirStateMarshaller reads and writes. The public marshall and toXml pass straight to the
 * superclass. The readers create a new FirNState and let the superclass fill it: the binary reader
 * goes through the protected unmarshall overload, and the XML reader goes through
 * attributeFromXml, one child element at a time. An element name the superclass does not accept
 * ends the XML read with an IllegalArgumentException.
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
import selveria.cfmu.cua.domain.env.as.FirNState;

public class FirNStateMarshaller
        extends PirStateMarshaller
{
    /**
     * None of these names is matched in this class; every XML element name goes to the superclass,
     * which decides whether it is accepted.
     */
    public enum Attributes
    {
        period,
        capacities,
        name,
        note,
        skipIn,
        skipOut,
        displayName,
        spaceBlocks,
        crossBorderDCTAllowed,
        maxVFRFlightLevel,
        nasId,
        airspaceIndicator
    }

    /**
     * Shared marshaller for FirNState, created at class load with isAbstract and isFinal both
     * false.
     */
    public static final FirNStateMarshaller instance = new FirNStateMarshaller(FirNState.class, false, false);

    
    /**
     * Protected so that subclasses can bind the same logic to their own type and flags.
     */
    protected FirNStateMarshaller(Class<?> type,
                             boolean isAbstract,
                             boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
    }

    /*
     * Binary marshalling methods
     */

    @Override
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        super.marshall(o, stream, context);
    }

    /**
     * Creates the empty FirNState here and delegates to the protected overload, which the
     * superclass chain fills in place.
     */
    @Override
    public FirNState unmarshall(BinaryUnmarshaller<?> stream,
                         UnmarshallingContext context)
    {
        FirNState value = new FirNState();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Takes the target object rather than creating one, so the superclass can populate the fields
     * it owns; the binary order is entirely the superclass's.
     */
    protected void unmarshall(FirNState value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    /*
     * XML Marshalling methods
     */

    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    /**
     * Each child element is entered, handed to attributeFromXml and left again, so the reader is
     * at the parent level for the next hasMoreChildren check. An unknown element throws and aborts
     * the whole read.
     */
    @Override
    public FirNState fromXml(XmlUnmarshaller stream,
                         XmlUnmarshallingContext context)
    {
        FirNState value = new FirNState();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * result is always false on entry, so the superclass always sees the element. Its false answer
     * is turned into an IllegalArgumentException that names both the element and FirNState, so a
     * normal return always yields true.
     */
    protected boolean attributeFromXml(FirNState value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FirNState");
        }
        return result;
    }
}
