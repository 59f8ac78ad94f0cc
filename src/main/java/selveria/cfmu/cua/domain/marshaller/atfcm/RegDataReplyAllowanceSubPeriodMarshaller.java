/*
 * Converts RegDataReplyAllowanceSubPeriod objects to and from a binary stream and an XML tree. The
 * period is handed to PeriodMarshaller's type marshaller, and the rates array to an
 * ArrayTypeMarshaller whose elements go through RegDataReplyRatesMarshaller. The binary form
 * writes period and then rates with no presence flags, and unmarshall reads them back in the same
 * order. The XML form writes a period element and a rates element only for values that are not
 * null, and fromXml accepts the two in any order through attributeFromXml. initialise() must run
 * before any other call.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.RegDataReplyAllowanceSubPeriod;
import selveria.cfmu.cua.domain.atfcm.RegDataReplyRates;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class RegDataReplyAllowanceSubPeriodMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton; the two false arguments go to ClassMarshaller as isAbstract and isFinal.
     */
    public static final RegDataReplyAllowanceSubPeriodMarshaller instance = new RegDataReplyAllowanceSubPeriodMarshaller(RegDataReplyAllowanceSubPeriod.class, false, false);

    /**
     * The constant names serve as XML element names and as the valueOf keys in attributeFromXml,
     * so renaming a constant changes the XML format.
     */
    public static enum Attributes
    {
    	period,
    	rates;
    }

    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _rates;

    protected RegDataReplyAllowanceSubPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // Uses the type marshaller exposed by PeriodMarshaller's singleton rather than that
        // singleton itself.
        _period = new AttributeMarshaller<Attributes>(
            PeriodMarshaller.instance.getTypeMarshaller()
        );

        // Each array element is marshalled by RegDataReplyRatesMarshaller's type marshaller, so
        // the layout of each element is the one defined in that class.
        _rates = new AttributeMarshaller<Attributes>(
            new ArrayTypeMarshaller(RegDataReplyRatesMarshaller.instance.getTypeMarshaller())
        );

    }

    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        RegDataReplyAllowanceSubPeriod value = RegDataReplyAllowanceSubPeriod.class.cast(o);

        // Unlike RegCause's delay code, neither value gets a presence flag here; both are passed
        // to AttributeMarshaller even when null.
        _period.marshall(value.getPeriod(), stream, context);

        _rates.marshall(value.getRates(), stream, context);

    }

    @Override
    public RegDataReplyAllowanceSubPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds a fresh object and fills it through the protected overload, which a subclass can
        // reuse for its own type.
        RegDataReplyAllowanceSubPeriod value = new RegDataReplyAllowanceSubPeriod();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RegDataReplyAllowanceSubPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The reads must keep the order of marshall, period before rates, because the binary form
        // has no names or markers between fields.
        value.setPeriod((Period)_period.unmarshall(stream, context));

        // The cast succeeds only if the array marshaller returns a RegDataReplyRates[]; any other
        // array type throws ClassCastException here.
        value.setRates((RegDataReplyRates[])_rates.unmarshall(stream, context));

    }

    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        RegDataReplyAllowanceSubPeriod value = RegDataReplyAllowanceSubPeriod.class.cast(o);

        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }

        // Only null is skipped, so an empty array still produces a rates element.
        if (value.getRates() != null) {
            stream.startNode(Attributes.rates.name());
            _rates.toXml(value.getRates(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public RegDataReplyAllowanceSubPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RegDataReplyAllowanceSubPeriod value = new RegDataReplyAllowanceSubPeriod();
        // Children are handled in document order; a repeated element overwrites the earlier value,
        // and an unknown name aborts the whole read.
        while(stream.hasMoreChildren())
        {
            stream.moveDown ();
            attributeFromXml(value, stream, context);
            stream.moveUp ();
        }
        return value;
    }

    protected boolean attributeFromXml(RegDataReplyAllowanceSubPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Enum.valueOf needs an exact, case-sensitive match, so "Period" counts as unknown.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {

            case period:
                value.setPeriod((Period)_period.fromXml(stream, context));
                result = true;
                break;

            case rates:
                // Unlike the binary path, an absent rates element leaves rates as a new
                // RegDataReplyAllowanceSubPeriod has it.
                value.setRates((RegDataReplyRates[])_rates.fromXml(stream, context));
                result = true;
                break;

            }
        }
        catch (IllegalArgumentException ex)
        {
            if (attribute != null)
            {
                throw ex;
            }
            // Unknown attribute name, reported below
        }

        // An IllegalArgumentException from an unknown name in the try is reported here as an
        // unknown attribute; one raised while reading a known attribute's value is passed on to
        // the caller. The method either returns true or throws.
        if (!result)
        {
            // For example, an element named foo gives "No attribute foo in class
            // RegDataReplyAllowanceSubPeriod".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RegDataReplyAllowanceSubPeriod.class.getSimpleName());
        }
        return result;
    }

}
