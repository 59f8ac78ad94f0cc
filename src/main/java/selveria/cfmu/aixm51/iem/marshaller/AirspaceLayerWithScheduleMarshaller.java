package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceLayerWithSchedule;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

/**
 * Marshaller for {@link selveria.cfmu.aixm51.iem.AirspaceLayerWithSchedule}
 */
public class AirspaceLayerWithScheduleMarshaller extends AirspaceLayerMarshaller {

    /**
     * Singleton instance of the marshaller's
     */
    public final static AirspaceLayerWithScheduleMarshaller instance = new AirspaceLayerWithScheduleMarshaller(AirspaceLayerWithSchedule.class, false, false);

    /*
     * Direct Properties
     */

    /**
     * <code>timeIntervals</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _timeIntervals;

    /**
     * <code>specialDateAuthority</code> attribute marshaller
     */
    public AttributeMarshaller<Attributes> _specialDateAuthority;

    /**
     * Enumeration of attributes for {@link selveria.cfmu.aixm51.iem.AirspaceLayerWithSchedule}
     */
    @SuppressWarnings("hiding")
    public enum Attributes {
        /**
         * This enum hides the base one and repeats the base names so that valueOf accepts them.
         * Those names match no case in attributeFromXml and are passed on to the base method.
         */
        flightLevelRange,
        discreteLevelSeries,
        timeIntervals,
        specialDateAuthority,
    }

    protected AirspaceLayerWithScheduleMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Once called, the marshaller can be used to (un)marshall instances of the class <code>AirspaceLayerWithSchedule</code>
     * Initialise attribute marshallers
     */
    @Override
    public void initialise() {
        // The base attribute marshallers must be built first, since marshall and unmarshall run
        // the base fields before these.
        super.initialise();

        // timeIntervals is a list, and each element goes through the Timesheet type marshaller.
        _timeIntervals = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(TimesheetMarshaller.instance.getTypeMarshaller()));
        _specialDateAuthority = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * Marshalls the content of the given object
     *
     * @param o       object that is considered to be an instance of the class represented by this marshaller
     * @param stream  the output stream is where you write the data into
     * @param context an (optional) instance of {@link MarshallingContext}
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Execute base class marshaller
        super.marshall(o, stream, context);

        // o must be an AirspaceLayerWithSchedule. A failed cast throws ClassCastException after
        // the base fields have already been written to the stream.
        AirspaceLayerWithSchedule value = AirspaceLayerWithSchedule.class.cast(o);

        // Marshall attributes and associations
        _timeIntervals.marshall(value.getTimeIntervals(), stream, context);
        // These two fields follow the base fields in the binary form and must be read back in this
        // same order: timeIntervals, then specialDateAuthority.
        _specialDateAuthority.marshall(value.getSpecialDateAuthority(), stream, context);
    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link UnmarshallingContext}
     * @return an instance of the class represented by this marshaller
     */
    @Override
    @SuppressWarnings("unused")
    public AirspaceLayerWithSchedule unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AirspaceLayerWithSchedule value = new AirspaceLayerWithSchedule();

        // The argument's static type selects this class's overload, which reads the base fields
        // first.
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param value   the value that is being created
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link UnmarshallingContext}
     */
    protected void unmarshall(AirspaceLayerWithSchedule value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Execute base class unmarshaller
        super.unmarshall(value, stream, context);

        // Unmarshall attributes and associations
        value.setTimeIntervals((List) _timeIntervals.unmarshall(stream, context));
        value.setSpecialDateAuthority((String) _specialDateAuthority.unmarshall(stream, context));
    }

    /**
     * Marshalls the content of the given object
     *
     * @param o       object that is considered to be an instance of the class represented by this marshaller
     * @param stream  the output stream is where you write the data into
     * @param context an (optional) instance of {@link XmlMarshallingContext}
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Execute base class marshaller
        super.toXml(o, stream, context);

        // In XML the base elements come first, and null attributes are omitted.
        AirspaceLayerWithSchedule value = AirspaceLayerWithSchedule.class.cast(o);

        // Marshall attributes and associations
        if (value.getTimeIntervals() != null) {
            stream.startNode(Attributes.timeIntervals.name());
            _timeIntervals.toXml(value.getTimeIntervals(), stream, context);
            stream.endNode();
        }
        if (value.getSpecialDateAuthority() != null) {
            stream.startNode(Attributes.specialDateAuthority.name());
            _specialDateAuthority.toXml(value.getSpecialDateAuthority(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link XmlUnmarshallingContext}
     * @return an instance of the class represented by this marshaller
     * @throws IllegalArgumentException
     */
    @Override
    public AirspaceLayerWithSchedule fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AirspaceLayerWithSchedule value = new AirspaceLayerWithSchedule();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // Resolves to this class's attributeFromXml, which tries its own names first and then
            // the base ones.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Unmarshalls an attribute of the given value
     *
     * @param value   the value that is being created
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link XmlUnmarshallingContext}
     * @return true if the specified attribute has been unmarshalled
     * @throws IllegalArgumentException
     */
    protected boolean attributeFromXml(AirspaceLayerWithSchedule value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case timeIntervals:
                    value.setTimeIntervals((List) _timeIntervals.fromXml(stream, context));
                    result = true;
                    break;
                case specialDateAuthority:
                    value.setSpecialDateAuthority((String) _specialDateAuthority.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Base names, and names this enum does not know, go to the base method. For a name neither
        // class knows, the base method throws with its own class name in the message, before the
        // check below runs.
        if (!result) {
            // Execute unmarshalling from base class
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirspaceLayerWithSchedule");
        }

        return result;
    }
}
