/*
 * Marshalls the uuid string of EntityId, which is registered here as abstract. The public
 * unmarshall and fromXml throw MarshallerException instead of building an object. The protected
 * unmarshall and attributeFromXml fill in the uuid of an object that the caller has already
 * created. marshall and toXml write the uuid directly.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EntityId;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EntityIdMarshaller extends ClassMarshaller
{
    /**
     * The true argument marks this marshaller abstract, which matches the two public read methods
     * that refuse to build an object.
     */
    public static final EntityIdMarshaller instance =
        new EntityIdMarshaller(EntityId.class, true, false);

    public enum Attributes
    {
        uuid,
    }

    public AttributeMarshaller<Attributes> _uuid;

    protected EntityIdMarshaller(final Class<?> cls, final boolean isAbstract, final boolean isFinal)
    {
        super(cls, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _uuid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        final EntityId value = EntityId.class.cast(obj);
         // The binary form is only the uuid, written with no presence flag in front.
         _uuid.marshall(value.getUuid(), stream, context);
    }

    @Override
    public EntityId unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        // No EntityId can be created here; reading needs a caller that supplies a concrete
        // instance to the protected overload below.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(final EntityId value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        // Fills the uuid of an existing object, reading exactly the string that marshall wrote.
        value.setUuid((String)_uuid.unmarshall(stream, context));
    }

    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        final EntityId value = EntityId.class.cast(obj);
        // A null uuid writes nothing, so the XML element can be empty.
        if (value.getUuid() != null)
        {
            stream.startNode(Attributes.uuid.name());
            _uuid.toXml(value.getUuid(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EntityId fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(final EntityId value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;

        try
        {
            // Only uuid is recognised; any other node name ends in the No attribute exception
            // below.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute)
            {
            case uuid:
                value.setUuid((String)_uuid.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (final IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }
        
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                                               " in class EntityId");
        }
            
        return result;
    }
}
