/*
 * Converts ReclearanceInFlight objects, holding an ICAO route and an aerodrome as strings, to and
 * from binary and XML. Unlike Range, neither field gets a presence flag here. Both are always
 * handed to their string attribute marshallers, icaoRoute first, and unmarshall reads them back in
 * that same order. XML output emits a child node only for non-null fields, and fromXml fills a new
 * object by dispatching each child node on its name in attributeFromXml. Both attribute
 * marshallers are created in initialise and are used on every path, so all four conversions need
 * initialise to have run.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ReclearanceInFlight;

/** Class to marshall/unmarshall instances of class selveria.cfmu.cua.domain.flight.shared.ReclearanceInFlight */
public class ReclearanceInFlightMarshaller extends ClassMarshaller
{
    /** Enumeration for marshalled/unmarshalled attributes */
    public enum Attributes
    {
        /**
         * Constant names are the XML node names, so renaming one changes the format and makes
         * existing documents fail in attributeFromXml.
         */
        icaoRoute, aerodrome
    }

    /** Instance */
    public static final ReclearanceInFlightMarshaller instance = new ReclearanceInFlightMarshaller(
        ReclearanceInFlight.class, false, false);

    /** Constructor */
    protected ReclearanceInFlightMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super((Class) type, isAbstract, isFinal);
    }

    // Implementation of abstract and overridden methods

    /**
     * initialising the attribute marshallers to the right types
     */
    public void initialise() 
    {
        super.initialise();
        _icaoRoute = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aerodrome = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object obj, BinaryMarshaller<?> marshaller, MarshallingContext context)
    {
        ReclearanceInFlight object = ReclearanceInFlight.class.cast(obj);
        // Values are passed on as they are, null included; how a null is encoded is left to the
        // attribute marshaller.
        _icaoRoute.marshall(object.getIcaoRoute(), marshaller, context);
        _aerodrome.marshall(object.getAerodrome(), marshaller, context);
    }

    public ReclearanceInFlight unmarshall(BinaryUnmarshaller<?> unmarshaller,
        UnmarshallingContext context)
    {
        ReclearanceInFlight object = new ReclearanceInFlight();
        unmarshall(object, unmarshaller, context);
        return object;
    }

    protected void unmarshall(ReclearanceInFlight object, BinaryUnmarshaller<?> unmarshaller,
        UnmarshallingContext context)
    {
        // Must mirror the order in marshall. Swapping the two lines would put the route into the
        // aerodrome field and vice versa.
        object.setIcaoRoute((String) _icaoRoute.unmarshall(unmarshaller, context));
        object.setAerodrome((String) _aerodrome.unmarshall(unmarshaller, context));
    }

    public void toXml(Object obj, XmlMarshaller marshaller, XmlMarshallingContext context)
    {
        ReclearanceInFlight object = ReclearanceInFlight.class.cast(obj);
        // Skipping null fields means the XML for an object with neither field set is an empty
        // element, which fromXml turns back into an object with both fields unset.
        if (object.getIcaoRoute() != null)
        {
            marshaller.startNode(Attributes.icaoRoute.name());
            _icaoRoute.toXml(object.getIcaoRoute(), marshaller, context);
            marshaller.endNode();
        }
        if (object.getAerodrome() != null)
        {
            marshaller.startNode(Attributes.aerodrome.name());
            _aerodrome.toXml(object.getAerodrome(), marshaller, context);
            marshaller.endNode();
        }
    }

    public ReclearanceInFlight fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context)
    {
        ReclearanceInFlight object = new ReclearanceInFlight();
        // Children are handled in document order, so the last of any repeated node wins.
        while (unmarshaller.hasMoreChildren())
        {
            unmarshaller.moveDown();
            attributeFromXml(object, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return object;
    }

    protected boolean attributeFromXml(ReclearanceInFlight object, XmlUnmarshaller unmarshaller,
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // For unknown names valueOf throws, and the throw is caught and reported as the "No
            // attribute" error below.
            attribute = Attributes.valueOf(unmarshaller.getNodeName());
            switch (attribute)
            {
                    case icaoRoute:
                    object.setIcaoRoute((String) _icaoRoute.fromXml(unmarshaller, context));
                    result = true;
                    break;
                    case aerodrome:
                    object.setAerodrome((String) _aerodrome.fromXml(unmarshaller, context));
                    result = true;
            }
        }
        catch (IllegalArgumentException iae)
        {
            // A resolved attribute means the exception came from reading the value, so it
            // propagates rather than being reported as an unknown name.
            if (attribute != null)
            {
                throw iae;
            }
            // Do nothing. Handled below.
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName()
                + " in class ReclearanceInFlight");
        }
        // Only true reaches here; every false path throws first.
        return result;
    }
    /** Attributes for the class */
    public AttributeMarshaller<Attributes> _icaoRoute;
    public AttributeMarshaller<Attributes> _aerodrome;
}
