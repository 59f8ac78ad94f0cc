/*
 * Extends the runway taxi-time marshalling for PermanentTaxiTimes objects with one extra
 * attribute, applicability, which holds a single ConstrainedWeeklyDayPeriod. In marshall,
 * unmarshall and toXml, RunwayTaxiTimesMarshaller handles its fields first and applicability comes
 * after them. When reading XML, each child node goes to attributeFromXml, which hands any name it
 * does not handle to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.ad;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;
import selveria.cfmu.cua.domain.env.ad.PermanentTaxiTimes;
import selveria.cfmu.cua.domain.marshaller.ConstrainedWeeklyDayPeriodMarshaller;

public class PermanentTaxiTimesMarshaller extends RunwayTaxiTimesMarshaller
{
    /**
     * Singleton; _applicability is null until initialise runs.
     */
    public static final PermanentTaxiTimesMarshaller instance = new PermanentTaxiTimesMarshaller(PermanentTaxiTimes.class,false,false);
    
    /**
     * Also lists insertTime, removeTime and taxiTime, but only applicability has a case below; the
     * other names reach the parent through the fallback.
     */
    public static enum Attributes { insertTime, removeTime, taxiTime, applicability };
    
    public AttributeMarshaller<Attributes> _applicability;
    
    protected PermanentTaxiTimesMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type,isAbstract,isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        // A single period rather than an array, so the element type marshaller is used directly;
        // the casts in unmarshall and attributeFromXml depend on this.
        _applicability = new AttributeMarshaller<Attributes>(ConstrainedWeeklyDayPeriodMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        super.marshall(o,stream,context); // let our parent handle its own stuff

        final PermanentTaxiTimes value = PermanentTaxiTimes.class.cast(o);
        
        // Written after the parent's fields; unmarshall must read it in the same position.
        _applicability.marshall(value.getApplicability(),stream,context);
    }
    
    @Override
    public PermanentTaxiTimes unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final PermanentTaxiTimes value = new PermanentTaxiTimes();
        // Delegates to the protected overload so the parent fills its fields on this same instance
        // before applicability is read.
        unmarshall(value,stream,context);
        return value;
    }
    
    protected void unmarshall(final PermanentTaxiTimes value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        super.unmarshall(value,stream,context); // let our parent handle its own stuff

        value.setApplicability((ConstrainedWeeklyDayPeriod)_applicability.unmarshall(stream,context));
    }
    
    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        super.toXml(o,stream,context);   // let our parent handle its own stuff

        final PermanentTaxiTimes value = PermanentTaxiTimes.class.cast(o);

        // Omitted when null, which leaves applicability unset on a value rebuilt by fromXml.
        if (value.getApplicability() != null) { // only export attribute if it's non null
            stream.startNode(Attributes.applicability.name());
            _applicability.toXml(value.getApplicability(),stream,context);
            stream.endNode();
        }
    }
    
    @Override
    public PermanentTaxiTimes fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // Parent fields are not read here directly; their nodes come through the fallback in
        // attributeFromXml.
        final PermanentTaxiTimes value = new PermanentTaxiTimes();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        
        return value;
    }
    
    protected boolean attributeFromXml(final PermanentTaxiTimes value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false; // assume no attribute was processed

        Attributes attribute = null;
        try {
            // An unknown name leaves result false and passes the node to the parent.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            
            case applicability:
                value.setApplicability((ConstrainedWeeklyDayPeriod)_applicability.fromXml(stream,context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException iae) {
            // Rethrows only failures that occur while reading the value of a recognised node.
            if (attribute != null) {
                throw iae;
            }
            // do nothing because we want to keep 'result' set to false
        }
        
        if (!result) 
            result = super.attributeFromXml(value,stream,context); // let our parent(s) handle it
        
        // Thrown when neither this class nor its parent chain accepts the node name.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + PermanentTaxiTimes.class.getSimpleName());

        return result;
    }
}
