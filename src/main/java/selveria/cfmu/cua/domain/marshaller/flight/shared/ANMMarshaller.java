/*
 * Converts an ANM, a validity Date, a release DateTime and an array of Regulation, to and from a
 * binary stream and an XML tree. initialise builds one attribute marshaller per field from the
 * Date, DateTime and Regulation marshallers, the last one wrapped as an array, and it must run
 * before use. The binary form writes the three fields in a fixed order with no names, and
 * unmarshall reads them back in that order. The XML form writes a named child for each non-null
 * field, and fromXml dispatches children to setters by node name, rejecting any name that matches
 * no field.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.shared.ANM;
import selveria.cfmu.cua.domain.flight.shared.Regulation;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

@SuppressWarnings("unused")
public class ANMMarshaller extends ClassMarshaller {

    /**
     * The shared singleton; the constructor is protected and the class not final, so subclasses
     * can be made.
     */
    public static final ANMMarshaller instance = new ANMMarshaller(ANM.class, false, false);

    public enum Attributes {
        validityDate,
        releaseTime,
        regulations
    }

    public AttributeMarshaller<Attributes> _validityDate;
    public AttributeMarshaller<Attributes> _releaseTime;
    public AttributeMarshaller<Attributes> _regulations;

    protected ANMMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _validityDate = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _releaseTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        // Regulations are carried as a single Regulation[] value through an ArrayTypeMarshaller
        // built over the per-element marshaller.
        _regulations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RegulationMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        ANM value = ANM.class.cast(o);

        // The fixed binary order is validityDate, releaseTime, regulations. Reordering these lines
        // without also changing unmarshall would make each field decode another's bytes.
        _validityDate.marshall(value.getValidityDate(), stream, context);
        _releaseTime.marshall(value.getReleaseTime(), stream, context);
        _regulations.marshall(value.getRegulations(), stream, context);

    }

    @Override
    public ANM unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates the empty target and fills it through the protected overload, keeping the
        // reading steps reusable on a given instance.
        ANM value = new ANM();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ANM value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The casts assume each attribute marshaller returns its field's type, or null, in the
        // same order that marshall wrote them.
        value.setValidityDate((Date) _validityDate.unmarshall(stream, context));
        value.setReleaseTime((DateTime) _releaseTime.unmarshall(stream, context));
        value.setRegulations((Regulation[]) _regulations.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        ANM value = ANM.class.cast(o);

        // Null fields are skipped instead of emitted as empty nodes. A null regulations array and
        // a missing regulations node therefore read back the same way.
        if (value.getValidityDate() != null) {
            stream.startNode(Attributes.validityDate.name());
            _validityDate.toXml(value.getValidityDate(), stream, context);
            stream.endNode();
        }

        if (value.getReleaseTime() != null) {
            stream.startNode(Attributes.releaseTime.name());
            _releaseTime.toXml(value.getReleaseTime(), stream, context);
            stream.endNode();
        }

        if (value.getRegulations() != null) {
            stream.startNode(Attributes.regulations.name());
            _regulations.toXml(value.getRegulations(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public ANM fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ANM value = new ANM();
        // Any subset of the three children, in any order, is accepted; fields with no node stay as
        // the new ANM has them.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    @SuppressWarnings("unused")
    protected boolean attributeFromXml(ANM value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf rejects an unknown name with IllegalArgumentException, which surfaces as the
            // message below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case validityDate:
                    value.setValidityDate((Date) _validityDate.fromXml(stream, context));
                    result = true;
                    break;


                case releaseTime:
                    value.setReleaseTime((DateTime) _releaseTime.fromXml(stream, context));
                    result = true;
                    break;


                case regulations:
                    value.setRegulations((Regulation[]) _regulations.fromXml(stream, context));
                    result = true;
                    break;


            }
        }
        catch (IllegalArgumentException e) {
            // attribute is set only if valueOf succeeded, so an exception from a field decoder is
            // passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        if (!result) {
            // All three constants set result, so this fires only for a node name outside the
            // Attributes enum.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ANM");
        }
        // Always true whenever the method returns normally.
        return result;
    }

}
