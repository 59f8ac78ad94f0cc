/*
 * Converts GeoSplitPointItem objects to and from a binary stream and an XML tree, adding two
 * attributes, a point position and profile data, to what RouteItemValueMarshaller already handles.
 * The shared instance is created when the class loads, but the two attribute marshallers stay null
 * until initialise runs, so initialise must be called before any marshalling. Binary output is the
 * superclass fields, then pointPosition, then profileData, and the binary reader consumes them in
 * that same order. XML output writes one child element per non-null attribute. XML input walks the
 * children in any order and hands names it does not recognise to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.flight.shared.GeoSplitPointItem;
import selveria.cfmu.cua.domain.flight.shared.ProfilePointData;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;

public class GeoSplitPointItemMarshaller extends RouteItemValueMarshaller
{
    /**
     * The constant names double as XML element names, both when toXml writes elements and when
     * attributeFromXml matches them, so renaming a constant changes the XML format.
     */
    public static enum Attributes
    {
        pointPosition,
        profileData;
    }

    
    // *************************************************************************
    // Class Attributes
    // *************************************************************************
    
    public static final GeoSplitPointItemMarshaller instance =
        new GeoSplitPointItemMarshaller(GeoSplitPointItem.class, false, false);
    
    
    // *************************************************************************
    // Attribute Marshallers
    // *************************************************************************
    
    public AttributeMarshaller<Attributes> _pointPosition;
    public AttributeMarshaller<Attributes> _profileData;

    
    // *************************************************************************
    // Constructor
    // *************************************************************************

    protected GeoSplitPointItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);

        return;
    }


    // *************************************************************************
    // Initialisation methods
    // *************************************************************************

    @Override
    public void initialise()
    {
        super.initialise();

        // Both fields are assigned here rather than in the constructor, after super.initialise, so
        // they are null until this method has run.
        _pointPosition =
            new AttributeMarshaller<Attributes>(CoordinateMarshaller.instance.getTypeMarshaller());
        
        _profileData =
            new AttributeMarshaller<Attributes>(ProfilePointDataMarshaller.instance.getTypeMarshaller());
        
        return;
    }


    // *************************************************************************
    // Binary marshalling methods
    // *************************************************************************

    @Override
    public void marshall(Object object,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        // Inherited fields are written first, and unmarshall also calls super.unmarshall first, so
        // both sides agree on the stream layout.
        super.marshall(object, stream, context);
        
        GeoSplitPointItem value = GeoSplitPointItem.class.cast(object);

        // This write order, pointPosition then profileData, must match the read order in
        // unmarshall; if one side were swapped, each value would be decoded by the other
        // attribute's marshaller.
        _pointPosition.marshall(value.getPointPosition(), stream, context);
        _profileData.marshall(value.getProfileData(), stream, context);

        return;
    }
    
    @Override
    public GeoSplitPointItem unmarshall(BinaryUnmarshaller<?> stream,
                                        UnmarshallingContext context)
    {
        // A fresh item is filled by the protected overload below, which a subclass can also call
        // to fill an instance of its own type.
        GeoSplitPointItem value = new GeoSplitPointItem();
        
        unmarshall(value, stream, context);
        
        return value;
    }


    protected void unmarshall(GeoSplitPointItem value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        
        // Each cast relies on the attribute marshaller returning the type it was built around in
        // initialise: Coordinate for the position and ProfilePointData for the profile data.
        value.setPointPosition((Coordinate)
                               _pointPosition.unmarshall(stream, context));
        value.setProfileData((ProfilePointData)
                             _profileData.unmarshall(stream, context));

        return;
    }


    // *************************************************************************
    // XML marshalling methods
    // *************************************************************************

    @Override
    public void toXml(Object object,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);

        GeoSplitPointItem value = GeoSplitPointItem.class.cast(object);

        // Null attributes are left out of the XML, so when reading back their setters are never
        // called and the values stay as the new GeoSplitPointItem sets them.
        if (value.getPointPosition() != null)
        {
            stream.startNode(Attributes.pointPosition.name());
            _pointPosition.toXml(value.getPointPosition(), stream, context);
            stream.endNode();
        }
        if (value.getProfileData() != null)
        {
            stream.startNode(Attributes.profileData.name());
            _profileData.toXml(value.getProfileData(), stream, context);
            stream.endNode();
        }

        return;
    }

      
    @Override
    public GeoSplitPointItem fromXml(XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context)
    {
        GeoSplitPointItem value = new GeoSplitPointItem();
        
        // Each child element is handled on its own, so the attribute order in the XML does not
        // matter, and a repeated element calls its setter again. No superclass fromXml is called;
        // inherited attributes are read through the fallback in attributeFromXml.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            
            attributeFromXml(value, stream, context);
            
            stream.moveUp();
        }

        return value;
    }


    protected boolean attributeFromXml(GeoSplitPointItem value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
  
        // attribute stays null only when valueOf fails. This is how the catch tells an unknown
        // element name, which is swallowed, apart from an IllegalArgumentException thrown while
        // parsing a known attribute's content, which is rethrown.
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name not in Attributes, and the catch
            // turns that into a fallback to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case pointPosition:
                    value.setPointPosition((Coordinate)_pointPosition.fromXml(stream, context));
                    result = true;
                    break;
                case profileData:
                    value.setProfileData((ProfilePointData)_profileData.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException ex)
        {
            if (attribute != null)
            {
                throw ex;
            }
        }

        // Names outside Attributes go to RouteItemValueMarshaller.attributeFromXml. For example,
        // an element named profileData is handled by the switch above, while any inherited
        // attribute name reaches this call.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }

        // Reached when the superclass also returns false, so an unexpected child element makes the
        // whole fromXml call fail instead of being skipped.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() +
                                               " in class " +
                                               GeoSplitPointItem.class.getSimpleName());
        }        
        
        return result;
    }
}
