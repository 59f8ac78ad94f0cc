/*
 * Converts a CdrInfoArrayUpdate, which wraps a single array of CdrInfo values, to and from binary
 * and XML. Unlike the other update marshallers here it calls no superclass logic when writing or
 * reading, so the array is the whole binary payload. The array goes through an ArrayTypeMarshaller
 * wrapped around the CdrInfo element marshaller, which is built in initialise, so initialise must
 * run first.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.as.CdrInfo;
import selveria.cfmu.cua.domain.env.update.as.CdrInfoArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.as.CdrInfoMarshaller;

public class CdrInfoArrayUpdateMarshaller extends ClassMarshaller
{
    public static final CdrInfoArrayUpdateMarshaller instance = new CdrInfoArrayUpdateMarshaller(CdrInfoArrayUpdate.class, false, false);
    public enum Attributes
    {
        value
    }
    /**
     * Null until initialise runs; both the binary and the XML paths dereference it.
     */
    public AttributeMarshaller<Attributes> _value;

    protected CdrInfoArrayUpdateMarshaller(Class<?> aType, boolean aAbstract, boolean aFinal)
    {
        super(aType, aAbstract, aFinal);
    }

    public void initialise()
    {
        super.initialise();

        _value = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CdrInfoMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object aObject, BinaryMarshaller<?> aStream, MarshallingContext aContext)
    {
        CdrInfoArrayUpdate value = CdrInfoArrayUpdate.class.cast(aObject);

        // The array is the only thing written, so unmarshall must read back exactly this one
        // attribute and nothing else.
        _value.marshall(value.getValue(), aStream, aContext);

    }

    public CdrInfoArrayUpdate unmarshall(BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)
    {
        CdrInfoArrayUpdate value = new CdrInfoArrayUpdate();
        unmarshall(value, aStream, aContext);
        return value;
    }

    protected void unmarshall(CdrInfoArrayUpdate value, BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)
    {
        // The cast expects the array marshaller to return a CdrInfo array; any other runtime type
        // throws ClassCastException.
        value.setValue((CdrInfo[]) _value.unmarshall(aStream, aContext));

    }

    public void toXml(Object aObject, XmlMarshaller aStream, XmlMarshallingContext aContext)
    {
        CdrInfoArrayUpdate value = CdrInfoArrayUpdate.class.cast(aObject);

        // A null array writes no value node, so reading the XML back leaves value as a newly
        // constructed CdrInfoArrayUpdate has it.
        if (value.getValue() != null)
        {
            aStream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), aStream, aContext);
            aStream.endNode();
        }


    }

    public CdrInfoArrayUpdate fromXml(XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)
    {
        CdrInfoArrayUpdate value = new CdrInfoArrayUpdate();

        // Each child node is entered and left in turn, so the cursor sits on the parent again
        // before the next hasMoreChildren check.
        while(aStream.hasMoreChildren())
        {
            aStream.moveDown();

            attributeFromXml(value, aStream, aContext);

            aStream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(CdrInfoArrayUpdate value, XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // There is no superclass fallback here. A node named value reads the array, while a
            // node named item makes valueOf throw with attribute still null; the exception is
            // swallowed, result stays false, and the method throws No attribute item in class
            // CdrInfoArrayUpdate.
            attribute = Attributes.valueOf(aStream.getNodeName());
            switch(attribute)
            {
                case value:
                    value.setValue((CdrInfo[]) _value.fromXml(aStream, aContext));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the failure came from reading the array itself, so the
            // exception propagates unchanged.
            if (attribute != null)
            {
                throw e;
            }
        }

        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + aStream.getNodeName() + " in class CdrInfoArrayUpdate");
        }

        return result;
    }
}
