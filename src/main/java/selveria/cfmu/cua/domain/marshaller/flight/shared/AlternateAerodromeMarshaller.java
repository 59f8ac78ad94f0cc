/*
 * Converts an AlternateAerodrome to and from a binary stream and an XML tree, using one string
 * attribute marshaller per field. In binary form marshall writes icaoId and then nonIcaoId, and
 * unmarshall reads them back in that same order. In XML form toXml writes one named child node for
 * each non-null field. fromXml accepts those children in any order, because it sends each node
 * name through attributeFromXml. initialise must run before any conversion, because the attribute
 * marshallers stay null until then.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AlternateAerodrome;

public class AlternateAerodromeMarshaller extends ClassMarshaller {
	
    /**
     * The constant names are also the XML child node names. toXml uses them when writing and
     * attributeFromXml uses them when matching, so renaming a constant changes the XML format.
     */
    public enum Attributes
    {
        icaoId, nonIcaoId;
    }

    public static final AlternateAerodromeMarshaller instance = new AlternateAerodromeMarshaller(AlternateAerodrome.class, false, false);
    
    public AttributeMarshaller<Attributes> _icaoId;

    public AttributeMarshaller<Attributes> _nonIcaoId;

    protected AlternateAerodromeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Creates the per-field marshallers; every conversion method below dereferences these fields.
     */
    public void initialise()
    {
        super.initialise();
        _icaoId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _nonIcaoId = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        AlternateAerodrome value = AlternateAerodrome.class.cast(o);
        _icaoId.marshall(value.getIcaoId(), stream, context);
        _nonIcaoId.marshall(value.getNonIcaoId(), stream, context);
    }

    public AlternateAerodrome unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AlternateAerodrome value = new AlternateAerodrome();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Kept apart from the public overload so the caller supplies the instance to fill; the fields
     * are read in exactly the order marshall writes them.
     */
    protected void unmarshall(AlternateAerodrome value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setIcaoId((String) _icaoId.unmarshall(stream, context));
        value.setNonIcaoId((String) _nonIcaoId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        AlternateAerodrome value = AlternateAerodrome.class.cast(o);
        // A null field produces no node at all, so when the XML is read back the field keeps the
        // default of the no-argument constructor.
        if (value.getIcaoId() != null)
        {
            stream.startNode(Attributes.icaoId.name());
            _icaoId.toXml(value.getIcaoId(), stream, context);
            stream.endNode();
        }
        if (value.getNonIcaoId() != null)
        {
            stream.startNode(Attributes.nonIcaoId.name());
            _nonIcaoId.toXml(value.getNonIcaoId(), stream, context);
            stream.endNode();
        }
    }

    public AlternateAerodrome fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AlternateAerodrome value = new AlternateAerodrome();
        // Each child is handled while the cursor is positioned on it, then the cursor moves back
        // up. A repeated child name calls the setter again, so the last occurrence wins.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AlternateAerodrome value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // attribute stays null. The catch uses that null to tell this case apart from the same
            // exception thrown by a field's own fromXml, which is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case icaoId:
                    value.setIcaoId((String) _icaoId.fromXml(stream, context));
                    result = true;
                    break;
                case nonIcaoId:
                    value.setNonIcaoId((String) _nonIcaoId.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // unknown node name, reported below
        }
        // Example: a child named icaoId sets the field and gives true. A child named foo reaches
        // here with result false and fails with the message No attribute foo in class
        // AlternateAerodrome.
        if(result == false)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AlternateAerodrome");
        return result;
    }
}
