/*
 * Reads and writes ReferenceLocationAirspace values in binary and XML form, adding a string id to
 * the type field owned by ReferenceLocationMarshaller. Every write and read delegates to the base
 * class before touching the id, which fixes the binary layout as type then id and puts the type
 * node ahead of the id node in XML. XML input is read child by child in any order, with each name
 * routed through attributeFromXml, which keeps id and passes other names to the base class. The
 * _id field exists only after initialise has run, so any conversion before that fails.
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
import selveria.cfmu.cua.domain.flight.shared.ReferenceLocationAirspace;

public class ReferenceLocationAirspaceMarshaller
extends ReferenceLocationMarshaller
{
    /**
     * Shared concrete marshaller, created with isAbstract false so its unmarshall and fromXml
     * build objects instead of throwing as the base class does.
     */
    public static final ReferenceLocationAirspaceMarshaller instance = new ReferenceLocationAirspaceMarshaller(ReferenceLocationAirspace.class, false, false);

    /**
     * type is repeated here so that valueOf accepts it; the switch then ignores it and the base
     * class reads it.
     */
    public enum Attributes
    {
        type,
        id,
    }

    public AttributeMarshaller<Attributes> _id;

    protected ReferenceLocationAirspaceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
        // Binary fields carry no names, so this order must mirror the protected unmarshall
        // exactly: the type from the base class, then the id.
        super.marshall(object, stream, context);
        ReferenceLocationAirspace value = ReferenceLocationAirspace.class.cast(object);
        _id.marshall(value.getId(), stream, context);
    }

    @Override
    public ReferenceLocationAirspace unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ReferenceLocationAirspace value = new ReferenceLocationAirspace();
        // The static type of value selects the protected overload below, which fills the inherited
        // type before the id.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ReferenceLocationAirspace value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setId((String) _id.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        ReferenceLocationAirspace value = ReferenceLocationAirspace.class.cast(object);
        // No id node is written for a null id; reading such XML back leaves the id untouched on
        // the new object.
        if ( value.getId() != null )
        {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReferenceLocationAirspace fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ReferenceLocationAirspace value = new ReferenceLocationAirspace();
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            // The boolean result is ignored because attributeFromXml either returns true or throws
            // for a name it cannot place.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ReferenceLocationAirspace value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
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
            // A set attribute shows the failure came from _id.fromXml or setId rather than from an
            // unknown node name, so it is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        if ( !result )
        {
            // For example, a node named type passes valueOf, hits default with result still false,
            // and is decoded here by the base class.
            result = super.attributeFromXml(value, stream, context);
        }
        if ( !result )
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReferenceLocationAirspace");
        }
        return result;
    }
}
