/*
 * Converts OTSRTQuery objects to and from a binary stream and XML by handing all field work to
 * EnvReferenceLocationQueryMarshaller. This class adds no fields of its own. Its part is to create
 * the concrete OTSRTQuery when reading, and to reject any XML child element that the superclass
 * chain does not accept. The static instance is built as a non-abstract, non-final marshaller for
 * OTSRTQuery.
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
import selveria.cfmu.cua.domain.map.OTSRTQuery;

public class OTSRTQueryMarshaller extends EnvReferenceLocationQueryMarshaller
{
    public static final OTSRTQueryMarshaller instance = new OTSRTQueryMarshaller(
        OTSRTQuery.class, false, false);

    /**
     * labelled and legend match the names in QueryMarshaller.Attributes. The methods of this class
     * resolve XML node names through the superclass rather than through this enum.
     */
    public enum Attributes
    {
        labelled,
        legend,
        bidPattern,
    }

    protected OTSRTQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
    public OTSRTQuery unmarshall(BinaryUnmarshaller<?> stream,
        UnmarshallingContext context)
    {
        // A new instance is filled in place by the protected overload, which keeps the object
        // creation separate from the field reading.
        OTSRTQuery value = new OTSRTQuery();
        this.unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Reads only what the superclass chain wrote, in the same order that marshall wrote it; no
     * further bytes belong to this type.
     */
    protected void unmarshall(OTSRTQuery value, BinaryUnmarshaller<?> stream,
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
    public OTSRTQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        OTSRTQuery value = new OTSRTQuery();
        // Each child is read between moveDown and moveUp, so the cursor is back on the parent
        // before the next child. An element with no children yields an OTSRTQuery with default
        // fields, and an unrecognised child throws and aborts the whole read.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(OTSRTQuery value, XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        // Having no attributes of its own, every node name goes to the superclass. A false answer
        // becomes an IllegalArgumentException naming the node and OTSRTQuery.
        boolean result = false;
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                + " in class OTSRTQuery");
        }
        return result;
    }

}
