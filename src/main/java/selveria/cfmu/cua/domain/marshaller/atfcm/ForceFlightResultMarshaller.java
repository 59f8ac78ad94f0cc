/*
 * Converts ForceFlightResult objects to and from a binary stream and an XML tree, covering its two
 * DateTime values, resultCTO and resultCTOT. initialise builds both attribute marshallers from
 * DateTimeMarshaller's type marshaller, and it must run before any other method because both
 * fields stay null until then. Binary output writes the two values in a fixed order, and
 * unmarshall reads them back in that same order. XML output writes one named child element per
 * non-null value, and fromXml sends each child, by its element name, to attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.ForceFlightResult;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class ForceFlightResultMarshaller extends ClassMarshaller
{
    /**
     * The constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes { resultCTO, resultCTOT }

    public static final ForceFlightResultMarshaller instance = new ForceFlightResultMarshaller(ForceFlightResult.class, false, false);

    public AttributeMarshaller<Attributes> _resultCTO;
    public AttributeMarshaller<Attributes> _resultCTOT;

    protected ForceFlightResultMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public  void initialise() {
    	super.initialise();
        _resultCTO = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _resultCTOT = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Writes resultCTO and then resultCTOT with no tags or lengths, so this order alone defines
     * the binary layout and must match the protected unmarshall.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        ForceFlightResult value = ForceFlightResult.class.cast(o);
        _resultCTO.marshall(value.getResultCTO(), stream, context);
        _resultCTOT.marshall(value.getResultCTOT(), stream, context);
    }

    /**
     * Creates an empty result and lets the protected overload fill it, which keeps construction
     * apart from reading the fields.
     */
    public ForceFlightResult unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ForceFlightResult value = new ForceFlightResult();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ForceFlightResult value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the two values in the order marshall wrote them; the casts throw
        // ClassCastException if the attribute marshaller returns anything other than a DateTime.
        value.setResultCTO((DateTime)_resultCTO.unmarshall(stream, context));
        value.setResultCTOT((DateTime)_resultCTOT.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        ForceFlightResult value = ForceFlightResult.class.cast(o);
        // A null value produces no element, so after a round trip fromXml leaves that field as the
        // ForceFlightResult no-arg constructor set it.
        if (value.getResultCTO() != null) {
            stream.startNode(Attributes.resultCTO.name());
            _resultCTO.toXml(value.getResultCTO(), stream, context);
            stream.endNode();
        }
        if (value.getResultCTOT() != null) {
            stream.startNode(Attributes.resultCTOT.name());
            _resultCTOT.toXml(value.getResultCTOT(), stream, context);
            stream.endNode();
        }
    }

    public ForceFlightResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ForceFlightResult value = new ForceFlightResult();
        // Each child element is entered, handed to attributeFromXml and left again. Elements may
        // come in any order, and a repeated element overwrites the value set by an earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ForceFlightResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name, which leads to the
            // error below. Such an exception from an attribute's fromXml is passed on to the
            // caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case resultCTO:
                    value.setResultCTO((DateTime)_resultCTO.fromXml(stream, context));
                    result = true;
                    break;
                case resultCTOT:
                    value.setResultCTOT((DateTime)_resultCTOT.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // A null attribute means valueOf failed on an unknown name, so the exception is
            // swallowed here and replaced by the more descriptive error below.
            if (attribute != null) {
                throw e;
            }
        }
        // result is false only when the name matched no constant, so every call either returns
        // true or throws.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ForceFlightResult");
        }
        return result;
    }
}
