/*
 * Converts MiDRDetails objects to and from a binary stream and an XML tree, one attribute at a
 * time. initialise builds one attribute marshaller per field and must run before the other
 * methods, since the fields stay null until it does. marshall and unmarshall handle name, then
 * liveUpdates, by position alone. toXml writes one child node per non-null field, and fromXml
 * hands each child to attributeFromXml, which picks the field by node name.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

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
import selveria.cfmu.cua.domain.env.process.MiDRDetails;
import selveria.cfmu.cua.domain.env.process.MiDRLiveUpdate;

/**
 * Marshaller class for MiDRDetails
 */
public class MiDRDetailsMarshaller extends ClassMarshaller {

    /**
     * Single instance of this marshaller
     */
    public static final MiDRDetailsMarshaller instance = new MiDRDetailsMarshaller(MiDRDetails.class, false, false);

    /**
     * Enumeration of possible attributes
     */
    public enum Attributes {
        /**
         * The constant names are also the XML node names: toXml writes them with name() and
         * attributeFromXml maps them back with valueOf, so renaming one changes the XML format.
         */
        name,
        liveUpdates
    }

    public AttributeMarshaller<Attributes> _name;

    public AttributeMarshaller<Attributes> _liveUpdates;


    protected MiDRDetailsMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    public void initialise() {
        super.initialise();
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each array element goes through the type marshaller taken from
        // MiDRLiveUpdateMarshaller.instance.
        _liveUpdates = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                MiDRLiveUpdateMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object object, BinaryMarshaller<?> writer, MarshallingContext context) {
        MiDRDetails value = MiDRDetails.class.cast(object);

        // The binary form carries no field names, so this order must match the reads in unmarshall
        // below.
        _name.marshall(value.getName(), writer, context);
        _liveUpdates.marshall(value.getLiveUpdates(), writer, context);
    }

    /**
     * {@inheritDoc}
     */
    public MiDRDetails unmarshall(BinaryUnmarshaller<?> reader, UnmarshallingContext context) {
        MiDRDetails value = new MiDRDetails();

        // Kept separate so a subclass can fill an object it created itself and still reuse this
        // field order.
        unmarshall(value, reader, context);
        return value;
    }

    /**
     * for descendants
     */
    protected void unmarshall(MiDRDetails value, BinaryUnmarshaller<?> reader, UnmarshallingContext context) {
        value.setName((String) _name.unmarshall(reader, context));
        value.setLiveUpdates((MiDRLiveUpdate[]) _liveUpdates.unmarshall(reader, context));
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object object, XmlMarshaller writer, XmlMarshallingContext context) {
        MiDRDetails value = MiDRDetails.class.cast(object);

        // A null field gets no node, so fromXml leaves that property as a new MiDRDetails has it.
        if (value.getName() != null) {
            writer.startNode(Attributes.name.name());
            _name.toXml(value.getName(), writer, context);
            writer.endNode();
        }
        if (value.getLiveUpdates() != null) {
            writer.startNode(Attributes.liveUpdates.name());
            _liveUpdates.toXml(value.getLiveUpdates(), writer, context);
            writer.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    public MiDRDetails fromXml(XmlUnmarshaller reader, XmlUnmarshallingContext context) {
        MiDRDetails value = new MiDRDetails();
        // Each child node holds one attribute. moveDown enters it and moveUp returns to the
        // parent, so the next hasMoreChildren call sees the next sibling. Unlike the binary form,
        // child order does not matter.
        while (reader.hasMoreChildren()) {
            // for each child ...
            reader.moveDown();
            attributeFromXml(value, reader, context);
            reader.moveUp();
        }
        return value;
    }

    /**
     * for descendants
     */
    protected boolean attributeFromXml(MiDRDetails value, XmlUnmarshaller reader, XmlUnmarshallingContext context) {
        boolean done = false;

        // An unknown node name makes Attributes.valueOf throw.
        Attributes which = null;
        // which stays null only when valueOf rejects the name. For a node named foo, done stays
        // false and the method throws "No attribute foo in class MiDRDetails".
        try {
            which = Attributes.valueOf(reader.getNodeName());
            switch (which) {
                case name:
                    value.setName((String) _name.fromXml(reader, context));
                    done = true;
                    break;
                case liveUpdates:
                    value.setLiveUpdates((MiDRLiveUpdate[]) _liveUpdates.fromXml(reader, context));
                    done = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null which means the name was known and the exception came from reading or
            // setting the value, so it is passed on unchanged.
            if (which != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        if (!done) {
            throw new IllegalArgumentException("No attribute " + reader.getNodeName() + " in class MiDRDetails");
        }
        return done;
    }
}
