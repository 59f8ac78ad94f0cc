/*
 * Converts a DailyPlan to and from a binary stream and an XML tree, with one AttributeMarshaller
 * for each of its three attributes: resource id string, date and item array. The binary form
 * carries no names, so marshall and unmarshall must visit the attributes in the same order. The
 * XML form wraps each non-null attribute in an element named after its Attributes constant, and
 * fromXml dispatches each child element back by that name. The attribute marshallers are built in
 * initialise, which has to run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.dailyplan;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.dailyplan.DailyPlan;
import selveria.cfmu.cua.domain.dailyplan.DailyPlanItem;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DailyPlanMarshaller
        extends ClassMarshaller
{
    /**
     * Constant names are used as XML element names on output and looked up with valueOf on input,
     * so renaming one changes the XML format and stops older documents from parsing.
     */
    public enum Attributes
    {
        dailyPlanResourceId,
        date,
        items
    }

    public static final DailyPlanMarshaller instance = new DailyPlanMarshaller(DailyPlan.class, false, false);

    // Attributes
    public AttributeMarshaller<Attributes> _dailyPlanResourceId;
    public AttributeMarshaller<Attributes> _date;
    public AttributeMarshaller<Attributes> _items;

    protected DailyPlanMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Until this runs the three attribute fields are null, so any conversion call before it fails.
     * The items attribute wraps the DailyPlanItem marshaller in an ArrayTypeMarshaller so the
     * whole array travels as one value.
     */
    public void initialise()
    {
        super.initialise();
        _dailyPlanResourceId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _date =
                new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _items =
                new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(DailyPlanItemMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * The order resource id, date, items is the binary format itself, since nothing else marks
     * where each attribute starts.
     */
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        DailyPlan value = DailyPlan.class.cast(o);

        // Attribute dailyPlanResourceId
        _dailyPlanResourceId.marshall(value.getDailyPlanResourceId(), stream, context);

        // Attribute date
        _date.marshall(value.getDate(), stream, context);

        // Attribute items
        _items.marshall(value.getItems(), stream, context);
    }

    /**
     * Creates an empty DailyPlan and lets the protected overload fill it, so a subclass can reuse
     * the filling step on an instance it created.
     */
    public DailyPlan unmarshall(BinaryUnmarshaller<?> stream,
                                  UnmarshallingContext context)
    {
        DailyPlan value = new DailyPlan();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Must read in the order marshall wrote; swapping two steps would make each attribute
     * marshaller read bytes written for another attribute.
     */
    protected void unmarshall(DailyPlan value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        // Attribute dailyPlanResourceId
        value.setDailyPlanResourceId((String) _dailyPlanResourceId.unmarshall(stream, context));

        // Attribute date
        value.setDate((Date) _date.unmarshall(stream, context));

        // Attribute items
        value.setItems((DailyPlanItem[]) _items.unmarshall(stream, context));
    }

    /**
     * A null attribute produces no element, so after fromXml it keeps whatever value the new
     * DailyPlan starts with.
     */
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        DailyPlan value = DailyPlan.class.cast(o);

        // Attribute dailyPlanResourceId
        if (value.getDailyPlanResourceId() != null)
        {
            stream.startNode(Attributes.dailyPlanResourceId.name());
            _dailyPlanResourceId.toXml(value.getDailyPlanResourceId(), stream, context);
            stream.endNode();
        }
        // Attribute date
        if (value.getDate() != null)
        {
            stream.startNode(Attributes.date.name());
            _date.toXml(value.getDate(), stream, context);
            stream.endNode();
        }
        // Attribute items
        if (value.getItems() != null)
        {
            stream.startNode(Attributes.items.name());
            _items.toXml(value.getItems(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Children may come in any order; a repeated element calls its setter again, so the last one
     * wins. moveDown and moveUp stay paired so the reader is back at this level before the next
     * hasMoreChildren check.
     */
    public DailyPlan fromXml(XmlUnmarshaller stream,
                               XmlUnmarshallingContext context)
    {
        DailyPlan value = new DailyPlan();
        
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DailyPlan value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Check is this node is an attribute
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            // Attribute dailyPlanResourceId
            case dailyPlanResourceId:
                value.setDailyPlanResourceId((String) _dailyPlanResourceId.fromXml(stream, context));
                result = true;
                break;
            // Attribute date
            case date:
                value.setDate((Date) _date.fromXml(stream, context));
                result = true;
                break;
            // Attribute items
            case items:
                value.setItems((DailyPlanItem[]) _items.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means valueOf succeeded and the exception came from an
            // attribute's fromXml or setter, so it is passed on; only the valueOf failure is
            // swallowed.
            if (attribute != null)
            {
                throw e;
            }
            // Nothing to do
        }
        // An unknown element name makes valueOf throw and ends here with result false.
        if (! result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DailyPlan.class.getSimpleName());
        // Every switch case sets result, so reaching here means true; an element named foo instead
        // raises "No attribute foo in class DailyPlan".
        return result;
    }
}
