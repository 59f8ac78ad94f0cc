/*
 * Converts AdLocationQuerySelection objects to and from a binary stream and XML, adding adId and
 * capacityCategory to what LocationQuerySelectionMarshaller handles. initialise builds the two
 * attribute marshallers and must be called before any conversion. Binary data is the parent's
 * fields followed by adId and then capacityCategory, and is read back in the same sequence. XML
 * holds one element per non-null field, and each incoming element is matched by name here first
 * and by the parent otherwise.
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
import selveria.cfmu.cua.domain.atfcm.AdLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.CapacityCategory;

public class AdLocationQuerySelectionMarshaller extends LocationQuerySelectionMarshaller
{
    /**
     * Shared instance. Both attribute marshallers are null until initialise runs.
     */
    public final static AdLocationQuerySelectionMarshaller instance = new AdLocationQuerySelectionMarshaller(AdLocationQuerySelection.class, false, false);
    public static enum Attributes { adId, capacityCategory }
    
    /**
     * Built in initialise: a string marshaller for adId and an enum wrapper for capacityCategory.
     */
    public AttributeMarshaller<Attributes> _adId;
    public AttributeMarshaller<Attributes> _capacityCategory;
    
    protected AdLocationQuerySelectionMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal)
    {
        super(clazz, isAbstract, isFinal);
    }
    
    @Override
    public void initialise()
    {
        // Parent first, so inherited marshallers are in place.
        super.initialise();

        _adId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _capacityCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.CapacityCategoryMarshaller.instance));
    }
    
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Layout: parent fields, then adId, then capacityCategory. The protected unmarshall relies
        // on this exact order.
        super.marshall(object, stream, context);
        
        final AdLocationQuerySelection value = AdLocationQuerySelection.class.cast(object);
        
        _adId.marshall(value.getAdId(), stream, context);
        _capacityCategory.marshall(value.getCapacityCategory(), stream, context);
    }
    
    @Override
    public AdLocationQuerySelection unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Blank selection filled by the protected overload, which subclasses can reuse with their
        // own instance.
        final AdLocationQuerySelection value = new AdLocationQuerySelection();
        
        unmarshall(value, stream, context);
        
        return value;
    }
    
    protected void unmarshall(AdLocationQuerySelection value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Same order as marshall; swapping the two reads would put the category bytes into adId.
        super.unmarshall(value, stream, context);
        
        value.setAdId((String) _adId.unmarshall(stream, context));
        value.setCapacityCategory((CapacityCategory) _capacityCategory.unmarshall(stream, context));
    }
    
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        
        final AdLocationQuerySelection value = AdLocationQuerySelection.class.cast(object);
        
        // Null fields produce no element, so a round trip through XML leaves them at the new
        // object's defaults.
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
    }
    
    @Override
    public AdLocationQuerySelection fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Children are read in any order through attributeFromXml, which also covers the parent's
        // fields; super.fromXml is not called.
        final AdLocationQuerySelection value = new AdLocationQuerySelection();
        
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }
    
    /**
     * Never returns false: it either consumes the element here or in the parent, or throws.
     */
    protected boolean attributeFromXml(AdLocationQuerySelection value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try
        {
            // A name other than adId or capacityCategory makes valueOf throw while attribute is
            // still null, which hands the element to the parent.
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
            }
        }
        catch (IllegalArgumentException e)
        {
            // Only unknown names are forwarded. A known name whose value could not be parsed
            // rethrows its IllegalArgumentException.
            if (attribute != null)
            {
                throw e;
            }
            // treat as parent class attribute
        } 
        
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        
        // Example: an element "foo" unknown to both levels gives "No attribute foo in class
        // AdLocationQuerySelection".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AdLocationQuerySelection.class.getSimpleName());
        
        return result;
    }
}
