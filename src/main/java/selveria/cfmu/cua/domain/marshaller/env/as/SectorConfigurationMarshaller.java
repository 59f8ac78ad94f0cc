/*
 * Converts SectorConfiguration objects to and from a binary stream and an XML tree, one field at a
 * time. initialise builds one AttributeMarshaller per field, and every other method relies on
 * those fields, which stay null until initialise has run. marshall writes activation, id, name,
 * note and compositions in a fixed order, and the binary unmarshall reads them back in that same
 * order, so the two must change together. toXml writes a named child node only for non-null
 * fields. fromXml walks the children and hands each one to attributeFromXml, which matches the
 * node name to an Attributes constant and sets that field.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;
import selveria.cfmu.cua.domain.env.as.SectorConfiguration;
import selveria.cfmu.cua.domain.marshaller.ConstrainedWeeklyDayPeriodMarshaller;

public class SectorConfigurationMarshaller
        extends ClassMarshaller {

    // Class Attributes Enumeration
    public static enum Attributes {
        /**
         * The constant names are also the XML node names: toXml writes name() and attributeFromXml
         * looks nodes up with valueOf, so renaming a constant changes the XML format.
         */
        activation, id, name, note, compositions
    }
    // Class Marshaller instance
    public static final SectorConfigurationMarshaller instance = new SectorConfigurationMarshaller(SectorConfiguration.class, false, false);
    // Attributes lazy initialisation
    public AttributeMarshaller<Attributes> _activation;
    /**
     * Each of these fields stays null until initialise assigns it.
     */
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _note;
    public AttributeMarshaller<Attributes> _compositions;

    protected SectorConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // activation and compositions are wrapped in ArrayTypeMarshaller, so each carries a whole
        // array whose elements use the type marshallers of the shared ConstrainedWeeklyDayPeriod
        // and EnvObjectHeader instances.
        this._activation = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ConstrainedWeeklyDayPeriodMarshaller.instance.getTypeMarshaller()));
        this._id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._compositions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The cast throws ClassCastException if o is not a SectorConfiguration; a null o passes
        // the cast and then fails on the first getter.
        SectorConfiguration value = SectorConfiguration.class.cast(o);
        // This order is the binary layout, and unmarshall must read fields in exactly the same
        // sequence.
        _activation.marshall(value.getActivation(), stream, context);
        _id.marshall(value.getId(), stream, context);
        _name.marshall(value.getName(), stream, context);
        _note.marshall(value.getNote(), stream, context);
        _compositions.marshall(value.getCompositions(), stream, context);
    }

    @Override
    public SectorConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creating the object and filling it are kept apart so that a marshaller extending this
        // one can create its own object and still run the inherited fill, as UirMarshaller does
        // with its superclass.
        SectorConfiguration value = new SectorConfiguration();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(SectorConfiguration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads must follow the order used by marshall; if id and name were swapped on one side
        // only, the two strings would be exchanged without any error.
        value.setActivation((ConstrainedWeeklyDayPeriod[]) _activation.unmarshall(stream, context));
        value.setId((String) _id.unmarshall(stream, context));
        value.setName((String) _name.unmarshall(stream, context));
        value.setNote((String) _note.unmarshall(stream, context));
        value.setCompositions((EnvObjectHeader[]) _compositions.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SectorConfiguration value = SectorConfiguration.class.cast(o);
        // A null field produces no node at all, so when the XML is read back its setter is never
        // called and the field keeps its default from new SectorConfiguration().
        if (value.getActivation() != null) {
            stream.startNode(Attributes.activation.name());
            _activation.toXml(value.getActivation(), stream, context);
            stream.endNode();
        }
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getNote() != null) {
            stream.startNode(Attributes.note.name());
            _note.toXml(value.getNote(), stream, context);
            stream.endNode();
        }
        if (value.getCompositions() != null) {
            stream.startNode(Attributes.compositions.name());
            _compositions.toXml(value.getCompositions(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public SectorConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SectorConfiguration value = new SectorConfiguration();
        // Each child is handled between moveDown and moveUp, so children may come in any order; a
        // repeated node runs its setter again, and the last value wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown node name and leaves attribute null,
     * so the catch swallows that error and the check below reports it instead. For example, a node
     * named region gives "No attribute region in class SectorConfiguration". If attribute was
     * already set, the exception came from a field's fromXml and is rethrown unchanged. The switch
     * covers every constant, so result stays false only when the name is unknown.
     */
    protected boolean attributeFromXml(SectorConfiguration value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // Unknown node names leave result false
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case activation:
                    value.setActivation((ConstrainedWeeklyDayPeriod[]) _activation.fromXml(stream, context));
                    result = true;
                    break;
                case id:
                    value.setId((String) _id.fromXml(stream, context));
                    result = true;
                    break;
                case name:
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case note:
                    value.setNote((String) _note.fromXml(stream, context));
                    result = true;
                    break;
                case compositions:
                    value.setCompositions((EnvObjectHeader[]) _compositions.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SectorConfiguration");
        }
        return result;
    }
}
