/*
 * Converts AdFlightQuery objects to and from a binary stream and XML, adding three fields (adId,
 * capacityCategory, includeInvisibleFlights) on top of what FlightQueryMarshaller handles.
 * initialise must run before any conversion, because it builds the per-field attribute marshallers
 * that every other method uses. The binary side writes the parent's fields first and then these
 * three in a fixed order, and reads them back in that same order. The XML side writes one child
 * element per non-null field and reads children by element name, passing names it does not know to
 * the parent.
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
import selveria.cfmu.cua.domain.atfcm.AdFlightQuery;
import selveria.cfmu.cua.domain.atfcm.CapacityCategory;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class AdFlightQueryMarshaller extends FlightQueryMarshaller
{
    /**
     * Shared instance, marked neither abstract nor final for the parent. The shown constructor
     * leaves the attribute marshallers null until initialise is called.
     */
    public final static AdFlightQueryMarshaller instance = new AdFlightQueryMarshaller(AdFlightQuery.class, false, false);
    public static enum Attributes { adId, capacityCategory, includeInvisibleFlights }
    
    /**
     * One marshaller per own field, named after the matching Attributes constant. Each stays null
     * until initialise assigns it.
     */
    public AttributeMarshaller<Attributes> _adId;
    public AttributeMarshaller<Attributes> _capacityCategory;
    public AttributeMarshaller<Attributes> _includeInvisibleFlights;
    
    protected AdFlightQueryMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal)
    {
        super(clazz, isAbstract, isFinal);
    }
    
    @Override
    public void initialise()
    {
        // The parent is set up first so that its inherited field marshallers exist before the
        // subclass adds its own.
        super.initialise();

        _adId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _capacityCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.CapacityCategoryMarshaller.instance));
        _includeInvisibleFlights = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
    }
    
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Binary layout is the parent's fields, then adId, capacityCategory and
        // includeInvisibleFlights. unmarshall reads in exactly this order, so reordering either
        // side misaligns every later value in the stream.
        super.marshall(object, stream, context);
        
        final AdFlightQuery value = AdFlightQuery.class.cast(object);
        
        // Values are passed on even when null; how a null is encoded is left to
        // AttributeMarshaller.
        _adId.marshall(value.getAdId(), stream, context);
        _capacityCategory.marshall(value.getCapacityCategory(), stream, context);
        _includeInvisibleFlights.marshall(value.getIncludeInvisibleFlights(), stream, context);
    }
    
    @Override
    public AdFlightQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds an empty query and fills it through the protected overload, which a subclass can
        // call with its own instance.
        final AdFlightQuery value = new AdFlightQuery();
        
        unmarshall(value, stream, context);
        
        return value;
    }
    
    protected void unmarshall(AdFlightQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads the parent's fields first, then the three own fields in the same order marshall
        // wrote them.
        super.unmarshall(value, stream, context);
        
        value.setAdId((String) _adId.unmarshall(stream, context));
        value.setCapacityCategory((CapacityCategory) _capacityCategory.unmarshall(stream, context));
        value.setIncludeInvisibleFlights((StatusYesNo) _includeInvisibleFlights.unmarshall(stream, context));
    }
    
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        
        final AdFlightQuery value = AdFlightQuery.class.cast(object);
        
        // A null field gets no element at all, so after fromXml that field keeps whatever value a
        // new AdFlightQuery starts with.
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
    public AdFlightQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // super.fromXml is not called; every child element, including those for parent fields,
        // goes through attributeFromXml, so element order in the XML does not matter.
        final AdFlightQuery value = new AdFlightQuery();
        
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }
    
    /**
     * Returns true or throws, never false. This class tries its own fields first and then falls
     * back to the parent's attributeFromXml.
     */
    protected boolean attributeFromXml(AdFlightQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try
        {
            // Attributes.valueOf throws IllegalArgumentException for a name that is not one of the
            // three own fields, and attribute then stays null. Example: element "adId" maps to the
            // adId case, while a parent field's name drops into the catch.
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
            // Only the unknown-name case is swallowed. If the name matched but reading the value
            // threw IllegalArgumentException, attribute is set and the error propagates.
            if (attribute != null)
            {
                throw e;
            }
            // treat as parent class attribute
        } 
        
        // Gives the parent class a chance to claim the element.
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        
        // Neither class knows the element. For example, element "foo" produces "No attribute foo
        // in class AdFlightQuery".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AdFlightQuery.class.getSimpleName());
        
        return result;
    }
}
