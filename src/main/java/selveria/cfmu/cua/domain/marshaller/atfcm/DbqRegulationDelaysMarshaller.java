/*
 * Converts DbqRegulationDelays objects to and from a binary stream and an XML tree, adding a query
 * period, a count option and a regulation id string to what QueryMarshaller handles. initialise
 * must run first, because it creates the three AttributeMarshaller fields that every other method
 * uses. Binary writing and reading handle the parent's fields first and then the three fields in
 * the same fixed order. XML writing emits a named child element for each non-null field, and XML
 * reading matches each child element by name, passing unknown names to the parent.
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
import selveria.cfmu.cua.domain.atfcm.DbqRegulationDelays;

public class DbqRegulationDelaysMarshaller extends QueryMarshaller
{
public static final DbqRegulationDelaysMarshaller instance = new DbqRegulationDelaysMarshaller(DbqRegulationDelays.class, false, false);

    /**
     * These fields are assigned only in initialise and are null until then, so marshall,
     * unmarshall, toXml or a matching fromXml called earlier would throw NullPointerException.
     */
    public AttributeMarshaller<Attributes> _queryPeriod, _query, _regulationId;


    public enum Attributes
    {
        /**
         * The constant names are also the XML element names: toXml writes name() and
         * attributeFromXml maps element names back with valueOf. Renaming a constant therefore
         * changes the XML format.
         */
        queryPeriod, query, regulationId;
    }


    protected DbqRegulationDelaysMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _queryPeriod = new AttributeMarshaller<Attributes>(
                selveria.cfmu.cua.domain.marshaller.atfcm.QueryPeriodMarshaller.instance.getTypeMarshaller());
        // CountOption is an enum, so its marshaller is wrapped in an EnumTypeMarshaller rather
        // than obtained through getTypeMarshaller as the query period's is.
        _query = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<selveria.cfmu.cua.domain.atfcm.CountOption>(
                selveria.cfmu.cua.domain.marshaller.atfcm.CountOptionMarshaller.instance));
        // The regulation id is a plain String, handled by the shared StringTypeMarshaller
        // instance.
        _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        // Writes the parent's fields first, then queryPeriod, query and regulationId. unmarshall
        // reads in exactly this order, so the two must change together or each later value would
        // be read from the wrong bytes.
        super.marshall(o, stream, context);
        final DbqRegulationDelays value = DbqRegulationDelays.class.cast(o);
        _queryPeriod.marshall(value.getQueryPeriod(), stream, context);
        _query.marshall(value.getQuery(), stream, context);
        _regulationId.marshall(value.getRegulationId(), stream, context);
    }

    @Override
    public DbqRegulationDelays unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final DbqRegulationDelays value = new DbqRegulationDelays();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Mirrors marshall by reading the parent's fields first and then each attribute in written
     * order. Each cast expects the type that the wrapped marshaller produces.
     */
    protected void unmarshall(final DbqRegulationDelays value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setQueryPeriod((selveria.cfmu.cua.domain.atfcm.QueryPeriod) _queryPeriod.unmarshall(stream, context));
        value.setQuery((selveria.cfmu.cua.domain.atfcm.CountOption) _query.unmarshall(stream, context));
        value.setRegulationId((String) _regulationId.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        final DbqRegulationDelays value = DbqRegulationDelays.class.cast(o);

        // A null field produces no element at all, so reading that XML back leaves the field as it
        // is on a newly constructed object.
        if (value.getQueryPeriod() != null)
        {
            stream.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getQuery() != null)
        {
            stream.startNode(Attributes.query.name());
            _query.toXml(value.getQuery(), stream, context);
            stream.endNode();
        }
        if (value.getRegulationId() != null)
        {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbqRegulationDelays fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final DbqRegulationDelays value = new DbqRegulationDelays();
        // Each moveDown is matched by a moveUp, so the next hasMoreChildren call sees the next
        // sibling rather than the current child's own children.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true once the element is stored and otherwise throws, so it never returns false to a
     * caller.
     */
    protected boolean attributeFromXml(final DbqRegulationDelays value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // For a name outside the enum, valueOf throws IllegalArgumentException and attribute
            // stays null. The catch then swallows it and lets the parent try the name, for example
            // an element written by QueryMarshaller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case queryPeriod:
                value.setQueryPeriod((selveria.cfmu.cua.domain.atfcm.QueryPeriod) _queryPeriod.fromXml(stream, context));
                result = true;
                break;
            case query:
                value.setQuery((selveria.cfmu.cua.domain.atfcm.CountOption) _query.fromXml(stream, context));
                result = true;
                break;
            case regulationId:
                value.setRegulationId((String) _regulationId.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        }
        catch (final IllegalArgumentException e)
        {
            // A non-null attribute means the name matched and the failure came from reading its
            // value. That error is rethrown instead of being hidden by the parent fallback.
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
        {
            // Reached for names outside Attributes. If the parent also declines, the element is
            // unknown and the read fails below.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqRegulationDelays");
        }
        return result;
    }
}
