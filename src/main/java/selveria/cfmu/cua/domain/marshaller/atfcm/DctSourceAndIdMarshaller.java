/*
 * Converts DctSourceAndId objects to and from binary and XML, relying entirely on
 * RouteSourceAndIdMarshaller for the fields and adding no attribute of its own. Its own code only
 * decides which concrete type is created: both unmarshall and fromXml build a new DctSourceAndId
 * and let the parent fill it. The overrides of initialise, marshall and toXml only forward to the
 * parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DctSourceAndId;

public class DctSourceAndIdMarshaller extends RouteSourceAndIdMarshaller
{
    /**
     * Shared instance built for the DctSourceAndId class, marked neither abstract nor final.
     */
    public static final DctSourceAndIdMarshaller instance = new DctSourceAndIdMarshaller(DctSourceAndId.class, false, false);

    protected DctSourceAndIdMarshaller(final Class<?> theHandledType, final boolean isAbstract, final boolean isFinal)
    {
        super(theHandledType, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
    }

    @Override
    public void marshall(final Object obj, final BinaryMarshaller<?> marshaller, final MarshallingContext context)
    {
        super.marshall(obj, marshaller, context);
    }

    @Override
    public DctSourceAndId unmarshall(final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context)
    {
        // A new DctSourceAndId is created here rather than by the parent, so the result has this
        // concrete type while the protected unmarshall fills its fields.
        final DctSourceAndId value = new DctSourceAndId();
        unmarshall(value, unmarshaller, context);
        return value;
    }

    protected void unmarshall(final DctSourceAndId value, final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context)
    {
        super.unmarshall(value, unmarshaller, context);
    }

    @Override
    public void toXml(final Object obj, final XmlMarshaller marshaller, final XmlMarshallingContext context)
    {
        super.toXml(obj, marshaller, context);
    }

    @Override
    public DctSourceAndId fromXml(final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context)
    {
        final DctSourceAndId value = new DctSourceAndId();

        // Visits each child element in turn; moveDown and moveUp must pair up around every call so
        // the reader returns to this element's level.
        while(unmarshaller.hasMoreChildren())
        {
            unmarshaller.moveDown();
            attributeFromXml(value, unmarshaller, context);
            unmarshaller.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(final DctSourceAndId value, final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context)
    {
        // With no own attributes, result is still false at the first check, so every node goes
        // straight to the parent.
        boolean result = false;

        if(!result)
        {
            result = super.attributeFromXml(value, unmarshaller, context);
        }

        if(!result)
        {
            // Thrown when the parent also rejects the node name, so XML with any unknown child
            // fails the whole read.
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class " + "DctSourceAndId");
        }

        return result;
    }
}
