/*
 * Extends the repetitive statement marshaller to convert RepetitiveRsaAllocation, adding one
 * nested RSA allocation to the fields the superclass handles. initialise, marshall, the protected
 * unmarshall and toXml each run the superclass step first and then process rsaAllocation, so
 * inherited data precedes it in both formats and both binary directions must keep that order. XML
 * reading decodes a child named rsaAllocation here and offers any other name to the superclass. A
 * child is rejected only when both decline it.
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
import selveria.cfmu.cua.domain.ciam.RepetitiveRsaAllocation;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;

public class RepetitiveRsaAllocationMarshaller extends RepetitiveStatementMarshaller
{
    public enum Attributes
    {
        uuid,
        uid,
        bid,
        amcId,
        applicability,
        rsaAllocation
    }

    /**
     * Created at class load with isAbstract and isFinal false; _rsaAllocation stays null until
     * initialise runs.
     */
    public static final RepetitiveRsaAllocationMarshaller instance = new RepetitiveRsaAllocationMarshaller(RepetitiveRsaAllocation.class, false, false);

    protected RepetitiveRsaAllocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The inherited attribute marshallers are set up first; this class only adds the
        // rsaAllocation one.
        super.initialise();

        // Delegates to the RsaAllocation marshaller's type marshaller, so the nested allocation
        // uses that class's encoding.
        _rsaAllocation = new AttributeMarshaller<Attributes>(RsaAllocationMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The superclass fields are written before rsaAllocation, and the protected unmarshall
        // reads in the same sequence; changing one side alone would misalign the binary stream.
        super.marshall(o, stream, context);
        
        RepetitiveRsaAllocation value = RepetitiveRsaAllocation.class.cast(o);
        
        _rsaAllocation.marshall(value.getRsaAllocation(), stream, context);
    }

    @Override
    public RepetitiveRsaAllocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Returns the subtype, which the protected overload fills with inherited and own fields.
        RepetitiveRsaAllocation value = new RepetitiveRsaAllocation();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RepetitiveRsaAllocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reading the superclass fields first leaves the stream positioned at rsaAllocation.
        super.unmarshall(value, stream, context);
        
        value.setRsaAllocation((RsaAllocation)_rsaAllocation.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // The inherited nodes are emitted first; a null rsaAllocation writes no node.
        super.toXml(o, stream, context);
        
        RepetitiveRsaAllocation value = RepetitiveRsaAllocation.class.cast(o);
        
        if (value.getRsaAllocation() != null)
        {
            stream.startNode(Attributes.rsaAllocation.name());
            _rsaAllocation.toXml(value.getRsaAllocation(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RepetitiveRsaAllocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RepetitiveRsaAllocation value = new RepetitiveRsaAllocation();

        // Children are handled one at a time and in document order; moveUp returns to the parent
        // so the next sibling can be checked.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(RepetitiveRsaAllocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // A name such as bid matches a constant that has no case here, so result stays false
            // and it falls through to the superclass; an unknown name leaves attribute null and
            // its exception is swallowed for the same fallback.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case rsaAllocation:
                    value.setRsaAllocation((RsaAllocation)_rsaAllocation.fromXml(stream, context));
                    result =  true;
                    break;
            }
        }
        catch(IllegalArgumentException exc)
        {
            if (attribute != null)
            {
                // A matched name means decoding the rsaAllocation content failed, so that failure
                // is rethrown.
                throw exc;
            }
            // non enum attribute : go ahead
        }

        // The superclass is asked only about nodes this class did not decode.
        if (result == false)
            result = super.attributeFromXml(value, stream, context);

        // A name unknown to both classes, such as foo, ends the parse with "No attribute foo in
        // class RepetitiveRsaAllocation".
        if (result == false)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RepetitiveRsaAllocation");

        return result;
    }


// Attributes
//-----------------------------------------------------------------------
    public AttributeMarshaller<Attributes> _rsaAllocation;
}
