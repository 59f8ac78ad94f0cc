/*
 * Converts NdqAddr objects to and from a binary stream and an XML tree, adding one string
 * attribute, addresseeId, after the part QueryMarshaller handles. initialise creates the
 * attribute's converter and must run before any other call. Binary writing and reading handle the
 * superclass part first and then addresseeId. XML reading matches child element names and hands
 * unknown ones to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.NdqAddr;

public class NdqAddrMarshaller extends QueryMarshaller
{
    /**
     * Created at class load with _addresseeId still null; initialise sets it.
     */
    public static final NdqAddrMarshaller instance = new NdqAddrMarshaller(NdqAddr.class, false, false);
    
    public enum Attributes
    {
        /**
         * The constant's name is also the XML element name, both when writing and when reading.
         */
        addresseeId
    }
    
    public AttributeMarshaller<Attributes> _addresseeId;
    
    protected NdqAddrMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _addresseeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
    {
        super.marshall(o, stream, context);
        NdqAddr value = NdqAddr.class.cast(o);
        // Written after the superclass fields, matching the read order in unmarshall.
        _addresseeId.marshall(value.getAddresseeId(), stream, context);
    }

    @Override
    public NdqAddr unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
    {
        // A fresh object from the no-argument constructor, filled by the protected overload.
        NdqAddr value = new NdqAddr();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdqAddr value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setAddresseeId((String) _addresseeId.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        NdqAddr value = NdqAddr.class.cast(o);
        // A null addresseeId produces no element at all.
        if (value.getAddresseeId() != null)
        {
           stream.startNode(Attributes.addresseeId.name());
           _addresseeId.toXml(value.getAddresseeId(), stream, context);
           stream.endNode();
        }
    }

    @Override
    public NdqAddr fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
    {
        NdqAddr value = new NdqAddr();
        // Each child element is entered, dispatched by name and left again; attributeFromXml
        // throws rather than returning false, so its result needs no check.
        while (stream.hasMoreChildren()) 
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(NdqAddr value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try 
        {
            // An unknown name makes valueOf throw before attribute is assigned, so attribute stays
            // null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case addresseeId:
                    value.setAddresseeId((String) _addresseeId.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException exception) {
            // An exception after a successful lookup comes from reading addresseeId's content and
            // is passed on; a failed lookup is swallowed so the superclass can try the name.
            if (attribute != null) {
                throw exception;
            }
        }
        if (result == false)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (result == false)
        {
            // Reached only when neither this class nor the superclass recognises the element, e.g.
            // "No attribute foo in class NdqAddr".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqAddr");
        }
        return result;
    }
}
