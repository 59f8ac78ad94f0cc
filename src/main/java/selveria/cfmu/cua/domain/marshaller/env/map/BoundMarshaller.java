/*
 * Serialises a Bound, made of a corner Coordinates plus optional width and height ints, to binary
 * and XML and rebuilds it from either form. initialise must run before any other method, because
 * it creates the three attribute marshallers they all use; the corner is handed to
 * CoordinatesMarshaller's type marshaller. In binary, each optional int is preceded by a boolean
 * presence flag, and unmarshall reads fields in exactly the order marshall writes them. In XML,
 * each set field becomes a child node named after an Attributes constant, and fromXml dispatches
 * each child by that name.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.Bound;
import selveria.cfmu.cua.domain.env.map.Coordinates;

public class BoundMarshaller extends ClassMarshaller
{
    /**
     * Shared instance for the concrete, non-final Bound class; the protected constructor lets
     * subclasses build their own marshallers.
     */
    public static final BoundMarshaller instance = new BoundMarshaller(Bound.class, false, false);
    /**
     * Assigned only in initialise, so this and the two fields below stay null until it has run.
     */
    public AttributeMarshaller<Attributes> _corner;
    public AttributeMarshaller<Attributes> _width;
    public AttributeMarshaller<Attributes> _height;

    protected BoundMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();

        _corner = new AttributeMarshaller<Attributes>(CoordinatesMarshaller.instance.getTypeMarshaller());
        _width = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _height = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        Bound value = Bound.class.cast(o);

        _corner.marshall(value.getCorner(), stream, context);

        // Width is written as a boolean flag, then the int only when the flag is true; e.g. width
        // 5 with no height writes corner, true, 5, false.
        boolean widthNotNull = !value.isWidthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(widthNotNull, stream, context);
        if (widthNotNull) { _width.marshall(value.getWidth(), stream, context); }

        boolean heightNotNull = !value.isHeightNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(heightNotNull, stream, context);
        if (heightNotNull) { _height.marshall(value.getHeight(), stream, context); }
    }

    public Bound unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The protected overload does the filling so that subclasses can reuse it on instances of
        // their own type.
        Bound value = new Bound();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Bound value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads must follow marshall's order: corner, width flag, width, height flag, height; any
        // mismatch misreads every later field.
        value.setCorner((Coordinates)_corner.unmarshall(stream, context));

        boolean widthNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false the setter is skipped, so the field keeps whatever state a new
        // Bound starts with.
        if (widthNotNull) { value.setWidth(_width.unmarshallInt(stream, context)); }

        boolean heightNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (heightNotNull) { value.setHeight(_height.unmarshallInt(stream, context)); }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        Bound value = Bound.class.cast(o);
        // A null corner or an unset width or height emits no node, so fromXml later leaves that
        // field as in a new Bound.
        if (value.getCorner() != null)
        {
            stream.startNode(Attributes.corner.name());
            _corner.toXml(value.getCorner(), stream, context);
            stream.endNode();
        }
        if (!value.isWidthNull())
        {
            stream.startNode(Attributes.width.name());
            IntTypeMarshaller.instance.toXml(value.getWidth(), false, stream, context);
            stream.endNode();
        }
        if (!value.isHeightNull())
        {
            stream.startNode(Attributes.height.name());
            IntTypeMarshaller.instance.toXml(value.getHeight(), false, stream, context);
            stream.endNode();
        }
    }

    public Bound fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Bound value = new Bound();
        // Children may come in any order; a repeated node name overwrites the value set by the
        // earlier one.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true for every recognised name and throws otherwise, so it never returns false.
     */
    protected boolean attributeFromXml(Bound value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown node name. That case ends in
            // the single throw below.
            attribute = BoundMarshaller.Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case corner:
                    value.setCorner((Coordinates)_corner.fromXml(stream, context));
                    result = true;
                    break;
                case width:
                    value.setWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case height:
                    value.setHeight(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the exception came from reading
            // the value, so it is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
        }

        // Reached with result still false only when valueOf rejected the name; e.g. a node "depth"
        // gives "No attribute depth in class Bound".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Bound");

        return result;
    }

    /**
     * Constant names double as XML node names, so renaming one changes the XML format.
     */
    public enum Attributes { corner, width, height }
}
