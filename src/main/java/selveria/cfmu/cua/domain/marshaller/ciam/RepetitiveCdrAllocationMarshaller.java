/*
 * Extends the repetitive statement marshaller to convert RepetitiveCdrAllocation, adding one
 * nested CDR allocation to the fields the superclass handles. initialise, marshall, the protected
 * unmarshall and toXml each run the superclass step first and then handle cdrAllocation, so in
 * binary the inherited fields precede it and reading must follow that order. XML reading
 * dispatches each child by name, decoding cdrAllocation here and handing every other name to the
 * superclass. A child is rejected only if both decline it.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveCdrAllocation;

public class RepetitiveCdrAllocationMarshaller extends RepetitiveStatementMarshaller
{
    public enum Attributes
    {
        uuid,
        uid,
        bid,
        amcId,
        applicability,
        cdrAllocation
    }

    /**
     * Created at class load with isAbstract and isFinal false; _cdrAllocation is null until
     * initialise runs.
     */
    public static final RepetitiveCdrAllocationMarshaller instance = new RepetitiveCdrAllocationMarshaller(RepetitiveCdrAllocation.class, false, false);

    protected RepetitiveCdrAllocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The superclass setup must come first so the inherited attribute marshallers exist before
        // this one is added.
        super.initialise();

        // Delegates to the CdrAllocation marshaller's type marshaller, so the nested allocation is
        // encoded the same way wherever it appears.
        _cdrAllocation = new AttributeMarshaller<Attributes>(CdrAllocationMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Inherited fields are written first and cdrAllocation last; the protected unmarshall
        // mirrors this order.
        super.marshall(o, stream, context);
        
        RepetitiveCdrAllocation value = RepetitiveCdrAllocation.class.cast(o);
        
        _cdrAllocation.marshall(value.getCdrAllocation(), stream, context);
    }

    @Override
    public RepetitiveCdrAllocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Returns the subtype and fills it through the protected overload, which keeps the
        // superclass-then-own reading order in one place.
        RepetitiveCdrAllocation value = new RepetitiveCdrAllocation();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RepetitiveCdrAllocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads the superclass fields first so the stream is positioned at cdrAllocation, matching
        // what marshall wrote.
        super.unmarshall(value, stream, context);
        
        value.setCdrAllocation((CdrAllocation)_cdrAllocation.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Superclass nodes come first; the cdrAllocation node is omitted when the value is null.
        super.toXml(o, stream, context);
        
        RepetitiveCdrAllocation value = RepetitiveCdrAllocation.class.cast(o);
        
        if (value.getCdrAllocation() != null)
        {
            stream.startNode(Attributes.cdrAllocation.name());
            _cdrAllocation.toXml(value.getCdrAllocation(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RepetitiveCdrAllocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RepetitiveCdrAllocation value = new RepetitiveCdrAllocation();

        // Each child is entered with moveDown and left with moveUp, so the loop steps through
        // siblings and leaves nested content to the attribute marshallers.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(RepetitiveCdrAllocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Names such as uuid or applicability are constants here without a switch case, so
            // result stays false and they reach the superclass below; an unknown name leaves
            // attribute null, and its exception is swallowed for the same fallback.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case cdrAllocation:
                    value.setCdrAllocation((CdrAllocation)_cdrAllocation.fromXml(stream, context));
                    result =  true;
                    break;
            }
        }
        catch(IllegalArgumentException exc)
        {
            if (attribute != null)
            {
                // A matched name means decoding the cdrAllocation content failed, so the error is
                // rethrown instead of being retried in the superclass.
                throw exc;
            }
            // non enum attribute : go ahead
        }

        // Only nodes this class did not decode are passed on to the superclass.
        if (result == false)
            result = super.attributeFromXml(value, stream, context);

        // Reached only when neither class accepts the name, for example "No attribute foo in class
        // RepetitiveCdrAllocation".
        if (result == false)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RepetitiveCdrAllocation");

        return result;
    }


// Attributes
//-----------------------------------------------------------------------
    public AttributeMarshaller<Attributes> _cdrAllocation;
}
