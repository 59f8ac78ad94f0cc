/*
 * Converts HeadlineNewsItemVersion objects to and from a binary stream and an XML tree. initialise
 * builds one AttributeMarshaller per field, and the other methods use them, so it must run before
 * any marshalling call or those fields are still null. The binary form is positional: marshall and
 * unmarshall walk the same five fields in the same order, and each of the three boolean fields has
 * a presence flag before it. The XML form writes one child element for each field that is set,
 * named after its Attributes constant. fromXml accepts those children in any order and dispatches
 * each one on its element name.
 */
package selveria.cfmu.headline_news.iem.marshaller;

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
import selveria.cfmu.headline_news.iem.HeadlineNewsItem;
import selveria.cfmu.headline_news.iem.HeadlineNewsItemVersion;

public class HeadlineNewsItemVersionMarshaller extends ClassMarshaller {

    /**
     * Shared instance, created when the class loads. The constructor is protected, so outside a
     * subclass this field is the way to get the marshaller.
     */
    public static final HeadlineNewsItemVersionMarshaller instance = new HeadlineNewsItemVersionMarshaller(HeadlineNewsItemVersion.class, false, false);
    /**
     * These five fields stay null until initialise assigns them. item delegates to the type
     * marshaller of HeadlineNewsItemMarshaller, versionId to the string marshaller and the other
     * three to the boolean marshaller.
     */
    public AttributeMarshaller<HeadlineNewsItemVersionMarshaller.Attributes> _item;
    public AttributeMarshaller<HeadlineNewsItemVersionMarshaller.Attributes> _versionId;
    public AttributeMarshaller<HeadlineNewsItemVersionMarshaller.Attributes> _minorVersion;
    public AttributeMarshaller<HeadlineNewsItemVersionMarshaller.Attributes> _draft;
    public AttributeMarshaller<HeadlineNewsItemVersionMarshaller.Attributes> _notified;

    protected HeadlineNewsItemVersionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        this._item = new AttributeMarshaller<HeadlineNewsItemVersionMarshaller.Attributes>(HeadlineNewsItemMarshaller.instance.getTypeMarshaller());
        this._versionId = new AttributeMarshaller<HeadlineNewsItemVersionMarshaller.Attributes>(StringTypeMarshaller.instance);
        this._minorVersion = new AttributeMarshaller<HeadlineNewsItemVersionMarshaller.Attributes>(BooleanTypeMarshaller.instance);
        this._draft = new AttributeMarshaller<HeadlineNewsItemVersionMarshaller.Attributes>(BooleanTypeMarshaller.instance);
        this._notified = new AttributeMarshaller<HeadlineNewsItemVersionMarshaller.Attributes>(BooleanTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException for an object of any other type and lets null
        // through, in which case the first getter call throws NullPointerException.
        HeadlineNewsItemVersion value = HeadlineNewsItemVersion.class.cast(o);
        // item and versionId get no presence flag here; any null handling is left to
        // AttributeMarshaller. The stream carries no field names, so this order must match
        // unmarshall exactly.
        this._item.marshall(value.getItem(), stream, context);
        this._versionId.marshall(value.getVersionId(), stream, context);
        // Each boolean field is written as a flag, followed by the value only when the flag is
        // true. Example: minorVersion true, draft unset and notified false give the sequence flag
        // true, true, flag false, flag true, false.
        boolean notNull = !value.isMinorVersionNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._minorVersion.marshall(value.getMinorVersion(), stream, context);
        }
        notNull = !value.isDraftNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._draft.marshall(value.getDraft(), stream, context);
        }
        notNull = !value.isNotifiedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._notified.marshall(value.getNotified(), stream, context);
        }
    }

    @Override
    public HeadlineNewsItemVersion unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        HeadlineNewsItemVersion value = new HeadlineNewsItemVersion();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(HeadlineNewsItemVersion value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setItem((HeadlineNewsItem) this._item.unmarshall(stream, context));
        value.setVersionId((String) this._versionId.unmarshall(stream, context));
        // Reads back the flag that marshall wrote. When it is false the setter is skipped and the
        // field stays as new HeadlineNewsItemVersion() left it. Reading one value more or fewer
        // than marshall wrote would shift every later field.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setMinorVersion(this._minorVersion.unmarshallBoolean(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setDraft(this._draft.unmarshallBoolean(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setNotified(this._notified.unmarshallBoolean(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        HeadlineNewsItemVersion value = HeadlineNewsItemVersion.class.cast(o);
        // A null field produces no element, so fromXml never calls its setter and the field stays
        // as a new object has it.
        if (value.getItem() != null) {
            stream.startNode(HeadlineNewsItemVersionMarshaller.Attributes.item.name());
            this._item.toXml(value.getItem(), stream, context);
            stream.endNode();
        }
        if (value.getVersionId() != null) {
            stream.startNode(HeadlineNewsItemVersionMarshaller.Attributes.versionId.name());
            this._versionId.toXml(value.getVersionId(), stream, context);
            stream.endNode();
        }
        boolean notNull = !value.isMinorVersionNull();
        if (notNull) {
            stream.startNode(HeadlineNewsItemVersionMarshaller.Attributes.minorVersion.name());
            BooleanTypeMarshaller.instance.toXml(value.getMinorVersion(), false, stream, context);
            stream.endNode();
        }
        notNull = !value.isDraftNull();
        if (notNull) {
            stream.startNode(HeadlineNewsItemVersionMarshaller.Attributes.draft.name());
            BooleanTypeMarshaller.instance.toXml(value.getDraft(), false, stream, context);
            stream.endNode();
        }
        notNull = !value.isNotifiedNull();
        if (notNull) {
            stream.startNode(HeadlineNewsItemVersionMarshaller.Attributes.notified.name());
            BooleanTypeMarshaller.instance.toXml(value.getNotified(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public HeadlineNewsItemVersion fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        HeadlineNewsItemVersion value = new HeadlineNewsItemVersion();
        // moveDown enters each child, and the matching moveUp keeps the next hasMoreChildren check
        // on the sibling level. A repeated element calls its setter again, so the last one wins.
        // An unknown element name stops the loop with an IllegalArgumentException.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true whenever it returns at all. A name it cannot apply throws instead of returning
     * false.
     */
    protected boolean attributeFromXml(HeadlineNewsItemVersion value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // valueOf throws IllegalArgumentException for a name not in Attributes. Catching it lets
        // the "No attribute" error below be thrown instead. An IllegalArgumentException from a
        // value parser inside a case is passed on to the caller.
        HeadlineNewsItemVersionMarshaller.Attributes attribute = null;
        try {
            attribute = HeadlineNewsItemVersionMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case item: {
                    value.setItem((HeadlineNewsItem) this._item.fromXml(stream, context));
                    result = true;
                    break;
                }

                case versionId: {
                    value.setVersionId((String) this._versionId.fromXml(stream, context));
                    result = true;
                    break;
                }

                case minorVersion: {
                    value.setMinorVersion(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }

                case draft: {
                    value.setDraft(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }

                case notified: {
                    value.setNotified(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
        // Every Attributes constant has a case, so result is false here only when valueOf rejected
        // the element name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HeadlineNewsItemVersion");
        }
        return result;
    }

    /**
     * The constant names are the XML element names that toXml writes and attributeFromXml looks
     * up, so renaming one changes the XML format.
     */
    public enum Attributes {
        item, 
        versionId, 
        minorVersion, 
        draft, 
        notified
    }

}
