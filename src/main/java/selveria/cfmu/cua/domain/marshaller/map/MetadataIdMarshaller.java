/*
 * Converts MetadataId objects, made of a metadata type enum and the strings uid and bid, to and
 * from binary and XML. The binary form writes type, uid and bid in that order with no names, so
 * unmarshall reads them back by position in the same order. The XML form writes one child node per
 * non-null field, named after its Attributes constant, and fromXml maps each child back through
 * attributeFromXml. All three fields stay null until initialise runs.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.MetadataId;
import selveria.cfmu.cua.domain.map.MetadataType;

public class MetadataIdMarshaller
    extends ClassMarshaller
{
    public enum Attributes
    {
        type,
        uid,
        bid
    }

    /**
     * Shared instance for MetadataId; MetadataMarshaller uses its type marshaller for the id
     * attribute of Metadata.
     */
    public static final MetadataIdMarshaller instance = new MetadataIdMarshaller(MetadataId.class, false, false);

    protected MetadataIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();

        // The type goes through an EnumTypeMarshaller wrapping MetadataTypeMarshaller, whose value
        // encoding is the ordinal in binary and the constant name in XML.
        _type = 
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MetadataTypeMarshaller.instance));
        
        _uid = 
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        
        _bid = 
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> os, MarshallingContext mc)
    {
        MetadataId pojo = MetadataId.class.cast(o);
        // The order type, uid, bid must match the reads in the protected unmarshall.
        _type.marshall(pojo.getType(), os, mc);
        _uid.marshall(pojo.getUid(), os, mc);
        _bid.marshall(pojo.getBid(), os, mc);
    }

    @Override
    public MetadataId unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext uc)
    {
        MetadataId pojo = new MetadataId();
        unmarshall(pojo, is, uc);
        return pojo;
    }

    /**
     * Fills a caller-supplied object; the casts expect each attribute marshaller to return the
     * type that was written at that position.
     */
    protected void unmarshall(MetadataId pojo, BinaryUnmarshaller<?> is, UnmarshallingContext uc)
    {
        pojo.setType((MetadataType)_type.unmarshall(is, uc));
        pojo.setUid((String)_uid.unmarshall(is, uc));
        pojo.setBid((String)_bid.unmarshall(is, uc));
    }

    @Override
    public void toXml(Object o, XmlMarshaller os, XmlMarshallingContext mc)
    {
        MetadataId pojo = MetadataId.class.cast(o);

        // Null fields produce no node, so after fromXml they stay unset on the new MetadataId.
        if(pojo.getType() != null)
        {
            os.startNode(Attributes.type.name());
            _type.toXml(pojo.getType(), os, mc);
            os.endNode();
        }

        if(pojo.getUid() != null)
        {
            os.startNode(Attributes.uid.name());
            _uid.toXml(pojo.getUid(), os, mc);
            os.endNode();
        }

        if(pojo.getBid() != null)
        {
            os.startNode(Attributes.bid.name());
            _bid.toXml(pojo.getBid(), os, mc);
            os.endNode();
        }

    }

    @Override
    public MetadataId fromXml(XmlUnmarshaller is, XmlUnmarshallingContext uc)
    {
        MetadataId pojo = new MetadataId();

        // Any child order is accepted, and a repeated node overwrites the earlier value.
        while(is.hasMoreChildren()) 
        {
            is.moveDown();
            
            attributeFromXml(pojo, is, uc);
            
            is.moveUp();
        }

        return pojo;
    }

    /**
     * Unknown node names end in the exception below. true is the only value this method returns.
     */
    protected boolean attributeFromXml(MetadataId pojo, XmlUnmarshaller is, XmlUnmarshallingContext uc)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(is.getNodeName());
            switch(attribute)
            {
            case type:
                {
                    pojo.setType((MetadataType)_type.fromXml(is, uc));
                    result = true;
                    break;
                }
            case uid:
                {
                    pojo.setUid((String)_uid.fromXml(is, uc));
                    result = true;
                    break;
                }
            case bid:
                {
                    pojo.setBid((String)_bid.fromXml(is, uc));
                    result = true;
                    break;
                }

            }
        }
        catch(IllegalArgumentException ex)
        {
            if (attribute != null)
            {
                throw ex;
            }
        }

        if(result == false)
        {
            // A child named kind, for example, ends here as "No attribute kind in class
            // MetadataId".
            throw new IllegalArgumentException("No attribute " + is.getNodeName() + " in class MetadataId");
        }

        return result;
    }

    /**
     * Assigned in initialise and null before it.
     */
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _uid;
    public AttributeMarshaller<Attributes> _bid;
}
