/*
 * Converts a DbrChaoticSituation reply to and from a binary stream and an XML tree. After the
 * ReplyMarshaller superclass handles its part, it handles a regulation id, a swap kind, and two
 * flights, each paired with a swapped CTO. initialise must run before anything else, because it
 * creates the six attribute marshallers the other methods use. Binary encoding is positional, so
 * marshall and unmarshall must list the six fields in the same order. XML encoding is by element
 * name, so toXml skips null fields and attributeFromXml maps each child name back to its setter,
 * passing unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrChaoticSituation;
import selveria.cfmu.cua.domain.atfcm.SwapFlight;
import selveria.cfmu.cua.domain.atfcm.SwapKind;
import selveria.cfmu.cua.domain.atfcm.SwappedCto;

public class DbrChaoticSituationMarshaller extends ReplyMarshaller {

    /**
     * Shared instance; until initialise is called on it, its six attribute fields are null.
     */
    public static final DbrChaoticSituationMarshaller instance = new DbrChaoticSituationMarshaller(DbrChaoticSituation.class, false, false);

    public AttributeMarshaller<Attributes> _regulationId;

    public AttributeMarshaller<Attributes> _swapKind;

    public AttributeMarshaller<Attributes> _swapFlight1;

    public AttributeMarshaller<Attributes> _swapFlight2;

    public AttributeMarshaller<Attributes> _swappedCtoFlight1;

    public AttributeMarshaller<Attributes> _swappedCtoFlight2;

    /**
     * XML element names and switch keys; the timeStamp and error constants have no case in
     * attributeFromXml below and are left to the superclass.
     */
    public static enum Attributes {
        timeStamp, error, regulationId, swapKind, swapFlight1, swapFlight2,
        swappedCtoFlight1, swappedCtoFlight2
    }

    protected DbrChaoticSituationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Builds each field marshaller after the superclass setup: a plain string, an enum wrapper
     * over the SwapKind marshaller, and separate attribute marshallers for flight 1 and flight 2
     * that share the SwapFlight and SwappedCto type marshallers.
     */
    @Override
    public void initialise() {
        super.initialise();
        _regulationId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _swapKind = new AttributeMarshaller(new EnumTypeMarshaller(SwapKindMarshaller.instance));
        _swapFlight1 = new AttributeMarshaller(SwapFlightMarshaller.instance.getTypeMarshaller());
        _swapFlight2 = new AttributeMarshaller(SwapFlightMarshaller.instance.getTypeMarshaller());
        _swappedCtoFlight1 = new AttributeMarshaller(SwappedCtoMarshaller.instance.getTypeMarshaller());
        _swappedCtoFlight2 = new AttributeMarshaller(SwappedCtoMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Superclass fields go first, then regulationId, swapKind, swapFlight1, swapFlight2,
     * swappedCtoFlight1, swappedCtoFlight2. The reader relies on this exact order, so swapping the
     * two flight lines here alone would exchange the flights on read without any error.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        DbrChaoticSituation value = DbrChaoticSituation.class.cast(o);
        _regulationId.marshall(value.getRegulationId(), stream, context);
        _swapKind.marshall(value.getSwapKind(), stream, context);
        _swapFlight1.marshall(value.getSwapFlight1(), stream, context);
        _swapFlight2.marshall(value.getSwapFlight2(), stream, context);
        _swappedCtoFlight1.marshall(value.getSwappedCtoFlight1(), stream, context);
        _swappedCtoFlight2.marshall(value.getSwappedCtoFlight2(), stream, context);
    }

    /**
     * Creates an empty object and fills it through the protected overload below.
     */
    @Override
    public DbrChaoticSituation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbrChaoticSituation value = new DbrChaoticSituation();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads into a caller-supplied object in the same order marshall writes; the flight 1 and
     * flight 2 reads use the same types, so only their position tells them apart.
     */
    protected void unmarshall(DbrChaoticSituation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setRegulationId((String)_regulationId.unmarshall(stream, context));
        value.setSwapKind((SwapKind)_swapKind.unmarshall(stream, context));
        value.setSwapFlight1((SwapFlight)_swapFlight1.unmarshall(stream, context));
        value.setSwapFlight2((SwapFlight)_swapFlight2.unmarshall(stream, context));
        value.setSwappedCtoFlight1((SwappedCto)_swappedCtoFlight1.unmarshall(stream, context));
        value.setSwappedCtoFlight2((SwappedCto)_swappedCtoFlight2.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbrChaoticSituation value = DbrChaoticSituation.class.cast(o);
        // Each non-null field becomes one child element named after its Attributes constant; null
        // fields produce nothing and stay unset when read back.
        if (value.getRegulationId() != null) {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }
        if (value.getSwapKind() != null) {
            stream.startNode(Attributes.swapKind.name());
            _swapKind.toXml(value.getSwapKind(), stream, context);
            stream.endNode();
        }
        if (value.getSwapFlight1() != null) {
            stream.startNode(Attributes.swapFlight1.name());
            _swapFlight1.toXml(value.getSwapFlight1(), stream, context);
            stream.endNode();
        }
        if (value.getSwapFlight2() != null) {
            stream.startNode(Attributes.swapFlight2.name());
            _swapFlight2.toXml(value.getSwapFlight2(), stream, context);
            stream.endNode();
        }
        if (value.getSwappedCtoFlight1() != null) {
            stream.startNode(Attributes.swappedCtoFlight1.name());
            _swappedCtoFlight1.toXml(value.getSwappedCtoFlight1(), stream, context);
            stream.endNode();
        }
        if (value.getSwappedCtoFlight2() != null) {
            stream.startNode(Attributes.swappedCtoFlight2.name());
            _swappedCtoFlight2.toXml(value.getSwappedCtoFlight2(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Walks the child elements one by one, moving into each for attributeFromXml and back out, so
     * the next hasMoreChildren check is made on the parent. The order of children does not matter,
     * and a repeated child calls its setter again with the later value.
     */
    @Override
    public DbrChaoticSituation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbrChaoticSituation value = new DbrChaoticSituation();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Either returns true or throws IllegalArgumentException, so fromXml can ignore its result.
     */
    protected boolean attributeFromXml(DbrChaoticSituation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws for a name outside Attributes before attribute is assigned; a name
            // inside it but without a case, such as timeStamp, leaves result false; both fall
            // through to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case regulationId:
                    value.setRegulationId((String)_regulationId.fromXml(stream, context));
                    result = true;
                    break;
                case swapKind:
                    value.setSwapKind((SwapKind)_swapKind.fromXml(stream, context));
                    result = true;
                    break;
                case swapFlight1:
                    value.setSwapFlight1((SwapFlight)_swapFlight1.fromXml(stream, context));
                    result = true;
                    break;
                case swapFlight2:
                    value.setSwapFlight2((SwapFlight)_swapFlight2.fromXml(stream, context));
                    result = true;
                    break;
                case swappedCtoFlight1:
                    value.setSwappedCtoFlight1((SwappedCto)_swappedCtoFlight1.fromXml(stream, context));
                    result = true;
                    break;
                case swappedCtoFlight2:
                    value.setSwappedCtoFlight2((SwappedCto)_swappedCtoFlight2.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // Here the name matched, so the exception came from reading the value and is rethrown
            // instead of letting the superclass claim the node.
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class; the superclass is tried below
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached when the superclass also declines the name; a child named foo, for example,
            // gives the message No attribute foo in class DbrChaoticSituation.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrChaoticSituation");
        }
        return result;
    }
}
