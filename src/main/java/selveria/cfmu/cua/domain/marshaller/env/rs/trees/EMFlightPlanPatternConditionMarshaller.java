/*
 * Converts EMFlightPlanPatternCondition objects to and from a binary stream and an XML tree,
 * handling the inherited ConditionMarshaller fields before its single string attribute, value. In
 * binary form, the string follows the base fields with no presence flag, and unmarshall reads it
 * from the same place. toXml writes a value element only when the string is non-null. fromXml
 * routes each child element by name through attributeFromXml, which passes names it does not know
 * to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.EMFlightPlanPatternCondition;

public class EMFlightPlanPatternConditionMarshaller extends ConditionMarshaller {
// ---------------------------------------------------------------------------
// Class
// ---------------------------------------------------------------------------

    // ojo to have static explicitly in constructor
    final public static EMFlightPlanPatternConditionMarshaller instance = new EMFlightPlanPatternConditionMarshaller (
        EMFlightPlanPatternCondition.class, false, false);

// ---------------------------------------------------------------------------
// Message content
// ---------------------------------------------------------------------------

    public enum Attributes { value }

    /**
     * Null until initialise assigns it; it serves both the binary and the XML paths for the
     * string.
     */
    public AttributeMarshaller <Attributes> _value;

// ----------------------------------------------------------------------------
// Constructors
// ----------------------------------------------------------------------------

    protected EMFlightPlanPatternConditionMarshaller (Class<?> type, boolean isAbstract, boolean isFinal) {
        // The type and flags go to ConditionMarshaller unchanged; the static instance passes false
        // for both flags.
        super (type, isAbstract, isFinal);
    }

// ---------------------------------------------------------------------------
// Construction
// ---------------------------------------------------------------------------

    @Override
    public void initialise () {

        super.initialise ();

        _value = new AttributeMarshaller (StringTypeMarshaller.instance);

    }

    @Override
    public void marshall (Object o, BinaryMarshaller <?> stream, MarshallingContext context) {

        // Base fields lead the stream, and super.unmarshall reads them first.
        super.marshall (o, stream, context);

        // Cast into the right class
        final EMFlightPlanPatternCondition value = EMFlightPlanPatternCondition.class.cast (o);

        // Attribute value: java.lang.String
        _value.marshall (value.getValue (), stream, context);

    }

    @Override
    public EMFlightPlanPatternCondition unmarshall (BinaryUnmarshaller <?> stream, UnmarshallingContext context) {

        // Create the instance
        final EMFlightPlanPatternCondition value = new EMFlightPlanPatternCondition ();

        // Creation and filling are kept apart so that a subclass can read these fields into its
        // own instance.
        this.unmarshall (value, stream, context);

        return value;
    }

    protected void unmarshall (EMFlightPlanPatternCondition value, BinaryUnmarshaller <?> stream, UnmarshallingContext context) {

        // Reads must keep marshall's order: base fields, then the string.
        super.unmarshall (value, stream, context);

        // Attribute value: java.lang.String
        value.setValue ((String) _value.unmarshall (stream, context));

    }

    @Override
    public void toXml (Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        super.toXml (o, stream, context);
        final EMFlightPlanPatternCondition value = EMFlightPlanPatternCondition.class.cast (o);

        // Element value: java.lang.String
        if (value.getValue () != null) {
            // The element name is the Attributes constant's name, resolved back with valueOf on
            // reading. A null string yields no element, so its setter is never called.
            stream.startNode (Attributes.value.name ());
            _value.toXml (value.getValue (), stream, context);
            stream.endNode ();
        }

    }

    @Override
    public EMFlightPlanPatternCondition fromXml (XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // Base fields are not read through super.fromXml; each child is passed to
        // attributeFromXml, which falls back to ConditionMarshaller.
        final EMFlightPlanPatternCondition value = new EMFlightPlanPatternCondition ();

        while (stream.hasMoreChildren ()) {

            stream.moveDown ();
            // The result is unused because attributeFromXml throws instead of returning false. A
            // repeated value element overwrites the earlier one.
            attributeFromXml (value, stream, context);
            // Back to the parent element, so that hasMoreChildren checks the next sibling.
            stream.moveUp ();

        }

        return value;
    }

    protected boolean attributeFromXml (EMFlightPlanPatternCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        // This stays null only when valueOf fails, which lets the catch tell an unknown name from
        // an error while reading the string.
        Attributes attribute = null;
        try {
            // Any other name makes valueOf throw, and the catch defers to the superclass.
            attribute = Attributes.valueOf (stream.getNodeName ());

            switch (attribute) {

                // In a switch label, value names the Attributes constant, while in the statement
                // below it is the method parameter, so the two uses do not clash.
                case value:
                    value.setValue ((String) _value.fromXml (stream, context));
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
            // Every name other than value goes to the superclass.
            result = super.attributeFromXml (value, stream, context);
        }

        // Can't find anything, that's a major issue : invalid schema
        if (!result) {
            // This escapes fromXml, so any unrecognised child stops the whole read.
            throw new IllegalArgumentException ("No attribute " + stream.getNodeName ()
                + " in class EMFlightPlanPatternCondition");
        }

        return result;
    }
}
