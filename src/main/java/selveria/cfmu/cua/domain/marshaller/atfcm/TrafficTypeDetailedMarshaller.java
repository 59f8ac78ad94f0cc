/*
 * Converts a TrafficTypeDetailed, which holds seven ShortFlightRate attributes, to and from a
 * positional binary stream and an XML tree. The shared instance must have initialise called first,
 * because that is where the seven attribute marshallers are built; marshall, unmarshall, toXml and
 * fromXml all go through them. The binary form writes the attributes in one fixed order with no
 * names, so the reader must use the same order. The XML form writes one child element per non-null
 * attribute. On reading, attributeFromXml matches each element name to an Attributes constant.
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
import selveria.cfmu.cua.domain.atfcm.ShortFlightRate;
import selveria.cfmu.cua.domain.atfcm.TrafficTypeDetailed;

public class TrafficTypeDetailedMarshaller extends ClassMarshaller {

    /**
     * Shared singleton. Its attribute fields stay null until initialise runs, so calling marshall
     * or toXml before then fails with a NullPointerException.
     */
    public static final TrafficTypeDetailedMarshaller instance = new TrafficTypeDetailedMarshaller(TrafficTypeDetailed.class, false, false);

    /**
     * Constant names are the XML element names: toXml writes them with name() and attributeFromXml
     * reads them back with valueOf. Renaming a constant therefore changes the XML format. Each
     * constant also needs its own case in attributeFromXml, or its element is rejected as unknown.
     */
    public enum Attributes {
        pfd,
        rpl,
        ifpl,
        suspendedFlightRate,
        atcActivatedFlightRate,
        tactActivatedWithFsaFlightRate,
        tactActivatedWithoutFsaFlightRat
    }

    /**
     * Each public field pairs one attribute with the marshaller for its value type, and is
     * assigned in initialise.
     */
    public AttributeMarshaller<Attributes> _pfd;
    public AttributeMarshaller<Attributes> _rpl;
    public AttributeMarshaller<Attributes> _ifpl;
    public AttributeMarshaller<Attributes> _suspendedFlightRate;
    public AttributeMarshaller<Attributes> _atcActivatedFlightRate;
    public AttributeMarshaller<Attributes> _tactActivatedWithFsaFlightRate;
    public AttributeMarshaller<Attributes> _tactActivatedWithoutFsaFlightRat;

    protected TrafficTypeDetailedMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // All seven attributes have the same nested type, so each one wraps the ShortFlightRate
        // type marshaller. They differ only in the getter and setter they are used with.
        _pfd = new AttributeMarshaller<Attributes>(ShortFlightRateMarshaller.instance.getTypeMarshaller());
        _rpl = new AttributeMarshaller<Attributes>(ShortFlightRateMarshaller.instance.getTypeMarshaller());
        _ifpl = new AttributeMarshaller<Attributes>(ShortFlightRateMarshaller.instance.getTypeMarshaller());
        _suspendedFlightRate = new AttributeMarshaller<Attributes>(ShortFlightRateMarshaller.instance.getTypeMarshaller());
        _atcActivatedFlightRate = new AttributeMarshaller<Attributes>(ShortFlightRateMarshaller.instance.getTypeMarshaller());
        _tactActivatedWithFsaFlightRate = new AttributeMarshaller<Attributes>(ShortFlightRateMarshaller.instance.getTypeMarshaller());
        _tactActivatedWithoutFsaFlightRat = new AttributeMarshaller<Attributes>(ShortFlightRateMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Writes the seven values back to back with no names or tags. unmarshall reads them by
     * position, so the two orders must stay identical: swapping only the rpl and ifpl lines here
     * would load rpl data into ifpl on read.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        TrafficTypeDetailed value = TrafficTypeDetailed.class.cast(o);

        _pfd.marshall(value.getPfd(), stream, context);
        _rpl.marshall(value.getRpl(), stream, context);
        _ifpl.marshall(value.getIfpl(), stream, context);
        _suspendedFlightRate.marshall(value.getSuspendedFlightRate(), stream, context);
        _atcActivatedFlightRate.marshall(value.getAtcActivatedFlightRate(), stream, context);
        _tactActivatedWithFsaFlightRate.marshall(value.getTactActivatedWithFsaFlightRate(), stream, context);
        _tactActivatedWithoutFsaFlightRat.marshall(value.getTactActivatedWithoutFsaFlightRat(), stream, context);
    }

    /**
     * Creates an empty instance and fills it through the protected overload below.
     */
    public TrafficTypeDetailed unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TrafficTypeDetailed value = new TrafficTypeDetailed();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Fills an instance the caller supplies. The reads follow exactly the order marshall writes
     * in.
     */
    protected void unmarshall(TrafficTypeDetailed value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        value.setPfd((ShortFlightRate) _pfd.unmarshall(stream, context));
        value.setRpl((ShortFlightRate) _rpl.unmarshall(stream, context));
        value.setIfpl((ShortFlightRate) _ifpl.unmarshall(stream, context));
        value.setSuspendedFlightRate((ShortFlightRate) _suspendedFlightRate.unmarshall(stream, context));
        value.setAtcActivatedFlightRate((ShortFlightRate) _atcActivatedFlightRate.unmarshall(stream, context));
        value.setTactActivatedWithFsaFlightRate((ShortFlightRate) _tactActivatedWithFsaFlightRate.unmarshall(stream, context));
        value.setTactActivatedWithoutFsaFlightRat((ShortFlightRate) _tactActivatedWithoutFsaFlightRat.unmarshall(stream, context));
    }

    /**
     * Writes each non-null attribute as a child element named after its constant and leaves null
     * ones out. For example, a value with only pfd and ifpl set produces two children, pfd then
     * ifpl.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        TrafficTypeDetailed value = TrafficTypeDetailed.class.cast(o);

        if (value.getPfd() != null) {
            stream.startNode(Attributes.pfd.name());
            _pfd.toXml(value.getPfd(), stream, context);
            stream.endNode();
        }
        if (value.getRpl() != null) {
            stream.startNode(Attributes.rpl.name());
            _rpl.toXml(value.getRpl(), stream, context);
            stream.endNode();
        }
        if (value.getIfpl() != null) {
            stream.startNode(Attributes.ifpl.name());
            _ifpl.toXml(value.getIfpl(), stream, context);
            stream.endNode();
        }
        if (value.getSuspendedFlightRate() != null) {
            stream.startNode(Attributes.suspendedFlightRate.name());
            _suspendedFlightRate.toXml(value.getSuspendedFlightRate(), stream, context);
            stream.endNode();
        }
        if (value.getAtcActivatedFlightRate() != null) {
            stream.startNode(Attributes.atcActivatedFlightRate.name());
            _atcActivatedFlightRate.toXml(value.getAtcActivatedFlightRate(), stream, context);
            stream.endNode();
        }
        if (value.getTactActivatedWithFsaFlightRate() != null) {
            stream.startNode(Attributes.tactActivatedWithFsaFlightRate.name());
            _tactActivatedWithFsaFlightRate.toXml(value.getTactActivatedWithFsaFlightRate(), stream, context);
            stream.endNode();
        }
        if (value.getTactActivatedWithoutFsaFlightRat() != null) {
            stream.startNode(Attributes.tactActivatedWithoutFsaFlightRat.name());
            _tactActivatedWithoutFsaFlightRat.toXml(value.getTactActivatedWithoutFsaFlightRat(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Accepts child elements in any order. Each moveDown must be matched by a moveUp so that
     * hasMoreChildren is asked about the parent again. Missing elements leave the property as a
     * new instance starts. A repeated element calls the setter again, so the last one wins.
     */
    public TrafficTypeDetailed fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TrafficTypeDetailed value = new TrafficTypeDetailed();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Sets the one attribute the current element names. When it returns, the result is always
     * true, because a false result ends in the exception below.
     */
    protected boolean attributeFromXml(TrafficTypeDetailed value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant, and the
            // catch turns that into the message below. An IllegalArgumentException raised while
            // parsing a nested value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case pfd: value.setPfd((ShortFlightRate) _pfd.fromXml(stream, context)); result = true; break;
            case rpl: value.setRpl((ShortFlightRate) _rpl.fromXml(stream, context)); result = true; break;
            case ifpl: value.setIfpl((ShortFlightRate) _ifpl.fromXml(stream, context)); result = true; break;
            case suspendedFlightRate: value.setSuspendedFlightRate((ShortFlightRate) _suspendedFlightRate.fromXml(stream, context)); result = true; break;
            case atcActivatedFlightRate: value.setAtcActivatedFlightRate((ShortFlightRate) _atcActivatedFlightRate.fromXml(stream, context)); result = true; break;
            case tactActivatedWithFsaFlightRate: value.setTactActivatedWithFsaFlightRate((ShortFlightRate) _tactActivatedWithFsaFlightRate.fromXml(stream, context)); result = true; break;
            case tactActivatedWithoutFsaFlightRat: value.setTactActivatedWithoutFsaFlightRat((ShortFlightRate) _tactActivatedWithoutFsaFlightRat.fromXml(stream, context)); result = true; break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was recognised, so the exception came from the
            // nested fromXml and is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            ;
        }
        // Reached with result false when the name is not a constant, or when a constant has no
        // case in the switch.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficTypeDetailed");
        }
        return result;
    }
}
