/*
 * Converts AirportHeliportCollocationTimeSlice objects to and from a binary stream and XML. It
 * adds two string attributes, hostAirport and dependentAirport, after the fields that
 * FeatureTimeSliceMarshaller handles. In both binary directions the superclass runs first and then
 * the two strings, so the reader consumes fields in exactly the order the writer emits them.
 * initialise creates the attribute marshallers, so it must run on the shared instance before any
 * conversion call, or those calls hit null fields. XML reading walks the child elements and
 * dispatches each one by name through attributeFromXml.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirportHeliportCollocationTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * marshaller of class selveria.cfmu.aixm51.iem.AirportHeliportCollocationTimeSlice
 */
public final class AirportHeliportCollocationTimeSliceMarshaller extends
        FeatureTimeSliceMarshaller {

    public static final AirportHeliportCollocationTimeSliceMarshaller instance;

    static {
        // The shared instance is built once here; isAbstract false and isFinal true match the
        // final class declaration.
        instance = new AirportHeliportCollocationTimeSliceMarshaller(
                AirportHeliportCollocationTimeSlice.class, false, true);
    }

    /**
     * The enum repeats the superclass names so that valueOf accepts them, but only hostAirport and
     * dependentAirport have cases below; the other names fall through to the superclass.
     */
    public enum Attributes {

        interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, hostAirport, dependentAirport
    }

    public AttributeMarshaller<Attributes> _hostAirport;
    public AttributeMarshaller<Attributes> _dependentAirport;

    protected AirportHeliportCollocationTimeSliceMarshaller(Class<?> type,
            boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Both attributes wrap the shared string type marshaller, and these fields stay null until
        // initialise runs.
        _hostAirport = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);
        _dependentAirport = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        // Superclass fields go first because unmarshall reads them first; moving this call would
        // misalign the stream.
        super.marshall(o, stream, context);
        AirportHeliportCollocationTimeSlice value = AirportHeliportCollocationTimeSlice.class
                .cast(o);
        // Values are passed even when null, so null handling is left to AttributeMarshaller.
        _hostAirport.marshall(value.getHostAirport(), stream, context);
        _dependentAirport.marshall(value.getDependentAirport(), stream, context);
    }

    @Override
    public AirportHeliportCollocationTimeSlice unmarshall(
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The concrete object is created here and the protected overload fills it, so inherited
        // and own fields land in the same instance.
        AirportHeliportCollocationTimeSlice value = new AirportHeliportCollocationTimeSlice();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AirportHeliportCollocationTimeSlice value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // Reads in the order marshall wrote: superclass fields, then hostAirport, then
        // dependentAirport.
        value.setHostAirport((String) _hostAirport.unmarshall(stream, context));
        value.setDependentAirport((String) _dependentAirport.unmarshall(stream,
                context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AirportHeliportCollocationTimeSlice value = AirportHeliportCollocationTimeSlice.class
                .cast(o);
        // A null attribute produces no element, so when the XML is read back the setter is never
        // called.
        if (value.getHostAirport() != null) {
            stream.startNode(Attributes.hostAirport.name());
            _hostAirport.toXml(value.getHostAirport(), stream, context);
            stream.endNode();
        }

        if (value.getDependentAirport() != null) {
            stream.startNode(Attributes.dependentAirport.name());
            _dependentAirport.toXml(value.getDependentAirport(), stream,
                    context);
            stream.endNode();
        }
    }

    @Override
    public AirportHeliportCollocationTimeSlice fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        AirportHeliportCollocationTimeSlice value = new AirportHeliportCollocationTimeSlice();
        // Each child is entered with moveDown and left with moveUp, so the cursor is back at the
        // parent before hasMoreChildren is checked again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AirportHeliportCollocationTimeSlice value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        // valueOf throws for a name outside the enum; attribute then stays null and the exception
        // is swallowed so the superclass can try the name.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case hostAirport:
                value.setHostAirport((String) _hostAirport.fromXml(stream,
                        context));
                result = true;
                break;

            case dependentAirport:
                value.setDependentAirport((String) _dependentAirport.fromXml(
                        stream, context));
                result = true;
                break;

            }

        } catch (IllegalArgumentException e) {
            // A non-null attribute means the failure came from reading or setting a known value,
            // so the exception is rethrown.
            if (attribute != null) {
                throw e;
            }
            /* ignored enum value is not declared */
        }

        if (result == false) {
            result = super.attributeFromXml(value, stream, context);
        }

        // An element unknown to both this class and the superclass, for example foo, ends reading
        // with an exception that names it.
        if (result == false) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName()
                    + " in class AirportHeliportCollocationTimeSlice");
        }
        return result;
    }
}
