/*
 * Converts Range objects to and from a binary stream and to and from XML, holding the optional
 * start and end integers. The binary form writes a boolean presence flag for start and then for
 * end, each followed by the int only when the flag is true, so unmarshall must read flags and
 * values in exactly that order. The XML form writes one child node for each present field, named
 * after its Attributes constant. fromXml dispatches each child by its node name through
 * attributeFromXml. The binary paths use the _start and _end attribute marshallers, which stay
 * null until initialise has run.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.Range;

/** Class to marshall/unmarshall instances of class selveria.cfmu.cua.domain.flight.shared.Range */
public class RangeMarshaller extends ClassMarshaller
{
    /** Enumeration for marshalled/unmarshalled attributes */
    public enum Attributes
    {
        /**
         * Constant names double as XML node names through name() and valueOf, so renaming one
         * changes the XML format.
         */
        start, end
    }

    /** Instance */
    public static final RangeMarshaller instance = new RangeMarshaller(
        Range.class, false, false);

    /** Constructor */
    protected RangeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
        // Both fields wrap the int type marshaller. marshall and unmarshall go through them, while
        // toXml and fromXml call IntTypeMarshaller directly.
        _start = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _end = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object obj, BinaryMarshaller<?> marshaller, MarshallingContext context)
    {
        Range object = Range.class.cast(obj);
        // Example: start 5 and end absent gives the sequence flag true, 5, flag false, with no
        // value after the second flag.
        boolean notNull = !object.isStartNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, marshaller, context);
        if (notNull) _start.marshall(object.getStart(), marshaller, context);
        notNull = !object.isEndNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, marshaller, context);
        if (notNull) _end.marshall(object.getEnd(), marshaller, context);
    }

    public Range unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context)
    {
        Range object = new Range();
        unmarshall(object, unmarshaller, context);
        return object;
    }

    /**
     * Kept apart from object creation so that a subclass marshaller can build its own object and
     * call this to fill the inherited fields, the pattern ReferenceLocationAerodromeMarshaller
     * follows with its superclass. A false flag leaves the field unset on the object.
     */
    protected void unmarshall(Range object, BinaryUnmarshaller<?> unmarshaller,
        UnmarshallingContext context)
    {
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller,
            context);
        if (notNull) object.setStart(_start.unmarshallInt(unmarshaller, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller, context);
        if (notNull) object.setEnd(_end.unmarshallInt(unmarshaller, context));
    }

    public void toXml(Object obj, XmlMarshaller marshaller, XmlMarshallingContext context)
    {
        Range object = Range.class.cast(obj);
        if (!object.isStartNull())
        {
            marshaller.startNode(Attributes.start.name());
            IntTypeMarshaller.instance.toXml(object.getStart(), false, marshaller, context);
            marshaller.endNode();
        }
        if (!object.isEndNull())
        {
            marshaller.startNode(Attributes.end.name());
            IntTypeMarshaller.instance.toXml(object.getEnd(), false, marshaller, context);
            marshaller.endNode();
        }
    }

    public Range fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context)
    {
        Range object = new Range();
        // Children may come in any order, and a repeated child overwrites the earlier value. A
        // Range with no children comes back with both fields unset.
        while (unmarshaller.hasMoreChildren())
        {
            unmarshaller.moveDown();
            attributeFromXml(object, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return object;
    }

    protected boolean attributeFromXml(Range object, XmlUnmarshaller unmarshaller,
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown node name. That exception is
            // caught here and reported as the "No attribute" error below.
            attribute = Attributes.valueOf(unmarshaller.getNodeName());
            switch (attribute)
            {
                    case start:
                    object.setStart(IntTypeMarshaller.instance.fromXmlPrimitive(false,
                        unmarshaller, context));
                    result = true;
                    break;
                    case end:
                    object.setEnd(IntTypeMarshaller.instance.fromXmlPrimitive(false, unmarshaller,
                        context));
                    result = true;
            }
        }
        catch (IllegalArgumentException iae)
        {
            // A non-null attribute means the name resolved, so the exception came from reading or
            // setting the value and is passed on unchanged rather than reported as an unknown
            // name.
            if (attribute != null)
            {
                throw iae;
            }
            // Do nothing. Handled below.
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName()
                + " in class Range");
        }
        // Only ever returns true, since every false path throws first.
        return result;
    }
    /** Attributes for the class */
    public AttributeMarshaller<Attributes> _start;
    public AttributeMarshaller<Attributes> _end;
}
