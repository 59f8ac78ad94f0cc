/*
 * Converts RegDelaysData, which holds a start time, an optional int step and an array of
 * DelayData, to and from a binary stream and an XML tree. initialise builds the attribute
 * marshallers; for delays it wraps DelayDataMarshaller's type marshaller in an
 * ArrayTypeMarshaller. marshall and unmarshall share one field order and put a boolean flag ahead
 * of the step only. toXml writes an element per set field, and fromXml reads children in any order
 * through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.DelayData;
import selveria.cfmu.cua.domain.atfcm.RegDelaysData;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class RegDelaysDataMarshaller extends ClassMarshaller {

    /**
     * Shared instance. Its attribute fields are assigned only in initialise, which must run before
     * they are used.
     */
    public static final RegDelaysDataMarshaller instance = new RegDelaysDataMarshaller(RegDelaysData.class, false, false);

    /**
     * Constant names are the XML element names, written with name() and read with valueOf; the
     * binary order comes from marshall, not from this enum.
     */
    public static enum Attributes {
        startTime,
        step,
        delays
    }


    public AttributeMarshaller<Attributes> _startTime;
    public AttributeMarshaller<Attributes> _step;
    public AttributeMarshaller<Attributes> _delays;

    protected RegDelaysDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _startTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _step = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // Each array element is handled by DelayDataMarshaller's type marshaller, so changes to
        // that marshaller's format show up inside this field.
        _delays = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(DelayDataMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Writes startTime, then a flag and the step only when the step is set, then the delays array.
     * Example: step unset gives startTime, false, delays; step 15 gives startTime, true, 15,
     * delays.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        RegDelaysData value = RegDelaysData.class.cast(o);
        // startTime and delays get no flag at this level; null handling is left to their attribute
        // marshallers.
        _startTime.marshall(value.getStartTime(), stream, context);
        boolean notNull = !value.isStepNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _step.marshall(value.getStep(), stream, context);
        }
        _delays.marshall(value.getDelays(), stream, context);
    }

    @Override
    public RegDelaysData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RegDelaysData value = new RegDelaysData();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Mirrors marshall step by step. Reading the flag before the step keeps the delays array
     * aligned in the stream; skipping or reordering a read would shift every later value.
     */
    protected void unmarshall(RegDelaysData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setStartTime((TimeHHMM) _startTime.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setStep(_step.unmarshallInt(stream, context));
        }
        value.setDelays((DelayData[]) _delays.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        RegDelaysData value = RegDelaysData.class.cast(o);
        if (value.getStartTime() != null) {
            stream.startNode(Attributes.startTime.name());
            _startTime.toXml(value.getStartTime(), stream, context);
            stream.endNode();
        }
        // The int step uses IntTypeMarshaller.instance directly here and in attributeFromXml;
        // _step serves only the binary methods.
        if (!value.isStepNull()) {
            stream.startNode(Attributes.step.name());
            IntTypeMarshaller.instance.toXml(value.getStep(), false, stream, context);
            stream.endNode();
        }
        // Only a null array is skipped. An empty array still yields a delays element, and its
        // content is left to the array marshaller.
        if (value.getDelays() != null) {
            stream.startNode(Attributes.delays.name());
            _delays.toXml(value.getDelays(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RegDelaysData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RegDelaysData value = new RegDelaysData();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws. Each constant's case sets result, so an element name rejected by
     * valueOf is reported with that name. An IllegalArgumentException raised while reading a known
     * element is rethrown unchanged.
     */
    protected boolean attributeFromXml(RegDelaysData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case startTime:
                    value.setStartTime((TimeHHMM) _startTime.fromXml(stream, context));
                    result = true;
                    break;
                case step:
                    value.setStep(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case delays:
                    value.setDelays((DelayData[]) _delays.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            result = false;
        }
        if (result == false) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegDelaysData");
        }
        return result;
    }
}
