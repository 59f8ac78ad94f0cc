/*
 * Converts RegDataReplyRates objects, made of three optional int percentages, to and from a binary
 * stream and an XML tree. Absence of each percentage is tracked through its isXNull method rather
 * than by null. For each percentage in the fixed order normal, pending, equipment, the binary form
 * writes a boolean presence flag and then writes the int only when the flag is true, and
 * unmarshall reads that same sequence back. The XML form writes one element per present
 * percentage, and fromXml accepts them in any order through attributeFromXml. initialise() must
 * run before any other call, and RegDataReplyAllowanceSubPeriodMarshaller reaches this class
 * through instance for each element of its rates array.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RegDataReplyRates;

public class RegDataReplyRatesMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton; the two false arguments go to ClassMarshaller as isAbstract and isFinal.
     */
    public static final RegDataReplyRatesMarshaller instance = new RegDataReplyRatesMarshaller(RegDataReplyRates.class, false, false);

    /**
     * The constant names serve as XML element names and as valueOf keys, so renaming a constant
     * changes the XML format.
     */
    public static enum Attributes
    {
    	normalRatePercentage,
    	pendingRatePercentage,
    	equipmentRatePercentage;
    }

    public AttributeMarshaller<Attributes> _normalRatePercentage;
    public AttributeMarshaller<Attributes> _pendingRatePercentage;
    public AttributeMarshaller<Attributes> _equipmentRatePercentage;

    protected RegDataReplyRatesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // All three attributes share IntTypeMarshaller.instance, each wrapped in its own
        // AttributeMarshaller.
        _normalRatePercentage = new AttributeMarshaller<Attributes>(
            IntTypeMarshaller.instance
        );

        _pendingRatePercentage = new AttributeMarshaller<Attributes>(
            IntTypeMarshaller.instance
        );

        _equipmentRatePercentage = new AttributeMarshaller<Attributes>(
            IntTypeMarshaller.instance
        );

    }

    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        RegDataReplyRates value = RegDataReplyRates.class.cast(o);

        // For example, with normal 80, pending absent and equipment 50, marshall writes true, 80,
        // false, true, 50.
        boolean notNull = !(value.isNormalRatePercentageNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

        if (notNull)
        {
            _normalRatePercentage.marshall(value.getNormalRatePercentage(), stream, context);
        }

        // Each flag sits directly before its own value, so dropping or reordering one flag shifts
        // every read that follows it in unmarshall.
        boolean notNull1 = !(value.isPendingRatePercentageNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull1, stream, context);

        if (notNull1)
        {
            _pendingRatePercentage.marshall(value.getPendingRatePercentage(), stream, context);
        }

        boolean notNull2 = !(value.isEquipmentRatePercentageNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull2, stream, context);

        if (notNull2)
        {
            _equipmentRatePercentage.marshall(value.getEquipmentRatePercentage(), stream, context);
        }

    }

    @Override
    public RegDataReplyRates unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds a fresh object and fills it through the protected overload, which a subclass can
        // reuse for its own type.
        RegDataReplyRates value = new RegDataReplyRates();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RegDataReplyRates value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Tracing the same example: true leads to reading 80 as normal, false skips pending, and
        // true leads to reading 50 as equipment.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When a flag is false the setter is skipped, so that percentage keeps the state a new
        // RegDataReplyRates gives it.
        if (notNull)
        {
            value.setNormalRatePercentage(_normalRatePercentage.unmarshallInt(stream, context));
        }

        boolean notNull1 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull1)
        {
            value.setPendingRatePercentage(_pendingRatePercentage.unmarshallInt(stream, context));
        }

        boolean notNull2 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull2)
        {
            value.setEquipmentRatePercentage(_equipmentRatePercentage.unmarshallInt(stream, context));
        }

    }

    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        RegDataReplyRates value = RegDataReplyRates.class.cast(o);

        // With the example values only the normalRatePercentage and equipmentRatePercentage
        // elements are written, and pending leaves no element at all.
        if (!(value.isNormalRatePercentageNull()))
        {
            stream.startNode(Attributes.normalRatePercentage.name());
            // Written directly through IntTypeMarshaller; the false argument matches the false
            // passed to fromXmlPrimitive when reading.
            IntTypeMarshaller.instance.toXml(value.getNormalRatePercentage(), false, stream, context);
            stream.endNode();
        }

        if (!(value.isPendingRatePercentageNull()))
        {
            stream.startNode(Attributes.pendingRatePercentage.name());
            IntTypeMarshaller.instance.toXml(value.getPendingRatePercentage(), false, stream, context);
            stream.endNode();
        }

        if (!(value.isEquipmentRatePercentageNull()))
        {
            stream.startNode(Attributes.equipmentRatePercentage.name());
            IntTypeMarshaller.instance.toXml(value.getEquipmentRatePercentage(), false, stream, context);
            stream.endNode();
        }

    }

    @Override
    public RegDataReplyRates fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RegDataReplyRates value = new RegDataReplyRates();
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

    protected boolean attributeFromXml(RegDataReplyRates value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Enum.valueOf needs an exact, case-sensitive match, so "NormalRatePercentage" counts
            // as unknown.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {

            case normalRatePercentage:
                // XML has no presence flag; a percentage is set only if its element appears, and a
                // missing element leaves it unset.
                value.setNormalRatePercentage(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case pendingRatePercentage:
                value.setPendingRatePercentage(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case equipmentRatePercentage:
                value.setEquipmentRatePercentage(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
        // unknown attribute; one raised while parsing a known attribute's value is passed on to
        // the caller. The method either returns true or throws.
        if (!result)
        {
            // For example, an element named foo gives "No attribute foo in class
            // RegDataReplyRates".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RegDataReplyRates.class.getSimpleName());
        }
        return result;
    }

}
