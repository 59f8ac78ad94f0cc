/*
 * Serialises ReferenceLocationDBEPoint objects to a binary stream and an XML tree and rebuilds
 * them, storing one string id beside the type field inherited from ReferenceLocationMarshaller.
 * The base class always runs first, so in binary the type precedes the id and in XML the type
 * element precedes the id element. Rebuilding from XML visits each child element and asks
 * attributeFromXml to place it: id is set here, and any other name goes to the base class, which
 * rejects names it does not know. _id is created by initialise, which has to run beforehand.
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
import selveria.cfmu.cua.domain.flight.shared.ReferenceLocationDBEPoint;

public class ReferenceLocationDBEPointMarshaller
extends ReferenceLocationMarshaller
{
    /**
     * Single shared instance; the constructor is protected, so only this field and subclasses
     * create further instances.
     */
    public static final ReferenceLocationDBEPointMarshaller instance = new ReferenceLocationDBEPointMarshaller(ReferenceLocationDBEPoint.class, false, false);

    public enum Attributes
    {
        type,
        id,
    }

    /**
     * Handles the id attribute through StringTypeMarshaller; it is assigned only in initialise,
     * after the base class has created its own _type.
     */
    public AttributeMarshaller<Attributes> _id;

    protected ReferenceLocationDBEPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
        super.marshall(object, stream, context);
        ReferenceLocationDBEPoint value = ReferenceLocationDBEPoint.class.cast(object);
        // Written after the type with no field tag, so the reader relies purely on position;
        // changing the order here alone would put unmarshall out of step with the stream.
        _id.marshall(value.getId(), stream, context);
    }

    @Override
    public ReferenceLocationDBEPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ReferenceLocationDBEPoint value = new ReferenceLocationDBEPoint();
        // Dispatches to the protected overload with the concrete type, which reads the inherited
        // type field before the id.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ReferenceLocationDBEPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setId((String) _id.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        ReferenceLocationDBEPoint value = ReferenceLocationDBEPoint.class.cast(object);
        // Skipping a null id means an absent id and a null id produce the same XML, and neither
        // one calls setId when read back.
        if ( value.getId() != null )
        {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReferenceLocationDBEPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ReferenceLocationDBEPoint value = new ReferenceLocationDBEPoint();
        // Each child is entered with moveDown and left with moveUp, so the stream is back at this
        // element before the next hasMoreChildren check.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ReferenceLocationDBEPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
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
            // Only an exception raised after a successful valueOf arrives here with attribute set;
            // it comes from decoding or storing the id, not from an unknown name, so it
            // propagates.
            if (attribute != null) {
                throw e;
            }
        }
        if ( !result )
        {
            // Falls through for type and for unknown names; the base class handles type and throws
            // for the rest.
            result = super.attributeFromXml(value, stream, context);
        }
        if ( !result )
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReferenceLocationDBEPoint");
        }
        return result;
    }
}
