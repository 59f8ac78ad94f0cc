/*
 * Converts RegulationRate objects, made of a period and a regulated rate, to and from a binary
 * stream and an XML tree. Each attribute is delegated to the type marshaller of PeriodMarshaller
 * or ShortFlightRateMarshaller. initialise builds those two delegates, so it has to run before
 * marshalling in either direction. The binary path writes the period and then the regulatedRate,
 * and reads them back in the same order with no tags. The XML path emits a named child per
 * non-null attribute and reads the children in any order by name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.RegulationRate;
import selveria.cfmu.cua.domain.atfcm.ShortFlightRate;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class RegulationRateMarshaller extends ClassMarshaller
{
    /**
     * Shared instance. Its attribute marshallers stay null until initialise is called.
     */
    public static final RegulationRateMarshaller instance = new RegulationRateMarshaller(RegulationRate.class,
                                                                                         false,
                                                                                         false);

    protected RegulationRateMarshaller(
        final Class<?> type,
        final boolean isAbstract,
        final boolean isFinal)
    {
        super(type,
              isAbstract,
              isFinal);
    }

    /**
     * The constant names are the XML element names written by toXml and matched by valueOf in
     * attributeFromXml.
     */
    public static enum Attributes
    {
        period,
        regulatedRate
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        _regulatedRate = new AttributeMarshaller<Attributes>(ShortFlightRateMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(
        final Object o,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context)
    {
        final RegulationRate value = RegulationRate.class.cast(o);
        // The period is written before regulatedRate, matching the reads in the protected
        // unmarshall. Because the binary form holds no names, both sides must change together.
        _period.marshall(value.getPeriod(), stream, context);
        _regulatedRate.marshall(value.getRegulatedRate(), stream, context);
    }

    @Override
    public RegulationRate unmarshall(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        final RegulationRate value = new RegulationRate();
        // The protected overload fills the instance; this method only creates it.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(
        RegulationRate value,
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        value.setPeriod((Period) _period.unmarshall(stream, context));
        value.setRegulatedRate((ShortFlightRate) _regulatedRate.unmarshall(stream, context));
    }

    public void toXml(
        final Object o,
        final XmlMarshaller stream,
        final XmlMarshallingContext context)
    {
        final RegulationRate value = RegulationRate.class.cast(o);
        // A null attribute writes no element, and fromXml then leaves that property as new
        // RegulationRate() sets it.
        if (value.getPeriod() != null)
        {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getRegulatedRate() != null)
        {
            stream.startNode(Attributes.regulatedRate.name());
            _regulatedRate.toXml(value.getRegulatedRate(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RegulationRate fromXml(
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        RegulationRate value = new RegulationRate();
        // The children are handled in any order, and a duplicate overwrites the earlier value.
        // Each moveDown is paired with a moveUp so that the loop stays on sibling elements.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(
        RegulationRate value,
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        // Only a matching case sets result, so an unknown name such as rate ends in "No attribute
        // rate in class RegulationRate".
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws for an unknown element name. That exception is replaced by the one
            // below, which names the element and the class. Any IllegalArgumentException from
            // parsing a known element is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case period:
                    value.setPeriod((Period) _period.fromXml(stream, context));
                    result = true;
                    break;
                case regulatedRate:
                    value.setRegulatedRate((ShortFlightRate) _regulatedRate.fromXml(stream, context));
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
            // Nothing to do
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RegulationRate.class.getSimpleName());
        }
        return result;
    }

    /**
     * Public delegates, null until initialise has run.
     */
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _regulatedRate;
}
