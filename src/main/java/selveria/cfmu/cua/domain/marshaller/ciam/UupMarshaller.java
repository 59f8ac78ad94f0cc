/*
 * Extends the AUP marshaller so that a Uup carries one extra field, its originating AUP header, in
 * both binary and XML form. Each method lets the superclass handle the inherited fields first and
 * then handles the extra one, so the binary layout is the parent's fields followed by the header.
 * XML reading tries this class's field first and hands any other element name to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.airspace.iem.marshaller.fua.AupHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.Uup;

@SuppressWarnings({"ConstantNamingConvention", "StaticNonFinalField", "StaticVariableUsedBeforeInitialization"})
public class UupMarshaller extends AbstractAupMarshaller {
    public static final UupMarshaller instance = new UupMarshaller(Uup.class, false, false);

    // Lists the inherited element names as well as originatingAup, yet only originatingAup has a
    // case below. A name such as status is accepted by valueOf, matches no case and so falls
    // through to the superclass.
    public enum Attributes {
        uuid,
        uid,
        bid,
        nihil,
        expanded,
        sentToAme,
        lastUpdate,
        remark,
        note,
        status,
        validity,
        states,
        p3,
        originatingAup
    }

    protected UupMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _originatingAup;

    @Override
    public void initialise() {
        super.initialise();
        // Calls super.initialise first so the inherited attribute marshallers exist before this
        // one is added.
        _originatingAup = new AttributeMarshaller<Attributes>(AupHeaderMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The parent's fields must be written before the header, to match unmarshall, which reads
        // the parent's fields first; reversing either side breaks decoding.
        super.marshall(o, stream, context);
        final Uup value = Uup.class.cast(o);
        _originatingAup.marshall(value.getOriginatingAup(), stream, context);
    }

    @Override
    public Uup unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final Uup value = new Uup();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final Uup value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Uses the superclass overload that fills an existing object, so the inherited fields land
        // in this Uup rather than in a new parent instance.
        super.unmarshall(value, stream, context);
        value.setOriginatingAup((AupHeader) _originatingAup.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // Parent elements are written first; the originatingAup element, when non-null, comes
        // last.
        super.toXml(o, stream, context);
        final Uup value = Uup.class.cast(o);
        if (value.getOriginatingAup() != null) {
            stream.startNode(Attributes.originatingAup.name());
            _originatingAup.toXml(value.getOriginatingAup(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public Uup fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final Uup value = new Uup();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    @SuppressWarnings({"OverlyLongMethod"})
    protected boolean attributeFromXml(final Uup value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown name, valueOf throws while attribute is still null; the exception is
            // swallowed so the superclass gets its chance.
            attribute = UupMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case originatingAup:
                    value.setOriginatingAup((AupHeader) _originatingAup.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A known name means the failure came from reading the header itself, so it
            // propagates.
            if (attribute != null) {
                throw e;
            }
            // no attribute with that name
            // do nothing
        }
        // Both an inherited name that passes valueOf and an unknown name reach the superclass
        // here; the Uup-specific exception is thrown only if the superclass also returns false.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Uup");
        }
        return result;
    }
}
