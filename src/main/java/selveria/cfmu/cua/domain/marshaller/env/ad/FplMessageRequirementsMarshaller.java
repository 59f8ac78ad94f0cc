/*
 * Converts FplMessageRequirements objects to and from a binary stream and XML. It covers two
 * optional Boolean flags, apInclusion and dpInclusion, and an array of ConstrainedWeeklyDayPeriod
 * values in tpUsage. In the binary form each Boolean is preceded by a presence flag, and
 * unmarshall reads the same flags to decide whether a value follows. toXml emits a node only for
 * non-null attributes, and fromXml rebuilds the object child by child through attributeFromXml.
 * None of the conversion methods call the parent's versions, so these three attributes make up the
 * whole encoding.
 */
package selveria.cfmu.cua.domain.marshaller.env.ad;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;
import selveria.cfmu.cua.domain.env.ad.FplMessageRequirements;
import selveria.cfmu.cua.domain.marshaller.ConstrainedWeeklyDayPeriodMarshaller;

public class FplMessageRequirementsMarshaller extends ClassMarshaller
{
    /**
     * Singleton for the concrete type; its attribute fields are created only by initialise.
     */
    public static final FplMessageRequirementsMarshaller instance = new FplMessageRequirementsMarshaller(FplMessageRequirements.class,false,false);
    
    public static enum Attributes { apInclusion, dpInclusion, tpUsage };
    
    public AttributeMarshaller<Attributes> _apInclusion;
    public AttributeMarshaller<Attributes> _dpInclusion;
    public AttributeMarshaller<Attributes> _tpUsage;
    
    protected FplMessageRequirementsMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type,isAbstract,isFinal);
    }
    
    @Override
    public void initialise()
    {
        super.initialise();
        _apInclusion = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _dpInclusion = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // tpUsage is an array whose elements use ConstrainedWeeklyDayPeriodMarshaller's type
        // marshaller, which must be usable at this point.
        _tpUsage = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ConstrainedWeeklyDayPeriodMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        final FplMessageRequirements value = FplMessageRequirements.class.cast(o);
        
        // Worked example: with apInclusion null and dpInclusion true, this writes false, then
        // true, then the dp value true, followed by tpUsage; the reader relies on each flag to
        // know whether a value follows.
        boolean apPresent = !value.isApInclusionNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(apPresent, stream, context);
        if (apPresent) {
            _apInclusion.marshall(value.getApInclusion(),stream,context);
        }
        boolean dpPresent = !value.isDpInclusionNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(dpPresent, stream, context);
        if (dpPresent) {
            _dpInclusion.marshall(value.getDpInclusion(),stream,context);
        }
        // tpUsage gets no presence flag of its own and is passed to its attribute marshaller even
        // when it is null.
        _tpUsage.marshall(value.getTpUsage(),stream,context);
    }
    
    @Override
    public FplMessageRequirements unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final FplMessageRequirements value = new FplMessageRequirements();
        unmarshall(value,stream,context);
        return value;
    }
    
    protected void unmarshall(final FplMessageRequirements value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        boolean apPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false the setter is never called, so the field keeps whatever a freshly
        // constructed FplMessageRequirements holds.
        if (apPresent) {
            value.setApInclusion(_apInclusion.unmarshallBoolean(stream,context));
        }
        boolean dpPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (dpPresent) {
            value.setDpInclusion(_dpInclusion.unmarshallBoolean(stream,context));
        }
        // Read last, matching the write order in marshall.
        value.setTpUsage((ConstrainedWeeklyDayPeriod[])_tpUsage.unmarshall(stream, context));
    }
    
    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        final FplMessageRequirements value = FplMessageRequirements.class.cast(o);

        if (!value.isApInclusionNull()) { // only export attribute if it's non null
            stream.startNode(Attributes.apInclusion.name());
            // Writes the Boolean through BooleanTypeMarshaller directly rather than through
            // _apInclusion, with the same false argument that fromXmlPrimitive receives when the
            // value is read back.
            BooleanTypeMarshaller.instance.toXml(value.getApInclusion(), false, stream, context);
            stream.endNode();
        }
        
        if (!value.isDpInclusionNull()) { // only export attribute if it's non null
            stream.startNode(Attributes.dpInclusion.name());
            BooleanTypeMarshaller.instance.toXml(value.getDpInclusion(), false, stream, context);
            stream.endNode();
        }
        
        if (value.getTpUsage() != null) {  // only export attribute if it's non null
            stream.startNode(Attributes.tpUsage.name());
            _tpUsage.toXml(value.getTpUsage(),stream,context);
            stream.endNode();
        }
    }
    
    @Override
    public FplMessageRequirements fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final FplMessageRequirements value = new FplMessageRequirements();

        // Children are processed in document order; a repeated element calls the setter again and
        // overwrites the value set by the earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        
        return value;
    }
    
    /**
     * There is no parent fallback, so any element name outside Attributes throws.
     */
    protected boolean attributeFromXml(final FplMessageRequirements value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // Stays false only when the node name is not an Attributes constant, which leads straight
        // to the exception at the end.
        boolean result = false; // assume no attribute was processed

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            
            case apInclusion:
                value.setApInclusion(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                result = true;
                break;
                
            case dpInclusion:
                value.setDpInclusion(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
                result = true;
                break;
                
            case tpUsage:
                value.setTpUsage((ConstrainedWeeklyDayPeriod[])_tpUsage.fromXml(stream,context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException iae) {
            // A non-null attribute means valueOf succeeded, so the exception came from reading the
            // value and is passed on unchanged.
            if (attribute != null) {
                throw iae;
            }
            // do nothing because we want to keep 'result' set to false
        }
        
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + FplMessageRequirements.class.getSimpleName());

        return result;
    }
}
