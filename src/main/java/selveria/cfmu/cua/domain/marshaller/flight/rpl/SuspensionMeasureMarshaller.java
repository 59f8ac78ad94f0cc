/*
 * Converts a SuspensionMeasure, which holds an RfpdKey and an array of SuspensionPeriod, to and
 * from a binary stream and an XML tree. The attribute marshallers are built in initialise from the
 * key's and period's own marshallers, so initialise must run before any marshalling call. Binary
 * output writes key then periods, and unmarshall reads them back in that same order. XML output
 * writes one child node per non-null attribute, and fromXml maps each child node back to its
 * setter by name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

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
import selveria.cfmu.cua.domain.flight.rpl.RfpdKey;
import selveria.cfmu.cua.domain.flight.rpl.SuspensionMeasure;
import selveria.cfmu.cua.domain.flight.rpl.SuspensionPeriod;

@SuppressWarnings("unused")
public class SuspensionMeasureMarshaller extends ClassMarshaller {

    /**
     * The shared singleton used by other marshallers; it is neither abstract nor final, so
     * subclasses may extend it.
     */
    public static final SuspensionMeasureMarshaller instance = new SuspensionMeasureMarshaller(SuspensionMeasure.class, false, false);

    public enum Attributes {
        key,
        periods
    }

    /**
     * Null until initialise runs; every marshalling method dereferences these fields.
     */
    public AttributeMarshaller<Attributes> _key;
    public AttributeMarshaller<Attributes> _periods;

    protected SuspensionMeasureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _key = new AttributeMarshaller<Attributes>(RfpdKeyMarshaller.instance.getTypeMarshaller());
        // The periods attribute wraps the period element marshaller in an ArrayTypeMarshaller, so
        // a whole SuspensionPeriod[] is handled as one value.
        _periods = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SuspensionPeriodMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        SuspensionMeasure value = SuspensionMeasure.class.cast(o);

        // This write order fixes the binary layout: key first, then periods. The protected
        // unmarshall must read in exactly this order, or each field would decode the other's
        // bytes.
        _key.marshall(value.getKey(), stream, context);
        _periods.marshall(value.getPeriods(), stream, context);

    }

    @Override
    public SuspensionMeasure unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates an empty instance, then delegates the reading to the protected overload, which
        // fills an instance it is given.
        SuspensionMeasure value = new SuspensionMeasure();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(SuspensionMeasure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setKey((RfpdKey) _key.unmarshall(stream, context));
        value.setPeriods((SuspensionPeriod[]) _periods.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SuspensionMeasure value = SuspensionMeasure.class.cast(o);

        // A null attribute produces no node at all. When read back, the missing child leaves that
        // field as a freshly constructed SuspensionMeasure holds it.
        if (value.getKey() != null) {
            stream.startNode(Attributes.key.name());
            _key.toXml(value.getKey(), stream, context);
            stream.endNode();
        }

        if (value.getPeriods() != null) {
            stream.startNode(Attributes.periods.name());
            _periods.toXml(value.getPeriods(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public SuspensionMeasure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SuspensionMeasure value = new SuspensionMeasure();
        // Children are handled one at a time in document order. The moveDown/moveUp pair returns
        // the cursor to the parent before hasMoreChildren is checked again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    @SuppressWarnings("unused")
    protected boolean attributeFromXml(SuspensionMeasure value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf rejects an unknown name with IllegalArgumentException, which surfaces as the
            // message below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case key:
                    value.setKey((RfpdKey) _key.fromXml(stream, context));
                    result = true;
                    break;


                case periods:
                    value.setPeriods((SuspensionPeriod[]) _periods.fromXml(stream, context));
                    result = true;
                    break;


            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded and the exception came from decoding
            // the value. It is rethrown unchanged rather than reported as an unknown node.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        // Every enum constant has a case that sets result, so result stays false only when the
        // node name matched no constant.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SuspensionMeasure");
        }
        // Reaching this line means result is true.
        return result;
    }

}
