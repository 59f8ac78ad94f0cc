/*
 * Converts RSQuery objects to and from a binary stream and XML, with every stored field handled by
 * EnvReferenceLocationQueryMarshaller. This class contributes no data of its own. It builds the
 * concrete RSQuery when reading and rejects XML children that the superclass chain does not
 * accept. The static instance is created as a non-abstract, non-final marshaller for RSQuery.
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
import selveria.cfmu.cua.domain.map.RSQuery;

public class RSQueryMarshaller extends EnvReferenceLocationQueryMarshaller
{
    public static final RSQueryMarshaller instance = new RSQueryMarshaller(RSQuery.class,
        false, false);

    /**
     * labelled and legend are the same names as in QueryMarshaller.Attributes. Node names in this
     * class are resolved by the superclass, not by this enum.
     */
    public enum Attributes
    {
        labelled,
        legend,
        bidPattern,
    }

    protected RSQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
    public RSQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creation and filling are split, so the protected overload does all the reading on a
        // caller-supplied object.
        RSQuery value = new RSQuery();
        this.unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * The byte layout is entirely the superclass's, so reading mirrors its marshall order and
     * nothing more.
     */
    protected void unmarshall(RSQuery value, BinaryUnmarshaller<?> stream,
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
    public RSQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RSQuery value = new RSQuery();
        // Every child is visited between moveDown and moveUp to keep the stream positioned at the
        // parent. No children yields a default RSQuery, and an unrecognised child throws.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(RSQuery value, XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        // All node names are delegated upward. If the superclass returns false, an
        // IllegalArgumentException names the node and RSQuery.
        boolean result = false;
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                + " in class RSQuery");
        }
        return result;
    }

}
