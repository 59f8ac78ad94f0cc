/*
 * Converts a StatsSeries, made of a name and an array of StatsDoubleValue entries, between object
 * form and either a binary stream or an XML element tree. initialise builds one attribute
 * marshaller per field, and every conversion method uses those fields, so it has to have run
 * first. The binary path is positional: marshall writes name then values, and unmarshall reads
 * them back in the same order. The XML path is tagged: toXml emits one child element per non-null
 * field, and fromXml walks the children in any order, handing each to attributeFromXml by element
 * name.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.e_helpdesk.iem.StatsDoubleValue;
import selveria.cfmu.e_helpdesk.iem.StatsSeries;

/**
 * This marshaller class is responsible for the marshalling and unmarshalling of instances of the StatsSeries class
 * to/from binary streams and streams of XML text.
 */
public final class StatsSeriesMarshaller extends ClassMarshaller {

    /**
     * Shared instance used wherever a StatsSeries marshaller is needed; its attribute fields are
     * only assigned in initialise.
     */
    public static final StatsSeriesMarshaller instance = new StatsSeriesMarshaller(StatsSeries.class, false, true);

    /**
     * The constant names are the XML element names, written through name() in toXml and looked up
     * through valueOf in attributeFromXml, so renaming a constant changes the XML format in both
     * directions.
     */
    public enum Attributes { name, values }

    protected StatsSeriesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _values;

    @Override
    public void initialise() {
        super.initialise();

        // Retrieve attribute-level marshallers
        this._name = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        // The casts in unmarshall and attributeFromXml require this array marshaller to produce a
        // StatsDoubleValue[] at runtime; a plain Object[] would fail there with
        // ClassCastException.
        this._values = new AttributeMarshaller<>(new ArrayTypeMarshaller(StatsDoubleValueMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        StatsSeries value = StatsSeries.class.cast(o);

        this._name.marshall(value.getName(), stream, context);
        // The write order is the binary layout: unmarshall must read name first and values second,
        // and a new field has to go in at the same position in both methods.
        this._values.marshall(value.getValues(), stream, context);
    }

    @Override
    public StatsSeries unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        StatsSeries value = new StatsSeries();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(StatsSeries value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setName((String) this._name.unmarshall(stream, context));
        value.setValues((StatsDoubleValue[]) this._values.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        StatsSeries value = StatsSeries.class.cast(o);

        // A null field produces no element at all, so after a round trip through XML that field
        // holds whatever a new StatsSeries starts with.
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            this._name.toXml(value.getName(), stream, context);
            stream.endNode();
        }

        if (value.getValues() != null) {
            stream.startNode(Attributes.values.name());
            this._values.toXml(value.getValues(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public StatsSeries fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        StatsSeries value = new StatsSeries();

        // Each pass descends into one child element, reads it, and climbs back to this element
        // before asking for the next sibling; for example, a values child followed by a name child
        // takes two passes and fills both fields just as the reverse order would.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(final StatsSeries value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name that is not a constant, such as "count", makes valueOf throw while attribute
            // is still null; the catch below ignores that case, result stays false, and the check
            // after it throws with the element name in the message.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case name:
                    value.setName((String) this._name.fromXml(stream, context));
                    result = true;
                    break;

                case values:
                    value.setValues((StatsDoubleValue[]) this._values.fromXml(stream, context));
                    result = true;
                    break;

                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown attribute
        }
        // An IllegalArgumentException raised while reading a known element's value is not caught
        // above; it is passed on to the caller.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class StatsSeries");
        }
        return result;
    }
}
