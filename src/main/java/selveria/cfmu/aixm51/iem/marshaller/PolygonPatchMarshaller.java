/*
 * Converts PolygonPatch objects to and from a binary stream and an XML tree. Its only attribute is
 * the points list, whose items use AirblockPointMarshaller's type marshaller. initialise must run
 * first, because it builds the attribute marshaller that every conversion method uses. Reading
 * creates a new PolygonPatch and fills it through protected overloads that take an existing
 * object.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.PolygonPatch;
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

import java.util.List;

@SuppressWarnings("rawtypes")
public class PolygonPatchMarshaller extends ClassMarshaller {
    
    /**
     * Each constant must equal its XML element name, because attributeFromXml looks names up with
     * valueOf.
     */
    public static enum Attributes {
        points
    }

    public static final PolygonPatchMarshaller instance = new PolygonPatchMarshaller(PolygonPatch.class, false, false);
        
    /**
     * Null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _points;
    
    protected PolygonPatchMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        _points = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(AirblockPointMarshaller.instance.getTypeMarshaller()));        
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Class.cast throws ClassCastException when o is not a PolygonPatch.
        PolygonPatch value = PolygonPatch.class.cast(o);
        
        _points.marshall(value.getPoints(), stream, context);        
    }

    public PolygonPatch unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        PolygonPatch value = new PolygonPatch();

        unmarshall(value, stream, context);
        
        return value;
    }

    @SuppressWarnings("unchecked")
    protected void unmarshall(final PolygonPatch value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The binary form carries no attribute names, so this must read in the order marshall
        // wrote. The raw List cast is unchecked.
        value.setPoints((List)_points.unmarshall(stream, context));        
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        PolygonPatch value = PolygonPatch.class.cast(o);
        
        // A null list writes no element, so fromXml leaves points as a new PolygonPatch has it.
        if (value.getPoints() != null) {
            stream.startNode(Attributes.points.name());
            _points.toXml(value.getPoints(), stream, context);
            stream.endNode();
        }
    }

    public PolygonPatch fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        PolygonPatch value = new PolygonPatch();

        // moveDown enters one child, attributeFromXml consumes it and moveUp returns to the
        // parent, so the loop then tests for the next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(final PolygonPatch value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null, so the catch
            // swallows it. The same exception raised while reading a known attribute is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute) {
                case points:
                    value.setPoints((List)_points.fromXml(stream, context));
                    result = true;
                    break;
                    
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        
        // For a child named "area" the lookup fails and the read aborts with "No attribute area in
        // class PolygonPatch". No parent is consulted.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PolygonPatch");
        }
        
        return result;
    }
}
