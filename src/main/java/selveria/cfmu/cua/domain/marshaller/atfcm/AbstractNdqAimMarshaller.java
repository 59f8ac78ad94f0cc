/*
 * Converts an AbstractNdqAim to and from binary and XML by handing its single delegate attribute
 * to the type marshaller of NdqAimMarshaller. initialise has to be called first, since _delegate
 * is set nowhere else. Both public readers, unmarshall and fromXml, always throw
 * MarshallerException because the target class is abstract. The protected unmarshall and
 * attributeFromXml instead populate an instance supplied by the caller. The binary stream carries
 * just the delegate, and the XML carries a delegate element only when one is present.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AbstractNdqAim;
import selveria.cfmu.cua.domain.atfcm.NdqAim;

public class AbstractNdqAimMarshaller extends ClassMarshaller
{
    public enum Attributes
    {
        delegate
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // This is the only assignment of _delegate. Before it, marshall, the protected unmarshall
        // and attributeFromXml throw NullPointerException, as does toXml for a non-null delegate.
        _delegate = new AttributeMarshaller<Attributes>(NdqAimMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        AbstractNdqAim value = AbstractNdqAim.class.cast(object);

        // The delegate is written whether or not it is null. The protected unmarshall reads
        // exactly one value in the same position, so any change to the write order must be
        // mirrored there.
        _delegate.marshall(value.getDelegate(), stream, context);
    }

    @Override
    public AbstractNdqAim unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An abstract type cannot be instantiated here. Callers create the concrete object and use
        // the protected overload to fill its delegate.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(AbstractNdqAim value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setDelegate((NdqAim) _delegate.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        AbstractNdqAim value = AbstractNdqAim.class.cast(object);
        // Skipping a null delegate means no element is written. Reading that XML back never calls
        // setDelegate, so the field keeps its prior value.
        if(value.getDelegate() != null)
        {
            stream.startNode(Attributes.delegate.name());
            _delegate.toXml(value.getDelegate(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AbstractNdqAim fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(AbstractNdqAim value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // For an unrecognised name valueOf throws before attribute is assigned, so the catch
            // drops it and the final check reports the missing attribute. Once the name has
            // matched, an IllegalArgumentException from _delegate.fromXml is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case delegate:
                    value.setDelegate((NdqAim) _delegate.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }

        // With no superclass to try, every name except delegate reaches this throw, so the value
        // returned is always true.
        if (result == false)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractNdqAim");
        }

        return result;
    }

    protected AbstractNdqAimMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _delegate;

    /**
     * Single shared instance, registered as abstract and not final.
     */
    public static final AbstractNdqAimMarshaller instance = new AbstractNdqAimMarshaller(AbstractNdqAim.class, true, false);
}
