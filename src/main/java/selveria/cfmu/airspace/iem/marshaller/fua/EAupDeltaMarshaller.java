/*
 * Extends the parent delta marshaller with four allocation-delta arrays, two of RSA allocation
 * deltas and two of CDR allocation deltas. Binary writing and reading each call the parent first,
 * so the parent's fields precede the four arrays in the stream, and marshall and unmarshall must
 * keep the same order. toXml likewise writes the parent's nodes first, then one node for each
 * non-null array. When reading XML, attributeFromXml handles the four array names itself and
 * offers every other child to the parent, throwing if the parent also returns false.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EAupCdrAllocationDelta;
import selveria.cfmu.airspace.iem.fua.EAupDelta;
import selveria.cfmu.airspace.iem.fua.EAupRsaAllocationDelta;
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

public class EAupDeltaMarshaller extends AbstractEAupDeltaMarshaller
{
    /**
     * Unique instance of marshaller.
     */
    public static final EAupDeltaMarshaller instance = new EAupDeltaMarshaller(EAupDelta.class, false, false);

    /**
     * The first six constants have no case in this class's switch. A node with one of these names
     * leaves result false and is passed to the parent's attributeFromXml.
     */
    public enum Attributes
    {
        leftSummary,
        leftChainDate,
        rightSummary,
        rightChainDate,
        leftStatus,
        rightStatus,
        level1RsaAllocations,
        aupRsaAllocations,
        cdr01Closures,
        cdr2Openings
    }

    public AttributeMarshaller<Attributes> _level1RsaAllocations;
    public AttributeMarshaller<Attributes> _aupRsaAllocations;
    public AttributeMarshaller<Attributes> _cdr01Closures;
    public AttributeMarshaller<Attributes> _cdr2Openings;

    protected EAupDeltaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // The two RSA arrays share the RSA allocation delta element marshaller and the two CDR
        // arrays share the CDR one, so each element is written by its own type's marshaller. These
        // fields stay null until initialise runs.
        _level1RsaAllocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EAupRsaAllocationDeltaMarshaller.instance.getTypeMarshaller()));
        _aupRsaAllocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EAupRsaAllocationDeltaMarshaller.instance.getTypeMarshaller()));
        _cdr01Closures = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EAupCdrAllocationDeltaMarshaller.instance.getTypeMarshaller()));
        _cdr2Openings = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EAupCdrAllocationDeltaMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Parent fields go first, and unmarshall calls super.unmarshall first as well. Swapping
        // either call would shift every field that follows.
        super.marshall(o, stream, context);

        EAupDelta value = EAupDelta.class.cast(o);

        // None of these four writes has its own presence flag, so null handling is up to the array
        // marshaller.
        _level1RsaAllocations.marshall(value.getLevel1RsaAllocations(), stream, context);

        _aupRsaAllocations.marshall(value.getAupRsaAllocations(), stream, context);

        _cdr01Closures.marshall(value.getCdr01Closures(), stream, context);

        _cdr2Openings.marshall(value.getCdr2Openings(), stream, context);
    }

    @Override
    public EAupDelta unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        EAupDelta value = new EAupDelta();

        // The protected overload does the filling, so a subclass can append its own reading steps
        // after these.
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(EAupDelta value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

        // The order must match marshall: level1RsaAllocations, aupRsaAllocations, cdr01Closures,
        // cdr2Openings. Each cast must fit the element type of its array marshaller, or a
        // ClassCastException follows.
        value.setLevel1RsaAllocations((EAupRsaAllocationDelta[])_level1RsaAllocations.unmarshall(stream, context));
        value.setAupRsaAllocations((EAupRsaAllocationDelta[])_aupRsaAllocations.unmarshall(stream, context));
        value.setCdr01Closures((EAupCdrAllocationDelta[])_cdr01Closures.unmarshall(stream, context));
        value.setCdr2Openings((EAupCdrAllocationDelta[])_cdr2Openings.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        EAupDelta value = EAupDelta.class.cast(o);

        // A null array produces no node. When the XML is read back, that field is left as a new
        // EAupDelta holds it.
        if (value.getLevel1RsaAllocations()!=null)
        {
            stream.startNode(Attributes.level1RsaAllocations.name());
            _level1RsaAllocations.toXml(value.getLevel1RsaAllocations(), stream, context);
            stream.endNode();
        }
        if (value.getAupRsaAllocations()!=null)
        {
            stream.startNode(Attributes.aupRsaAllocations.name());
            _aupRsaAllocations.toXml(value.getAupRsaAllocations(), stream, context);
            stream.endNode();
        }
        if (value.getCdr01Closures()!=null)
        {
            stream.startNode(Attributes.cdr01Closures.name());
            _cdr01Closures.toXml(value.getCdr01Closures(), stream, context);
            stream.endNode();
        }
        if (value.getCdr2Openings()!=null)
        {
            stream.startNode(Attributes.cdr2Openings.name());
            _cdr2Openings.toXml(value.getCdr2Openings(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EAupDelta fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        EAupDelta value = new EAupDelta();

        // each field is an XMl tag which has bee translated into node by XML unmarshaller
        while (stream.hasMoreChildren())
        {
            // One child is handled per pass. A name that appears twice is read twice, and the
            // later value replaces the earlier one.
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(EAupDelta value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Unknown names throw IllegalArgumentException here. It is swallowed, which leaves
            // result false. One raised while reading a value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            // A valid name with no case here, such as leftStatus, passes through the switch
            // untouched and result stays false.
            switch (attribute)
            {
            case level1RsaAllocations:
                value.setLevel1RsaAllocations((EAupRsaAllocationDelta[])_level1RsaAllocations.fromXml(stream, context));
                result = true;
                break;
            case aupRsaAllocations:
                value.setAupRsaAllocations((EAupRsaAllocationDelta[])_aupRsaAllocations.fromXml(stream, context));
                result = true;
                break;
            case cdr01Closures:
                value.setCdr01Closures((EAupCdrAllocationDelta[])_cdr01Closures.fromXml(stream, context));
                result = true;
                break;
            case cdr2Openings:
                value.setCdr2Openings((EAupCdrAllocationDelta[])_cdr2Openings.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException iae)
        {
            if (attribute != null)
            {
                throw iae;
            }
        }
        // Names outside the enum also arrive here with result false, because valueOf's exception
        // was swallowed. For example, a child named foo is offered to super.attributeFromXml, and
        // if that returns false the exception below is thrown.
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " +  stream.getNodeName() + " in class "+ EAupDelta.class.getSimpleName());
        return result;
    }

}
