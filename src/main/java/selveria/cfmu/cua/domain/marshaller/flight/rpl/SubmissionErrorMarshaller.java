/*
 * Converts SubmissionError objects, made of a FlightError, a displayable string and a Range, to
 * and from a binary stream and XML. The binary writer passes the three fields to their
 * AttributeMarshaller fields in a fixed order, and unmarshall reads them back in that same order.
 * XML output writes a child element for each non-null field, named after its Attributes constant,
 * and fromXml accepts those elements in any order. SubmissionDetailMarshaller wraps this class's
 * type marshaller in an ArrayTypeMarshaller for its errors field.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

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
import selveria.cfmu.cua.domain.flight.rpl.Range;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionError;
import selveria.cfmu.cua.domain.flight.shared.FlightError;
import selveria.cfmu.cua.domain.marshaller.flight.shared.FlightErrorMarshaller;

public class SubmissionErrorMarshaller extends ClassMarshaller {

    /**
     * Shared marshaller; its three field marshallers stay null until initialise is called on it.
     */
    public static final SubmissionErrorMarshaller instance = new SubmissionErrorMarshaller(SubmissionError.class, false, false);

    protected SubmissionErrorMarshaller(Class<?> clazz, boolean abst, boolean fin) {
        super(clazz, abst, fin);
    }

    public AttributeMarshaller<Attributes> _error;
    public AttributeMarshaller<Attributes> _displayableError;
    public AttributeMarshaller<Attributes> _range;

    public void initialise() {
        super.initialise();
        // error reuses the type marshaller of FlightErrorMarshaller from the shared package, and
        // range reuses RangeMarshaller's, so their formats follow those classes.
        _error = new AttributeMarshaller(FlightErrorMarshaller.instance.getTypeMarshaller());
        _displayableError = new AttributeMarshaller(StringTypeMarshaller.instance);
        _range = new AttributeMarshaller(RangeMarshaller.instance.getTypeMarshaller());
    }

    //----------------- Binary  ---------------------------------------------------------------------------------------
    public void marshall(Object object, BinaryMarshaller<?> binaryMarshaller, MarshallingContext context) {
        SubmissionError instance = SubmissionError.class.cast(object);

        // No presence flags are written here; the order error, displayableError, range must match
        // unmarshall below.
        _error.marshall(instance.getError(), binaryMarshaller, context);
        _displayableError.marshall(instance.getDisplayableError(), binaryMarshaller, context);
        _range.marshall(instance.getRange(), binaryMarshaller, context);
    }

    public SubmissionError unmarshall(BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext context) {
        SubmissionError instance = new SubmissionError();
        unmarshall(instance, binaryUnmarshaller, context);
        return instance;
    }

    protected void unmarshall(SubmissionError instance, BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext context) {
        // Each cast must fit the marshaller assigned in initialise, or reading fails with
        // ClassCastException.
        instance.setError((FlightError) _error.unmarshall(binaryUnmarshaller, context));
        instance.setDisplayableError((String) _displayableError.unmarshall(binaryUnmarshaller, context));
        instance.setRange((Range) _range.unmarshall(binaryUnmarshaller, context));
    }

    //----------------- XML  ---------------------------------------------------------------------
    public enum Attributes {
        error,
        displayableError,
        range
    }

    @Override
    public void toXml(Object object, XmlMarshaller xmlMarshaller, XmlMarshallingContext context) {
        SubmissionError instance = SubmissionError.class.cast(object);

        // Null fields produce no element, so fromXml leaves them as the new SubmissionError has
        // them.
        if (instance.getError() != null) {
            xmlMarshaller.startNode(Attributes.error.name());
            _error.toXml(instance.getError(), xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        if (instance.getDisplayableError() != null) {
            xmlMarshaller.startNode(Attributes.displayableError.name());
            _displayableError.toXml(instance.getDisplayableError(), xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        if (instance.getRange() != null) {
            xmlMarshaller.startNode(Attributes.range.name());
            _range.toXml(instance.getRange(), xmlMarshaller, context);
            xmlMarshaller.endNode();
        }
    }

    @Override
    public SubmissionError fromXml(XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext context) {
        SubmissionError instance = new SubmissionError();
        // Children are handled between moveDown and moveUp in any order; a repeated element
        // overwrites the earlier one.
        while (xmlUnmarshaller.hasMoreChildren()) {
            xmlUnmarshaller.moveDown();
            attributeFromXml(instance, xmlUnmarshaller, context);
            xmlUnmarshaller.moveUp();
        }
        return instance;
    }

    protected boolean attributeFromXml(SubmissionError instance, XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name is caught and rethrown below as "No attribute <name> in
            // class SubmissionError".
            attribute = Attributes.valueOf(xmlUnmarshaller.getNodeName());
            switch (attribute) {
                case error:
                    instance.setError((FlightError) _error.fromXml(xmlUnmarshaller, context));
                    result = true;
                    break;
                case displayableError:
                    instance.setDisplayableError((String) _displayableError.fromXml(xmlUnmarshaller, context));
                    result = true;
                    break;
                case range:
                    instance.setRange((Range) _range.fromXml(xmlUnmarshaller, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            // A matched name means the failure came from reading or setting the value, so that
            // exception is rethrown as it is.
            if (attribute != null) {
                throw e;
            }
        }
        // result is false only when valueOf found no constant, because every case sets it to true.
        if (!result) throw new IllegalArgumentException("No attribute " + xmlUnmarshaller.getNodeName() + " in class SubmissionError");
        return result;
    }
}
