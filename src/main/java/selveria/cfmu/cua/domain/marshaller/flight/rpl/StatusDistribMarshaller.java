/*
 * Converts StatusDistrib objects, which carry five int counters that can each be null, to and from
 * a binary stream and XML. The binary methods visit the counters in one fixed order: nbInvalid,
 * nbPending, nbUnchanged, nbValid, percent. Before each value they write or read a boolean
 * presence flag, so marshall and unmarshall must stay in step. The XML side writes one child
 * element for each non-null counter, named after the matching Attributes constant. It reads those
 * elements back in any order through attributeFromXml. The per-counter AttributeMarshaller fields
 * on the shared instance are assigned only in initialise.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.StatusDistrib;

public class StatusDistribMarshaller extends ClassMarshaller {

    /**
     * Shared marshaller used by other marshallers such as SubmissionDetailMarshaller; its counter
     * fields stay null until initialise is called on it.
     */
    public static final StatusDistribMarshaller instance = new StatusDistribMarshaller(StatusDistrib.class, false, false);

    protected StatusDistribMarshaller(Class<?> clazz, boolean abst, boolean fin) {
        super(clazz, abst, fin);
    }

    /**
     * One AttributeMarshaller per counter, each wrapping IntTypeMarshaller; the binary methods use
     * them for the value after a true flag, while toXml and attributeFromXml call
     * IntTypeMarshaller directly.
     */
    public AttributeMarshaller<Attributes> _nbInvalid;
    public AttributeMarshaller<Attributes> _nbPending;
    public AttributeMarshaller<Attributes> _nbUnchanged;
    public AttributeMarshaller<Attributes> _nbValid;
    public AttributeMarshaller<Attributes> _percent;

    public void initialise() {
        // Parent setup runs first, then the counter marshallers are built; marshall or unmarshall
        // called before this fails on a null field.
        super.initialise();
        _nbInvalid = new AttributeMarshaller(IntTypeMarshaller.instance);
        _nbPending = new AttributeMarshaller(IntTypeMarshaller.instance);
        _nbUnchanged = new AttributeMarshaller(IntTypeMarshaller.instance);
        _nbValid = new AttributeMarshaller(IntTypeMarshaller.instance);
        _percent = new AttributeMarshaller(IntTypeMarshaller.instance);
    }

    //----------------- Binary  ---------------------------------------------------------------------------------------
    public void marshall(Object object, BinaryMarshaller<?> binaryMarshaller, MarshallingContext context) {
        // The cast throws ClassCastException for anything that is not a StatusDistrib.
        StatusDistrib instance = StatusDistrib.class.cast(object);

        // Each counter becomes a flag, then the int only when the flag is true; for example
        // nbInvalid 3 with the other four null writes true, 3, false, false, false, false.
        boolean nbInvalidNotNull = !instance.isNbInvalidNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(nbInvalidNotNull, binaryMarshaller, context);
        if (nbInvalidNotNull) _nbInvalid.marshall(instance.getNbInvalid(), binaryMarshaller, context);

        boolean nbPendingNotNull = !instance.isNbPendingNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(nbPendingNotNull, binaryMarshaller, context);
        if (nbPendingNotNull) _nbPending.marshall(instance.getNbPending(), binaryMarshaller, context);

        boolean nbUnchangedNotNull = !instance.isNbUnchangedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(nbUnchangedNotNull, binaryMarshaller, context);
        if (nbUnchangedNotNull) _nbUnchanged.marshall(instance.getNbUnchanged(), binaryMarshaller, context);

        boolean nbValidNotNull = !instance.isNbValidNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(nbValidNotNull, binaryMarshaller, context);
        if (nbValidNotNull) _nbValid.marshall(instance.getNbValid(), binaryMarshaller, context);

        boolean percentNotNull = !instance.isPercentNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(percentNotNull, binaryMarshaller, context);
        if (percentNotNull) _percent.marshall(instance.getPercent(), binaryMarshaller, context);
    }

    /**
     * Creates the empty target here and lets the protected overload fill a caller-supplied
     * instance field by field.
     */
    public StatusDistrib unmarshall(BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext context) {
        StatusDistrib instance = new StatusDistrib();
        unmarshall(instance, binaryUnmarshaller, context);
        return instance;
    }

    protected void unmarshall(StatusDistrib instance, BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext context) {
        // Reads flags and values in exactly the order marshall wrote them; when a flag is false
        // the setter is not called and that counter stays as the new object has it.
        boolean nbInvalidNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(binaryUnmarshaller, context);
        if (nbInvalidNotNull) instance.setNbInvalid(_nbInvalid.unmarshallInt(binaryUnmarshaller, context));

        boolean nbPendingNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(binaryUnmarshaller, context);
        if (nbPendingNotNull) instance.setNbPending(_nbPending.unmarshallInt(binaryUnmarshaller, context));

        boolean nbUnchangedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(binaryUnmarshaller, context);
        if (nbUnchangedNotNull) instance.setNbUnchanged(_nbUnchanged.unmarshallInt(binaryUnmarshaller, context));

        boolean nbValidNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(binaryUnmarshaller, context);
        if (nbValidNotNull) instance.setNbValid(_nbValid.unmarshallInt(binaryUnmarshaller, context));

        boolean percentNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(binaryUnmarshaller, context);
        if (percentNotNull) instance.setPercent(_percent.unmarshallInt(binaryUnmarshaller, context));
    }

    //----------------- XML  ---------------------------------------------------------------------
    public enum Attributes {
        nbInvalid,
        nbPending,
        nbUnchanged,
        nbValid,
        percent,
    }

    @Override
    public void toXml(Object object, XmlMarshaller xmlMarshaller, XmlMarshallingContext context) {
        StatusDistrib instance = StatusDistrib.class.cast(object);

        // A null counter produces no element at all, so after a round trip through fromXml it is
        // simply never set.
        if (!instance.isNbInvalidNull()) {
            xmlMarshaller.startNode(Attributes.nbInvalid.name());
            IntTypeMarshaller.instance.toXml(instance.getNbInvalid(), false, xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        if (!instance.isNbPendingNull()) {
            xmlMarshaller.startNode(Attributes.nbPending.name());
            IntTypeMarshaller.instance.toXml(instance.getNbPending(), false, xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        if (!instance.isNbUnchangedNull()) {
            xmlMarshaller.startNode(Attributes.nbUnchanged.name());
            IntTypeMarshaller.instance.toXml(instance.getNbUnchanged(), false, xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        if (!instance.isNbValidNull()) {
            xmlMarshaller.startNode(Attributes.nbValid.name());
            IntTypeMarshaller.instance.toXml(instance.getNbValid(), false, xmlMarshaller, context);
            xmlMarshaller.endNode();
        }

        if (!instance.isPercentNull()) {
            xmlMarshaller.startNode(Attributes.percent.name());
            IntTypeMarshaller.instance.toXml(instance.getPercent(), false, xmlMarshaller, context);
            xmlMarshaller.endNode();
        }
    }

    @Override
    public StatusDistrib fromXml(XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext context) {
        // Each child element is visited between moveDown and moveUp; elements may arrive in any
        // order, and a repeated element overwrites the earlier value.
        StatusDistrib instance = new StatusDistrib();
        while (xmlUnmarshaller.hasMoreChildren()) {
            xmlUnmarshaller.moveDown();
            attributeFromXml(instance, xmlUnmarshaller, context);
            xmlUnmarshaller.moveUp();
        }
        return instance;
    }

    protected boolean attributeFromXml(StatusDistrib instance, XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown element name. It is caught
            // below and turned into a message naming the element and class.
            attribute = Attributes.valueOf(xmlUnmarshaller.getNodeName());
            switch (attribute) {
                case nbInvalid:
                    instance.setNbInvalid(IntTypeMarshaller.instance.fromXmlPrimitive(false, xmlUnmarshaller, context));
                    result = true;
                    break;
                case nbPending:
                    instance.setNbPending(IntTypeMarshaller.instance.fromXmlPrimitive(false, xmlUnmarshaller, context));
                    result = true;
                    break;
                case nbUnchanged:
                    instance.setNbUnchanged(IntTypeMarshaller.instance.fromXmlPrimitive(false, xmlUnmarshaller, context));
                    result = true;
                    break;
                case nbValid:
                    instance.setNbValid(IntTypeMarshaller.instance.fromXmlPrimitive(false, xmlUnmarshaller, context));
                    result = true;
                    break;
                case percent:
                    instance.setPercent(IntTypeMarshaller.instance.fromXmlPrimitive(false, xmlUnmarshaller, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name lookup succeeded and the exception came from
            // reading or setting the value, so it is rethrown unchanged; only a failed lookup
            // reaches the message below.
            if (attribute != null) {
                throw e;
            }
        }
        // result stays false only when the name matched no constant, because every case sets it to
        // true before breaking.
        if (!result) throw new IllegalArgumentException("No attribute " + xmlUnmarshaller.getNodeName() + " in class StatusDistrib");
        return result;
    }
}
