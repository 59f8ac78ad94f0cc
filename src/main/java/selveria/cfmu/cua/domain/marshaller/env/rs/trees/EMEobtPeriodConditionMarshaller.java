/*
 * Converts EMEobtPeriodCondition objects to and from a binary stream and an XML tree, handling the
 * inherited ConditionMarshaller fields before its single period attribute. Binary marshall writes
 * the period with no presence flag right after the base fields, and unmarshall reads it back from
 * the same position. toXml emits a period element only when the period is non-null. fromXml maps
 * each child element by name through attributeFromXml, passing names other than period to the
 * superclass. initialise must run first, since it creates the period codec.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.rs.trees.EMEobtPeriodCondition;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class EMEobtPeriodConditionMarshaller extends ConditionMarshaller {
// ---------------------------------------------------------------------------
// Class
// ---------------------------------------------------------------------------

    // ojo to have static explicitly in constructor
    final public static EMEobtPeriodConditionMarshaller instance = new EMEobtPeriodConditionMarshaller (
        EMEobtPeriodCondition.class, false, false);

// ---------------------------------------------------------------------------
// Message content
// ---------------------------------------------------------------------------

    public enum Attributes { period }

    /**
     * Built in initialise from the type marshaller that PeriodMarshaller exposes, so Period values
     * are encoded the way PeriodMarshaller defines; the field is null until then.
     */
    public AttributeMarshaller <Attributes> _period;

// ----------------------------------------------------------------------------
// Constructors
// ----------------------------------------------------------------------------

    protected EMEobtPeriodConditionMarshaller (Class<?> type, boolean isAbstract, boolean isFinal) {
        super (type, isAbstract, isFinal);
    }

// ---------------------------------------------------------------------------
// Construction
// ---------------------------------------------------------------------------

    @Override
    public void initialise () {

        super.initialise ();

        _period = new AttributeMarshaller (PeriodMarshaller.instance.getTypeMarshaller ());

    }

    @Override
    public void marshall (Object o, BinaryMarshaller <?> stream, MarshallingContext context) {

        // Base fields come first in the stream, and unmarshall reads them first through
        // super.unmarshall.
        super.marshall (o, stream, context);

        // Cast into the right class
        final EMEobtPeriodCondition value = EMEobtPeriodCondition.class.cast (o);

        // Attribute period: selveria.cfmu.cua.domain.Period
        _period.marshall (value.getPeriod (), stream, context);

    }

    @Override
    public EMEobtPeriodCondition unmarshall (BinaryUnmarshaller <?> stream, UnmarshallingContext context) {

        // Create the instance
        EMEobtPeriodCondition value = new EMEobtPeriodCondition ();

        // Creation and filling are kept apart so that a subclass can read these fields into its
        // own instance.
        this.unmarshall (value, stream, context);

        return value;
    }

    protected void unmarshall (EMEobtPeriodCondition value, BinaryUnmarshaller <?> stream, UnmarshallingContext context) {

        // The reads must follow marshall's write order: base fields first, then the period.
        super.unmarshall (value, stream, context);

        // Attribute period: selveria.cfmu.cua.domain.Period
        value.setPeriod ((Period) _period.unmarshall (stream, context));

    }

    @Override
    public void toXml (Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        super.toXml (o, stream, context);
        final EMEobtPeriodCondition value = EMEobtPeriodCondition.class.cast (o);

        // Element period: selveria.cfmu.cua.domain.Period
        if (value.getPeriod () != null) {
            // The element name comes from the Attributes constant, the same name that
            // attributeFromXml resolves with valueOf.
            stream.startNode (Attributes.period.name ());
            _period.toXml (value.getPeriod (), stream, context);
            stream.endNode ();
        }

    }

    @Override
    public EMEobtPeriodCondition fromXml (XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // Base fields are not read through super.fromXml; each child is routed through
        // attributeFromXml, which falls back to ConditionMarshaller.
        final EMEobtPeriodCondition value = new EMEobtPeriodCondition ();

        while (stream.hasMoreChildren ()) {

            stream.moveDown ();
            // The return value is not checked because attributeFromXml throws when no class
            // recognises the name. A repeated period element overwrites the earlier one.
            attributeFromXml (value, stream, context);
            // Back to the parent element, so that hasMoreChildren looks at the next sibling.
            stream.moveUp ();

        }

        return value;
    }

    protected boolean attributeFromXml (EMEobtPeriodCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        // This remains null only if valueOf fails, which lets the catch tell an unknown name apart
        // from an error while reading the period.
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw, and the catch hands the element to the
            // superclass.
            attribute = Attributes.valueOf (stream.getNodeName ());

            switch (attribute) {

                case period:
                    value.setPeriod ((Period) _period.fromXml (stream, context));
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
            // ConditionMarshaller gets every name that is not period.
            result = super.attributeFromXml (value, stream, context);
        }

        // Can't find anything, that's a major issue : invalid schema
        if (!result) {
            // This propagates out of fromXml, so any unrecognised child stops the whole read.
            throw new IllegalArgumentException ("No attribute " + stream.getNodeName ()
                + " in class EMEobtPeriodCondition");
        }

        return result;
    }
}
