/*
 * Converts PRV objects to and from a binary stream and an XML tree. initialise must run first,
 * since it creates the attribute marshallers: MDR marshallers for the two signature fields, an int
 * for the sequence number, a string for the note and a string array for subscribedTo. The binary
 * methods use fixed positions: originDRSignature, signature, a presence flag, the sequence number
 * only if flagged, then note and subscribedTo. The XML methods emit one node per present field,
 * and attributeFromXml maps each child node back by name.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.process.MDR;
import selveria.cfmu.cua.domain.env.process.PRV;

/**
 * Marshaller class for PRV
 */
public class PRVMarshaller extends ClassMarshaller {

    /**
     * Single instance of this marshaller
     */
    public static final PRVMarshaller instance = new PRVMarshaller(PRV.class, false, false);

    /**
     * Enumeration of possible attributes
     */
    public enum Attributes {
        /**
         * The constant names are the XML node names written by toXml and matched by valueOf in
         * attributeFromXml.
         */
        originDRSignature,
        signature,
        prevalidationSequenceNumber,
        note,
        subscribedTo
    }

    public AttributeMarshaller<Attributes> _originDRSignature;

    public AttributeMarshaller<Attributes> _signature;

    public AttributeMarshaller<Attributes> _prevalidationSequenceNumber;

    public AttributeMarshaller<Attributes> _note;

    public AttributeMarshaller<Attributes> _subscribedTo;


    protected PRVMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    public void initialise() {
        super.initialise();
        // Both signature fields share the type marshaller from MDRMarshaller.instance, so they are
        // encoded the same way.
        _originDRSignature = new AttributeMarshaller<Attributes>(MDRMarshaller.instance.getTypeMarshaller());
        _signature = new AttributeMarshaller<Attributes>(MDRMarshaller.instance.getTypeMarshaller());
        // Used only in the binary path; the XML path calls IntTypeMarshaller.instance directly.
        _prevalidationSequenceNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _subscribedTo = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object object, BinaryMarshaller<?> writer, MarshallingContext context) {
        PRV value = PRV.class.cast(object);

        _originDRSignature.marshall(value.getOriginDRSignature(), writer, context);
        _signature.marshall(value.getSignature(), writer, context);
        // The sequence number is a primitive int with a separate null state, so a boolean flag is
        // written first. A null number writes only false, while 7 writes true and then 7.
        boolean prevalidationSequenceNumberNotNull = !value.isPrevalidationSequenceNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(prevalidationSequenceNumberNotNull, writer, context);
        // Skipping the int when the flag is false keeps the stream aligned with unmarshall, which
        // reads the int only after a true flag.
        if (prevalidationSequenceNumberNotNull) {
            _prevalidationSequenceNumber.marshall(value.getPrevalidationSequenceNumber(), writer, context);
        }
        // Written after the optional int, so the reader can locate note only once it knows whether
        // the int is present.
        _note.marshall(value.getNote(), writer, context);
        _subscribedTo.marshall(value.getSubscribedTo(), writer, context);
    }

    /**
     * {@inheritDoc}
     */
    public PRV unmarshall(BinaryUnmarshaller<?> reader, UnmarshallingContext context) {
        PRV value = new PRV();

        // Kept separate so a subclass can create its own PRV and reuse these reads in the same
        // order.
        unmarshall(value, reader, context);
        return value;
    }

    /**
     * for descendants
     */
    protected void unmarshall(PRV value, BinaryUnmarshaller<?> reader, UnmarshallingContext context) {
        value.setOriginDRSignature((MDR) _originDRSignature.unmarshall(reader, context));
        value.setSignature((MDR) _signature.unmarshall(reader, context));
        // Reads the presence flag written by marshall. When it is false, the setter is skipped and
        // the number keeps the state a new PRV gives it.
        boolean prevalidationSequenceNumberNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(reader,
                context);
        if (prevalidationSequenceNumberNotNull) {
            // unmarshallInt returns the primitive directly, matching the primitive setter.
            value.setPrevalidationSequenceNumber(_prevalidationSequenceNumber.unmarshallInt(reader, context));
        }
        value.setNote((String) _note.unmarshall(reader, context));
        value.setSubscribedTo((String[]) _subscribedTo.unmarshall(reader, context));
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object object, XmlMarshaller writer, XmlMarshallingContext context) {
        PRV value = PRV.class.cast(object);

        // Each optional field is written only when present: object fields when non-null, and the
        // sequence number when its null state is not set.
        if (value.getOriginDRSignature() != null) {
            writer.startNode(Attributes.originDRSignature.name());
            _originDRSignature.toXml(value.getOriginDRSignature(), writer, context);
            writer.endNode();
        }
        if (value.getSignature() != null) {
            writer.startNode(Attributes.signature.name());
            _signature.toXml(value.getSignature(), writer, context);
            writer.endNode();
        }
        if (!value.isPrevalidationSequenceNumberNull()) {
            writer.startNode(Attributes.prevalidationSequenceNumber.name());
            // Writes the int through IntTypeMarshaller directly, with the same false argument used
            // by fromXmlPrimitive when reading it back.
            IntTypeMarshaller.instance.toXml(value.getPrevalidationSequenceNumber(), false, writer, context);
            writer.endNode();
        }
        if (value.getNote() != null) {
            writer.startNode(Attributes.note.name());
            _note.toXml(value.getNote(), writer, context);
            writer.endNode();
        }
        if (value.getSubscribedTo() != null) {
            writer.startNode(Attributes.subscribedTo.name());
            _subscribedTo.toXml(value.getSubscribedTo(), writer, context);
            writer.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    public PRV fromXml(XmlUnmarshaller reader, XmlUnmarshallingContext context) {
        PRV value = new PRV();
        // Children may appear in any order. moveDown enters one, attributeFromXml consumes it, and
        // moveUp returns so the loop can test the next sibling.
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
    protected boolean attributeFromXml(PRV value, XmlUnmarshaller reader, XmlUnmarshallingContext context) {
        boolean done = false;

        // An unknown node name makes Attributes.valueOf throw.
        Attributes which = null;
        // valueOf throws on an unknown name such as foo, leaving which null and done false, and
        // the method then throws "No attribute foo in class PRV".
        try {
            which = Attributes.valueOf(reader.getNodeName());
            switch (which) {
                case originDRSignature:
                    value.setOriginDRSignature((MDR) _originDRSignature.fromXml(reader, context));
                    done = true;
                    break;
                case signature:
                    value.setSignature((MDR) _signature.fromXml(reader, context));
                    done = true;
                    break;
                case prevalidationSequenceNumber:
                    // Setting the number here also leaves it non-null, the state toXml checks
                    // before writing the node.
                    value.setPrevalidationSequenceNumber(IntTypeMarshaller.instance
                            .fromXmlPrimitive(false, reader, context));
                    done = true;
                    break;
                case note:
                    value.setNote((String) _note.fromXml(reader, context));
                    done = true;
                    break;
                case subscribedTo:
                    value.setSubscribedTo((String[]) _subscribedTo.fromXml(reader, context));
                    done = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A known name whose value read fails keeps its original IllegalArgumentException
            // instead of being reported as an unknown attribute.
            if (which != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        if (!done) {
            throw new IllegalArgumentException("No attribute " + reader.getNodeName() + " in class PRV");
        }
        // Only reached after a matching case, so the result is true.
        return done;
    }
}
