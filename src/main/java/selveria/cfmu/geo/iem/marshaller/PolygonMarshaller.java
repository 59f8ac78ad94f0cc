/*
 * Converts Polygon objects to and from binary and XML, where the only attribute is the coordinates
 * list. initialise wraps the type marshaller of CoordinatesMarshaller.instance in a list
 * marshaller, so each element is encoded by the Coordinates rules. It must run before any
 * marshalling call, because _coordinates is null until then. Binary output hands the list straight
 * to that marshaller with no presence flag written here, while XML writes a coordinates node only
 * when the list is non-null.
 */
package selveria.cfmu.geo.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.geo.iem.Coordinates;
import selveria.cfmu.geo.iem.Polygon;

import java.util.List;

/**
 * Provides marshalling for
 * {@link selveria.cfmu.geo.iem.Polygon} 
 * implementations.
 */
public final class PolygonMarshaller extends ClassMarshaller
{
    public enum Attributes
    {
        coordinates,
    }

    public final static PolygonMarshaller instance =
        new PolygonMarshaller(Polygon.class, false, true);

    public AttributeMarshaller<Attributes> _coordinates;

    
    protected PolygonMarshaller(Class<?> type, boolean isAbstract, 
        boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    
    /* (non-Javadoc)
     * 
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise()
    {
        super.initialise();
        // The element marshaller comes from the Coordinates singleton, so in binary each list
        // element follows its flag-then-int layout.
        _coordinates =
            new AttributeMarshaller<Attributes>(
                new ListTypeMarshaller<Coordinates>(
                    CoordinatesMarshaller.instance.getTypeMarshaller()));
    }


    public void marshall(Object o, BinaryMarshaller<?> stream,
        MarshallingContext context)
    {
        Polygon value = Polygon.class.cast(o);
        _coordinates.marshall(value.getCoordinates(), stream, context);
    }


    @Override
    public Polygon unmarshall(BinaryUnmarshaller<?> stream,
        UnmarshallingContext context)
    {
        Polygon value = new Polygon();
        unmarshall(value, stream, context);
        return value;
    }

    
    protected void unmarshall(Polygon value, BinaryUnmarshaller<?> stream,
        UnmarshallingContext context)
    {
        // The list marshaller's result is cast to List<Coordinates> and stored as returned.
        value.setCoordinates(
            (List<Coordinates>) _coordinates.unmarshall(stream, context));
    }
    
    
    public void toXml(Object o, XmlMarshaller stream,
        XmlMarshallingContext context)
    {
        Polygon value = Polygon.class.cast(o);
        // A null list produces no node, so fromXml leaves coordinates as a new Polygon has it.
        if (value.getCoordinates() != null) {
            stream.startNode(Attributes.coordinates.name());
            _coordinates.toXml(value.getCoordinates(), stream, context);
            stream.endNode();
        }
    }

    
    @Override
    public Polygon fromXml(XmlUnmarshaller stream, 
        XmlUnmarshallingContext context)
    {
  		Polygon value = new Polygon();
  		
  		// A repeated coordinates node replaces the earlier list rather than appending to it.
  		while (stream.hasMoreChildren()) {
  		    stream.moveDown();
  		    attributeFromXml(value, stream, context);
  		    stream.moveUp();
  		}
  		
        return value;
    }

    
    protected boolean attributeFromXml(Polygon value, XmlUnmarshaller stream, 
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name throws inside valueOf before attribute is assigned. The catch
            // swallows that exception, so the clearer message below is thrown instead.
            attribute = Attributes.valueOf(stream.getNodeName());
  		    
  		    switch (attribute) {
                case coordinates:
  		            value.setCoordinates(
  		                (List<Coordinates>) _coordinates.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // Errors raised while reading a recognised coordinates node are rethrown as they are.
            if (attribute != null) {
                throw e;
            }
        }
  		
  		if (!result) {
  		    throw new IllegalArgumentException(
  		        "No attribute " + stream.getNodeName() + 
  		        " in class " + Polygon.class.getSimpleName());
  		}
  		
  		return result;
    }
}
