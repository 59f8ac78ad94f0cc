/*
 * Converts Applicability values to and from a binary stream and an XML tree. It uses two attribute
 * marshallers: a boolean one for the optional isDefault and a list-of-timesheets one for
 * timeIntervals. Both fields stay null until initialise runs, so that call must come before any
 * marshalling on the shared instance. The binary form writes a presence flag, then isDefault when
 * present, then the list, and unmarshall reads them back in exactly that order. The XML form emits
 * one child node per non-null attribute, and fromXml routes each child to a setter by its node
 * name.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Applicability;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class ApplicabilityMarshaller extends ClassMarshaller {
   
    //
    // Members

    public static final ApplicabilityMarshaller instance = new ApplicabilityMarshaller(Applicability.class, false, false);

    //
    // Inner classes

    public enum Attributes {isDefault, timeIntervals
    }

    //
    // Attributes

    public AttributeMarshaller<Attributes> _isDefault;
    public AttributeMarshaller<Attributes> _timeIntervals;

    //
    // Methods
    // ClassMarshaller interface

    protected ApplicabilityMarshaller(Class<?> type_p, boolean isAbstract, boolean isFinal) {
        super(type_p, isAbstract, isFinal);
    }

    /**
     * The timeIntervals marshaller wraps the timesheet type marshaller in a ListTypeMarshaller, so
     * the list element encoding comes from TimesheetMarshaller.instance when this runs.
     */
    public void initialise() {

        // Parent
        super.initialise();

        // Attributes
        _isDefault = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _timeIntervals = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(TimesheetMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
       // Cast
       Applicability value = Applicability.class.cast(o);

        // The flag is written whether or not isDefault is set. A null isDefault writes false and
        // nothing more, while a set value writes true followed by the boolean itself.
        boolean notNull = !value.isIsDefaultNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _isDefault.marshall(value.getIsDefault(), stream, context);
        // timeIntervals gets no presence flag of its own; how a null list is encoded is left to
        // the list marshaller.
        _timeIntervals.marshall(value.getTimeIntervals(), stream, context);
    }

    public Applicability unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Applicability value = new Applicability();
        unmarshall(value, stream, context);
        return value;
    }

    //
    // ClassMarshaller overloads

    protected void unmarshall(Applicability value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // This must mirror marshall step for step: flag, optional boolean, then list. Reading in
        // any other order would misalign every later value in the stream.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setIsDefault(_isDefault.unmarshallBoolean(stream, context));
        // The attribute marshaller returns Object, so the result is cast to a raw List before it
        // is stored.
        value.setTimeIntervals((java.util.List) _timeIntervals.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Cast
        Applicability value = Applicability.class.cast(o);

        // Attributes
    if (!value.isIsDefaultNull()) {
        // The node is written only when isDefault is set, so an unset value produces no isDefault
        // element and stays unset after fromXml.
        stream.startNode(Attributes.isDefault.name());
                    BooleanTypeMarshaller.instance.toXml(value.getIsDefault(), false, stream, context);
         stream.endNode();
    }
    // A null list emits no node at all, so reading the XML back leaves timeIntervals unset.
    if (value.getTimeIntervals() != null) {
        stream.startNode(Attributes.timeIntervals.name());
                        _timeIntervals.toXml(value.getTimeIntervals(), stream, context);
         stream.endNode();
    }
    }

    public Applicability fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Applicability value = new Applicability();

        // moveDown and moveUp bracket each child, so attributeFromXml sees exactly one child node
        // and the cursor returns to this element before the next one.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Applicability value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
        // valueOf throws IllegalArgumentException for a name outside Attributes. At that point
        // attribute is still null, so the catch below swallows it and the name falls through to
        // the error at the end.
        attribute = Attributes.valueOf(stream.getNodeName());
        switch (attribute)
    {
            case isDefault :
                value.setIsDefault(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                  break;
            case timeIntervals :
                value.setTimeIntervals((java.util.List)_timeIntervals.fromXml(stream, context));
                result = true;
                  break;
        default :
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
               // A non-null attribute means the exception came from inside a matched case, such as
               // a bad value, and it is passed on unchanged.
               if (attribute != null)
               {
                   throw e;
               }
               // No valid attribute
        }
        // Only a matched case sets result. An unknown child named foo therefore ends here with "No
        // attribute foo in class Applicability", and a false value is never returned.
        if (! result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Applicability");
        return result;
    }
}
