/*
 * Converts a DaysOfTheWeek object, made of seven per-day DaySelection values from Sunday to
 * Saturday, to and from a binary stream and an XML tree. initialise builds one attribute
 * marshaller per day, each wrapping the shared DaySelectionMarshaller in its own
 * EnumTypeMarshaller. Binary writing and reading walk the days in the same fixed Sunday-first
 * order with no names or markers. XML writes one named element per non-null day and reads elements
 * back by name in any order. The public unmarshall and fromXml create a fresh object and fill it
 * through the protected unmarshall and attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.DaySelection;
import selveria.cfmu.cua.domain.flight.rpl.DaysOfTheWeek;

public class DaysOfTheWeekMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton, flagged as neither abstract nor final; the protected constructor lets a
     * subclass supply its own target type.
     */
    public static final DaysOfTheWeekMarshaller instance=new DaysOfTheWeekMarshaller(DaysOfTheWeek.class,false,false);
    /**
     * Constant names are the XML element names, written by toXml and mapped back by valueOf in
     * attributeFromXml, so renaming one changes the XML format.
     */
    public enum Attributes { sundaySelection,mondaySelection,tuesdaySelection,wednesdaySelection,thursdaySelection,fridaySelection,saturdaySelection }
    public AttributeMarshaller<Attributes> _sundaySelection;
    public AttributeMarshaller<Attributes> _mondaySelection;
    public AttributeMarshaller<Attributes> _tuesdaySelection;
    public AttributeMarshaller<Attributes> _wednesdaySelection;
    public AttributeMarshaller<Attributes> _thursdaySelection;
    public AttributeMarshaller<Attributes> _fridaySelection;
    public AttributeMarshaller<Attributes> _saturdaySelection;

    protected DaysOfTheWeekMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
    {
        super(type,isAbstract,isFinal);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise()
    {
        // All seven fields are null until this runs, so marshalling before initialise fails with a
        // NullPointerException. super.initialise() runs first so the base setup comes before the
        // field marshallers.
        super.initialise();
        _sundaySelection = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DaySelectionMarshaller.instance));
        _mondaySelection = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DaySelectionMarshaller.instance));
        _tuesdaySelection = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DaySelectionMarshaller.instance));
        _wednesdaySelection = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DaySelectionMarshaller.instance));
        _thursdaySelection = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DaySelectionMarshaller.instance));
        _fridaySelection = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DaySelectionMarshaller.instance));
        _saturdaySelection = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DaySelectionMarshaller.instance));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, MarshallingContext)
     */
    public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context)
    {
        // Throws ClassCastException if o is not a DaysOfTheWeek.
        DaysOfTheWeek value=DaysOfTheWeek.class.cast(o);
        // Binary layout is purely positional: Sunday is always the first value and Saturday the
        // seventh. Because no names are written, reordering these calls or those in the protected
        // unmarshall misplaces values. For example, swapping the Sunday and Monday lines on one
        // side puts Monday's value into Sunday's field on read.
        _sundaySelection.marshall(value.getSundaySelection(),stream,context);
        _mondaySelection.marshall(value.getMondaySelection(),stream,context);
        _tuesdaySelection.marshall(value.getTuesdaySelection(),stream,context);
        _wednesdaySelection.marshall(value.getWednesdaySelection(),stream,context);
        _thursdaySelection.marshall(value.getThursdaySelection(),stream,context);
        _fridaySelection.marshall(value.getFridaySelection(),stream,context);
        _saturdaySelection.marshall(value.getSaturdaySelection(),stream,context);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, UnmarshallingContext)
     */
    public DaysOfTheWeek unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
        // Creates the object and lets the protected overload fill it, so a subclass can reuse that
        // overload on an instance of its own type.
        DaysOfTheWeek value=new DaysOfTheWeek();
        unmarshall(value,stream,context);
        return value;
    }

    /**
     * Sets the fields in the target value object from the binary unmarshaller
     * @param value the target value object
     * @param stream the binary unmarshaller
     * @param context the unmarshalling context
     */
    protected void unmarshall(DaysOfTheWeek value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
        // Reads in exactly the order marshall wrote, Sunday to Saturday, and casts each result to
        // DaySelection.
        value.setSundaySelection((DaySelection)_sundaySelection.unmarshall(stream,context));
        value.setMondaySelection((DaySelection)_mondaySelection.unmarshall(stream,context));
        value.setTuesdaySelection((DaySelection)_tuesdaySelection.unmarshall(stream,context));
        value.setWednesdaySelection((DaySelection)_wednesdaySelection.unmarshall(stream,context));
        value.setThursdaySelection((DaySelection)_thursdaySelection.unmarshall(stream,context));
        value.setFridaySelection((DaySelection)_fridaySelection.unmarshall(stream,context));
        value.setSaturdaySelection((DaySelection)_saturdaySelection.unmarshall(stream,context));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, XmlMarshallingContext)
     */
    public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context)
    {
        DaysOfTheWeek value=DaysOfTheWeek.class.cast(o);
        // A day whose selection is null gets no element. An object with only Monday set yields a
        // single mondaySelection element, and reading it back leaves the other six days unset.
        if(value.getSundaySelection()!=null)
        {
            stream.startNode(Attributes.sundaySelection.name());
            _sundaySelection.toXml(value.getSundaySelection(),stream,context);
            stream.endNode();
        }
        if(value.getMondaySelection()!=null)
        {
            stream.startNode(Attributes.mondaySelection.name());
            _mondaySelection.toXml(value.getMondaySelection(),stream,context);
            stream.endNode();
        }
        if(value.getTuesdaySelection()!=null)
        {
            stream.startNode(Attributes.tuesdaySelection.name());
            _tuesdaySelection.toXml(value.getTuesdaySelection(),stream,context);
            stream.endNode();
        }
        if(value.getWednesdaySelection()!=null)
        {
            stream.startNode(Attributes.wednesdaySelection.name());
            _wednesdaySelection.toXml(value.getWednesdaySelection(),stream,context);
            stream.endNode();
        }
        if(value.getThursdaySelection()!=null)
        {
            stream.startNode(Attributes.thursdaySelection.name());
            _thursdaySelection.toXml(value.getThursdaySelection(),stream,context);
            stream.endNode();
        }
        if(value.getFridaySelection()!=null)
        {
            stream.startNode(Attributes.fridaySelection.name());
            _fridaySelection.toXml(value.getFridaySelection(),stream,context);
            stream.endNode();
        }
        if(value.getSaturdaySelection()!=null)
        {
            stream.startNode(Attributes.saturdaySelection.name());
            _saturdaySelection.toXml(value.getSaturdaySelection(),stream,context);
            stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, XmlUnmarshallingContext)
     */
    public DaysOfTheWeek fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
    {
        DaysOfTheWeek value=new DaysOfTheWeek();
        // Visits each child element; moveDown and moveUp must stay paired so the loop keeps
        // walking siblings of the same parent. Elements may appear in any order, and a repeated
        // day element overwrites the earlier one.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        // A node with no children returns an object with all seven days unset.
        return value;
    }

    /**
     * Sets the appropriate attribute from xml
     * @param value the target value object
     * @param stream the xml unmarshaller
     * @param context the unmarshalling context
     * @return true if valid attribute
     */
    protected boolean attributeFromXml(DaysOfTheWeek value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
    {
        // Returns true or throws; it never returns false. An IllegalArgumentException from valueOf
        // on an unknown name is caught and rethrown as the "No attribute" error naming the node.
        boolean result=false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                // There is one case per constant, so every name valueOf accepts sets exactly one
                // day and marks the element as handled.
                case sundaySelection : value.setSundaySelection((DaySelection)_sundaySelection.fromXml(stream,context)); result=true; break;
                case mondaySelection : value.setMondaySelection((DaySelection)_mondaySelection.fromXml(stream,context)); result=true; break;
                case tuesdaySelection : value.setTuesdaySelection((DaySelection)_tuesdaySelection.fromXml(stream,context)); result=true; break;
                case wednesdaySelection : value.setWednesdaySelection((DaySelection)_wednesdaySelection.fromXml(stream,context)); result=true; break;
                case thursdaySelection : value.setThursdaySelection((DaySelection)_thursdaySelection.fromXml(stream,context)); result=true; break;
                case fridaySelection : value.setFridaySelection((DaySelection)_fridaySelection.fromXml(stream,context)); result=true; break;
                case saturdaySelection : value.setSaturdaySelection((DaySelection)_saturdaySelection.fromXml(stream,context)); result=true; break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // A non-null attribute means valueOf succeeded and the exception came from parsing
            // that day's value, so it propagates unchanged rather than being reported as an
            // unknown attribute.
            if (attribute != null)
            {
                throw e;
            }
            /* Do nothing */
        }
        if(!result)
        {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DaysOfTheWeek");
        }
        return result;
    }
}
