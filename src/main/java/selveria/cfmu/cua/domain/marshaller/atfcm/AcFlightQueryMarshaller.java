/*
 * Converts an AcFlightQuery to and from binary and XML, handling the five query fields declared
 * here and leaving all other fields to FlightQueryMarshaller. Every direction calls the superclass
 * first. Binary writing and reading put the inherited fields ahead of aircraftId, adepId, adesId,
 * time and useQueryPeriod, and XML writing emits the inherited elements before these. XML reading
 * creates one AcFlightQuery and routes each child element through attributeFromXml, which tries
 * the local names before asking the superclass. initialise must run before use, because it is
 * where the five attribute marshallers are created.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.AcFlightQuery;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class AcFlightQueryMarshaller extends FlightQueryMarshaller
{
    /**
     * Attributes for an object marshaller.
     */
    public enum Attributes
    {
        aircraftId,
        adepId,
        adesId,
        time,
        useQueryPeriod
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // The three identifiers share the one StringTypeMarshaller instance, while time uses the
        // type marshaller obtained from TimeHHMMMarshaller.
        _aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _adepId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _adesId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _time = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        // StatusYesNoMarshaller is passed through an EnumTypeMarshaller, whereas time takes
        // getTypeMarshaller from its marshaller. Each call to initialise builds a new wrapper.
        _useQueryPeriod = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Inherited fields come first in the stream, and the protected unmarshall also reads super
        // first. The five local fields must be read in the exact order they are written here.
        // Reordering either side shifts every later field onto the wrong value.
        super.marshall(object, stream, context);
        AcFlightQuery value = AcFlightQuery.class.cast(object);

        _aircraftId.marshall(value.getAircraftId(), stream, context);
        _adepId.marshall(value.getAdepId(), stream, context);
        _adesId.marshall(value.getAdesId(), stream, context);
        _time.marshall(value.getTime(), stream, context);
        _useQueryPeriod.marshall(value.getUseQueryPeriod(), stream, context);
    }

    @Override
    public AcFlightQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The public entry point only creates the object. All reading happens in the protected
        // overload, which a subclass marshaller can call to fill an instance of its own.
        AcFlightQuery value =  new AcFlightQuery();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AcFlightQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
        value.setAdepId((String) _adepId.unmarshall(stream, context));
        value.setAdesId((String) _adesId.unmarshall(stream, context));
        value.setTime((TimeHHMM) _time.unmarshall(stream, context));
        value.setUseQueryPeriod((StatusYesNo) _useQueryPeriod.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        AcFlightQuery value = AcFlightQuery.class.cast(object);
        // Each field is written as an element named after its enum constant, and only when
        // non-null. A missing element on reading leaves that field as the AcFlightQuery
        // constructor set it.
        if(value.getAircraftId() != null)
        {
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
        if(value.getAdepId() != null)
        {
            stream.startNode(Attributes.adepId.name());
            _adepId.toXml(value.getAdepId(), stream, context);
            stream.endNode();
        }
        if(value.getAdesId() != null)
        {
            stream.startNode(Attributes.adesId.name());
            _adesId.toXml(value.getAdesId(), stream, context);
            stream.endNode();
        }
        if(value.getTime() != null)
        {
            stream.startNode(Attributes.time.name());
            _time.toXml(value.getTime(), stream, context);
            stream.endNode();
        }
        if(value.getUseQueryPeriod() != null)
        {
            stream.startNode(Attributes.useQueryPeriod.name());
            _useQueryPeriod.toXml(value.getUseQueryPeriod(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AcFlightQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AcFlightQuery value = new AcFlightQuery();

        // fromXml never calls super.fromXml, so inherited fields arrive only through the fallback
        // in attributeFromXml. The moveDown and moveUp calls bracket each child so
        // attributeFromXml sees that child's name and content. Children may come in any order:
        // adepId followed by aircraftId sets both fields, although binary order is the reverse.
        // Any unknown child aborts the whole read with IllegalArgumentException, and the return
        // value is ignored because a failure always arrives as an exception.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return  value;
    }

    protected boolean attributeFromXml(AcFlightQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw IllegalArgumentException. That case ends in the
            // fallback below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case aircraftId:
                    value.setAircraftId((String) _aircraftId.fromXml(stream, context));
                    result = true;
                    break;
                case adepId:
                    value.setAdepId((String) _adepId.fromXml(stream, context));
                    result = true;
                    break;
                case adesId:
                    value.setAdesId((String) _adesId.fromXml(stream, context));
                    result = true;
                    break;
                case time:
                    value.setTime((TimeHHMM) _time.fromXml(stream, context));
                    result = true;
                    break;
                case useQueryPeriod:
                    value.setUseQueryPeriod((StatusYesNo) _useQueryPeriod.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A failure to match the name is swallowed and left to the superclass. An
            // IllegalArgumentException thrown after a match, for example by a field's fromXml, is
            // rethrown as is.
            if (attribute != null)
            {
                throw e;
            }
        }

        // Names in this enum are never offered to the superclass. Tracing a child named time:
        // valueOf matches, setTime runs, result becomes true and this branch is skipped. A child
        // named foo fails valueOf and comes here; if FlightQueryMarshaller.attributeFromXml
        // returns false, the exception below reports foo in class AcFlightQuery.
        if (result == false)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if(result == false)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AcFlightQuery");
        }

        // Every path that leaves result false has thrown before this point, so the value returned
        // here is true.
        return result;
    }

    /**
     * Constructor
     * 
     * @param type  The type of the class
     * @param isAbstract
     * @param isFinal
     */
    protected AcFlightQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /* Attributes marshallers */
    public AttributeMarshaller<Attributes> _aircraftId;
    public AttributeMarshaller<Attributes> _adepId;
    public AttributeMarshaller<Attributes> _adesId;
    public AttributeMarshaller<Attributes> _time;
    public AttributeMarshaller<Attributes> _useQueryPeriod;

    /**
     * Shared instance, flagged neither abstract nor final, matching the overrides of unmarshall
     * and fromXml that build real AcFlightQuery objects.
     */
    public static final AcFlightQueryMarshaller instance = new AcFlightQueryMarshaller(AcFlightQuery.class, false, false);
}
