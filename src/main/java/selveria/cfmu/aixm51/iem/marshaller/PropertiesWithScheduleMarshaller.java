/*
 * Converts PropertiesWithSchedule objects to and from binary and XML. Their only attribute is
 * timeIntervals, a list whose items use TimesheetMarshaller's type marshaller. initialise must be
 * called before any conversion, since it creates that attribute marshaller. Reading builds a fresh
 * PropertiesWithSchedule and fills it through protected overloads that take an existing object.
 * XML reading walks the child elements, handing each to attributeFromXml.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.PropertiesWithSchedule;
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
public class PropertiesWithScheduleMarshaller extends ClassMarshaller {
    
    public static enum Attributes {
        timeIntervals
    }

    /**
     * Shared singleton, created when the class loads with both flags false.
     */
    public static final PropertiesWithScheduleMarshaller instance = new PropertiesWithScheduleMarshaller(PropertiesWithSchedule.class, false, false);
        
    /**
     * Stays null until initialise assigns it.
     */
    public AttributeMarshaller<Attributes> _timeIntervals;
    
    protected PropertiesWithScheduleMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        _timeIntervals = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(TimesheetMarshaller.instance.getTypeMarshaller()));        
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Throws ClassCastException if o is not a PropertiesWithSchedule.
        PropertiesWithSchedule value = PropertiesWithSchedule.class.cast(o);
        
        // This marshall does not call the parent's, so only timeIntervals is written here.
        _timeIntervals.marshall(value.getTimeIntervals(), stream, context);        
    }

    public PropertiesWithSchedule unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        PropertiesWithSchedule value = new PropertiesWithSchedule();

        unmarshall(value, stream, context);
        
        return value;
    }

    @SuppressWarnings("unchecked")
    protected void unmarshall(final PropertiesWithSchedule value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reads the list in the same position marshall wrote it. The raw List cast is unchecked.
        value.setTimeIntervals((List)_timeIntervals.unmarshall(stream, context));        
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        PropertiesWithSchedule value = PropertiesWithSchedule.class.cast(o);
        
        // With a null list no timeIntervals element is written, and reading that XML back leaves
        // the field as the constructor set it.
        if (value.getTimeIntervals() != null) {
            stream.startNode(Attributes.timeIntervals.name());
            _timeIntervals.toXml(value.getTimeIntervals(), stream, context);
            stream.endNode();
        }
    }

    public PropertiesWithSchedule fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        PropertiesWithSchedule value = new PropertiesWithSchedule();

        // Each pass enters one child, decodes it and climbs back, so the stream is on the parent
        // again when hasMoreChildren is tested.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(final PropertiesWithSchedule value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // A name outside Attributes makes valueOf throw while attribute is still null, so the
            // catch drops it and the clearer error below follows.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute) {
                case timeIntervals:
                    value.setTimeIntervals((List)_timeIntervals.fromXml(stream, context));
                    result = true;
                    break;
                    
            }
        } catch (IllegalArgumentException e) {
            // Only errors raised while reading timeIntervals itself arrive here with attribute
            // set, and they are rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result) {
            // There is no parent fallback: any child other than timeIntervals, such as "schedule",
            // ends the read with "No attribute schedule in class PropertiesWithSchedule".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PropertiesWithSchedule");
        }
        
        return result;
    }
}
