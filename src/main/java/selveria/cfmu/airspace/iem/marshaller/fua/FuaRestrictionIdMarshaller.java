/*
 * Converts FuaRestrictionId objects to and from a binary stream and an XML tree, one field at a
 * time, through four string attribute marshallers. The binary form writes the fields in a fixed
 * order with no names, so unmarshall must read them in exactly that order. The XML form writes a
 * named child node for each non-null field, and fromXml routes each child by its node name through
 * attributeFromXml. The attribute marshaller fields stay null until initialise runs, so every
 * conversion method depends on it having been called first.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.FuaRestrictionId;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class FuaRestrictionIdMarshaller extends ClassMarshaller {

    /**
     * Shared instance of this marshaller; the constructor is protected, so outside callers use
     * this object, which passes false as both isAbstract and isFinal.
     */
    public static final FuaRestrictionIdMarshaller instance = new FuaRestrictionIdMarshaller(
        FuaRestrictionId.class, false, false);

    /**
     * Each constant's name is also the XML node name: toXml writes Attributes.x.name() and
     * attributeFromXml maps a node name back with valueOf, so renaming a constant changes the XML
     * format.
     */
    public enum Attributes {
        fuaRestrictionBid,
        fuaRestrictionUUid,
        remark,
        note
    }

    /**
     * Each of these four fields is null until initialise assigns it, and each delegates to the
     * shared StringTypeMarshaller.
     */
    public AttributeMarshaller<Attributes> _fuaRestrictionBid;
    public AttributeMarshaller<Attributes> _fuaRestrictionUUid;
    public AttributeMarshaller<Attributes> _remark;
    public AttributeMarshaller<Attributes> _note;

    protected FuaRestrictionIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        this._fuaRestrictionBid = new AttributeMarshaller(StringTypeMarshaller.instance);
        this._fuaRestrictionUUid = new AttributeMarshaller(StringTypeMarshaller.instance);
        this._remark = new AttributeMarshaller(StringTypeMarshaller.instance);
        this._note = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    /**
     * Writes bid, UUid, remark and note in that order, with no tags; how a null string is encoded
     * is left to AttributeMarshaller. Reordering these calls without also reordering unmarshall
     * would misalign every field that follows.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        FuaRestrictionId value = FuaRestrictionId.class.cast(o);
        this._fuaRestrictionBid.marshall(value.getFuaRestrictionBid(), stream, context);
        this._fuaRestrictionUUid.marshall(value.getFuaRestrictionUUid(), stream, context);
        this._remark.marshall(value.getRemark(), stream, context);
        this._note.marshall(value.getNote(), stream, context);
    }

    @Override
    public FuaRestrictionId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds an empty object and fills it through the protected overload, which reads the
        // fields into an existing instance.
        FuaRestrictionId value = new FuaRestrictionId();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FuaRestrictionId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The read order must match marshall exactly, since the stream carries no field names.
        value.setFuaRestrictionBid((java.lang.String)this._fuaRestrictionBid.unmarshall(stream, context));
        value.setFuaRestrictionUUid((java.lang.String)this._fuaRestrictionUUid.unmarshall(stream, context));
        value.setRemark((java.lang.String)this._remark.unmarshall(stream, context));
        value.setNote((java.lang.String)this._note.unmarshall(stream, context));
    }

    /**
     * A null field produces no node at all. For example, an id with only remark set yields a
     * single remark child, and reading it back with fromXml leaves the other three fields as a new
     * FuaRestrictionId sets them.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        FuaRestrictionId value = FuaRestrictionId.class.cast(o);
        if (value.getFuaRestrictionBid() != null) {
            stream.startNode(Attributes.fuaRestrictionBid.name());
            this._fuaRestrictionBid.toXml(value.getFuaRestrictionBid(), stream, context);
            stream.endNode();
        }
        if (value.getFuaRestrictionUUid() != null) {
            stream.startNode(Attributes.fuaRestrictionUUid.name());
            this._fuaRestrictionUUid.toXml(value.getFuaRestrictionUUid(), stream, context);
            stream.endNode();
        }
        if (value.getRemark() != null) {
            stream.startNode(Attributes.remark.name());
            this._remark.toXml(value.getRemark(), stream, context);
            stream.endNode();
        }
        if (value.getNote() != null) {
            stream.startNode(Attributes.note.name());
            this._note.toXml(value.getNote(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FuaRestrictionId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FuaRestrictionId value = new FuaRestrictionId();
        // Processes child elements in document order. If a node name repeats, the later value
        // overwrites the earlier one through the setter. moveDown and moveUp surround each call so
        // that attributeFromXml sees the child as its current node.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for an unknown name, and in that case attribute
     * is still null. The catch block ignores that exception, so result stays false and the
     * explicit error below is thrown instead. If the name is known, attribute is non-null, and an
     * IllegalArgumentException raised while parsing the value is rethrown unchanged. Every case
     * sets result to true, so the method either returns true or throws.
     */
    protected boolean attributeFromXml(FuaRestrictionId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case fuaRestrictionBid: {
                    value.setFuaRestrictionBid((java.lang.String)this._fuaRestrictionBid.fromXml(stream, context));
                    result = true;
                    break;
                }
                case fuaRestrictionUUid: {
                    value.setFuaRestrictionUUid((java.lang.String)this._fuaRestrictionUUid.fromXml(stream, context));
                    result = true;
                    break;
                }
                case remark: {
                    value.setRemark((java.lang.String)this._remark.fromXml(stream, context));
                    result = true;
                    break;
                }
                case note: {
                    value.setNote((java.lang.String)this._note.fromXml(stream, context));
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
        // This is reached with result false only when valueOf rejected the name; for example, a
        // node "foo" gives "No attribute foo in class FuaRestrictionId".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FuaRestrictionId");
        }
        return result;
    }

}
