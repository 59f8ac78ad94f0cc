/*
 * Converts TimeAndModel objects, which pair a flight model type with an HHMM time, to and from a
 * binary stream and XML. initialise builds the two attribute marshallers, and it must run before
 * any conversion. Binary marshall writes the model type then the time with no presence flags, and
 * unmarshall reads them back in the same order. toXml writes only non-null fields as named child
 * nodes; fromXml visits each child and routes it by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.FlightModelType;
import selveria.cfmu.cua.domain.atfcm.TimeAndModel;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class TimeAndModelMarshaller extends ClassMarshaller {

    public AttributeMarshaller<Attributes> _flightModelType;
    public AttributeMarshaller<Attributes> _time;

    /**
     * Shared instance other marshallers can use, created with the abstract and final flags both
     * false.
     */
    public static final TimeAndModelMarshaller instance = new TimeAndModelMarshaller(TimeAndModel.class,
                                                                         false,
                                                                         false);

    /**
     * Constant names are the XML child node names used by toXml and attributeFromXml.
     */
    public enum Attributes {
        flightModelType,
        time
    }

    protected TimeAndModelMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        // The model type is an enum, so FlightModelTypeMarshaller is wrapped in an
        // EnumTypeMarshaller.
        this._flightModelType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightModelType>(FlightModelTypeMarshaller.instance));
        // Time values are encoded by the type marshaller taken from TimeHHMMMarshaller.instance.
        this._time = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        TimeAndModel instance = TimeAndModel.class.cast(obj);
        // The model type must come before the time, because unmarshall reads them in that order.
        this._flightModelType.marshall(instance.getFlightModelType(), stream, context);
        this._time.marshall(instance.getTime(), stream, context);
    }

    @Override
    public TimeAndModel unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TimeAndModel instance = new TimeAndModel();
        unmarshall(instance, stream, context);
        return instance;
    }

    protected void unmarshall(TimeAndModel instance, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The values come back as Object and are cast to the field types before the setters run.
        instance.setFlightModelType((FlightModelType)this._flightModelType.unmarshall(stream, context));
        instance.setTime((TimeHHMM)this._time.unmarshall(stream, context));
    }


    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
    {
        TimeAndModel instance = TimeAndModel.class.cast(obj);
        
        // A null field gets no node at all, so fromXml leaves it unset.
        if (instance.getFlightModelType() != null)
        {
            stream.startNode(Attributes.flightModelType.name());
            this._flightModelType.toXml(instance.getFlightModelType(), stream, context);
            stream.endNode();
        }
        if (instance.getTime() != null)
        {
            stream.startNode(Attributes.time.name());
            this._time.toXml(instance.getTime(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public TimeAndModel fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        TimeAndModel instance = new TimeAndModel();
        // Each child node is handled once and moveUp returns to this object's level before the
        // next.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(instance, stream, context);
            stream.moveUp();
        }
        return instance;
    }
  
    protected boolean attributeFromXml(TimeAndModel instance, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attr = null;
        try
        {
            // valueOf throws for a name outside the enum, leaving attr null so the catch below
            // swallows it and the unknown-name error is raised instead.
            attr = Attributes.valueOf(stream.getNodeName());
            switch (attr)
            {
                case flightModelType:
                    instance.setFlightModelType((FlightModelType)this._flightModelType.fromXml(stream, context));
                    result = true;
                    break;
                case time:
                    instance.setTime((TimeHHMM)this._time.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;

            }
        }
        catch (IllegalArgumentException e)
        {
            // An exception with attr set came from parsing a known field's content, so it is
            // passed on.
            if (attr != null)
            {
                throw e;
            }
            // not known attribute
        }
        if (!result)
        {
            // A child named "foo" gives "No attribute foo in class TimeAndModel".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TimeAndModel");
        }
        return result;
    }
}
