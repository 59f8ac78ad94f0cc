/*
 * Converts MDR objects to and from a binary stream and an XML tree through one AttributeMarshaller
 * per field, four in all, built in initialise. Binary writing and reading use the same fixed field
 * order. XML writing emits a child element only for non-null fields, named after the matching
 * Attributes constant. XML reading takes those children in any order via attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.DataReleaseType;
import selveria.cfmu.cua.domain.env.process.DRId;
import selveria.cfmu.cua.domain.env.process.MDR;
import selveria.cfmu.cua.domain.marshaller.env.DataReleaseTypeMarshaller;

public class MDRMarshaller extends ClassMarshaller {

    /**
     * Shared instance created at class load, with MDR as the handled type and both flags false.
     */
    public static final MDRMarshaller instance = new MDRMarshaller(MDR.class, false, false);

    protected MDRMarshaller(
            final Class<?> type, 
            final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * The four attribute fields are assigned only here, so marshalling on an object whose
     * initialise has not run fails with NullPointerException.
     */
    @Override
    public void initialise() {
        super.initialise();
        _note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _drId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // drId is carried as a plain string, while releaseStatus wraps
        // DataReleaseTypeMarshaller.instance in a new EnumTypeMarshaller.
        _releaseStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<DataReleaseType>(DataReleaseTypeMarshaller.instance));
        // releaseId reuses the type marshaller of DRIdMarshaller.instance, so nested DRId values
        // are encoded and decoded by that class's rules.
        _releaseId = new AttributeMarshaller<Attributes>(DRIdMarshaller.instance.getTypeMarshaller());
    }
    // Attributes
    // --- Attribute: note of type: java.lang.String
    public AttributeMarshaller<Attributes> _note;

    /**
     * Constant names are the XML element names in both directions; renaming one changes the XML
     * format. Binary order comes from marshall, not from this list.
     */
    public enum Attributes {
        note, 
        drId, 
        releaseStatus, 
        releaseId
    }

    // --- Attribute: drId of type: java.lang.String
    public AttributeMarshaller<Attributes> _drId;
    // --- Attribute: releaseStatus of type: selveria.cfmu.cua.domain.env.DataReleaseType
    public AttributeMarshaller<Attributes> _releaseStatus;
    // --- Attribute: releaseId of type: selveria.cfmu.cua.domain.env.process.DRId
    public AttributeMarshaller<Attributes> _releaseId;
    // end Attributes

    // Binary
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The cast throws ClassCastException for a non-MDR object, and a null object fails on
        // getNote. All four fields are written, nulls included, in the order unmarshall expects.
        MDR value = MDR.class.cast(object);
        _note.marshall(value.getNote(), stream, context);
        _drId.marshall(value.getDrId(), stream, context);
        _releaseStatus.marshall(value.getReleaseStatus(), stream, context);
        _releaseId.marshall(value.getReleaseId(), stream, context);
    }

    /**
     * Always returns a new MDR, filled by the protected overload.
     */
    @Override
    public MDR unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MDR value = new MDR();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads note, drId, releaseStatus and releaseId in the same order marshall wrote them. Each
     * cast throws ClassCastException if an attribute marshaller yields another type.
     */
    protected void unmarshall(MDR value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setNote((String) _note.unmarshall(stream, context));
        value.setDrId((String) _drId.unmarshall(stream, context));
        value.setReleaseStatus((DataReleaseType) _releaseStatus.unmarshall(stream, context));
        value.setReleaseId((DRId) _releaseId.unmarshall(stream, context));
    }

    // Xml
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        // Skips null fields entirely. Example: an MDR with only releaseStatus set yields one
        // releaseStatus element, and fromXml then leaves the other three as new MDR() sets them.
        MDR value = MDR.class.cast(object);
        // Write note if not null.
        if (value.getNote() != null) {
            stream.startNode(Attributes.note.name());
            _note.toXml(value.getNote(), stream, context);
            stream.endNode();
        }

        // Write drId if not null.
        if (value.getDrId() != null) {
            stream.startNode(Attributes.drId.name());
            _drId.toXml(value.getDrId(), stream, context);
            stream.endNode();
        }

        // Write releaseStatus if not null.
        if (value.getReleaseStatus() != null) {
            stream.startNode(Attributes.releaseStatus.name());
            _releaseStatus.toXml(value.getReleaseStatus(), stream, context);
            stream.endNode();
        }

        // Write releaseId if not null.
        if (value.getReleaseId() != null) {
            stream.startNode(Attributes.releaseId.name());
            _releaseId.toXml(value.getReleaseId(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child element sets one property, and a repeated element overwrites the earlier value.
     * moveDown and moveUp must stay paired so the loop keeps scanning the parent's children. The
     * return value of attributeFromXml is unused, and an exception abandons the partly filled MDR.
     */
    @Override
    public MDR fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MDR value = new MDR();
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws. An unknown node name surfaces as "No attribute".
     */
    protected boolean attributeFromXml(MDR value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try  {
            // Example: node name "releaseId" selects the releaseId case, which passes the parsed
            // DRId to setReleaseId. A name that is not a constant throws here before attribute is
            // assigned. A null name makes valueOf throw NullPointerException, which the catch does
            // not handle.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            // case: note
                case note :
                    value.setNote((String) _note.fromXml(stream, context));
                    result = true;
                    break;
            // end case: note
            // case: drId
                case drId :
                    value.setDrId((String) _drId.fromXml(stream, context));
                    result = true;
                    break;
            // end case: drId
            // case: releaseStatus
                case releaseStatus :
                    value.setReleaseStatus((DataReleaseType) _releaseStatus.fromXml(stream, context));
                    result = true;
                    break;
            // end case: releaseStatus
            // case: releaseId
                case releaseId :
                    value.setReleaseId((DRId) _releaseId.fromXml(stream, context));
                    result = true;
                    break;
            // end case: releaseId
            }
        // Unknown node names are reported below.
        } catch (final IllegalArgumentException noEnumValueError) {
            // attribute is set only when valueOf succeeded, so this is an IllegalArgumentException
            // from a field's fromXml, and it is rethrown as is.
            if (attribute != null) {
                throw noEnumValueError;
            }
            result = false;
        }
        // result is false only after an unknown name, since every case sets it to true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MDR");
        }

        return result;
    }
}
