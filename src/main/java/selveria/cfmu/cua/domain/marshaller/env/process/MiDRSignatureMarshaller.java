/*
 * Converts MiDRSignature objects to and from a binary stream and an XML tree. initialise must run
 * first, because it creates both attribute marshallers. The liveUpdates array reuses the element
 * marshaller of MiDRLiveUpdateMarshaller, and drId is a plain string. Binary output is
 * liveUpdates, then drId, read back in the same order. XML uses one child node per non-null field,
 * and fromXml passes each child to attributeFromXml for dispatch by node name.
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
import selveria.cfmu.cua.domain.env.process.MiDRLiveUpdate;
import selveria.cfmu.cua.domain.env.process.MiDRSignature;

/**
 * Marshaller class for MiDRSignature
 */
public class MiDRSignatureMarshaller extends ClassMarshaller {

    /**
     * Single instance of this marshaller
     */
    public static final MiDRSignatureMarshaller instance = new MiDRSignatureMarshaller(MiDRSignature.class, false,
            false);

    /**
     * Enumeration of possible attributes
     */
    public enum Attributes {
        /**
         * Used both as XML node names through name() and as the lookup key through valueOf when
         * parsing, so renaming a constant changes the XML format.
         */
        liveUpdates,
        drId
    }

    public AttributeMarshaller<Attributes> _liveUpdates;

    public AttributeMarshaller<Attributes> _drId;


    protected MiDRSignatureMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    public void initialise() {
        super.initialise();
        // The array marshaller delegates each element to the type marshaller from
        // MiDRLiveUpdateMarshaller.instance, so live updates here are encoded exactly as they are
        // inside MiDRDetails.
        _liveUpdates = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                MiDRLiveUpdateMarshaller.instance.getTypeMarshaller()));
        _drId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object object, BinaryMarshaller<?> writer, MarshallingContext context) {
        MiDRSignature value = MiDRSignature.class.cast(object);

        // Position is the only thing that identifies a field in the binary form, so this order
        // must match unmarshall.
        _liveUpdates.marshall(value.getLiveUpdates(), writer, context);
        _drId.marshall(value.getDrId(), writer, context);
    }

    /**
     * {@inheritDoc}
     */
    public MiDRSignature unmarshall(BinaryUnmarshaller<?> reader, UnmarshallingContext context) {
        MiDRSignature value = new MiDRSignature();

        // Kept separate so a subclass can supply its own object and reuse these reads.
        unmarshall(value, reader, context);
        return value;
    }

    /**
     * for descendants
     */
    protected void unmarshall(MiDRSignature value, BinaryUnmarshaller<?> reader, UnmarshallingContext context) {
        // Reads liveUpdates first, then drId, mirroring marshall; reversing them would misread the
        // stream.
        value.setLiveUpdates((MiDRLiveUpdate[]) _liveUpdates.unmarshall(reader, context));
        value.setDrId((String) _drId.unmarshall(reader, context));
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object object, XmlMarshaller writer, XmlMarshallingContext context) {
        MiDRSignature value = MiDRSignature.class.cast(object);

        // Fields that are null produce no node, so reading leaves them as a new MiDRSignature has
        // them.
        if (value.getLiveUpdates() != null) {
            writer.startNode(Attributes.liveUpdates.name());
            _liveUpdates.toXml(value.getLiveUpdates(), writer, context);
            writer.endNode();
        }
        if (value.getDrId() != null) {
            writer.startNode(Attributes.drId.name());
            _drId.toXml(value.getDrId(), writer, context);
            writer.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    public MiDRSignature fromXml(XmlUnmarshaller reader, XmlUnmarshallingContext context) {
        MiDRSignature value = new MiDRSignature();
        // Each child is one attribute, in any order. moveDown enters it and moveUp goes back so
        // hasMoreChildren can test the next sibling.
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
    protected boolean attributeFromXml(MiDRSignature value, XmlUnmarshaller reader, XmlUnmarshallingContext context) {
        boolean done = false;

        // An unknown node name makes Attributes.valueOf throw.
        Attributes which = null;
        // For a node named foo, valueOf throws, which stays null and done stays false, and the
        // method then throws "No attribute foo in class MiDRSignature".
        try {
            which = Attributes.valueOf(reader.getNodeName());
            switch (which) {
                case liveUpdates:
                    value.setLiveUpdates((MiDRLiveUpdate[]) _liveUpdates.fromXml(reader, context));
                    done = true;
                    break;
                case drId:
                    value.setDrId((String) _drId.fromXml(reader, context));
                    done = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A known name with a failing value read or setter keeps its original
            // IllegalArgumentException, rather than being reported as an unknown attribute.
            if (which != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        if (!done) {
            throw new IllegalArgumentException("No attribute " + reader.getNodeName() + " in class MiDRSignature");
        }
        // Reached only when a case matched, so the result is true.
        return done;
    }
}
