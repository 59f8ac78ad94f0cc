/*
 * Converts EHUserRuleAutoResponse objects to and from a binary stream and an XML tree. It covers a
 * nested user rule, three strings and two StatusYesNo values. The binary pair writes and reads the
 * six fields in one fixed order without names, so marshall and the protected unmarshall must keep
 * identical sequences. The XML pair writes a named child only for each non-null field, and fromXml
 * reads children in any order, dispatching each by name in attributeFromXml. initialise must be
 * called before any conversion, because it creates all six field marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHUserRule;
import selveria.cfmu.cua.domain.atfcm.EHUserRuleAutoResponse;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for the class {@link EHUserRuleAutoResponse}
 */
public class EHUserRuleAutoResponseMarshaller extends ClassMarshaller
{

    /**
     * Constant names are the XML element names: toXml writes them with name() and attributeFromXml
     * matches them with valueOf, so renaming one breaks reading of XML already written.
     */
    public enum Attributes
    {
        userRule, // EHUserRule
        matchRequestType, // java.lang.String
        comment, // java.lang.String
        responseText, // java.lang.String
        generalInterest, // StatusYesNo
        autoReject; // StatusYesNo
    }

    /**
     * Shared instance; all six field marshallers stay null until initialise runs on it.
     */
    public static final EHUserRuleAutoResponseMarshaller instance = new EHUserRuleAutoResponseMarshaller(
            EHUserRuleAutoResponse.class, false, false);
    public AttributeMarshaller<Attributes> _userRule;
    public AttributeMarshaller<Attributes> _matchRequestType;
    public AttributeMarshaller<Attributes> _comment;
    public AttributeMarshaller<Attributes> _responseText;
    public AttributeMarshaller<Attributes> _generalInterest;
    public AttributeMarshaller<Attributes> _autoReject;

    protected EHUserRuleAutoResponseMarshaller(final Class<?> type,
            final boolean isAbstract,
            final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // Base first, then the field marshallers; any conversion called before this reaches null
        // fields.
        super.initialise();
        // Delegates the nested rule to the type marshaller of EHUserRuleMarshaller.instance, which
        // is read when initialise runs rather than when the class loads.
        _userRule = new AttributeMarshaller<Attributes>(EHUserRuleMarshaller.instance.getTypeMarshaller());
        // The three string fields share the single StringTypeMarshaller.instance.
        _matchRequestType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _comment = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _responseText = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each StatusYesNo field gets its own EnumTypeMarshaller, wrapping the same shared
        // StatusYesNoMarshaller.instance.
        _generalInterest = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(
                StatusYesNoMarshaller.instance));
        _autoReject = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(
                StatusYesNoMarshaller.instance));
    }

    public void marshall(final Object o,
            final BinaryMarshaller<?> stream,
            final MarshallingContext context)
    {
        // Class.cast throws ClassCastException for another type; a null object fails at the first
        // getter. The fields then go out as userRule, matchRequestType, comment, responseText,
        // generalInterest, autoReject.
        EHUserRuleAutoResponse value = EHUserRuleAutoResponse.class.cast(o);
        // _userRule = EHUserRule.class
        this._userRule.marshall(value.getUserRule(), stream, context);
        // _matchRequestType = java.lang.String.class
        this._matchRequestType.marshall(value.getMatchRequestType(), stream, context);
        // _comment = java.lang.String.class
        this._comment.marshall(value.getComment(), stream, context);
        // _responseText = java.lang.String.class
        this._responseText.marshall(value.getResponseText(), stream, context);
        // _generalInterest = StatusYesNo.class
        this._generalInterest.marshall(value.getGeneralInterest(), stream, context);
        // _autoReject = StatusYesNo.class
        this._autoReject.marshall(value.getAutoReject(), stream, context);
    }

    @Override
    public EHUserRuleAutoResponse unmarshall(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        // Creates a fresh object and lets the protected overload fill it.
        EHUserRuleAutoResponse value = new EHUserRuleAutoResponse();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Must read in exactly the order marshall wrote. The three strings sit next to each other, as
     * do the two StatusYesNo values, so swapping reads within either group raises no cast error
     * and silently moves values; comment text would land in responseText, for example.
     */
    protected void unmarshall(final EHUserRuleAutoResponse value,
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        // _userRule = EHUserRule.class
        value.setUserRule((EHUserRule) this._userRule.unmarshall(stream, context));
        // _matchRequestType = java.lang.String.class
        value.setMatchRequestType((String) this._matchRequestType.unmarshall(stream, context));
        // _comment = java.lang.String.class
        value.setComment((String) this._comment.unmarshall(stream, context));
        // _responseText = java.lang.String.class
        value.setResponseText((String) this._responseText.unmarshall(stream, context));
        // _generalInterest = StatusYesNo.class
        value.setGeneralInterest((StatusYesNo) this._generalInterest.unmarshall(stream, context));
        // _autoReject = StatusYesNo.class
        value.setAutoReject((StatusYesNo) this._autoReject.unmarshall(stream, context));
    }

    public void toXml(final Object o,
            final XmlMarshaller stream,
            final XmlMarshallingContext context)
    {
        // Null fields are skipped. An object with only userRule and autoReject set yields two
        // elements, and fromXml then leaves the other four unset.
        EHUserRuleAutoResponse value = EHUserRuleAutoResponse.class.cast(o);
        // _userRule = EHUserRule.class
        if (value.getUserRule() != null)
        {
            stream.startNode(Attributes.userRule.name());
            this._userRule.toXml(value.getUserRule(), stream, context);
            stream.endNode();
        }
        // _matchRequestType = java.lang.String.class
        if (value.getMatchRequestType() != null)
        {
            stream.startNode(Attributes.matchRequestType.name());
            this._matchRequestType.toXml(value.getMatchRequestType(), stream, context);
            stream.endNode();
        }
        // _comment = java.lang.String.class
        if (value.getComment() != null)
        {
            stream.startNode(Attributes.comment.name());
            this._comment.toXml(value.getComment(), stream, context);
            stream.endNode();
        }
        // _responseText = java.lang.String.class
        if (value.getResponseText() != null)
        {
            stream.startNode(Attributes.responseText.name());
            this._responseText.toXml(value.getResponseText(), stream, context);
            stream.endNode();
        }
        // _generalInterest = StatusYesNo.class
        if (value.getGeneralInterest() != null)
        {
            stream.startNode(Attributes.generalInterest.name());
            this._generalInterest.toXml(value.getGeneralInterest(), stream, context);
            stream.endNode();
        }
        // _autoReject = StatusYesNo.class
        if (value.getAutoReject() != null)
        {
            stream.startNode(Attributes.autoReject.name());
            this._autoReject.toXml(value.getAutoReject(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EHUserRuleAutoResponse fromXml(final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        EHUserRuleAutoResponse value = new EHUserRuleAutoResponse();
        // Children may arrive in any order. A missing one leaves its field unset, a repeated one
        // calls the setter again, and an unknown one throws and abandons the partly filled object.
        while (stream.hasMoreChildren())
        {
            // moveDown enters the child for attributeFromXml; moveUp must follow to return to the
            // parent before the next hasMoreChildren check.
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final EHUserRuleAutoResponse value,
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        // Never set to true: each case returns true itself, so the method either returns true or
        // throws.
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown name before attribute is
            // assigned, and the catch below relies on that null to tell a bad name from a bad
            // value.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case userRule:
                {
                    // _userRule = EHUserRule.class
                    value.setUserRule((EHUserRule) this._userRule.fromXml(stream, context));
                    return true;
                }

            case matchRequestType:
                {
                    // _matchRequestType = java.lang.String.class
                    value.setMatchRequestType((String) this._matchRequestType.fromXml(stream, context));
                    return true;
                }

            case comment:
                {
                    // _comment = java.lang.String.class
                    value.setComment((String) this._comment.fromXml(stream, context));
                    return true;
                }

            case responseText:
                {
                    // _responseText = java.lang.String.class
                    value.setResponseText((String) this._responseText.fromXml(stream, context));
                    return true;
                }

            case generalInterest:
                {
                    // _generalInterest = StatusYesNo.class
                    value.setGeneralInterest((StatusYesNo) this._generalInterest.fromXml(stream, context));
                    return true;
                }

            case autoReject:
                {
                    // _autoReject = StatusYesNo.class
                    value.setAutoReject((StatusYesNo) this._autoReject.fromXml(stream, context));
                    return true;
                }

            // All six constants have cases, so only a constant added to Attributes without a
            // matching case reaches this point; it then falls through to the "No attribute" throw
            // even though valueOf accepted the name.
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
        // An IllegalArgumentException from an unknown element name above lands here. It is
        // reported as this one naming the element and the class, and it stops the whole fromXml.
        // One raised while reading a value such as a StatusYesNo is passed on to the caller.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + EHUserRuleAutoResponse.class.getSimpleName());
        }
        return result;
    }

}
