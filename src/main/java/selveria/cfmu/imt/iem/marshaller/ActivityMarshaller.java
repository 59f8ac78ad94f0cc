/*
 * Converts Activity objects, which hold three string fields, to and from a binary stream and an
 * XML tree. initialise creates a string AttributeMarshaller for each field and must run before the
 * other methods, which use them. The binary form is the three fields in a fixed order, with no
 * names or flags, so marshall and unmarshall must stay in step. The XML form has one child element
 * for each non-null field, and fromXml accepts those elements in any order.
 */
package selveria.cfmu.imt.iem.marshaller;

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
import selveria.cfmu.imt.iem.Activity;

public class ActivityMarshaller extends ClassMarshaller {

    public static final ActivityMarshaller instance = new ActivityMarshaller(Activity.class, false, false);
    /**
     * Set only in initialise; until then they are null.
     */
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _configurationVersion;

    protected ActivityMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        this._id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._configurationVersion = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The cast rejects any object that is not an Activity with ClassCastException.
        Activity value = Activity.class.cast(o);
        // Unlike nullable primitive fields, these strings get no presence flag here; null handling
        // rests with AttributeMarshaller.
        this._id.marshall(value.getId(), stream, context);
        this._name.marshall(value.getName(), stream, context);
        this._configurationVersion.marshall(value.getConfigurationVersion(), stream, context);
    }

    @Override
    public Activity unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new instance is filled by the protected overload, which a subclass can also call with
        // its own object.
        Activity value = new Activity();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Activity value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads id, name and configurationVersion in the order marshall wrote them. Changing the
        // order on one side alone would give each field its neighbour's value.
        value.setId((String) this._id.unmarshall(stream, context));
        value.setName((String) this._name.unmarshall(stream, context));
        value.setConfigurationVersion((String) this._configurationVersion.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        Activity value = Activity.class.cast(o);
        // A null field writes no element. Example: an Activity with only name set yields a single
        // name child, and reading it back sets only name.
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            this._id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            this._name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getConfigurationVersion() != null) {
            stream.startNode(Attributes.configurationVersion.name());
            this._configurationVersion.toXml(value.getConfigurationVersion(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public Activity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Activity value = new Activity();
        // moveDown and moveUp bracket each child so the loop stays on the same level. A repeated
        // element overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Activity value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The result is always true when the method returns; a name it cannot match throws
        // instead.
        boolean result = false;
        ActivityMarshaller.Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw. The exception is swallowed so the "No
            // attribute" error below can report the name. An IllegalArgumentException from a
            // parser inside a case is passed on to the caller.
            attribute = ActivityMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case id: {
                    value.setId((String) this._id.fromXml(stream, context));
                    result = true;
                    break;
                }

                case name: {
                    value.setName((String) this._name.fromXml(stream, context));
                    result = true;
                    break;
                }

                case configurationVersion: {
                    value.setConfigurationVersion((String) this._configurationVersion.fromXml(stream, context));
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
            // All three constants have a case, so this runs only for a name that valueOf rejected.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Activity");
        }
        return result;
    }

    public enum Attributes {
        id, 
        name, 
        configurationVersion
    }

}
