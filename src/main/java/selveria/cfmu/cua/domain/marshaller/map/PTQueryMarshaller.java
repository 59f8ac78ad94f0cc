/*
 * Converts PTQuery objects to and from a binary stream and XML, leaving every field to
 * EnvReferenceLocationQueryMarshaller. This class adds no data of its own. It creates the concrete
 * PTQuery on both read paths and turns an XML child that the superclass chain does not accept into
 * an error. The static instance is registered as a non-abstract, non-final marshaller for PTQuery.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.PTQuery;

public class PTQueryMarshaller extends EnvReferenceLocationQueryMarshaller
{
    public static final PTQueryMarshaller instance = new PTQueryMarshaller(PTQuery.class,
        false, false);

    /**
     * The first two constants match QueryMarshaller.Attributes. The XML reading in this class goes
     * through the superclass, not through this enum.
     */
    public enum Attributes
    {
        labelled,
        legend,
        bidPattern,
    }

    protected PTQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
    }

    @Override
    public PTQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The object is created here and filled by the protected overload, so field reading stays
        // in one place along the class chain.
        PTQuery value = new PTQuery();
        this.unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Nothing beyond the superclass fields is read, so the byte layout is exactly the one the
     * superclass marshall writes.
     */
    protected void unmarshall(PTQuery value, BinaryUnmarshaller<?> stream,
        UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    @Override
    public PTQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        PTQuery value = new PTQuery();
        // moveDown and moveUp are paired around each child so the stream returns to the parent
        // element. Children are handled in document order. Zero children give a PTQuery with
        // default values, and an unknown child throws.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(PTQuery value, XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        // Every node is passed to the superclass. If it reports false, an IllegalArgumentException
        // names the node and PTQuery.
        boolean result = false;
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                + " in class PTQuery");
        }
        return result;
    }

}
