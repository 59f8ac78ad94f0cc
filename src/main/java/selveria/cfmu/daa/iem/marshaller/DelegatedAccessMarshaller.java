/*
 * Converts DelegatedAccess objects to and from a binary stream and an XML tree through one shared
 * singleton. The binary form is positional: the delegator id, then a boolean presence flag, then
 * the default rule only when that flag is true, then the delegations map. Unmarshall reads the
 * fields back in that same order. The XML form writes one child element per non-null field, named
 * after its Attributes constant. fromXml accepts the children in any order and dispatches each one
 * by name through attributeFromXml. The binary and XML methods use attribute fields that stay null
 * until initialise has run.
 */
package selveria.cfmu.daa.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.daa.iem.DelegatedAccess;

import java.util.Map;

/**
 *
 * This class is in charge of marshalling DelegatedAccess
 *
 */
public final class DelegatedAccessMarshaller extends ClassMarshaller {

    /**
     * The constructor only passes the type and the not-abstract, final flags to the base class, so
     * this instance's attribute fields are unset until initialise is called on it.
     */
    public static final DelegatedAccessMarshaller instance = new DelegatedAccessMarshaller(DelegatedAccess.class, false, true);

    /**
     * The constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        delegatorAnuId, defaultRule, delegations;
    }

    public AttributeMarshaller<Attributes> _delegatorAnuId;
    public AttributeMarshaller<Attributes> _defaultRule;
    public AttributeMarshaller<Attributes> _delegations;

    protected DelegatedAccessMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        this._delegatorAnuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._defaultRule = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // Delegations are a map from string keys to lists whose elements use
        // DelegableUseCaseMarshaller's type marshaller; that type marshaller is fetched once here,
        // so the singleton must already be usable when this runs.
        this._delegations = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(StringTypeMarshaller.instance, new ListTypeMarshaller(DelegableUseCaseMarshaller.instance.getTypeMarshaller())));
    }


    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        DelegatedAccess value = DelegatedAccess.class.cast(obj);
        _delegatorAnuId.marshall(value.getDelegatorAnuId(), stream, context);
        // The default rule may be unset, so a boolean flag goes first, and for an unset rule only
        // a false flag is written; the reader needs this flag to know whether a value follows.
        boolean notNull = !value.isDefaultRuleNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _defaultRule.marshall(value.getDefaultRule(), stream, context);
        }
        _delegations.marshall(value.getDelegations(), stream, context);
    }


    public DelegatedAccess unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DelegatedAccess value = new DelegatedAccess();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in exactly the order marshall wrote; if one order changes without the other, every
     * later field is decoded from the wrong bytes.
     */
    protected void unmarshall(DelegatedAccess value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setDelegatorAnuId((String) _delegatorAnuId.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false setDefaultRule is not called, so the new object keeps its
        // constructed default rule.
        if (notNull) {
            value.setDefaultRule(_defaultRule.unmarshallBoolean(stream, context));
        }
        value.setDelegations((Map) _delegations.unmarshall(stream, context));
    }


    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        DelegatedAccess value = DelegatedAccess.class.cast(obj);
        // A null field produces no element at all, and on reading a missing element leaves the
        // constructed default in place.
        if (value.getDelegatorAnuId() != null) {
            stream.startNode(Attributes.delegatorAnuId.name());
            _delegatorAnuId.toXml(value.getDelegatorAnuId(), stream, context);
            stream.endNode();
        }
        if (!value.isDefaultRuleNull()) {
            stream.startNode(Attributes.defaultRule.name());
            // The rule goes through the shared boolean marshaller with false as the second
            // argument, matching the fromXmlPrimitive(false, ...) call on the read side.
            BooleanTypeMarshaller.instance.toXml(value.getDefaultRule(), false, stream, context);
            stream.endNode();
        }
        if (value.getDelegations() != null) {
            stream.startNode(Attributes.delegations.name());
            _delegations.toXml(value.getDelegations(), stream, context);
            stream.endNode();
        }
    }

    public DelegatedAccess fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DelegatedAccess result = new DelegatedAccess();
        // Each child element is handled once; if the same name appears twice, the later value
        // overwrites the earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(result, stream, context);
            stream.moveUp();
        }

        return result;
    }

    protected boolean attributeFromXml(DelegatedAccess value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        DelegatedAccessMarshaller.Attributes attribute = null;
        try {
            // For an unknown name valueOf throws while attribute is still null, so the catch
            // swallows it and the check below reports the element name instead. An
            // IllegalArgumentException raised after a name matched has attribute set and is
            // rethrown unchanged.
            attribute = DelegatedAccessMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case delegatorAnuId : {
                    value.setDelegatorAnuId((String) _delegatorAnuId.fromXml(stream, context));
                    result = true;
                    break;
                }
                case defaultRule : {
                    value.setDefaultRule(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case delegations : {
                    value.setDelegations((Map) _delegations.fromXml(stream, context));
                    result = true;
                    break;
                }

            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // For an element named foo the message is "No attribute foo in class DelegatedAccess";
            // because of this throw, the method only ever returns true.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DelegatedAccess");
        }
        return result;
    }
}
