/*
 * Converts GeographicalPointItem objects to and from a binary stream and an XML tree, adding three
 * attributes to those handled by RouteItemValueMarshaller: data at the point, a geographic
 * position, and an array of relative points. initialise must run before use, because it is the
 * only place the three attribute marshallers are assigned. The binary form is the superclass
 * fields followed by dataAtPoint, geoPosition and relativePoints, read back in exactly that
 * sequence. The XML form has one child element per non-null attribute. Children may arrive in any
 * order, and unknown names are passed to the superclass before failing.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.flight.shared.DataAtPoint;
import selveria.cfmu.cua.domain.flight.shared.GeographicalPointItem;
import selveria.cfmu.cua.domain.flight.shared.RelativePoint;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;

public class GeographicalPointItemMarshaller extends RouteItemValueMarshaller
{
    /**
     * The constant names are used verbatim as the XML element names, both when writing and when
     * matching incoming children.
     */
    public static enum Attributes
    {
        dataAtPoint,
        geoPosition,
        relativePoints;
    }

    
    // *************************************************************************
    // Class Attributes
    // *************************************************************************
    
    public static final GeographicalPointItemMarshaller instance =
        new GeographicalPointItemMarshaller(GeographicalPointItem.class, false, false);
    
    
    // *************************************************************************
    // Attribute Marshallers
    // *************************************************************************
    
    public AttributeMarshaller<Attributes> _dataAtPoint;
    public AttributeMarshaller<Attributes> _geoPosition;
    public AttributeMarshaller<Attributes> _relativePoints;

    
    // *************************************************************************
    // Constructor
    // *************************************************************************

    protected GeographicalPointItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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

        // Called after super.initialise; each field wraps the type marshaller of its value type
        // and stays null until this method runs.
        _dataAtPoint =
            new AttributeMarshaller<Attributes>(DataAtPointMarshaller.instance.getTypeMarshaller());
        
        _geoPosition =
            new AttributeMarshaller<Attributes>(CoordinateMarshaller.instance.getTypeMarshaller());
        
        // relativePoints is wrapped in an ArrayTypeMarshaller, so the attribute carries a
        // RelativePoint[] rather than a single value, and unmarshall and attributeFromXml cast
        // their results to that array type.
        _relativePoints =
            new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RelativePointMarshaller.instance.getTypeMarshaller()));
        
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
        // The superclass writes its fields first, matching super.unmarshall being the first step
        // when reading.
        super.marshall(object, stream, context);
        
        GeographicalPointItem value = GeographicalPointItem.class.cast(object);

        // The order dataAtPoint, geoPosition, relativePoints is the binary layout. unmarshall
        // reads the same three in the same order, so inserting or reordering an attribute must be
        // done on both sides.
        _dataAtPoint.marshall(value.getDataAtPoint(), stream, context);
        _geoPosition.marshall(value.getGeoPosition(), stream, context);
        _relativePoints.marshall(value.getRelativePoints(), stream, context);

        return;
    }
    
    @Override
    public GeographicalPointItem unmarshall(BinaryUnmarshaller<?> stream,
                                            UnmarshallingContext context)
    {
        // The public unmarshall only allocates the item; the protected overload does the reading,
        // so a subclass can reuse it on its own instance.
        GeographicalPointItem value = new GeographicalPointItem();
        
        unmarshall(value, stream, context);
        
        return value;
    }


    protected void unmarshall(GeographicalPointItem value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        
        value.setDataAtPoint((DataAtPoint)
                             _dataAtPoint.unmarshall(stream, context));
        value.setGeoPosition((Coordinate)
                             _geoPosition.unmarshall(stream, context));
        // The cast to RelativePoint[] matches the ArrayTypeMarshaller wrapping set up in
        // initialise.
        value.setRelativePoints((RelativePoint[])
                                _relativePoints.unmarshall(stream, context));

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

        GeographicalPointItem value = GeographicalPointItem.class.cast(object);

        // Each attribute becomes an element only when non-null. For example, an item with just a
        // geoPosition produces a single geoPosition child after the superclass's output.
        if (value.getDataAtPoint() != null)
        {
            stream.startNode(Attributes.dataAtPoint.name());
            _dataAtPoint.toXml(value.getDataAtPoint(), stream, context);
            stream.endNode();
        }
        if (value.getGeoPosition() != null)
        {
            stream.startNode(Attributes.geoPosition.name());
            _geoPosition.toXml(value.getGeoPosition(), stream, context);
            stream.endNode();
        }
        if (value.getRelativePoints() != null)
        {
            stream.startNode(Attributes.relativePoints.name());
            _relativePoints.toXml(value.getRelativePoints(), stream, context);
            stream.endNode();
        }

        return;
    }

      
    @Override
    public GeographicalPointItem fromXml(XmlUnmarshaller stream,
                                         XmlUnmarshallingContext context)
    {
        GeographicalPointItem value = new GeographicalPointItem();
        
        // The loop moves down into each child, lets attributeFromXml consume it, and moves back
        // up. Element order is therefore free, and a repeated element calls its setter again.
        // Inherited attributes are read only through the superclass fallback in attributeFromXml.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            
            attributeFromXml(value, stream, context);
            
            stream.moveUp();
        }

        return value;
    }


    protected boolean attributeFromXml(GeographicalPointItem value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
  
        // Kept null until valueOf succeeds. In the catch, null means the element name is not one
        // of the three attributes, so the exception is dropped and the superclass is tried. A
        // non-null value means the failure came from parsing that attribute's content, so it is
        // rethrown.
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name not in Attributes, and the catch
            // falls back to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case dataAtPoint:
                    value.setDataAtPoint((DataAtPoint)_dataAtPoint.fromXml(stream, context));
                    result = true;
                    break;
                case geoPosition:
                    value.setGeoPosition((Coordinate)_geoPosition.fromXml(stream, context));
                    result = true;
                    break;
                case relativePoints:
                    value.setRelativePoints((RelativePoint[])_relativePoints.fromXml(stream, context));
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

        // Lets RouteItemValueMarshaller claim names it owns; this is the only way inherited
        // attributes are read from XML.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }

        // Both this class and the superclass declined the element, so the unknown name is reported
        // together with the class name and reading stops.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() +
                                               " in class " +
                                               GeographicalPointItem.class.getSimpleName());
        }        
        
        return result;
    }
}
