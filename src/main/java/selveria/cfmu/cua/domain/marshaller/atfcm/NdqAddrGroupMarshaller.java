/*
 * Converts an NdqAddrGroup to and from a binary stream and XML. It adds two fields, an
 * IncludeOrAll enum and an addressee list name, after what the QueryMarshaller superclass handles.
 * initialise must run first, because it creates the two AttributeMarshaller fields that the
 * conversion methods rely on. Binary writing and reading both take the superclass part first and
 * then includeOrAll before addresseeListName. XML reading sends each child to attributeFromXml,
 * which handles these two names and passes others to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.IncludeOrAll;
import selveria.cfmu.cua.domain.atfcm.NdqAddrGroup;

public class NdqAddrGroupMarshaller extends QueryMarshaller
{
    /**
     * Shared singleton built with both flags false; the protected constructor still allows
     * subclasses.
     */
    public static final NdqAddrGroupMarshaller instance = new NdqAddrGroupMarshaller(NdqAddrGroup.class, false, false);

    /**
     * Constant names are the XML element names, both when writing with name() and when matching
     * with valueOf.
     */
    public enum Attributes
    {
        includeOrAll,
        addresseeListName,
    }

    /**
     * Null until initialise runs, so no conversion may happen before it.
     */
    public AttributeMarshaller<Attributes> _includeOrAll;
    public AttributeMarshaller<Attributes> _addresseeListName;

    protected NdqAddrGroupMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // The enum is wrapped in an EnumTypeMarshaller around the IncludeOrAllMarshaller
        // singleton.
        _includeOrAll = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(IncludeOrAllMarshaller.instance));
        _addresseeListName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Superclass fields are written first, mirroring the protected unmarshall.
        super.marshall(o, stream, context);
        NdqAddrGroup value = NdqAddrGroup.class.cast(o);
        // includeOrAll must stay ahead of addresseeListName, because the binary reader takes them
        // in that order.
        _includeOrAll.marshall(value.getIncludeOrAll(), stream, context);
        _addresseeListName.marshall(value.getAddresseeListName(), stream, context);
    }

    @Override
    public NdqAddrGroup unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An empty object is filled by the protected overload, which subclasses can reuse.
        NdqAddrGroup value = new NdqAddrGroup();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdqAddrGroup value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setIncludeOrAll((IncludeOrAll) _includeOrAll.unmarshall(stream, context));
        value.setAddresseeListName((String) _addresseeListName.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        NdqAddrGroup value = NdqAddrGroup.class.cast(o);
        // A null field produces no element, so reading it back leaves that field unset.
        if (value.getIncludeOrAll() != null)
        {
            stream.startNode(Attributes.includeOrAll.name());
            _includeOrAll.toXml(value.getIncludeOrAll(), stream, context);
            stream.endNode();
        }
        if (value.getAddresseeListName() != null)
        {
            stream.startNode(Attributes.addresseeListName.name());
            _addresseeListName.toXml(value.getAddresseeListName(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public NdqAddrGroup fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        NdqAddrGroup value = new NdqAddrGroup();
        // One child per pass; moveDown and moveUp keep the cursor balanced. Inherited fields are
        // reached through the superclass fallback in attributeFromXml, not through super.fromXml.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(NdqAddrGroup value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw IllegalArgumentException, leaving attribute
            // null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case includeOrAll :
                    value.setIncludeOrAll((IncludeOrAll) _includeOrAll.fromXml(stream, context));
                    result = true;
                    break;
                case addresseeListName :
                    value.setAddresseeListName((String) _addresseeListName.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException exception)
        {
            // Errors raised while reading a recognised field are passed on; only a failed name
            // lookup is swallowed.
            if (attribute != null)
            {
                throw exception;
            }
        }
        // For example, an element named includeOrAll sets result to true here, while any other
        // name is offered to QueryMarshaller.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Thrown when no class in the hierarchy recognised the element.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqAddrGroup");
        }
        return result;
    }
}
