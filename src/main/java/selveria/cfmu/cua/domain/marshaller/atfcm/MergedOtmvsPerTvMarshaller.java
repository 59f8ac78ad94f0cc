/*
 * Serialises a MergedOtmvsPerTv, made of two strings and an array of MergedOtmvPerDuration, to and
 * from binary and XML. initialise wires a string marshaller for each id and an array marshaller
 * that wraps MergedOtmvPerDurationMarshaller's type marshaller, so every array element goes
 * through that class's own binary and XML logic. The binary form writes the three attributes in a
 * fixed order with no presence flag of its own. The XML form writes a child for each non-null
 * attribute and reads children back by name through the Attributes enum.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MergedOtmvPerDuration;
import selveria.cfmu.cua.domain.atfcm.MergedOtmvsPerTv;

public class MergedOtmvsPerTvMarshaller extends ClassMarshaller
{
    /**
     * Single shared instance; its attribute fields are usable only after initialise.
     */
    public static final MergedOtmvsPerTvMarshaller instance = new MergedOtmvsPerTvMarshaller(MergedOtmvsPerTv.class,
            false, false);

    /**
     * MergedOtmvPerDurationMarshaller.instance must already exist here, because its type
     * marshaller is taken to build the array marshaller.
     */
    public void initialise()
    {
        super.initialise();
        _tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _tvAirspaceId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _listOfMergedOtmvPerDuration = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                MergedOtmvPerDurationMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * The order tvId, tvAirspaceId, list is the wire layout that the protected unmarshall reads
     * back. Any null handling is left to the attribute marshallers.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        MergedOtmvsPerTv value = MergedOtmvsPerTv.class.cast(o);
        _tvId.marshall(value.getTvId(), stream, context);
        _tvAirspaceId.marshall(value.getTvAirspaceId(), stream, context);
        _listOfMergedOtmvPerDuration.marshall(value.getListOfMergedOtmvPerDuration(), stream, context);
    }

    public MergedOtmvsPerTv unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        MergedOtmvsPerTv value = new MergedOtmvsPerTv();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Reads the three attributes in the same order marshall wrote them; the casts rely on the
     * string and array marshallers returning String and MergedOtmvPerDuration[] values.
     */
    protected void unmarshall(MergedOtmvsPerTv value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        value.setTvId((String) _tvId.unmarshall(stream, context));
        value.setTvAirspaceId((String) _tvAirspaceId.unmarshall(stream, context));
        value.setListOfMergedOtmvPerDuration((MergedOtmvPerDuration[]) _listOfMergedOtmvPerDuration.unmarshall(
                stream, context));
    }

    public AttributeMarshaller<MergedOtmvsPerTvMarshaller.Attributes> _tvId;

    public AttributeMarshaller<MergedOtmvsPerTvMarshaller.Attributes> _tvAirspaceId;

    public AttributeMarshaller<MergedOtmvsPerTvMarshaller.Attributes> _listOfMergedOtmvPerDuration;

    /**
     * These names are the XML child names written by toXml and parsed by valueOf, so element names
     * must match them exactly, including case.
     */
    public static enum Attributes
    {
        tvId, tvAirspaceId, listOfMergedOtmvPerDuration
    };

    protected MergedOtmvsPerTvMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Each attribute is skipped when null, so a value with only a tvId produces a single tvId
     * child and fromXml leaves the other two unset.
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        MergedOtmvsPerTv value = MergedOtmvsPerTv.class.cast(o);

        if (value.getTvId() != null)
        {
            stream.startNode(Attributes.tvId.name());
            _tvId.toXml(value.getTvId(), stream, context);
            stream.endNode();
        }

        if (value.getTvAirspaceId() != null)
        {
            stream.startNode(Attributes.tvAirspaceId.name());
            _tvAirspaceId.toXml(value.getTvAirspaceId(), stream, context);
            stream.endNode();
        }

        if (value.getListOfMergedOtmvPerDuration() != null)
        {
            stream.startNode(Attributes.listOfMergedOtmvPerDuration.name());
            _listOfMergedOtmvPerDuration.toXml(value.getListOfMergedOtmvPerDuration(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Visits every child with moveDown and moveUp around it, so the reader is back on this node
     * between children. attributeFromXml throws instead of returning false, so an unknown child
     * stops the whole read.
     */
    public MergedOtmvsPerTv fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        MergedOtmvsPerTv value = new MergedOtmvsPerTv();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Sets the field named by the current node and returns true; any other name ends in an
     * IllegalArgumentException naming the node and MergedOtmvsPerTv.
     */
    protected boolean attributeFromXml(MergedOtmvsPerTv value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        boolean result = false;
        MergedOtmvsPerTvMarshaller.Attributes attribute = null;
        try
        {
            // An unrecognised node name makes valueOf throw while attribute is still null, and the
            // catch below turns that into the message further down.
            attribute = MergedOtmvsPerTvMarshaller.Attributes.valueOf(stream
                    .getNodeName());

            switch (attribute)
            {
            case tvId:
                value.setTvId((String) _tvId.fromXml(stream, context));
                result = true;
                break;
            case tvAirspaceId:
                value.setTvAirspaceId((String) _tvAirspaceId.fromXml(stream, context));
                result = true;
                break;
            case listOfMergedOtmvPerDuration:
                value.setListOfMergedOtmvPerDuration((MergedOtmvPerDuration[]) _listOfMergedOtmvPerDuration.fromXml(
                        stream, context));
                result = true;
                break;
            default:
                break;
            }

        } catch (IllegalArgumentException e)
        {
            // Exceptions raised after the name matched come from parsing that child's content, so
            // they are passed on as they are.
            if (attribute != null)
            {
                throw e;
            }
            // Do
            // nothing
        }
        ;
        // Result is false here only after an unknown name, so this is the one error path for
        // unexpected children.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "MergedOtmvsPerTv");
        }

        return result;
    }

}
