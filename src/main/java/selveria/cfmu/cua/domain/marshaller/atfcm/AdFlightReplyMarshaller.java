/*
 * Converts AdFlightReply objects to and from a binary stream and XML, adding adId,
 * capacityCategory and includeInvisibleFlights to what FlightReplyMarshaller handles. initialise
 * has to run first to build the attribute marshallers the other methods depend on. Binary output
 * is the parent's data followed by the three fields in a fixed order that unmarshall mirrors. XML
 * output holds one child element for each non-null field, and XML input routes each child by its
 * name, to this class or to the parent.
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
import selveria.cfmu.cua.domain.atfcm.AdFlightReply;
import selveria.cfmu.cua.domain.atfcm.CapacityCategory;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class AdFlightReplyMarshaller extends FlightReplyMarshaller
{
    /**
     * Shared instance. Its attribute marshaller fields are null until initialise is invoked on it.
     */
    public final static AdFlightReplyMarshaller instance = new AdFlightReplyMarshaller(AdFlightReply.class, false, false);
    public static enum Attributes { adId, capacityCategory, includeInvisibleFlights }
    
    /**
     * Per-field marshallers, assigned only in initialise.
     */
    public AttributeMarshaller<Attributes> _adId;
    public AttributeMarshaller<Attributes> _capacityCategory;
    public AttributeMarshaller<Attributes> _includeInvisibleFlights;
    
    protected AdFlightReplyMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal)
    {
        super(clazz, isAbstract, isFinal);
    }
    
    @Override
    public void initialise()
    {
        // Parent initialisation comes first so the inherited field marshallers are ready.
        super.initialise();

        _adId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _capacityCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.CapacityCategoryMarshaller.instance));
        _includeInvisibleFlights = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
    }
    
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Parent fields are written before the reply's own three. The order here must match the
        // read order in the protected unmarshall.
        super.marshall(object, stream, context);
        
        final AdFlightReply value = AdFlightReply.class.cast(object);
        
        _adId.marshall(value.getAdId(), stream, context);
        _capacityCategory.marshall(value.getCapacityCategory(), stream, context);
        _includeInvisibleFlights.marshall(value.getIncludeInvisibleFlights(), stream, context);
    }
    
    @Override
    public AdFlightReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creates a blank reply and delegates filling to the overload below, which takes an
        // existing instance.
        final AdFlightReply value = new AdFlightReply();
        
        unmarshall(value, stream, context);
        
        return value;
    }
    
    protected void unmarshall(AdFlightReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reading order mirrors marshall: the parent first, then adId, capacityCategory and
        // includeInvisibleFlights.
        super.unmarshall(value, stream, context);
        
        value.setAdId((String) _adId.unmarshall(stream, context));
        value.setCapacityCategory((CapacityCategory) _capacityCategory.unmarshall(stream, context));
        value.setIncludeInvisibleFlights((StatusYesNo) _includeInvisibleFlights.unmarshall(stream, context));
    }
    
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        
        final AdFlightReply value = AdFlightReply.class.cast(object);
        
        // Null fields are left out of the XML, and reading it back leaves those fields at the new
        // reply's defaults.
        if (value.getAdId() != null)
        {
            stream.startNode(Attributes.adId.name());
            _adId.toXml(value.getAdId(), stream, context);
            stream.endNode();
        }
        if (value.getCapacityCategory() != null)
        {
            stream.startNode(Attributes.capacityCategory.name());
            _capacityCategory.toXml(value.getCapacityCategory(), stream, context);
            stream.endNode();
        }
        if (value.getIncludeInvisibleFlights() != null)
        {
            stream.startNode(Attributes.includeInvisibleFlights.name());
            _includeInvisibleFlights.toXml(value.getIncludeInvisibleFlights(), stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public AdFlightReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Every child element, own or inherited, is dispatched by attributeFromXml, and parent
        // fields are not read through super.fromXml, so elements may appear in any order.
        final AdFlightReply value = new AdFlightReply();
        
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }
    
    /**
     * Returns true when this class or the parent consumed the element, and throws otherwise.
     */
    protected boolean attributeFromXml(AdFlightReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try
        {
            // An element name outside the Attributes enum makes valueOf throw before attribute is
            // assigned, which signals a parent field.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute)
            {
                case adId:
                    value.setAdId((String) _adId.fromXml(stream, context));
                    result = true;
                    break;
                case capacityCategory:
                    value.setCapacityCategory((CapacityCategory) _capacityCategory.fromXml(stream, context));
                    result = true;
                    break;
                case includeInvisibleFlights:
                    value.setIncludeInvisibleFlights((StatusYesNo) _includeInvisibleFlights.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A matched name whose value failed with IllegalArgumentException is rethrown rather
            // than passed to the parent.
            if (attribute != null)
            {
                throw e;
            }
            // treat as parent class attribute
        } 
        
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        
        // Reached when neither level recognised the element name, for example "No attribute foo in
        // class AdFlightReply".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AdFlightReply.class.getSimpleName());
        
        return result;
    }
}
