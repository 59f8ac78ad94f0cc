/*
 * Converts an EAupRsaAllocation to and from binary and XML. It handles the fields shared through
 * AbstractEAupAllocationMarshaller first, then its own two, rsa and fuaRestrictionInfo. Binary
 * writing, binary reading and XML writing each call the parent first, so the binary layout is the
 * parent's fields followed by the rsa airspace id and then the array of restriction ids. When
 * reading XML, this class parses its own two node names and passes any other name to the parent's
 * attributeFromXml. It throws when the parent returns false.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AirspaceId;
import selveria.cfmu.airspace.iem.fua.EAupRsaAllocation;
import selveria.cfmu.airspace.iem.fua.FuaRestrictionId;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EAupRsaAllocationMarshaller extends AbstractEAupAllocationMarshaller
{
    public static final EAupRsaAllocationMarshaller instance =
        new EAupRsaAllocationMarshaller(EAupRsaAllocation.class, false, false);

    /**
     * Also lists flRange, period, firs and uirs, but the switch in attributeFromXml has cases only
     * for rsa and fuaRestrictionInfo; the other four names fall through to the parent's
     * attributeFromXml.
     */
    public enum Attributes
    {
        flRange,
        period,
        firs,
        uirs,
        rsa,
        fuaRestrictionInfo,
    }

    public AttributeMarshaller<Attributes> _rsa;
    public AttributeMarshaller<Attributes> _fuaRestrictionInfo;

    protected EAupRsaAllocationMarshaller(final Class<?> cls, final boolean isAbstract, final boolean isFinal)
    {
        super(cls, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // Both attribute marshallers wrap type marshallers of other shared instances, so those
        // instances decide how an airspace id and each restriction id are encoded.
        _rsa = new AttributeMarshaller<Attributes>(AirspaceIdMarshaller.instance.getTypeMarshaller());
        // Wrapping in ArrayTypeMarshaller makes this field a whole FuaRestrictionId array, which
        // is why both readers cast the result to FuaRestrictionId[].
        _fuaRestrictionInfo = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
               FuaRestrictionIdMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        // Parent fields go first; moving this call after the two writes below would break every
        // reader, because unmarshall also reads the parent's part first.
        super.marshall(obj, stream, context);

        final EAupRsaAllocation value = EAupRsaAllocation.class.cast(obj);
         _rsa.marshall(value.getRsa(), stream, context);
        _fuaRestrictionInfo.marshall(value.getFuaRestrictionInfo(), stream, context);
    }

    @Override
    public EAupRsaAllocation unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final EAupRsaAllocation value = new EAupRsaAllocation();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final EAupRsaAllocation value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

        value.setRsa((AirspaceId)_rsa.unmarshall(stream, context));
        value.setFuaRestrictionInfo((FuaRestrictionId[])_fuaRestrictionInfo.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        super.toXml(obj, stream, context);

        final EAupRsaAllocation value = EAupRsaAllocation.class.cast(obj);
        // A null rsa or a null restriction array is left out of the XML entirely, so reading it
        // back leaves that field unset.
        if (value.getRsa() != null)
        {
            stream.startNode(Attributes.rsa.name());
            _rsa.toXml(value.getRsa(), stream, context);
            stream.endNode();
        }
        if (value.getFuaRestrictionInfo() != null)
        {
            stream.startNode(Attributes.fuaRestrictionInfo.name());
            _fuaRestrictionInfo.toXml(value.getFuaRestrictionInfo(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EAupRsaAllocation fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // Builds the object and loops over child nodes here rather than in the parent, with
        // attributeFromXml routing parent fields upward.
        final EAupRsaAllocation value = new EAupRsaAllocation();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final EAupRsaAllocation value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;

        try
        {
            // An unknown name throws here while attribute is still null, so the exception is
            // dropped and the name is offered to the parent below.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute)
            {
            case rsa:
                value.setRsa((AirspaceId)_rsa.fromXml(stream, context));
                result = true;
                break;
            case fuaRestrictionInfo:
                value.setFuaRestrictionInfo((FuaRestrictionId[])_fuaRestrictionInfo.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (final IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }
        
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                                               " in class EAupRsaAllocation");
        }
            
        return result;
    }
}
