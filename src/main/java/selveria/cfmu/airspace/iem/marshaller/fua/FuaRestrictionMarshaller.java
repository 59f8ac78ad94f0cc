/*
 * Converts FuaRestriction objects, which hold a string id, a string remark and three boolean
 * fields (confirmed, active, p3), to and from a binary stream and an XML tree. Each boolean field
 * has its own null state, queried through isXNull. In binary form, each boolean value is preceded
 * by a primitive presence flag and written only when that flag is true; unmarshall reads the same
 * flags in the same order and calls a setter only when its flag is set. In XML, only non-null
 * fields become child nodes, and attributeFromXml routes each child by its name. The initialise
 * step must run first, since it creates the attribute marshallers.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.FuaRestriction;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class FuaRestrictionMarshaller extends ClassMarshaller {

    public static final FuaRestrictionMarshaller instance = new FuaRestrictionMarshaller(
        FuaRestriction.class, false, false);

    /**
     * The constant names are the XML node names used in both directions, so renaming one changes
     * the wire format.
     */
    public enum Attributes {
        id,
        confirmed,
        remark,
        active,
        p3
    }

    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _confirmed;
    public AttributeMarshaller<Attributes> _remark;
    public AttributeMarshaller<Attributes> _active;
    public AttributeMarshaller<Attributes> _p3;

    protected FuaRestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        this._id = new AttributeMarshaller(StringTypeMarshaller.instance);
        // For booleans, the binary path uses these attribute marshallers (marshall and
        // unmarshallBoolean), while toXml and fromXml call BooleanTypeMarshaller.instance
        // directly.
        this._confirmed = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        this._remark = new AttributeMarshaller(StringTypeMarshaller.instance);
        this._active = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        this._p3 = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    }

    /**
     * Binary layout: id, confirmed flag [value], remark, active flag [value], p3 flag [value]. For
     * example, confirmed null, active true and p3 false write id, false, remark, true, true, true,
     * false: the p3 flag is true because p3 is set, and its value false follows.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        FuaRestriction value = FuaRestriction.class.cast(o);
        this._id.marshall(value.getId(), stream, context);
        // Without the flag, the reader could not tell whether a boolean value or the next field
        // comes next in the stream.
        boolean notNull$confirmed = !value.isConfirmedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull$confirmed, stream, context);
        if (notNull$confirmed) {
            this._confirmed.marshall(value.getConfirmed(), stream, context);
        }
        this._remark.marshall(value.getRemark(), stream, context);
        boolean notNull$active = !value.isActiveNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull$active, stream, context);
        if (notNull$active) {
            this._active.marshall(value.getActive(), stream, context);
        }
        boolean notNull$p3 = !value.isP3Null();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull$p3, stream, context);
        if (notNull$p3) {
            this._p3.marshall(value.getP3(), stream, context);
        }
    }

    @Override
    public FuaRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        FuaRestriction value = new FuaRestriction();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Mirrors marshall step by step. When a flag reads false, the setter is skipped, so that field
     * keeps the state of the freshly constructed FuaRestriction.
     */
    protected void unmarshall(FuaRestriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setId((java.lang.String)this._id.unmarshall(stream, context));
        boolean notNull$confirmed = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull$confirmed) {
            value.setConfirmed(this._confirmed.unmarshallBoolean(stream, context));
        }
        value.setRemark((java.lang.String)this._remark.unmarshall(stream, context));
        boolean notNull$active = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull$active) {
            value.setActive(this._active.unmarshallBoolean(stream, context));
        }
        boolean notNull$p3 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull$p3) {
            value.setP3(this._p3.unmarshallBoolean(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        FuaRestriction value = FuaRestriction.class.cast(o);
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            this._id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        // Presence is decided by isConfirmedNull, not by the value, so a confirmed value of false
        // is still written as a node.
        if (!value.isConfirmedNull()) {
            stream.startNode(Attributes.confirmed.name());
            BooleanTypeMarshaller.instance.toXml(value.getConfirmed(), false, stream, context);
            stream.endNode();
        }
        if (value.getRemark() != null) {
            stream.startNode(Attributes.remark.name());
            this._remark.toXml(value.getRemark(), stream, context);
            stream.endNode();
        }
        if (!value.isActiveNull()) {
            stream.startNode(Attributes.active.name());
            BooleanTypeMarshaller.instance.toXml(value.getActive(), false, stream, context);
            stream.endNode();
        }
        if (!value.isP3Null()) {
            stream.startNode(Attributes.p3.name());
            BooleanTypeMarshaller.instance.toXml(value.getP3(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public FuaRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FuaRestriction value = new FuaRestriction();
        // Children are applied in document order, and a repeated node name overwrites the earlier
        // value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Uses the same dispatch rules as the other marshallers: an unknown name ends in the "No
     * attribute" error, while a parse failure on a known name is rethrown. Boolean nodes are
     * parsed with fromXmlPrimitive(false, ...), which matches the false passed when they were
     * written.
     */
    protected boolean attributeFromXml(FuaRestriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case id: {
                    value.setId((java.lang.String)this._id.fromXml(stream, context));
                    result = true;
                    break;
                }
                case confirmed: {
                    value.setConfirmed(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case remark: {
                    value.setRemark((java.lang.String)this._remark.fromXml(stream, context));
                    result = true;
                    break;
                }
                case active: {
                    value.setActive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case p3: {
                    value.setP3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // OK - Ignore
        }
        // The result is false only when valueOf rejected the node name, because each of the five
        // cases sets result to true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FuaRestriction");
        }
        return result;
    }

}
