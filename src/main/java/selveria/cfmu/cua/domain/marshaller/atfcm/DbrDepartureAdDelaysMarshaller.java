/*
 * Converts DbrDepartureAdDelays objects to and from a binary stream and an XML tree. The base
 * fields are handled by ReplyMarshaller, followed by a query period, an aerodrome id string, a
 * start time, an integer step and an array of departure delays. step is a primitive int whose
 * absence is tracked by isStepNull, so both forms encode its presence explicitly rather than
 * through a null check. The binary fields are positional and must be read in the order they are
 * written. The XML children are matched by name and may come in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.DbrDepartureAdDelays;
import selveria.cfmu.cua.domain.atfcm.DepartureAdDelay;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class DbrDepartureAdDelaysMarshaller extends ReplyMarshaller
{
    public static final DbrDepartureAdDelaysMarshaller instance = new DbrDepartureAdDelaysMarshaller(
        DbrDepartureAdDelays.class,
        false,
        false);
    
    /**
     * Constant names are the XML element names for both writing and reading; timeStamp and error
     * are left to the superclass.
     */
    public enum Attributes
    {
        timeStamp,
        error,
        queryPeriod,
        adId,
        startTime,
        step,
        departureDelays
    }
    
    /**
     * All five fields are assigned only in initialise and are null until it has run.
     */
    public AttributeMarshaller<Attributes> _queryPeriod;
    public AttributeMarshaller<Attributes> _adId;
    public AttributeMarshaller<Attributes> _startTime;
    public AttributeMarshaller<Attributes> _step;
    public AttributeMarshaller<Attributes> _departureDelays;
    
    protected DbrDepartureAdDelaysMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
        _adId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _startTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _step = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // Each departure delay element is encoded with DepartureAdDelayMarshaller's type
        // marshaller inside an ArrayTypeMarshaller, and is read back as a DepartureAdDelay array.
        _departureDelays = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(DepartureAdDelayMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The superclass fields come first in the stream; the protected unmarshall reads them
        // first for the same reason.
        super.marshall(object, stream, context);
        
        DbrDepartureAdDelays value = DbrDepartureAdDelays.class.cast(object);
        
        _queryPeriod.marshall(value.getQueryPeriod(), stream, context);
        _adId.marshall(value.getAdId(), stream, context);
        _startTime.marshall(value.getStartTime(), stream, context);
        
        // A boolean presence flag always precedes step. Example: step 15 writes true then the int
        // 15, while an absent step writes only false and no int. Every later field depends on this
        // flag being read back correctly.
        boolean notNull = !value.isStepNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _step.marshall(value.getStep(), stream, context);
        
        // departureDelays comes after the optional step, so its position in the stream depends on
        // the flag written above.
        _departureDelays.marshall(value.getDepartureDelays(), stream, context);
    }

    @Override
    public DbrDepartureAdDelays unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DbrDepartureAdDelays value = new DbrDepartureAdDelays();
        // The protected overload fills a given instance, and this one supplies a fresh
        // DbrDepartureAdDelays.
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(DbrDepartureAdDelays value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        
        value.setQueryPeriod((QueryPeriod)_queryPeriod.unmarshall(stream, context));
        value.setAdId((String)_adId.unmarshall(stream, context));
        value.setStartTime((TimeHHMM)_startTime.unmarshall(stream, context));
        
        // The flag is read first, mirroring marshall. When it is false, setStep is never called
        // and no int is consumed, so step keeps the state of a newly created object.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setStep(_step.unmarshallInt(stream, context));
        
        value.setDepartureDelays((DepartureAdDelay[])_departureDelays.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        
        DbrDepartureAdDelays value = DbrDepartureAdDelays.class.cast(object);
        
        // Each null object field is omitted from the XML, and reading then leaves that property
        // untouched.
        if (value.getQueryPeriod() != null)
        {
            stream.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getAdId() != null)
        {
            stream.startNode(Attributes.adId.name());
            _adId.toXml(value.getAdId(), stream, context);
            stream.endNode();
        }
        if (value.getStartTime() != null)
        {
            stream.startNode(Attributes.startTime.name());
            _startTime.toXml(value.getStartTime(), stream, context);
            stream.endNode();
        }
        // step cannot be tested for null as a primitive, so isStepNull decides whether the element
        // is written. It is serialised through IntTypeMarshaller directly rather than through
        // _step.
        if (!value.isStepNull())
        {
            stream.startNode(Attributes.step.name());
            IntTypeMarshaller.instance.toXml(value.getStep(), false, stream, context);
            stream.endNode();
        }
        if (value.getDepartureDelays() != null)
        {
            stream.startNode(Attributes.departureDelays.name());
            _departureDelays.toXml(value.getDepartureDelays(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbrDepartureAdDelays fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // The base fields are not read through super.fromXml here; they reach the superclass
        // through the fallback in attributeFromXml.
        DbrDepartureAdDelays value = new DbrDepartureAdDelays();
        
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }    
    
    protected boolean attributeFromXml(DbrDepartureAdDelays value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch(attribute)
            {
                case queryPeriod :
                    value.setQueryPeriod((QueryPeriod)_queryPeriod.fromXml(stream, context));
                    result = true;
                    break;
                    
                case adId :
                    value.setAdId((String)_adId.fromXml(stream, context));
                    result = true;
                    break;
                    
                case startTime :
                    value.setStartTime((TimeHHMM)_startTime.fromXml(stream, context));
                    result = true;
                    break;
                    
                case step :
                    // The element content is parsed straight into a primitive int, using the same
                    // IntTypeMarshaller call that toXml used to write it.
                    value.setStep(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                    
                case departureDelays :
                    value.setDepartureDelays((DepartureAdDelay[])_departureDelays.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException iae) {
            // A known attribute whose content failed to parse is reported as is, not retried by
            // the superclass.
            if (attribute != null) {
                throw iae;
            }
        }
        
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        
        // An element unknown both here and to the superclass stops the whole fromXml loop with
        // this exception; unexpected children are never silently skipped.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrDepartureAdDelays");
        
        return result;
    }
}
