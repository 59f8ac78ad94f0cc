/*
 * Converts ManageableRoutes objects to and from a binary stream and an XML tree, treating the
 * opening and closing routes as two arrays of route headers. initialise must run before any
 * conversion, because it builds the two attribute marshallers that every other method
 * dereferences. The binary path writes and reads the two arrays by position, with no names, so
 * both sides depend on one fixed order. The XML path writes one named child per non-null array and
 * reads children back by name, in any order, rejecting names it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.marshaller.RouteHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.ManageableRoutes;

public class ManageableRoutesMarshaller extends ClassMarshaller
{
    public enum Attributes
    {
        openingRoutes,
        closingRoutes
    }

    /**
     * Created when the class loads, with isAbstract and isFinal both false; its attribute fields
     * stay null until initialise is called on it.
     */
    public static final ManageableRoutesMarshaller instance = new ManageableRoutesMarshaller(ManageableRoutes.class, false, false);

    protected ManageableRoutesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The superclass setup runs first, so the inherited state exists before the attribute
        // marshallers below are added.
        super.initialise();

        // Each list wraps the route header type marshaller in an array marshaller, so every
        // element is encoded by the same element logic; the two fields are built separately but
        // identically.
        _openingRoutes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<RouteHeader>(RouteHeaderMarshaller.instance.getTypeMarshaller()));
        _closingRoutes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<RouteHeader>(RouteHeaderMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ManageableRoutes value = ManageableRoutes.class.cast(o);
        
        // Opening routes are written before closing routes, and unmarshall reads them in that same
        // order; swapping the lines on one side only would swap the two lists on decode, since the
        // binary form carries no names.
        _openingRoutes.marshall(value.getOpeningRoutes(), stream, context);
        _closingRoutes.marshall(value.getClosingRoutes(), stream, context);
    }

    public ManageableRoutes unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Starts from an empty object and fills it through the protected overload, which keeps
        // decoding logic in one place.
        ManageableRoutes value = new ManageableRoutes();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ManageableRoutes value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The casts assume the array marshaller yields RouteHeader arrays; any other runtime type
        // makes them throw ClassCastException.
        value.setOpeningRoutes((RouteHeader[])_openingRoutes.unmarshall(stream, context));
        value.setClosingRoutes((RouteHeader[])_closingRoutes.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ManageableRoutes value = ManageableRoutes.class.cast(o);
        
        // A null array produces no XML node at all, so after reading it the field simply keeps
        // whatever a new ManageableRoutes holds.
        if (value.getOpeningRoutes() != null)
        {
            stream.startNode(Attributes.openingRoutes.name());
            _openingRoutes.toXml(value.getOpeningRoutes(), stream, context);
            stream.endNode();
        }
        if (value.getClosingRoutes() != null)
        {
            stream.startNode(Attributes.closingRoutes.name());
            _closingRoutes.toXml(value.getClosingRoutes(), stream, context);
            stream.endNode();
        }
    }

    public ManageableRoutes fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ManageableRoutes value = new ManageableRoutes();

        while (stream.hasMoreChildren())
        {
            // moveDown enters the current child and moveUp must follow, so the next
            // hasMoreChildren check looks at siblings rather than at grandchildren.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(ManageableRoutes value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // For a node named foo, valueOf throws IllegalArgumentException while attribute is
            // still null, so the catch swallows it, result stays false, and the check below throws
            // "No attribute foo in class ManageableRoutes".
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case openingRoutes:
                    value.setOpeningRoutes((RouteHeader[])_openingRoutes.fromXml(stream, context));
                    result =  true;
                    break;
                case closingRoutes:
                    value.setClosingRoutes((RouteHeader[])_closingRoutes.fromXml(stream, context));
                    result =  true;
                    break;
            }
        }
        catch(IllegalArgumentException exc)
        {
            // A non-null attribute means the name did match and the exception came from decoding
            // that node's content, so it is passed on instead of being reported as an unknown
            // name.
            if (attribute != null)
            {
                throw exc;
            }
            // non enum attribute : go ahead
        }

        // No superclass lookup is tried, so any name outside Attributes ends the XML parse with an
        // exception.
        if (result == false)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ManageableRoutes");

        return result;
    }


// Attributes
//-----------------------------------------------------------------------
    public AttributeMarshaller<Attributes> _openingRoutes;
    public AttributeMarshaller<Attributes> _closingRoutes;
}
