/*
 * Converts EHBasicRule objects to and from a positional binary stream and a named-element XML
 * tree, using one shared instance whose per-attribute marshallers are built in initialise.
 * marshall and the protected unmarshall walk the nine attributes in the same fixed order with no
 * names, so the two must change together; ruleUid alone is preceded by a boolean presence flag.
 * toXml writes one child element per non-null attribute, named by its Attributes constant. fromXml
 * reads the children in any order and dispatches each one through attributeFromXml, which
 * subclasses can override to accept further elements.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.EHBasicRule;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for the class <b>EHBasicRule</b>.
 */
public class EHBasicRuleMarshaller
extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
    /**
     * List of the attributes of the class EHBasicRule.
     */
    public enum Attributes 
    {
        /**
         * Each constant name is the XML element name written by toXml and matched by
         * Attributes.valueOf in attributeFromXml, so renaming a constant changes the XML format;
         * the binary format does not use these names.
         */
        ruleUid, 
        version, 
        ruleCreationTime, 
        ruleCreator, 
        ruleVersionCreationTime, 
        ruleVersionCreator, 
        ruleName, 
        ruleDescription, 
        enabled
    }

    /**
     * Instance of the marshaller.
     */
    public static final EHBasicRuleMarshaller instance = new EHBasicRuleMarshaller(
        EHBasicRule.class, false, false
    );

    /**
     * Marshaller for the attribute ruleUid.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _ruleUid;
    /**
     * Marshaller for the attribute version.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _version;
    /**
     * Marshaller for the attribute ruleCreationTime.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _ruleCreationTime;
    /**
     * Marshaller for the attribute ruleCreator.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _ruleCreator;
    /**
     * Marshaller for the attribute ruleVersionCreationTime.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _ruleVersionCreationTime;
    /**
     * Marshaller for the attribute ruleVersionCreator.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _ruleVersionCreator;
    /**
     * Marshaller for the attribute ruleName.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _ruleName;
    /**
     * Marshaller for the attribute ruleDescription.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _ruleDescription;
    /**
     * Marshaller for the attribute enabled.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _enabled;


    /**
     * Protected constructor.
     */
    protected EHBasicRuleMarshaller(
            final Class<?> type,
            final boolean isAbstract,
            final boolean isFinal)
    {
        // Only stores the type and flags; the attribute marshallers stay null until initialise is
        // called.
        super (type, isAbstract, isFinal);
    }

    /**
     * Must run before any marshall, unmarshall, toXml or fromXml call, because those dereference
     * the underscore fields that are assigned only here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void initialise()
    {
        super.initialise();

        // ruleUid uses the plain int marshaller, matching the presence flag and the unmarshallInt
        // call in the binary methods.
        _ruleUid = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance
        );
        // Nested domain types delegate to the type marshaller obtained from their own marshaller's
        // shared instance.
        _version = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.cua.domain.marshaller.atfcm.BaselineIdMarshaller.instance.getTypeMarshaller()
        );
        _ruleCreationTime = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller.instance.getTypeMarshaller()
        );
        _ruleCreator = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance
        );
        _ruleVersionCreationTime = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller.instance.getTypeMarshaller()
        );
        _ruleVersionCreator = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance
        );
        _ruleName = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance
        );
        _ruleDescription = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance
        );
        // The StatusYesNo marshaller is wrapped in an EnumTypeMarshaller, giving the attribute
        // marshaller a type-level adapter for the enum.
        _enabled = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<StatusYesNo>(
                selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance
            )
        );

    }

    /**
     * Writes the attributes positionally in the order ruleUid, version, ruleCreationTime,
     * ruleCreator, ruleVersionCreationTime, ruleVersionCreator, ruleName, ruleDescription,
     * enabled. The protected unmarshall reads them back in the same order, so adding, removing or
     * moving one here without the same change there misaligns every later field.
     */
    public void marshall(
            final Object object,
            final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
            final selveria.cfmu.common.iem.marshaller.MarshallingContext context)
    {
        // An object of another type fails here with ClassCastException before anything is written.
        EHBasicRule rule = EHBasicRule.class.cast(object);

        // ruleUid
        boolean isNotNull = !rule.isRuleUidNull();
        // ruleUid is an int attribute with its own null state, so a boolean is written first: true
        // followed by the int, or false with nothing after it.
        selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(
            isNotNull, stream, context
        );
        if (isNotNull)
        {
            _ruleUid.marshall(rule.getRuleUid(), stream, context);
        }

        // version
        _version.marshall(rule.getVersion(), stream, context);

        // ruleCreationTime
        _ruleCreationTime.marshall(rule.getRuleCreationTime(), stream, context);

        // ruleCreator
        _ruleCreator.marshall(rule.getRuleCreator(), stream, context);

        // ruleVersionCreationTime
        _ruleVersionCreationTime.marshall(rule.getRuleVersionCreationTime(), stream, context);

        // ruleVersionCreator
        _ruleVersionCreator.marshall(rule.getRuleVersionCreator(), stream, context);

        // ruleName
        _ruleName.marshall(rule.getRuleName(), stream, context);

        // ruleDescription
        _ruleDescription.marshall(rule.getRuleDescription(), stream, context);

        // enabled
        _enabled.marshall(rule.getEnabled(), stream, context);

    }

    /**
     * Creates a fresh rule and fills it through the protected overload, which a subclass can also
     * call on an instance of its own type.
     */
    @Override
    public EHBasicRule unmarshall(
            final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        EHBasicRule rule = new EHBasicRule();
        unmarshall(rule, stream, context);
        return rule;
    }

    /**
     * Unmarshall a domain object of this marshaller's type from the stream.
     * @param rule The domain object.
     * @param stream The stream.
     * @param context The unmarshalling context.
     */    
    protected void unmarshall(
            final EHBasicRule rule,
            final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        // ruleUid
        boolean isNotNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(
            stream, context
        );
        // When the flag read is false, the setter is not called and ruleUid stays as a new
        // EHBasicRule has it; no int is consumed, which matches what marshall wrote.
        if (isNotNull)
        {
            // unmarshallInt returns the primitive value directly, so no cast is needed here,
            // unlike for the other attributes.
            rule.setRuleUid(_ruleUid.unmarshallInt(stream, context));
        }

        // version
        rule.setVersion((BaselineId) _version.unmarshall(stream, context));

        // ruleCreationTime
        rule.setRuleCreationTime((DateAndHms) _ruleCreationTime.unmarshall(stream, context));

        // ruleCreator
        rule.setRuleCreator((String) _ruleCreator.unmarshall(stream, context));

        // ruleVersionCreationTime
        rule.setRuleVersionCreationTime((DateAndHms) _ruleVersionCreationTime.unmarshall(stream, context));

        // ruleVersionCreator
        rule.setRuleVersionCreator((String) _ruleVersionCreator.unmarshall(stream, context));

        // ruleName
        rule.setRuleName((String) _ruleName.unmarshall(stream, context));

        // ruleDescription
        rule.setRuleDescription((String) _ruleDescription.unmarshall(stream, context));

        // enabled
        rule.setEnabled((StatusYesNo) _enabled.unmarshall(stream, context));

    }

    /**
     * Writes a child element only for attributes that are set. A null value produces no element at
     * all, so in XML absence is the only null marker, unlike the binary presence flag. For
     * example, a rule with only ruleName set yields a single ruleName element.
     */
    public void toXml(
            final Object object,
            final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context)
    {
        EHBasicRule rule = EHBasicRule.class.cast(object);

        // ruleUid
        if (!rule.isRuleUidNull())
        {
            stream.startNode(Attributes.ruleUid.name());

            // ruleUid is written with the int marshaller directly rather than through _ruleUid,
            // mirroring the fromXmlPrimitive call in attributeFromXml.
            selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.toXml(
                rule.getRuleUid(), false, stream, context
            );

            // Every startNode is paired with endNode before the next attribute begins, so each
            // value is nested in its own element.
            stream.endNode();
        }

        // version
        if (rule.getVersion() != null)
        {
            stream.startNode(Attributes.version.name());
            // Nested values such as the BaselineId are written inside the element by their type
            // marshaller.
            _version.toXml(rule.getVersion(), stream, context);
            stream.endNode();
        }

        // ruleCreationTime
        if (rule.getRuleCreationTime() != null)
        {
            stream.startNode(Attributes.ruleCreationTime.name());
            _ruleCreationTime.toXml(rule.getRuleCreationTime(), stream, context);
            stream.endNode();
        }

        // ruleCreator
        if (rule.getRuleCreator() != null)
        {
            stream.startNode(Attributes.ruleCreator.name());
            _ruleCreator.toXml(rule.getRuleCreator(), stream, context);
            stream.endNode();
        }

        // ruleVersionCreationTime
        if (rule.getRuleVersionCreationTime() != null)
        {
            stream.startNode(Attributes.ruleVersionCreationTime.name());
            _ruleVersionCreationTime.toXml(rule.getRuleVersionCreationTime(), stream, context);
            stream.endNode();
        }

        // ruleVersionCreator
        if (rule.getRuleVersionCreator() != null)
        {
            stream.startNode(Attributes.ruleVersionCreator.name());
            _ruleVersionCreator.toXml(rule.getRuleVersionCreator(), stream, context);
            stream.endNode();
        }

        // ruleName
        if (rule.getRuleName() != null)
        {
            stream.startNode(Attributes.ruleName.name());
            _ruleName.toXml(rule.getRuleName(), stream, context);
            stream.endNode();
        }

        // ruleDescription
        if (rule.getRuleDescription() != null)
        {
            stream.startNode(Attributes.ruleDescription.name());
            _ruleDescription.toXml(rule.getRuleDescription(), stream, context);
            stream.endNode();
        }

        // enabled
        if (rule.getEnabled() != null)
        {
            stream.startNode(Attributes.enabled.name());
            // The enum value is written through the EnumTypeMarshaller built in initialise.
            _enabled.toXml(rule.getEnabled(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Starts from a new EHBasicRule and applies each child element in document order. Elements may
     * therefore appear in any order, missing ones leave the attribute unset, and a repeated
     * element overwrites the earlier value.
     */
    @Override
    public EHBasicRule fromXml(
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        EHBasicRule rule = new EHBasicRule();

        while (stream.hasMoreChildren())
        {
            // moveDown enters the child so attributeFromXml sees its name and value, and moveUp
            // returns to the rule element. If attributeFromXml throws, moveUp is skipped and the
            // exception leaves this method.
            stream.moveDown();
            attributeFromXml(rule, stream, context);
            stream.moveUp();
        }

        return rule;
    }

    /*
     * Override this method to add new attributes potentialy.
     */
    /**
     * Unmarshall an attribute of the instance from Xml.
     * @param rule The instance.
     * @param stream The stream.
     * @param context The context.
     * @return <code>true</code> if the attribute is supported and was unmarshalled, <code>false</code> otherwise.
     */    
    protected boolean attributeFromXml(
            final EHBasicRule rule,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        // This stays false only if the element name is not an attribute or reading it fails. In
        // the first case the exception below is thrown; a failure while reading is passed on to
        // the caller.
        boolean result = false;
        // Kept null until valueOf succeeds, so the catch can tell an unknown element name from a
        // failure while reading a known attribute's value.
        Attributes attribute = null;
        try
        {
            // Unknown names throw IllegalArgumentException here and leave attribute null. A null
            // node name instead throws NullPointerException, which is not caught.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Each case sets the matching property and marks result. The switch covers all nine
            // constants, so result stays false only if valueOf failed.
            switch (attribute)
            {
                case ruleUid :
                    // Reads ruleUid as a primitive int through IntTypeMarshaller, matching how
                    // toXml writes it.
                    rule.setRuleUid(
                        selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.fromXmlPrimitive(
                            false, stream, context
                        )
                    );

                    result = true;
                    break;
    
                case version :
                    // The cast to BaselineId throws ClassCastException, which the catch below does
                    // not handle, if the type marshaller returns another type.
                    rule.setVersion((BaselineId) _version.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case ruleCreationTime :
                    rule.setRuleCreationTime((DateAndHms) _ruleCreationTime.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case ruleCreator :
                    rule.setRuleCreator((String) _ruleCreator.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case ruleVersionCreationTime :
                    rule.setRuleVersionCreationTime((DateAndHms) _ruleVersionCreationTime.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case ruleVersionCreator :
                    rule.setRuleVersionCreator((String) _ruleVersionCreator.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case ruleName :
                    rule.setRuleName((String) _ruleName.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case ruleDescription :
                    rule.setRuleDescription((String) _ruleDescription.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case enabled :
                    rule.setEnabled((StatusYesNo) _enabled.fromXml(stream, context));
    
                    result = true;
                    break;
    
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the name matched and the failure came from reading the
            // value, so the exception is rethrown unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // nothing to do
        }

        // An IllegalArgumentException raised while reading the value of a known attribute is
        // passed on to the caller by the catch above, not reported here.
        if (!result)
        {
            // For an element named foo, the message reads No attribute foo in class EHBasicRule.
            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + " in class EHBasicRule"
            );
        }
        // Always true when reached, because a false result throws just above.
        return result;
    }

}
