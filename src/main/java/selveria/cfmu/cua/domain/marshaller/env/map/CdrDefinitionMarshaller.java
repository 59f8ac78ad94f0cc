/*
 * Serialises a CdrDefinition, made of an array of weekly day-time tables, a CdrCategory, an
 * AltitudeRange and a FlightLevelSeries, to binary and XML and rebuilds it. initialise must run
 * first, since it builds the four attribute marshallers every other method relies on, each
 * wrapping another marshaller: an array marshaller over WeeklyDayTimeTableMarshaller, two enum
 * wrappers and AltitudeRangeMarshaller. Binary output is the four attributes in fixed order, read
 * back in that same order. XML output is one child node per non-null attribute, named after an
 * Attributes constant, and fromXml dispatches children by name.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.WeeklyDayTimeTable;
import selveria.cfmu.cua.domain.env.CdrCategory;
import selveria.cfmu.cua.domain.env.FlightLevelSeries;
import selveria.cfmu.cua.domain.env.map.CdrDefinition;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.WeeklyDayTimeTableMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.CdrCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.FlightLevelSeriesMarshaller;

public class CdrDefinitionMarshaller extends ClassMarshaller
{
    /**
     * Shared instance for the concrete, non-final CdrDefinition class; the protected constructor
     * allows subclass marshallers.
     */
    public static final CdrDefinitionMarshaller instance = new CdrDefinitionMarshaller(CdrDefinition.class, false, false);
    /**
     * Assigned only in initialise; this and the three fields below are null until it has run.
     */
    public AttributeMarshaller<Attributes> _applicability;
    public AttributeMarshaller<Attributes> _category;
    public AttributeMarshaller<Attributes> _flRange;
    public AttributeMarshaller<Attributes> _flSeries;

    protected CdrDefinitionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();

        // The applicability value is an array, so the element marshaller for WeeklyDayTimeTable is
        // wrapped in an ArrayTypeMarshaller.
        _applicability = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(WeeklyDayTimeTableMarshaller.instance.getTypeMarshaller()));
        // Category and flSeries are enums, so their enum marshallers are wrapped in
        // EnumTypeMarshaller to fit AttributeMarshaller.
        _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CdrCategoryMarshaller.instance));
        _flRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
        _flSeries = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightLevelSeriesMarshaller.instance));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        CdrDefinition value = CdrDefinition.class.cast(o);

        // Unlike Bound, no presence flag is written here; whatever each AttributeMarshaller writes
        // for a value, null included, is what unmarshall reads back.
        _applicability.marshall(value.getApplicability(), stream, context);
        _category.marshall(value.getCategory(), stream, context);
        _flRange.marshall(value.getFlRange(), stream, context);
        _flSeries.marshall(value.getFlSeries(), stream, context);
    }

    public CdrDefinition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        CdrDefinition value = new CdrDefinition();
        // Filling happens in the protected overload so subclasses can reuse it on their own
        // instances.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(CdrDefinition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Order must match marshall: applicability, category, flRange, flSeries; the casts fail
        // with ClassCastException if a wrapped marshaller returns another type.
        value.setApplicability((WeeklyDayTimeTable[])_applicability.unmarshall(stream, context));
        value.setCategory((CdrCategory)_category.unmarshall(stream, context));
        value.setFlRange((AltitudeRange)_flRange.unmarshall(stream, context));
        value.setFlSeries((FlightLevelSeries)_flSeries.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        CdrDefinition value = CdrDefinition.class.cast(o);
        // Each null attribute is skipped, so no empty node is written and fromXml leaves that
        // field as in a new CdrDefinition.
        if (value.getApplicability() != null)
        {
            stream.startNode(Attributes.applicability.name());
            _applicability.toXml(value.getApplicability(), stream, context);
            stream.endNode();
        }
        if (value.getCategory() != null)
        {
            stream.startNode(Attributes.category.name());
            _category.toXml(value.getCategory(), stream, context);
            stream.endNode();
        }
        if (value.getFlRange() != null)
        {
            stream.startNode(Attributes.flRange.name());
            _flRange.toXml(value.getFlRange(), stream, context);
            stream.endNode();
        }
        if (value.getFlSeries() != null)
        {
            stream.startNode(Attributes.flSeries.name());
            _flSeries.toXml(value.getFlSeries(), stream, context);
            stream.endNode();
        }
    }

    public CdrDefinition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        CdrDefinition value = new CdrDefinition();
        // Children may arrive in any order; a repeated name overwrites the earlier value.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            // Any unknown child name throws and aborts the whole CdrDefinition.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true for each recognised name and throws otherwise, so false is never returned.
     */
    protected boolean attributeFromXml(CdrDefinition value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown node name lands in this catch. It is reported by the throw below.
            attribute = CdrDefinitionMarshaller.Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case applicability:
                    value.setApplicability((WeeklyDayTimeTable[])_applicability.fromXml(stream, context));
                    result = true;
                    break;
                case category:
                    value.setCategory((CdrCategory)_category.fromXml(stream, context));
                    result = true;
                    break;
                case flRange:
                    value.setFlRange((AltitudeRange)_flRange.fromXml(stream, context));
                    result = true;
                    break;
                case flSeries:
                    value.setFlSeries((FlightLevelSeries)_flSeries.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the failure came from reading the
            // value, so that exception is rethrown as is.
            if (attribute != null) {
                throw e;
            }
        }

        // Reached only when valueOf rejected the name; e.g. node "level" gives "No attribute level
        // in class CdrDefinition".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdrDefinition");

        return result;
    }

    /**
     * These constant names are the XML node names, so renaming one changes the XML format.
     */
    public enum Attributes { applicability, category, flRange, flSeries }
}
