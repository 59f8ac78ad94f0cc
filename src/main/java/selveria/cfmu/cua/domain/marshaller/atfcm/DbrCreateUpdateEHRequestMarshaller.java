/*
 * Converts DbrCreateUpdateEHRequest objects to and from a binary stream and an XML tree. It
 * handles only the requests array itself and hands every inherited field to ReplyMarshaller. On
 * both write paths the superclass runs first, so the binary layout is the base fields followed by
 * the requests array. unmarshall must read back in that same order, because the binary form
 * carries no field names. The _requests field is assigned only in initialise, so that must run
 * before any marshall, unmarshall, toXml or fromXml call.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrCreateUpdateEHRequest;
import selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData;

public class DbrCreateUpdateEHRequestMarshaller extends ReplyMarshaller
{
    public static final DbrCreateUpdateEHRequestMarshaller instance = new DbrCreateUpdateEHRequestMarshaller(
        DbrCreateUpdateEHRequest.class,
        false,
        false);
    
    /**
     * Constant names double as XML element names: toXml writes requests through name() and
     * attributeFromXml maps element names back with valueOf, so renaming a constant changes the
     * XML format.
     */
    public enum Attributes
    {
        timeStamp,
        error,
        requests
    }
    
    public AttributeMarshaller<Attributes> _requests;
    
    protected DbrCreateUpdateEHRequestMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Each array element is encoded by the type marshaller of
        // EHRequestCreateUpdateReplyDataMarshaller, wrapped in an ArrayTypeMarshaller.
        _requests = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EHRequestCreateUpdateReplyDataMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(object, stream, context);
        DbrCreateUpdateEHRequest value = DbrCreateUpdateEHRequest.class.cast(object);
        _requests.marshall(value.getRequests(), stream, context);
    }

    @Override
    public DbrCreateUpdateEHRequest unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DbrCreateUpdateEHRequest value = new DbrCreateUpdateEHRequest();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(DbrCreateUpdateEHRequest value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setRequests((EHRequestCreateUpdateReplyData[])_requests.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        DbrCreateUpdateEHRequest value = DbrCreateUpdateEHRequest.class.cast(object);
        // A null array writes no element at all, so on reading the requests property is left as a
        // new DbrCreateUpdateEHRequest sets it.
        if (value.getRequests() != null)
        {
            stream.startNode(Attributes.requests.name());
            _requests.toXml(value.getRequests(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbrCreateUpdateEHRequest fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        DbrCreateUpdateEHRequest value = new DbrCreateUpdateEHRequest();
        
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }    
    
    protected boolean attributeFromXml(DbrCreateUpdateEHRequest value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside the enum and leaves
            // attribute null; timeStamp and error do parse, but they have no case here, so both
            // routes reach the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch(attribute)
            {
                case requests :
                   value.setRequests((EHRequestCreateUpdateReplyData[])_requests.fromXml(stream, context));
                   result = true;
                   break;
            }
        }
        catch (IllegalArgumentException iae) {
            // A non-null attribute means the exception came from reading the element's content
            // rather than from an unknown name, so it is rethrown instead of being passed on to
            // the superclass.
            if (attribute != null) {
                throw iae;
            }
        }
        
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        
        // Example: an element named foo fails valueOf, and if the superclass also returns false
        // this throws "No attribute foo in class DbrCreateUpdateEHRequest".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrCreateUpdateEHRequest");
        
        return result;
    }

}
