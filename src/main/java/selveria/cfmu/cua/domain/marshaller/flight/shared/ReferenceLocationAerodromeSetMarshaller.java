/*
 * Converts ReferenceLocationAerodromeSet objects to and from a binary stream and an XML tree,
 * adding one string id to the type field that ReferenceLocationMarshaller handles. Each direction
 * calls the base class first, so the type comes before the id in binary output and the type node
 * comes before the id node in XML. Reading XML walks the child nodes in whatever order they come
 * and passes each name to attributeFromXml, which handles id here and falls back to the base class
 * for every other name. initialise must run before any conversion, because it is what creates the
 * _id marshaller.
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
import selveria.cfmu.cua.domain.flight.shared.ReferenceLocationAerodromeSet;

public class ReferenceLocationAerodromeSetMarshaller
extends ReferenceLocationMarshaller
{
    public static final ReferenceLocationAerodromeSetMarshaller instance = new ReferenceLocationAerodromeSetMarshaller(ReferenceLocationAerodromeSet.class, false, false);

    /**
     * Lists type as well as id so that a type node passes valueOf and reaches the default branch,
     * where it is left for the base class to read.
     */
    public enum Attributes
    {
        type,
        id,
    }

    /**
     * Null until initialise assigns it; it reads and writes the id as a string through
     * StringTypeMarshaller.
     */
    public AttributeMarshaller<Attributes> _id;

    protected ReferenceLocationAerodromeSetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
        // The base writes the type first, and unmarshall reads in the same order; swapping these
        // steps would misalign every field that follows in the stream.
        super.marshall(object, stream, context);
        ReferenceLocationAerodromeSet value = ReferenceLocationAerodromeSet.class.cast(object);
        _id.marshall(value.getId(), stream, context);
    }

    @Override
    public ReferenceLocationAerodromeSet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ReferenceLocationAerodromeSet value = new ReferenceLocationAerodromeSet();
        // Overload resolution picks the protected method below because value has this class's
        // static type, so the inherited type field is filled before the id.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ReferenceLocationAerodromeSet value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setId((String) _id.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        ReferenceLocationAerodromeSet value = ReferenceLocationAerodromeSet.class.cast(object);
        // A null id writes no node at all, so when the node is absent fromXml leaves the id as the
        // new object has it.
        if ( value.getId() != null )
        {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReferenceLocationAerodromeSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ReferenceLocationAerodromeSet value = new ReferenceLocationAerodromeSet();
        // Children are processed in document order, so a repeated id node overwrites the earlier
        // value.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ReferenceLocationAerodromeSet value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside the enum. The catch
            // treats that as "not handled here" so the base class gets a try.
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
            // A non-null attribute means valueOf succeeded, so this exception came from reading or
            // setting the id itself and must propagate rather than be taken for an unknown name.
            if (attribute != null) {
                throw e;
            }
        }
        if ( !result )
        {
            // Reached for type, which this switch leaves unhandled, and for names outside this
            // enum; the base class decides both cases.
            result = super.attributeFromXml(value, stream, context);
        }
        if ( !result )
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReferenceLocationAerodromeSet");
        }
        return result;
    }
}
