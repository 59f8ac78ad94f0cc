/*
 * Converts SubmissionDetail objects to and from a binary stream and XML by passing each of its
 * seven fields to its own AttributeMarshaller. Nested objects use the type marshallers of the
 * AoroWarning, StatusDistrib, SubmissionSummary and SubmissionError marshallers, the last wrapped
 * in an ArrayTypeMarshaller. The file name and submission text use StringTypeMarshaller. The
 * binary writer and reader visit the fields in one fixed order, and only saved gets a presence
 * flag written here. The XML side emits a child element per non-null field and reads them back by
 * element name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.AoroWarning;
import selveria.cfmu.cua.domain.flight.rpl.StatusDistrib;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionDetail;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionError;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionSummary;

public class SubmissionDetailMarshaller extends ClassMarshaller {

    /**
     * Shared marshaller; the field marshallers below are null until initialise is called on it.
     */
    public static final SubmissionDetailMarshaller instance = new SubmissionDetailMarshaller(SubmissionDetail.class, false, false);

    protected SubmissionDetailMarshaller(Class<?> clazz, boolean abst, boolean fin) {
        super(clazz, abst, fin);
    }

    /**
     * One AttributeMarshaller per SubmissionDetail field, assigned in initialise; the binary
     * methods and XML methods both go through them, except saved in XML.
     */
    public AttributeMarshaller<Attributes> _aoroWarning;
    public AttributeMarshaller<Attributes> _statusDistrib;
    public AttributeMarshaller<Attributes> _fileName;
    public AttributeMarshaller<Attributes> _submissionText;
    public AttributeMarshaller<Attributes> _summary;
    public AttributeMarshaller<Attributes> _errors;
    public AttributeMarshaller<Attributes> _saved;

    public void initialise() {
        super.initialise();
        // Each nested field reuses another marshaller's type marshaller, so a change to that
        // class, for example StatusDistribMarshaller's binary layout, changes what this class
        // writes for the field.
        _aoroWarning = new AttributeMarshaller(AoroWarningMarshaller.instance.getTypeMarshaller());
        _statusDistrib = new AttributeMarshaller(StatusDistribMarshaller.instance.getTypeMarshaller());
        _fileName = new AttributeMarshaller(StringTypeMarshaller.instance);
        _submissionText = new AttributeMarshaller(StringTypeMarshaller.instance);
        _summary = new AttributeMarshaller(SubmissionSummaryMarshaller.instance.getTypeMarshaller());
        // errors holds an array, so the element marshaller is wrapped in ArrayTypeMarshaller;
        // unmarshall and attributeFromXml cast its result to SubmissionError[].
        _errors = new AttributeMarshaller(new ArrayTypeMarshaller(SubmissionErrorMarshaller.instance.getTypeMarshaller()));
        _saved = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    }

    //----------------- Binary  ---------------------------------------------------------------------------------------
    public void marshall(Object object, BinaryMarshaller<?> binaryMarshaller, MarshallingContext context) {
        SubmissionDetail instance = SubmissionDetail.class.cast(object);

        // These six fields are handed straight to their AttributeMarshaller with no flag written
        // by this class, and their order must match unmarshall exactly.
        _aoroWarning.marshall(instance.getAoroWarning(), binaryMarshaller, context);
        _statusDistrib.marshall(instance.getStatusDistrib(), binaryMarshaller, context);
        _fileName.marshall(instance.getFileName(), binaryMarshaller, context);
        _submissionText.marshall(instance.getSubmissionText(), binaryMarshaller, context);
        _summary.marshall(instance.getSummary(), binaryMarshaller, context);
        _errors.marshall(instance.getErrors(), binaryMarshaller, context);

        // saved uses a flag followed by the value: saved null writes only false, saved true writes
        // true then true.
        boolean savedNotNull = !instance.isSavedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(savedNotNull, binaryMarshaller, context);
        if (savedNotNull) _saved.marshall(instance.getSaved(), binaryMarshaller, context);
    }

    public SubmissionDetail unmarshall(BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext context) {
        SubmissionDetail instance = new SubmissionDetail();
        unmarshall(instance, binaryUnmarshaller, context);
        return instance;
    }

    protected void unmarshall(SubmissionDetail instance, BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext context) {
        // Each cast must match the marshaller chosen in initialise; changing one without the other
        // fails with ClassCastException here.
        instance.setAoroWarning((AoroWarning) _aoroWarning.unmarshall(binaryUnmarshaller, context));
        instance.setStatusDistrib((StatusDistrib) _statusDistrib.unmarshall(binaryUnmarshaller, context));
        instance.setFileName((String) _fileName.unmarshall(binaryUnmarshaller, context));
        instance.setSubmissionText((String) _submissionText.unmarshall(binaryUnmarshaller, context));
        instance.setSummary((SubmissionSummary) _summary.unmarshall(binaryUnmarshaller, context));
        instance.setErrors((SubmissionError[]) _errors.unmarshall(binaryUnmarshaller, context));

        // A true flag means a boolean value follows, as marshall wrote it; on false setSaved is
        // not called.
        boolean savedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(binaryUnmarshaller, context);
        if (savedNotNull) instance.setSaved(_saved.unmarshallBoolean(binaryUnmarshaller, context));
    }

    //----------------- XML  ---------------------------------------------------------------------
    public enum Attributes {
        aoroWarning,
        statusDistrib,
        fileName,
        submissionText,
        summary,
        errors,
        saved
    }

    @Override
    public void toXml(Object object, XmlMarshaller xmlMarshaller, XmlMarshallingContext context) {
        SubmissionDetail instance = SubmissionDetail.class.cast(object);

        // Null reference fields, and saved when isSavedNull is true, get no element, so on reading
        // the new SubmissionDetail keeps those fields as constructed.
        if (instance.getAoroWarning() != null) {
            xmlMarshaller.startNode(Attributes.aoroWarning.name());
            _aoroWarning.toXml(instance.getAoroWarning(), xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        if (instance.getStatusDistrib() != null) {
            xmlMarshaller.startNode(Attributes.statusDistrib.name());
            _statusDistrib.toXml(instance.getStatusDistrib(), xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        if (instance.getFileName() != null) {
            xmlMarshaller.startNode(Attributes.fileName.name());
            _fileName.toXml(instance.getFileName(), xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        if (instance.getSubmissionText() != null) {
            xmlMarshaller.startNode(Attributes.submissionText.name());
            _submissionText.toXml(instance.getSubmissionText(), xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        if (instance.getSummary() != null) {
            xmlMarshaller.startNode(Attributes.summary.name());
            _summary.toXml(instance.getSummary(), xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        // An empty array is not null, so it still produces an errors element whose contents
        // ArrayTypeMarshaller writes.
        if (instance.getErrors() != null) {
            xmlMarshaller.startNode(Attributes.errors.name());
            _errors.toXml(instance.getErrors(), xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        if (!instance.isSavedNull()) {
            xmlMarshaller.startNode(Attributes.saved.name());
            BooleanTypeMarshaller.instance.toXml(instance.getSaved(), false, xmlMarshaller, context);
            xmlMarshaller.endNode();
        }
    }

    @Override
    public SubmissionDetail fromXml(XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext context) {
        SubmissionDetail instance = new SubmissionDetail();
        // Each child is handled between moveDown and moveUp, in any order; a repeated element
        // overwrites the earlier value.
        while (xmlUnmarshaller.hasMoreChildren()) {
            xmlUnmarshaller.moveDown();
            attributeFromXml(instance, xmlUnmarshaller, context);
            xmlUnmarshaller.moveUp();
        }
        return instance;
    }

    protected boolean attributeFromXml(SubmissionDetail instance, XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw IllegalArgumentException, which is caught and
            // replaced below with a message naming the element.
            attribute = Attributes.valueOf(xmlUnmarshaller.getNodeName());
            switch (attribute) {
                case aoroWarning:
                    instance.setAoroWarning((AoroWarning) _aoroWarning.fromXml(xmlUnmarshaller, context));
                    result = true;
                    break;
                case statusDistrib:
                    instance.setStatusDistrib((StatusDistrib) _statusDistrib.fromXml(xmlUnmarshaller, context));
                    result = true;
                    break;
                case fileName:
                    instance.setFileName((String) _fileName.fromXml(xmlUnmarshaller, context));
                    result = true;
                    break;
                case submissionText:
                    instance.setSubmissionText((String) _submissionText.fromXml(xmlUnmarshaller, context));
                    result = true;
                    break;
                case summary:
                    instance.setSummary((SubmissionSummary) _summary.fromXml(xmlUnmarshaller, context));
                    result = true;
                    break;
                case errors:
                    instance.setErrors((SubmissionError[]) _errors.fromXml(xmlUnmarshaller, context));
                    result = true;
                    break;
                case saved:
                    instance.setSaved(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, xmlUnmarshaller, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            // Here valueOf succeeded and the failure came from reading or setting the field, so
            // the original exception is kept rather than reported as an unknown element.
            if (attribute != null) {
                throw e;
            }
        }
        // Reached with result false only for a name that matched no constant, since every case
        // sets it to true.
        if (!result) throw new IllegalArgumentException("No attribute " + xmlUnmarshaller.getNodeName() + " in class SubmissionDetail");
        return result;
    }
}
