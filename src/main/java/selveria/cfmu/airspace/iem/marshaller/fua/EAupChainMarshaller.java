/*
 * Converts an EAupChain, a chain date plus an array of summaries, to and from a binary stream and
 * XML. The binary form is written and read field by field in one fixed order, with a boolean
 * presence flag before the chain date, so marshall and unmarshall must stay in step. XML output
 * has one child node per set field, named after the Attributes constants, and fromXml walks the
 * children and maps each name back through the same enum. initialise builds the attribute
 * marshallers, and the binary paths and the summaries XML path need it to have run.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EAupChain;
import selveria.cfmu.airspace.iem.fua.EAupSummary;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EAupChainMarshaller extends ClassMarshaller
{
    /**
     * Unique instance of marshaller.
     */
    public static final EAupChainMarshaller instance = new EAupChainMarshaller(EAupChain.class, false, false);

    /**
     * The constant names double as XML node names in toXml and attributeFromXml, so renaming one
     * changes the XML format in both directions.
     */
    public enum Attributes
    {
        chainDate,
        summaries
    }

    public AttributeMarshaller<Attributes> _chainDate;
    public AttributeMarshaller<Attributes> _summaries;

    protected EAupChainMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _chainDate = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        // The array marshaller wraps the summary type's own marshaller, so each element is encoded
        // the way EAupSummaryMarshaller encodes it.
        _summaries = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EAupSummaryMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        EAupChain value = EAupChain.class.cast(o);

        {
            // The flag tells the reader whether a long follows. A chain with no date is written as
            // false and then the summaries. With a date it is written as true, the long, then the
            // summaries.
            boolean notNull = !value.isChainDateNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

            if (notNull)
                _chainDate.marshall(value.getChainDate(), stream, context);
        }

        // No presence flag is written here, so how a null array is handled is left to the array
        // marshaller.
        _summaries.marshall(value.getSummaries(), stream, context);
    }

    @Override
    public EAupChain unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        EAupChain value = new EAupChain();

        // The protected overload fills an existing object, so a subclass can run these same
        // reading steps on its own instance.
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(EAupChain value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        {
            // Reads mirror marshall exactly: flag, optional long, then the summaries array.
            // Changing the order on one side misreads every stream written by the other.
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull)
                value.setChainDate(_chainDate.unmarshallLong(stream, context));
        }
        value.setSummaries((EAupSummary[])_summaries.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        EAupChain value = EAupChain.class.cast(o);

        // A field that is not set produces no node, so a chain with neither field yields an empty
        // element.
        if (!value.isChainDateNull())
        {
            stream.startNode(Attributes.chainDate.name());
            LongTypeMarshaller.instance.toXml(value.getChainDate(), false, stream, context);
            stream.endNode();
        }
        if (value.getSummaries()!=null)
        {
            stream.startNode(Attributes.summaries.name());
            _summaries.toXml(value.getSummaries(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EAupChain fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        EAupChain value = new EAupChain();

        // each field is an XMl tag which has bee translated into node by XML unmarshaller
        while (stream.hasMoreChildren())
        {
            // Each child is read between moveDown and moveUp. A repeated child calls the setter
            // again, and the last value wins.
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        // With no children the result is a fresh EAupChain on which no setter was called.
        return value;
    }

    protected boolean attributeFromXml(EAupChain value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown name. That exception is
            // caught and result stays false. One raised while reading a value is passed on to the
            // caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case chainDate:
                value.setChainDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case summaries:
                value.setSummaries((EAupSummary[])_summaries.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException iae)
        {
            // A non-null attribute means valueOf succeeded, so the exception came from reading the
            // value.
            if (attribute != null)
            {
                throw iae;
            }
        }
        // Any unknown child ends in this exception, so fromXml fails instead of
        // skipping the child.
        if (!result)
            throw new IllegalArgumentException("No attribute " +  stream.getNodeName() + " in class "+ EAupChain.class.getSimpleName());
        return result;
    }

}
