/*
 * Converts EHSystemRuleGlobalSlotImprovement objects to and from a binary stream and an XML tree.
 * It covers two fields: a nested basic rule and an optional integer delay threshold. The binary
 * pair writes the fields in a fixed order with no names, so marshall and the protected unmarshall
 * must stay in step. The XML pair writes one named child element per field that is set, and
 * fromXml reads children in any order, dispatching each by name through attributeFromXml.
 * initialise must run before any conversion, because it creates the field marshallers.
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
import selveria.cfmu.cua.domain.atfcm.EHBasicRule;
import selveria.cfmu.cua.domain.atfcm.EHSystemRuleGlobalSlotImprovement;

/**
 * Marshaller for the class {@link EHSystemRuleGlobalSlotImprovement}
 */
public class EHSystemRuleGlobalSlotImprovementMarshaller extends ClassMarshaller
{

    /**
     * Constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml looks them up with valueOf, so renaming one changes the XML format and
     * makes XML already written in the old form fail to read.
     */
    public enum Attributes
    {
        rule, // EHBasicRule
        delayThreshold; // java.lang.Integer
    }

    /**
     * Shared instance, built as neither abstract nor final; its field marshallers stay null until
     * initialise is called on it.
     */
    public static final EHSystemRuleGlobalSlotImprovementMarshaller instance = new EHSystemRuleGlobalSlotImprovementMarshaller(
            EHSystemRuleGlobalSlotImprovement.class, false, false);
    public AttributeMarshaller<Attributes> _rule;
    /**
     * Used by the binary path only; toXml and attributeFromXml call IntTypeMarshaller.instance
     * directly.
     */
    public AttributeMarshaller<Attributes> _delayThreshold;

    protected EHSystemRuleGlobalSlotImprovementMarshaller(final Class<?> type,
            final boolean isAbstract,
            final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // Base initialisation comes first, then the field marshallers; any marshall, unmarshall,
        // toXml or fromXml call made before this method reaches a null field.
        super.initialise();
        // Looked up here rather than at the declaration, so EHBasicRuleMarshaller.instance is read
        // when initialise runs.
        _rule = new AttributeMarshaller<Attributes>(EHBasicRuleMarshaller.instance.getTypeMarshaller());
        _delayThreshold = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(final Object o,
            final BinaryMarshaller<?> stream,
            final MarshallingContext context)
    {
        // Class.cast throws ClassCastException for an object of another type; a null passes the
        // cast and then fails on the first getter.
        EHSystemRuleGlobalSlotImprovement value = EHSystemRuleGlobalSlotImprovement.class.cast(o);
        // _rule = EHBasicRule.class
        this._rule.marshall(value.getRule(), stream, context);
        // _delayThreshold = java.lang.Integer.class
        boolean notNull = value.isDelayThresholdNull() == false;
        // The threshold is stored as a boolean presence flag, followed by the int only when the
        // flag is true: a threshold of 30 writes true then 30, and an unset one writes just false.
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            this._delayThreshold.marshall(value.getDelayThreshold(), stream, context);
        }
    }

    @Override
    public EHSystemRuleGlobalSlotImprovement unmarshall(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        // Creates a fresh object and lets the protected overload fill it field by field.
        EHSystemRuleGlobalSlotImprovement value = new EHSystemRuleGlobalSlotImprovement();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the fields in exactly the order marshall wrote them; reading out of order would shift
     * every later value in the stream.
     */
    protected void unmarshall(final EHSystemRuleGlobalSlotImprovement value,
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        // _rule = EHBasicRule.class
        value.setRule((EHBasicRule) this._rule.unmarshall(stream, context));
        // _delayThreshold = java.lang.Integer.class
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // With a false flag no int follows in the stream and the setter is not called, so the
        // threshold keeps whatever the new object starts with.
        if (notNull)
        {
            value.setDelayThreshold(this._delayThreshold.unmarshallInt(stream, context));
        }
    }

    public void toXml(final Object o,
            final XmlMarshaller stream,
            final XmlMarshallingContext context)
    {
        // Unlike marshall, which hands every field to its marshaller, the XML form leaves out a
        // null rule and an unset threshold entirely, so a missing element is how XML marks a field
        // as absent.
        EHSystemRuleGlobalSlotImprovement value = EHSystemRuleGlobalSlotImprovement.class.cast(o);
        // _rule = EHBasicRule.class
        if (value.getRule() != null)
        {
            stream.startNode(Attributes.rule.name());
            this._rule.toXml(value.getRule(), stream, context);
            stream.endNode();
        }
        // _delayThreshold = java.lang.Integer.class
        if (!value.isDelayThresholdNull())
        {
            stream.startNode(Attributes.delayThreshold.name());
            IntTypeMarshaller.instance.toXml(value.getDelayThreshold(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public EHSystemRuleGlobalSlotImprovement fromXml(final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        EHSystemRuleGlobalSlotImprovement value = new EHSystemRuleGlobalSlotImprovement();
        // Children may arrive in any order. A missing element leaves its field unset, a repeated
        // one calls the setter again, and an unknown one throws and abandons the partly filled
        // object.
        while (stream.hasMoreChildren())
        {
            // moveDown enters the child so attributeFromXml sees its name and content; moveUp must
            // follow to return to the parent before the next hasMoreChildren check.
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final EHSystemRuleGlobalSlotImprovement value,
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        // Never set to true: each case returns true itself, so the method either returns true or
        // throws.
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown name while attribute is still
            // null, and the catch below uses that null to tell a bad name from a bad value.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case rule:
                {
                    // _rule = EHBasicRule.class
                    value.setRule((EHBasicRule) this._rule.fromXml(stream, context));
                    return true;
                }

            // Reads the text through IntTypeMarshaller directly, matching the way toXml wrote it.
            case delayThreshold:
                {
                    // _delayThreshold = java.lang.Integer.class
                    value.setDelayThreshold(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    return true;
                }

            default:
                break;

            }
        } catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }
        // An IllegalArgumentException from valueOf in the block above ends up here. It is
        // replaced by one naming the element and the class, so a single bad child aborts the
        // whole fromXml. One from reading the value is passed on to the caller.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + EHSystemRuleGlobalSlotImprovement.class.getSimpleName());
        }
        return result;
    }

}
