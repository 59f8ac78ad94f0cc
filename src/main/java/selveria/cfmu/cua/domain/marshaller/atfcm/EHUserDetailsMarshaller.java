/*
 * Converts EHUserDetails objects to and from a binary stream and an XML tree. It covers two string
 * identifiers and two EHUserType values, one pair for the user and one for a delegator. marshall
 * and unmarshall write and read the four fields in the same fixed order with no names, so the two
 * methods must change together. toXml emits a named element only for each non-null field, and
 * fromXml reads elements in any order through attributeFromXml. initialise has to run before any
 * of these, since it builds the four field marshallers.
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
import selveria.cfmu.cua.domain.atfcm.EHUserDetails;
import selveria.cfmu.cua.domain.atfcm.EHUserType;

/**
 * Marshaller for the class {@link EHUserDetails}
 */
public class EHUserDetailsMarshaller extends ClassMarshaller
{

    /**
     * Constant names are the XML element names written by toXml and matched by valueOf in
     * attributeFromXml; renaming one breaks reading of XML written under the old name.
     */
    public enum Attributes
    {
        anuId, // java.lang.String
        userType, // EHUserType
        delegatorAnuId, // java.lang.String
        delegatorType; // EHUserType
    }

    /**
     * Shared instance; all four field marshallers stay null until initialise runs on it.
     */
    public static final EHUserDetailsMarshaller instance = new EHUserDetailsMarshaller(EHUserDetails.class, false,
            false);
    public AttributeMarshaller<Attributes> _anuId;
    public AttributeMarshaller<Attributes> _userType;
    public AttributeMarshaller<Attributes> _delegatorAnuId;
    public AttributeMarshaller<Attributes> _delegatorType;

    protected EHUserDetailsMarshaller(final Class<?> type,
            final boolean isAbstract,
            final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // Base first, then the field marshallers; a conversion called before this reaches null
        // fields.
        super.initialise();
        // Both identifier fields wrap the same shared StringTypeMarshaller.instance.
        _anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // _userType and _delegatorType each get their own EnumTypeMarshaller, both wrapping the
        // same EHUserTypeMarshaller.instance.
        _userType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EHUserType>(
                EHUserTypeMarshaller.instance));
        _delegatorAnuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _delegatorType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EHUserType>(
                EHUserTypeMarshaller.instance));
    }

    public void marshall(final Object o,
            final BinaryMarshaller<?> stream,
            final MarshallingContext context)
    {
        // Class.cast throws ClassCastException for another type; a null object fails at the first
        // getter. The four fields then go out in the order anuId, userType, delegatorAnuId,
        // delegatorType.
        EHUserDetails value = EHUserDetails.class.cast(o);
        // _anuId = java.lang.String.class
        this._anuId.marshall(value.getAnuId(), stream, context);
        // _userType = EHUserType.class
        this._userType.marshall(value.getUserType(), stream, context);
        // _delegatorAnuId = java.lang.String.class
        this._delegatorAnuId.marshall(value.getDelegatorAnuId(), stream, context);
        // _delegatorType = EHUserType.class
        this._delegatorType.marshall(value.getDelegatorType(), stream, context);
    }

    @Override
    public EHUserDetails unmarshall(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        // Creates a fresh object and lets the protected overload fill it.
        EHUserDetails value = new EHUserDetails();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Must read in the order marshall wrote. The two identifiers are both strings, so swapping
     * their reads raises no cast error and silently exchanges the user and delegator ids; the same
     * holds for the two EHUserType reads.
     */
    protected void unmarshall(final EHUserDetails value,
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        // _anuId = java.lang.String.class
        value.setAnuId((String) this._anuId.unmarshall(stream, context));
        // _userType = EHUserType.class
        value.setUserType((EHUserType) this._userType.unmarshall(stream, context));
        // _delegatorAnuId = java.lang.String.class
        value.setDelegatorAnuId((String) this._delegatorAnuId.unmarshall(stream, context));
        // _delegatorType = EHUserType.class
        value.setDelegatorType((EHUserType) this._delegatorType.unmarshall(stream, context));
    }

    public void toXml(final Object o,
            final XmlMarshaller stream,
            final XmlMarshallingContext context)
    {
        // Each field is written only when it is non-null. A user with no delegator therefore
        // produces just anuId and userType elements, and fromXml then leaves the delegator fields
        // unset.
        EHUserDetails value = EHUserDetails.class.cast(o);
        // _anuId = java.lang.String.class
        if (value.getAnuId() != null)
        {
            stream.startNode(Attributes.anuId.name());
            this._anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }
        // _userType = EHUserType.class
        if (value.getUserType() != null)
        {
            stream.startNode(Attributes.userType.name());
            this._userType.toXml(value.getUserType(), stream, context);
            stream.endNode();
        }
        // _delegatorAnuId = java.lang.String.class
        if (value.getDelegatorAnuId() != null)
        {
            stream.startNode(Attributes.delegatorAnuId.name());
            this._delegatorAnuId.toXml(value.getDelegatorAnuId(), stream, context);
            stream.endNode();
        }
        // _delegatorType = EHUserType.class
        if (value.getDelegatorType() != null)
        {
            stream.startNode(Attributes.delegatorType.name());
            this._delegatorType.toXml(value.getDelegatorType(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EHUserDetails fromXml(final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        EHUserDetails value = new EHUserDetails();
        // Elements may come in any order. A missing one leaves its field unset, a repeated one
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

    protected boolean attributeFromXml(final EHUserDetails value,
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        // Never set to true: each case returns true itself, so the method either returns true or
        // throws.
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws for an unknown name before attribute is assigned, and that null is
            // what the catch checks.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case anuId:
                {
                    // _anuId = java.lang.String.class
                    value.setAnuId((String) this._anuId.fromXml(stream, context));
                    return true;
                }

            case userType:
                {
                    // _userType = EHUserType.class
                    value.setUserType((EHUserType) this._userType.fromXml(stream, context));
                    return true;
                }

            case delegatorAnuId:
                {
                    // _delegatorAnuId = java.lang.String.class
                    value.setDelegatorAnuId((String) this._delegatorAnuId.fromXml(stream, context));
                    return true;
                }

            case delegatorType:
                {
                    // _delegatorType = EHUserType.class
                    value.setDelegatorType((EHUserType) this._delegatorType.fromXml(stream, context));
                    return true;
                }

            // All four constants have cases, so only a constant added to Attributes without a
            // matching case lands here; it then falls through to the "No attribute" throw even
            // though valueOf accepted the name.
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
        // An IllegalArgumentException from an unknown element name in the block above is turned
        // into this one. It names the element and the class, and it aborts the whole fromXml. One
        // raised while reading a value is passed on to the caller.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + EHUserDetails.class.getSimpleName());
        }
        return result;
    }

}
