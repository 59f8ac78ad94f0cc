/*
 * Converts ReferenceLocationPublishedPoint objects between their in-memory form and binary or XML
 * streams, carrying a string id on top of the type field that ReferenceLocationMarshaller manages.
 * Writing and reading both begin in the base class, so the binary layout is type followed by id,
 * and XML output emits a type node before an id node. When reading XML, each child node is passed
 * to attributeFromXml, which sets the id itself and defers every other name to the base class.
 * Because _id is assigned in initialise, that method must have been called before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ReferenceLocationPublishedPoint;

public class ReferenceLocationPublishedPointMarshaller
extends ReferenceLocationMarshaller
{
    /**
     * isAbstract false makes this a concrete marshaller whose unmarshall and fromXml create
     * ReferenceLocationPublishedPoint objects.
     */
    public static final ReferenceLocationPublishedPointMarshaller instance = new ReferenceLocationPublishedPointMarshaller(ReferenceLocationPublishedPoint.class, false, false);

    /**
     * Contains type even though this class never decodes it, so a type node is recognised and then
     * forwarded to the base class.
     */
    public enum Attributes
    {
        type,
        id,
    }

    public AttributeMarshaller<Attributes> _id;

    protected ReferenceLocationPublishedPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _id = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Calls the base class first so the type takes the leading position that the base
        // unmarshall reads; the id follows it.
        super.marshall(object, stream, context);
        ReferenceLocationPublishedPoint value = ReferenceLocationPublishedPoint.class.cast(object);
        _id.marshall(value.getId(), stream, context);
    }

    @Override
    public ReferenceLocationPublishedPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ReferenceLocationPublishedPoint value = new ReferenceLocationPublishedPoint();
        // The static type of the argument picks the protected overload, so the inherited type is
        // read first and then the id.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ReferenceLocationPublishedPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setId((String) _id.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        ReferenceLocationPublishedPoint value = ReferenceLocationPublishedPoint.class.cast(object);
        // A null id produces no id node; on reading, a missing id node leaves the newly built
        // object's id as it was.
        if ( value.getId() != null )
        {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReferenceLocationPublishedPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ReferenceLocationPublishedPoint value = new ReferenceLocationPublishedPoint();
        // XML order does not matter: children are handled as they appear, and if id occurs twice
        // the last one wins.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ReferenceLocationPublishedPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case id:
                    value.setId((String) _id.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // A set attribute means the name was valid, so this exception was raised while
            // decoding or storing the id and must not be hidden as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }
        if ( !result )
        {
            // Example: a node named type maps to Attributes.type, falls to default with result
            // false, and is decoded here by the base class.
            result = super.attributeFromXml(value, stream, context);
        }
        if ( !result )
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReferenceLocationPublishedPoint");
        }
        return result;
    }
}
