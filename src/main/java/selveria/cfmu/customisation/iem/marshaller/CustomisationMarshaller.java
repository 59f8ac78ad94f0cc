/*
 * Reads and writes Customisation objects as binary and as XML, handing each field to an
 * AttributeMarshaller built in initialise. initialise must run before any conversion, because
 * those fields are null until then. The binary form is positional: id, owner, valid, lastUpdate
 * and application are written and read in that fixed order, and id and valid are each preceded by
 * a boolean presence flag. The XML form emits one child element per set field, named after its
 * Attributes constant. Reading accepts the children in any order by dispatching on the element
 * name.
 */
package selveria.cfmu.customisation.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.config.editable.common2.Application;
import selveria.cfmu.cua.config.editable.common2.ApplicationMarshaller;
import selveria.cfmu.customisation.iem.Customisation;

public class CustomisationMarshaller extends ClassMarshaller {
    public final static CustomisationMarshaller instance = new CustomisationMarshaller(Customisation.class, false, false);

    // CHECKSTYLE:OFF EnumName
    public enum Attributes {
        /**
         * Each constant name is also the XML element name and the key that valueOf looks up when
         * reading, so renaming one changes the XML format.
         */
        id,owner,valid,lastUpdate,application
    }
    // CHECKSTYLE:ON EnumName

    protected CustomisationMarshaller(Class<?> myClass, boolean markedAbstract, boolean markedFinal) {
        super(myClass, markedAbstract, markedFinal);
    }

    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _owner;
    public AttributeMarshaller<Attributes> _valid;
    public AttributeMarshaller<Attributes> _lastUpdate;
    public AttributeMarshaller<Attributes> _application;

    @Override
    public void initialise() {
        // The superclass set-up runs first. The five field marshallers are then created, and the
        // last two come from the type marshallers of the LastUpdate and Application class
        // marshallers.
        super.initialise();
        this._id = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        this._owner = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._valid = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        this._lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
        this._application = new AttributeMarshaller<Attributes>(ApplicationMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        Customisation value = Customisation.class.cast(object);
        // id is guarded by a flag written before it. An unset id writes just false, while an id of
        // 42 writes true followed by 42, which lets the reader tell absence from a value.
        boolean notNull = !value.isIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._id.marshall(value.getId(), stream, context);
        }
        // owner, lastUpdate and application carry no flag here; how their nulls are encoded is
        // left to their AttributeMarshaller.
        this._owner.marshall(value.getOwner(), stream, context);
        notNull = !value.isValidNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._valid.marshall(value.getValid(), stream, context);
        }
        this._lastUpdate.marshall(value.getLastUpdate(), stream, context);
        this._application.marshall(value.getApplication(), stream, context);
    }

    @Override
    public Customisation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Customisation value = new Customisation();
        // The protected overload fills an existing object, which lets a subclass's reader pass in
        // its own instance and reuse this field sequence.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Customisation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads must mirror marshall step for step. Reading one field out of order shifts every
        // later field and misreads the rest of the stream.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // When the flag is false no setter is called, so id keeps whatever a new Customisation
            // starts with.
            value.setId(this._id.unmarshallLong(stream, context));
        }
        value.setOwner((java.lang.String) this._owner.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setValid(this._valid.unmarshallBoolean(stream, context));
        }
        value.setLastUpdate((LastUpdate) this._lastUpdate.unmarshall(stream, context));
        value.setApplication((Application) this._application.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        Customisation value = Customisation.class.cast(object);
        // A field that is unset or null produces no element at all, so the reader never sees it
        // and leaves the default in place.
        if (!value.isIdNull()) {
            stream.startNode(Attributes.id.name());
            LongTypeMarshaller.instance.toXml(value.getId(), false, stream, context);
            stream.endNode();
        }
        if (value.getOwner() != null) {
            stream.startNode(Attributes.owner.name());
            this._owner.toXml(value.getOwner(), stream, context);
            stream.endNode();
        }
        if (!value.isValidNull()) {
            stream.startNode(Attributes.valid.name());
            BooleanTypeMarshaller.instance.toXml(value.getValid(), false, stream, context);
            stream.endNode();
        }
        if (value.getLastUpdate() != null) {
            stream.startNode(Attributes.lastUpdate.name());
            this._lastUpdate.toXml(value.getLastUpdate(), stream, context);
            stream.endNode();
        }
        if (value.getApplication() != null) {
            stream.startNode(Attributes.application.name());
            this._application.toXml(value.getApplication(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public Customisation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Customisation value = new Customisation();
        // Each child is read with the cursor moved into it and back out, which keeps the cursor
        // balanced for the next sibling. A repeated element calls the setter again, so the last
        // occurrence wins. An unknown element throws, and the partly filled object is discarded.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Customisation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // An unknown element name makes valueOf throw IllegalArgumentException. That exception is
        // caught here and reported below as a missing attribute. One thrown by a nested fromXml is
        // passed on to the caller.
        Attributes attribute = null;
        // If valueOf fails, attribute stays null, and that is how the catch tells a bad element
        // name from a failure inside a nested reader. A null node name raises NullPointerException
        // instead, and that is not caught.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case id:
                value.setId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case owner:
                value.setOwner((java.lang.String) this._owner.fromXml(stream, context));
                result = true;
                break;
            case valid:
                value.setValid(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case lastUpdate:
                value.setLastUpdate((LastUpdate) this._lastUpdate.fromXml(stream, context));
                result = true;
                break;
            case application:
                value.setApplication((Application) this._application.fromXml(stream, context));
                result = true;
                break;
            }
        } catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // This is reached only for unknown names, so the method returns true whenever it
            // returns at all.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class Customisation");
        }
        return result;
    }

}
