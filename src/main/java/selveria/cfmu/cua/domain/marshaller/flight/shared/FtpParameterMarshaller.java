/*
 * Converts FtpParameter objects, which hold three string fields, to and from a binary stream and
 * an XML tree. initialise must run first, because it alone assigns the three attribute
 * marshallers. Binary writing and reading use the fixed order password, serverName, userId. XML
 * writes one element per non-null field, named after its Attributes constant, and fromXml accepts
 * those elements in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;

public class FtpParameterMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
    protected FtpParameterMarshaller(java.lang.Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super((java.lang.Class)type,isAbstract,isFinal);
    }
    
    /**
     * All three fields share StringTypeMarshaller.instance, each wrapped in its own
     * AttributeMarshaller.
     */
    public void initialise()
    {
        super.initialise();
        
        _password = new AttributeMarshaller((selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance));
        
        _serverName = new AttributeMarshaller((selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance));
        
        _userId = new AttributeMarshaller((selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance));
        
    }
    
    /**
     * Every field is passed to its attribute marshaller whether null or not, with no presence flag
     * here, unlike toXml, which omits nulls. Throws ClassCastException if o is not an
     * FtpParameter.
     */
    public void marshall(java.lang.Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.FtpParameter value = selveria.cfmu.cua.domain.flight.shared.FtpParameter.class.cast(o);
        _password.marshall(value.getPassword(),stream,context);
        
        _serverName.marshall(value.getServerName(),stream,context);
        
        _userId.marshall(value.getUserId(),stream,context);
        
    }
    
    public selveria.cfmu.cua.domain.flight.shared.FtpParameter unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.FtpParameter value = new selveria.cfmu.cua.domain.flight.shared.FtpParameter();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Must read in the order marshall wrote; swapping two lines here without swapping them there
     * would put, for example, the server name into password.
     */
    protected void unmarshall(selveria.cfmu.cua.domain.flight.shared.FtpParameter value, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        value.setPassword((java.lang.String)_password.unmarshall(stream,context));
        
        value.setServerName((java.lang.String)_serverName.unmarshall(stream,context));
        
        value.setUserId((java.lang.String)_userId.unmarshall(stream,context));
        
    }
    
    /**
     * A null field writes no element, so fromXml does not set that field on the new object.
     */
    public void toXml(java.lang.Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.FtpParameter value = selveria.cfmu.cua.domain.flight.shared.FtpParameter.class.cast(o);
        if(value.getPassword() != null)
        {
            stream.startNode(FtpParameterMarshaller.Attributes.password.name());
            _password.toXml(value.getPassword(),stream,context);
            stream.endNode();
        }
        if(value.getServerName() != null)
        {
            stream.startNode(FtpParameterMarshaller.Attributes.serverName.name());
            _serverName.toXml(value.getServerName(),stream,context);
            stream.endNode();
        }
        if(value.getUserId() != null)
        {
            stream.startNode(FtpParameterMarshaller.Attributes.userId.name());
            _userId.toXml(value.getUserId(),stream,context);
            stream.endNode();
        }
    }
    
    /**
     * Each child element is handled in document order between moveDown and moveUp. A repeated
     * element overwrites the earlier value, and a parent with no children yields an FtpParameter
     * with nothing set.
     */
    public selveria.cfmu.cua.domain.flight.shared.FtpParameter fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.FtpParameter value = new selveria.cfmu.cua.domain.flight.shared.FtpParameter();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Returns true or throws. An element name not in Attributes ends in the "No attribute"
     * exception naming the element.
     */
    protected boolean attributeFromXml(selveria.cfmu.cua.domain.flight.shared.FtpParameter value, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        boolean result = false;
        // Null in the catch means valueOf rejected the name. Non-null means the
        // IllegalArgumentException came from reading a known field, and it is rethrown as is.
        Attributes attribute = null;
        try
        {
            attribute = FtpParameterMarshaller.Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case password:
                    value.setPassword((java.lang.String)_password.fromXml(stream,context));
                    result = true;
                    break;
                case serverName:
                    value.setServerName((java.lang.String)_serverName.fromXml(stream,context));
                    result = true;
                    break;
                case userId:
                    value.setUserId((java.lang.String)_userId.fromXml(stream,context));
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
            // do nothing
        }
        if(!result)
        {
            // For example, a child element named host gives "No attribute host in class
            // FtpParameter".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FtpParameter");
        }
        return result;
    }
    
    /**
     * Constant names are the XML element names, so renaming one changes the XML format.
     */
    public enum Attributes
    {password,serverName,userId};
    
    /**
     * Shared instance; call initialise on it before use.
     */
    public static final FtpParameterMarshaller instance = new FtpParameterMarshaller(selveria.cfmu.cua.domain.flight.shared.FtpParameter.class,false, false);
    
    /**
     * Assigned in initialise and null until then, like the two fields below.
     */
    public AttributeMarshaller<Attributes> _password;
    
    public AttributeMarshaller<Attributes> _serverName;
    
    public AttributeMarshaller<Attributes> _userId;
    
}
