/*
 * Converts FirP objects to and from binary and XML, and adds nothing to what IrMarshaller handles.
 * marshall and toXml delegate directly to the superclass. The readers only create the FirP
 * instance. unmarshall(stream, context) passes it to the protected overload for the superclass to
 * fill. fromXml sends each child element through attributeFromXml, which throws for any name the
 * superclass rejects.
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
import selveria.cfmu.cua.domain.env.as.FirP;

public class FirPMarshaller
        extends IrMarshaller
{
    /**
     * No case in this class matches these names; attributeFromXml hands every element name to the
     * superclass.
     */
    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states,
        expandedAvailability
    }

    /**
     * Shared marshaller for FirP, created at class load as neither abstract nor final.
     */
    public static final FirPMarshaller instance = new FirPMarshaller(FirP.class, false, false);

    /**
     * Protected so a subclass can pass a different Class and flags while reusing this logic.
     */
    protected FirPMarshaller(Class<?> type,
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
     * Creates the empty FirP here and fills it through the protected overload, so inherited fields
     * are read through the same chain that subclasses use.
     */
    @Override
    public FirP unmarshall(BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context)
    {
        FirP value = new FirP();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills an existing object so the superclass can set its own fields in place; the binary field
     * order is the superclass's alone.
     */
    protected void unmarshall(FirP value,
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
     * moveDown and moveUp pair around every child, so the reader returns to the parent before the
     * next hasMoreChildren check. Any child that attributeFromXml rejects aborts the read, and no
     * partially filled FirP is returned.
     */
    @Override
    public FirP fromXml(XmlUnmarshaller stream,
                         XmlUnmarshallingContext context)
    {
        FirP value = new FirP();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * The first check always passes because result starts false, so the superclass decides every
     * element. If it declines, an IllegalArgumentException naming the element is thrown, so a
     * normal return is always true.
     */
    protected boolean attributeFromXml(FirP value,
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FirP");
        }
        return result;
    }
}
