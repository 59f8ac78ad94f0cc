/*
 * Converts a TrafficVolumeActivation, whose only field is a list of Timesheets, to and from a
 * binary stream and an XML tree. Each list element goes through TimesheetMarshaller's type
 * marshaller, and in XML the list appears under a timeIntervals element only when the list is not
 * null. The attribute marshaller is created in initialise, which has to run before any conversion.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.TrafficVolumeActivation;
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

public class TrafficVolumeActivationMarshaller extends ClassMarshaller
{
    /**
     * _timeIntervals stays null until initialise runs on this instance.
     */
    public static final TrafficVolumeActivationMarshaller instance = new TrafficVolumeActivationMarshaller(TrafficVolumeActivation.class, false, false);

    /**
     * The constant's name is also the XML element name used on both write and read.
     */
    public enum Attributes
    {
        timeIntervals
    }

    public AttributeMarshaller<Attributes> _timeIntervals;

    protected TrafficVolumeActivationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // This line reads TimesheetMarshaller.instance, which must already be assigned when
        // initialise runs here.
        _timeIntervals = new AttributeMarshaller(new ListTypeMarshaller(TimesheetMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        TrafficVolumeActivation value = TrafficVolumeActivation.class.cast(o);

        // Writes the list whether it is null or not, leaving the encoding of each case to the list
        // marshaller.
        _timeIntervals.marshall(value.getTimeIntervals(), stream, context);
    }

    @Override
    public TrafficVolumeActivation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        TrafficVolumeActivation value = new TrafficVolumeActivation();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(TrafficVolumeActivation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The raw List cast assumes the list marshaller returns a List.
        value.setTimeIntervals((List) _timeIntervals.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        TrafficVolumeActivation value = TrafficVolumeActivation.class.cast(o);

        // A null list produces no element at all, so reading it back leaves timeIntervals unset.
        if (value.getTimeIntervals() != null) {
            stream.startNode(Attributes.timeIntervals.name());
            _timeIntervals.toXml(value.getTimeIntervals(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public TrafficVolumeActivation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        TrafficVolumeActivation value = new TrafficVolumeActivation();

        // A repeated timeIntervals element calls the setter again, and the last list read replaces
        // the earlier ones.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TrafficVolumeActivation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown element name leaves result false and ends in the exception below. An
            // IllegalArgumentException while reading the list is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case timeIntervals:
                    value.setTimeIntervals((List) _timeIntervals.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }
        // For example, an element named intervals gives "No attribute intervals in class
        // TrafficVolumeActivation".
        if (! result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeActivation");
        }
        return result;
    }
}
