/*
 * Converts EMEobtWithinCondition objects to and from a binary stream and an XML tree, always
 * handling the inherited ConditionMarshaller fields first. In binary form, the single int
 * attribute within is written as a presence flag, followed by the int only when it is set.
 * unmarshall reads that flag to decide whether an int follows. In XML, within becomes a child
 * element only when it is set, and fromXml dispatches each child by name through attributeFromXml,
 * deferring unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.EMEobtWithinCondition;

public class EMEobtWithinConditionMarshaller extends ConditionMarshaller {
// ---------------------------------------------------------------------------
// Class
// ---------------------------------------------------------------------------

    // ojo to have static explicitly in constructor
    final public static EMEobtWithinConditionMarshaller instance = new EMEobtWithinConditionMarshaller (
        EMEobtWithinCondition.class, false, false);

// ---------------------------------------------------------------------------
// Message content
// ---------------------------------------------------------------------------

    public enum Attributes { within }

    /**
     * This codec is null until initialise backs it with IntTypeMarshaller. It is used only on the
     * binary path, since toXml and attributeFromXml call IntTypeMarshaller directly.
     */
    public AttributeMarshaller <Attributes> _within;

// ----------------------------------------------------------------------------
// Constructors
// ----------------------------------------------------------------------------

    protected EMEobtWithinConditionMarshaller (Class<?> type, boolean isAbstract, boolean isFinal) {
        super (type, isAbstract, isFinal);
    }

// ---------------------------------------------------------------------------
// Construction
// ---------------------------------------------------------------------------

    @Override
    public void initialise () {

        super.initialise ();

        _within = new AttributeMarshaller (IntTypeMarshaller.instance);

    }

    @Override
    public void marshall (Object o, BinaryMarshaller <?> stream, MarshallingContext context) {

        // Base fields go first, matching super.unmarshall on the read side.
        super.marshall (o, stream, context);

        // Cast into the right class
        final EMEobtWithinCondition value = EMEobtWithinCondition.class.cast (o);

        // Attribute within: int
        boolean withinNotNull = ! value.isWithinNull ();
        // For within 30 the stream gets true and then 30. For an unset within, only false is
        // written and no int follows.
        BooleanTypeMarshaller.instance.marshallPrimitive (withinNotNull, stream, context);
        if (withinNotNull) {
            _within.marshall (value.getWithin (), stream, context);
        }

    }

    @Override
    public EMEobtWithinCondition unmarshall (BinaryUnmarshaller <?> stream, UnmarshallingContext context) {

        // Create the instance
        EMEobtWithinCondition value = new EMEobtWithinCondition ();

        // Creation and filling are kept apart so that a subclass can read these fields into an
        // instance of its own.
        this.unmarshall (value, stream, context);

        return value;
    }

    protected void unmarshall (EMEobtWithinCondition value, BinaryUnmarshaller <?> stream, UnmarshallingContext context) {

        // The read order must match marshall: base fields, then the flag, then the optional int.
        super.unmarshall (value, stream, context);

        // Attribute within: int
        boolean withinNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive (stream, context);
        // With a false flag no int was written, so nothing is read and setWithin is not called.
        if (withinNotNull) {
            value.setWithin (_within.unmarshallInt (stream, context));
        }

    }

    @Override
    public void toXml (Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        super.toXml (o, stream, context);
        final EMEobtWithinCondition value = EMEobtWithinCondition.class.cast (o);

        // Element within: int
        if (! value.isWithinNull ()) {
            // The element name is the Attributes constant's name, which attributeFromXml maps back
            // with valueOf.
            stream.startNode (Attributes.within.name ());
            IntTypeMarshaller.instance.toXml (value.getWithin (), false, stream, context);
            stream.endNode ();
        }

    }

    @Override
    public EMEobtWithinCondition fromXml (XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // Base fields are not read through super.fromXml; every child goes through
        // attributeFromXml, which defers unknown names to ConditionMarshaller.
        final EMEobtWithinCondition value = new EMEobtWithinCondition ();

        while (stream.hasMoreChildren ()) {

            stream.moveDown ();
            // The result is ignored because attributeFromXml throws instead of returning false. A
            // repeated within element overwrites the earlier value.
            attributeFromXml (value, stream, context);
            // Back to the parent element, so that the loop tests the next sibling.
            stream.moveUp ();

        }

        return value;
    }

    protected boolean attributeFromXml (EMEobtWithinCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        // This is null only when valueOf fails, which lets the catch separate an unknown name from
        // a failure while reading a within value.
        Attributes attribute = null;
        try {
            // A name other than within makes valueOf throw, and the catch below passes it to the
            // superclass lookup.
            attribute = Attributes.valueOf (stream.getNodeName ());

            switch (attribute) {

                case within:
                    value.setWithin (IntTypeMarshaller.instance.fromXmlPrimitive (false, stream, context));
                    result = true;
                break;

            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }

            // Nothing... This attribute is processed by the super classes.

        }

        // Check super classes if we did not find the attribute
        if (!result) {
            // The superclass handles any name other than within.
            result = super.attributeFromXml (value, stream, context);
        }

        // Can't find anything, that's a major issue : invalid schema
        if (!result) {
            // Thrown out of the fromXml loop, so one unrecognised child aborts the whole read.
            throw new IllegalArgumentException ("No attribute " + stream.getNodeName ()
                + " in class EMEobtWithinCondition");
        }

        return result;
    }
}
