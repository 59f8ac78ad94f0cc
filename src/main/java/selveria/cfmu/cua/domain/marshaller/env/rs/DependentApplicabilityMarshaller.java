/*
 * Converts DependentApplicability objects between a binary stream and an XML tree, covering three
 * optional booleans (fua, fuaDefaultActive and dependentVerticalLimits) and a condition. It
 * extends the generic class marshaller directly, so no parent attributes are written or parsed. In
 * binary form each boolean is preceded by a presence flag, so an unset value can be told apart
 * from false. In XML form an unset boolean is simply left out. initialise must run first because
 * it creates the attribute marshallers that the binary path and the condition handling use.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.DACondition;
import selveria.cfmu.cua.domain.env.rs.DependentApplicability;

/**
 * Serialization of Restriction DependentApplicability Marshaller
 */
public class DependentApplicabilityMarshaller extends ClassMarshaller
{
    /**
     * Default instance
     */
    public static final DependentApplicabilityMarshaller instance = new DependentApplicabilityMarshaller(DependentApplicability.class,false,false);

    /**
     * Used only on the binary path to write and read the fua value; XML goes through
     * BooleanTypeMarshaller.instance directly.
     */
    public AttributeMarshaller<DependentApplicabilityMarshaller.Attributes> _fua;
    /**
     * Used only on the binary path for fuaDefaultActive; XML goes through
     * BooleanTypeMarshaller.instance directly.
     */
    public AttributeMarshaller<DependentApplicabilityMarshaller.Attributes> _fuaDefaultActive;
    /**
     * Used only on the binary path for dependentVerticalLimits; XML goes through
     * BooleanTypeMarshaller.instance directly.
     */
    public AttributeMarshaller<DependentApplicabilityMarshaller.Attributes> _dependentVerticalLimits;
    /**
     * Handles the condition in both the binary and XML paths through the type marshaller of
     * DAConditionMarshaller.
     */
    public AttributeMarshaller<DependentApplicabilityMarshaller.Attributes> _condition;

    /**
     * Attribute list
     */
    public enum Attributes
    {
        /**
         * The constant names double as XML element names on both write and read, and this class
         * has no parent fallback. A name outside this list therefore always fails parsing.
         */
        fua
        , fuaDefaultActive
        , dependentVerticalLimits
        , condition
    }

    /**
     * Default constructor
     */
    protected DependentApplicabilityMarshaller(final Class< ? > type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise()
    {
        // The parent is initialised before the four attribute marshallers are created.
        super.initialise();
        _fua = new AttributeMarshaller<DependentApplicabilityMarshaller.Attributes>(BooleanTypeMarshaller.instance);
        _fuaDefaultActive = new AttributeMarshaller<DependentApplicabilityMarshaller.Attributes>(BooleanTypeMarshaller.instance);
        _dependentVerticalLimits = new AttributeMarshaller<DependentApplicabilityMarshaller.Attributes>(BooleanTypeMarshaller.instance);
        _condition = new AttributeMarshaller<DependentApplicabilityMarshaller.Attributes>(DAConditionMarshaller.instance.getTypeMarshaller());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall( final Object o, final BinaryMarshaller< ? > stream, final MarshallingContext context )
    {
        // Binary layout per boolean: a presence flag, then the value only when the flag is true.
        // For example, with fua unset, fuaDefaultActive true and dependentVerticalLimits false,
        // this writes flag false with no value, then flag true with value true, then flag true
        // with value false, then the condition.
        final DependentApplicability value = DependentApplicability.class.cast(o);

        // write a flag telling whether the value is set, then the value itself if so
        final boolean fuaNotNull = !value.isFuaNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fuaNotNull, stream, context);
        if (fuaNotNull)
        {
            _fua.marshall(value.getFua(), stream, context);
        }

        // write a flag telling whether the value is set, then the value itself if so
        final boolean fuaDefaultActiveNotNull = !value.isFuaDefaultActiveNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fuaDefaultActiveNotNull, stream, context);
        if (fuaDefaultActiveNotNull)
        {
            _fuaDefaultActive.marshall(value.getFuaDefaultActive(), stream, context);
        }

        // write a flag telling whether the value is set, then the value itself if so
        final boolean dependentVerticalLimitsNotNull = !value.isDependentVerticalLimitsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(dependentVerticalLimitsNotNull, stream, context);
        if (dependentVerticalLimitsNotNull)
        {
            _dependentVerticalLimits.marshall(value.getDependentVerticalLimits(), stream, context);
        }

        // The condition is written last and with no presence flag of its own, matching its
        // unconditional read at the end of unmarshall.
        _condition.marshall(value.getCondition(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DependentApplicability unmarshall( final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context )
    {
        // The protected overload fills the fresh instance so that a subclass can reuse it on its
        // own subtype.
        final DependentApplicability value = new DependentApplicability();
        unmarshall(value, stream, context );
        return value;
    }

    /**
     * Fills in the given instance from the binary stream.
     */
    protected void unmarshall( final DependentApplicability value, final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context )
    {
        // read the flag telling whether the value is set, then the value itself if so
        final boolean fuaNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false the setter is never called, so the field keeps the unset state
        // the new instance starts with, and isFuaNull stays true on the next marshall.
        if (fuaNotNull)
        {
            value.setFua(_fua.unmarshallBoolean(stream, context));
        }

        // read the flag telling whether the value is set, then the value itself if so
        final boolean fuaDefaultActiveNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // The flag must be read even when the previous value was absent, because marshall always
        // writes every flag.
        if (fuaDefaultActiveNotNull)
        {
            value.setFuaDefaultActive(_fuaDefaultActive.unmarshallBoolean(stream, context));
        }

        // read the flag telling whether the value is set, then the value itself if so
        final boolean dependentVerticalLimitsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // Same flag-then-value pattern; reading out of order would take a presence flag as a
        // value.
        if (dependentVerticalLimitsNotNull)
        {
            value.setDependentVerticalLimits(_dependentVerticalLimits.unmarshallBoolean(stream, context));
        }

        // Read last to match marshall, which writes the condition after the three boolean groups.
        value.setCondition((DACondition) _condition.unmarshall(stream, context ));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context )
    {
        // XML holds no presence flags: each unset boolean is left out and each set one becomes an
        // element with its value.
        final DependentApplicability value = DependentApplicability.class.cast(o);

        if (!value.isFuaNull())
        {
            stream.startNode(Attributes.fua.name());
            BooleanTypeMarshaller.instance.toXml(value.getFua(), false, stream, context);
            stream.endNode();
        }

        if (!value.isFuaDefaultActiveNull())
        {
            stream.startNode(Attributes.fuaDefaultActive.name());
            BooleanTypeMarshaller.instance.toXml(value.getFuaDefaultActive(), false, stream, context);
            stream.endNode();
        }

        if (!value.isDependentVerticalLimitsNull())
        {
            stream.startNode(Attributes.dependentVerticalLimits.name());
            BooleanTypeMarshaller.instance.toXml(value.getDependentVerticalLimits(), false, stream, context);
            stream.endNode();
        }

        // A null condition is left out, so fromXml leaves it null on the way back.
        if (value.getCondition()!=null)
        {
            stream.startNode(Attributes.condition.name());
            _condition.toXml(value.getCondition(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DependentApplicability fromXml( final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
    {
        final DependentApplicability value = new DependentApplicability();
        // Each child is wrapped in moveDown and moveUp so the reader is back at this element's
        // level before the next hasMoreChildren check.
        while (stream.hasMoreChildren())
        {
           stream.moveDown();
           attributeFromXml(value, stream, context);
           stream.moveUp();
        }
        return value;
    }

    /**
     * Called to parse an attribute of a DependentApplicability instance.
     * @param result The value to fill-in with parsed value
     * @param stream The stream to parse from
     * @param context The unmarshalling context to use
     * @return true if a value has been found/set
     * @throws IllegalArgumentException if attribute cannot be identified
     */
    protected boolean attributeFromXml(final DependentApplicability result, final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
    {
        boolean found = false;

        DependentApplicabilityMarshaller.Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw before attribute is assigned; the catch swallows
            // that, found stays false and the final check reports the name.
            attribute = DependentApplicabilityMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case fua:
                    // The present element is parsed as a primitive boolean and set, which marks
                    // the value as set for later isFuaNull checks.
                    result.setFua(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;
                case fuaDefaultActive:
                    result.setFuaDefaultActive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;
                case dependentVerticalLimits:
                    result.setDependentVerticalLimits(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;
                case condition:
                    result.setCondition((DACondition)_condition.fromXml(stream, context) );
                    found = true;
                    break;
                default:
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A recognised name with an exception means its content failed to parse, so the
            // original exception is rethrown.
            if (attribute != null)
            {
                throw e;
            }
        }

        // With no parent to fall back to, any name outside Attributes ends here, for example an
        // element named period.
        if (!found)
        {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DependentApplicability");
        }
        return found;
    }

}
