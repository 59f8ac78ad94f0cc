/*
 * Converts a ValidationReport, which holds an array of ValidationError, to and from binary and
 * XML. The single errors field is delegated to an array marshaller built over
 * ValidationErrorMarshaller's type marshaller, so each element uses that class's layout.
 * initialise must run before any other method, since _errors is null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ValidationError;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

/** 
 * Binary and XML marshaller for a validation report.
 */
public class ValidationReportMarshaller extends ClassMarshaller   {

    /**
     * The single constant is also the XML element name for the array, matched by valueOf when
     * reading.
     */
    public enum Attributes {
        errors
    }

    public final static ValidationReportMarshaller instance;
    public AttributeMarshaller<Attributes> _errors;

    protected ValidationReportMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    static {
        instance = new ValidationReportMarshaller(ValidationReport.class, false, false);
    }

    @Override
    public void initialise() {
        super.initialise();

        _errors = new AttributeMarshaller<>(new ArrayTypeMarshaller<>(ValidationErrorMarshaller.instance.getTypeMarshaller()));
    }

    /* BinaryMarshaller Methods */

    public void marshall(Object object, final BinaryMarshaller<?> marshaller, final MarshallingContext context) {
        final ValidationReport value = ValidationReport.class.cast(object);

        // The binary path passes the errors array to _errors as it is, null included, with no
        // presence check of its own.
        _errors.marshall(value.getErrors(), marshaller, context);
    }

    @Override
    public ValidationReport unmarshall(final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context) {
        final ValidationReport value = new ValidationReport();
        unmarshall(value, unmarshaller, context);
        return value;
    }

    protected void unmarshall(final ValidationReport value, final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context) {
        // The cast relies on the array marshaller producing a ValidationError[]; any other array
        // type fails here with ClassCastException.
        value.setErrors((ValidationError[]) _errors.unmarshall(unmarshaller, context));
    }

    /* Xml Marshaller Methods */

     public void toXml(Object object, final XmlMarshaller marshaller, final XmlMarshallingContext context) {
        final ValidationReport value = ValidationReport.class.cast(object);

        // A null array is omitted from XML, so reading such a document leaves setErrors uncalled.
        if(value.getErrors() != null) {
            marshaller.startNode(Attributes.errors.name());
            _errors.toXml(value.getErrors(), marshaller, context);
            marshaller.endNode();
        }
    }

    @Override
     public ValidationReport fromXml(final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context) {
        final ValidationReport value = new ValidationReport();
        // Every child element is entered and left around one attributeFromXml call; a repeated
        // errors element replaces the earlier array.
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(value, unmarshaller, context);
            unmarshaller.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(final ValidationReport value, final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = ValidationReportMarshaller.Attributes.valueOf(unmarshaller.getNodeName());
            switch (attribute) {
                 case errors:
                    value.setErrors((ValidationError[]) _errors.fromXml(unmarshaller, context));
                    result = true;
                    break;
            }
        } catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // Any element name other than errors, for example error, reaches this throw with result
        // still false, giving No attribute error in class ValidationReport.
        if(!result) throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class ValidationReport");

        return result;
    }


}
