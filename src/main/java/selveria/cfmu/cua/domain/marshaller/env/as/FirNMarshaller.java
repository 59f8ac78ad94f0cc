/*
 * Converts FirN objects to and from a binary stream and an XML element tree, and adds nothing to
 * what IrMarshaller reads and writes. Every binary write and read, and every XML write, is passed
 * straight to the superclass; this class only supplies a fresh FirN for the inherited reads to
 * fill. Binary reading creates the object in unmarshall(stream, context) and hands it to the
 * protected overload. XML reading walks each child element through attributeFromXml, which rejects
 * any element the superclass does not accept.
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
import selveria.cfmu.cua.domain.env.as.FirN;

public class FirNMarshaller
        extends IrMarshaller
{
    /**
     * Unlike the state marshallers in this package, nothing here switches on these names, because
     * attributeFromXml passes every element name to the superclass.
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
     * Shared marshaller for FirN, built when the class loads with isAbstract and isFinal both
     * false; callers use it rather than the protected constructor.
     */
    public static final FirNMarshaller instance = new FirNMarshaller(FirN.class, false, false);

    /**
     * Protected so that a subclass can reuse this logic for another type by passing its own Class
     * and flags.
     */
    protected FirNMarshaller(Class<?> type,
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
     * Builds an empty FirN and fills it through the protected overload, so the inherited fields
     * are read by the same chain that a subclass would use.
     */
    @Override
    public FirN unmarshall(BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context)
    {
        FirN value = new FirN();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Takes an existing object so that the superclass can fill its fields in place; the binary
     * layout is entirely the superclass's.
     */
    protected void unmarshall(FirN value,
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
     * moveDown and moveUp bracket each call, so the reader is back at the parent level before
     * hasMoreChildren is checked again. A child the superclass does not recognise makes
     * attributeFromXml throw, which aborts the whole read and returns no partial object.
     */
    @Override
    public FirN fromXml(XmlUnmarshaller stream,
                         XmlUnmarshallingContext context)
    {
        FirN value = new FirN();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Because result starts false, the superclass is always consulted. A false answer from it
     * becomes an IllegalArgumentException naming the element, so whenever this method returns, it
     * returns true.
     */
    protected boolean attributeFromXml(FirN value,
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FirN");
        }
        return result;
    }
}
