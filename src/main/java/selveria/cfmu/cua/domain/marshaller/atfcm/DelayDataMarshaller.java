/*
 * Converts DelayData objects to and from a compact binary stream and an XML tree, covering fifteen
 * int-valued fields that can each be null. On the binary path, marshall writes, for each field in
 * a fixed order, a presence flag and then the int only when the flag is true, and unmarshall reads
 * back in exactly that order, so the two methods must change together. On the XML path, toXml
 * emits one child node per non-null field, named after its Attributes constant. fromXml walks the
 * children in any order and hands each one to attributeFromXml, which matches the node name back
 * to a constant and fills the field. initialise must run before the binary methods, because the
 * fifteen attribute marshallers they use are only created there.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.DelayData;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.atfcm.DelayData} class.
 */
public class DelayDataMarshaller extends ClassMarshaller {

    /**
     * Singleton instance of marshaller.
     */
    public static final DelayDataMarshaller instance = new DelayDataMarshaller(DelayData.class, false, false);

    /**
     * Marshaller attribute descriptors.
     */
    public enum Attributes {
        /**
         * These constant names are the XML node names: toXml writes them with name() and
         * attributeFromXml looks them up with valueOf, so renaming a constant changes the XML
         * format and stops older documents from parsing. The binary layout does not come from this
         * enum's order; it comes from the order of the blocks in marshall and unmarshall.
         */
        casaRegulatedTrafficDemand,
        trafficDemandAverageDelay,
        casaRegulatedTrafficLoad,
        generalAverageDelay,
        delayedTrafficLoad,
        delayedTrafficAverageDelay,
        earlyFilerRegulatedTrafficLoad,
        earlyFilerGeneralAverageDelay,
        lateFilerRegulatedTrafficLoad,
        lateFilerGeneralAverageDelay,
        lateUpdaterRegulatedTrafficLoad,
        lateUpdaterGeneralAverageDelay,
        standardDeviation,
        maximumDelay,
        totalDelay,;
    }

    /**
     * Marshallers of the attributes.
     */
    public AttributeMarshaller<Attributes> _casaRegulatedTrafficDemand;
    /**
     * Like the first field, each of these fields stays null until initialise assigns it. Only the
     * binary marshall and unmarshall read them; the XML methods call IntTypeMarshaller.instance
     * directly, so an XML round trip does not depend on initialise.
     */
    public AttributeMarshaller<Attributes> _trafficDemandAverageDelay;
    public AttributeMarshaller<Attributes> _casaRegulatedTrafficLoad;
    public AttributeMarshaller<Attributes> _generalAverageDelay;
    public AttributeMarshaller<Attributes> _delayedTrafficLoad;
    public AttributeMarshaller<Attributes> _delayedTrafficAverageDelay;
    public AttributeMarshaller<Attributes> _earlyFilerRegulatedTrafficLoad;
    public AttributeMarshaller<Attributes> _earlyFilerGeneralAverageDelay;
    public AttributeMarshaller<Attributes> _lateFilerRegulatedTrafficLoad;
    public AttributeMarshaller<Attributes> _lateFilerGeneralAverageDelay;
    public AttributeMarshaller<Attributes> _lateUpdaterRegulatedTrafficLoad;
    public AttributeMarshaller<Attributes> _lateUpdaterGeneralAverageDelay;
    public AttributeMarshaller<Attributes> _standardDeviation;
    public AttributeMarshaller<Attributes> _maximumDelay;
    public AttributeMarshaller<Attributes> _totalDelay;

    /**
     * Construct marshaller instance for the given description class.
     *
     * @param clazz      the described class
     * @param isAbstract indicates that the described class is abstract, non-abstract otherwise
     * @param isFinal    indicates that the described class is final, non-final otherwise
     */
    protected DelayDataMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        // The shared instance passes DelayData.class with both flags false. The constructor is
        // protected, so a subclass can describe another class while reusing the protected
        // unmarshall and attributeFromXml to fill a DelayData.
        super(clazz, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The base class setup runs first, before the attribute marshallers below are assigned.
        super.initialise();

        // All fifteen fields wrap the same IntTypeMarshaller.instance, using the raw
        // AttributeMarshaller type. If a field's type changes, this line, the matching getter call
        // in marshall and the unmarshallInt call in unmarshall must all change together.
        _casaRegulatedTrafficDemand = new AttributeMarshaller(IntTypeMarshaller.instance);
        _trafficDemandAverageDelay = new AttributeMarshaller(IntTypeMarshaller.instance);
        _casaRegulatedTrafficLoad = new AttributeMarshaller(IntTypeMarshaller.instance);
        _generalAverageDelay = new AttributeMarshaller(IntTypeMarshaller.instance);
        _delayedTrafficLoad = new AttributeMarshaller(IntTypeMarshaller.instance);
        _delayedTrafficAverageDelay = new AttributeMarshaller(IntTypeMarshaller.instance);
        _earlyFilerRegulatedTrafficLoad = new AttributeMarshaller(IntTypeMarshaller.instance);
        _earlyFilerGeneralAverageDelay = new AttributeMarshaller(IntTypeMarshaller.instance);
        _lateFilerRegulatedTrafficLoad = new AttributeMarshaller(IntTypeMarshaller.instance);
        _lateFilerGeneralAverageDelay = new AttributeMarshaller(IntTypeMarshaller.instance);
        _lateUpdaterRegulatedTrafficLoad = new AttributeMarshaller(IntTypeMarshaller.instance);
        _lateUpdaterGeneralAverageDelay = new AttributeMarshaller(IntTypeMarshaller.instance);
        _standardDeviation = new AttributeMarshaller(IntTypeMarshaller.instance);
        _maximumDelay = new AttributeMarshaller(IntTypeMarshaller.instance);
        _totalDelay = new AttributeMarshaller(IntTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> output, MarshallingContext context) {
        // A non-DelayData argument makes the cast throw ClassCastException. A null argument passes
        // the cast and then fails with NullPointerException on the first null check.
        final DelayData instance = DelayData.class.cast(object);

        // The flag is the negation of the null check and is always written, even when the value is
        // missing; this keeps every field's slot in the stream. For example, a DelayData with only
        // totalDelay set produces fourteen false flags, then a true flag, then the totalDelay int.
        boolean casaRegulatedTrafficDemandPresent = !instance.isCasaRegulatedTrafficDemandNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(casaRegulatedTrafficDemandPresent, output, context);
        if (casaRegulatedTrafficDemandPresent) {
            // The getter runs only after the null check has said a value exists, so the int
            // written here is never a placeholder for a missing value.
            _casaRegulatedTrafficDemand.marshall(instance.getCasaRegulatedTrafficDemand(), output, context);
        }

        boolean trafficDemandAverageDelayPresent = !instance.isTrafficDemandAverageDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(trafficDemandAverageDelayPresent, output, context);
        if (trafficDemandAverageDelayPresent) {
            _trafficDemandAverageDelay.marshall(instance.getTrafficDemandAverageDelay(), output, context);
        }

        boolean casaRegulatedTrafficLoadPresent = !instance.isCasaRegulatedTrafficLoadNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(casaRegulatedTrafficLoadPresent, output, context);
        if (casaRegulatedTrafficLoadPresent) {
            _casaRegulatedTrafficLoad.marshall(instance.getCasaRegulatedTrafficLoad(), output, context);
        }

        boolean generalAverageDelayPresent = !instance.isGeneralAverageDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(generalAverageDelayPresent, output, context);
        if (generalAverageDelayPresent) {
            _generalAverageDelay.marshall(instance.getGeneralAverageDelay(), output, context);
        }

        boolean delayedTrafficLoadPresent = !instance.isDelayedTrafficLoadNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(delayedTrafficLoadPresent, output, context);
        if (delayedTrafficLoadPresent) {
            _delayedTrafficLoad.marshall(instance.getDelayedTrafficLoad(), output, context);
        }

        boolean delayedTrafficAverageDelayPresent = !instance.isDelayedTrafficAverageDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(delayedTrafficAverageDelayPresent, output, context);
        if (delayedTrafficAverageDelayPresent) {
            _delayedTrafficAverageDelay.marshall(instance.getDelayedTrafficAverageDelay(), output, context);
        }

        // Same flag-then-value pattern as above. The seventh to twelfth blocks pair a regulated
        // traffic load with a general average delay for each filer category, and they must appear
        // in the same relative order as in unmarshall.
        boolean earlyFilerRegulatedTrafficLoadPresent = !instance.isEarlyFilerRegulatedTrafficLoadNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(earlyFilerRegulatedTrafficLoadPresent, output, context);
        if (earlyFilerRegulatedTrafficLoadPresent) {
            _earlyFilerRegulatedTrafficLoad.marshall(instance.getEarlyFilerRegulatedTrafficLoad(), output, context);
        }

        boolean earlyFilerGeneralAverageDelayPresent = !instance.isEarlyFilerGeneralAverageDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(earlyFilerGeneralAverageDelayPresent, output, context);
        if (earlyFilerGeneralAverageDelayPresent) {
            _earlyFilerGeneralAverageDelay.marshall(instance.getEarlyFilerGeneralAverageDelay(), output, context);
        }

        boolean lateFilerRegulatedTrafficLoadPresent = !instance.isLateFilerRegulatedTrafficLoadNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(lateFilerRegulatedTrafficLoadPresent, output, context);
        if (lateFilerRegulatedTrafficLoadPresent) {
            _lateFilerRegulatedTrafficLoad.marshall(instance.getLateFilerRegulatedTrafficLoad(), output, context);
        }

        boolean lateFilerGeneralAverageDelayPresent = !instance.isLateFilerGeneralAverageDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(lateFilerGeneralAverageDelayPresent, output, context);
        if (lateFilerGeneralAverageDelayPresent) {
            _lateFilerGeneralAverageDelay.marshall(instance.getLateFilerGeneralAverageDelay(), output, context);
        }

        boolean lateUpdaterRegulatedTrafficLoadPresent = !instance.isLateUpdaterRegulatedTrafficLoadNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(lateUpdaterRegulatedTrafficLoadPresent, output, context);
        if (lateUpdaterRegulatedTrafficLoadPresent) {
            _lateUpdaterRegulatedTrafficLoad.marshall(instance.getLateUpdaterRegulatedTrafficLoad(), output, context);
        }

        boolean lateUpdaterGeneralAverageDelayPresent = !instance.isLateUpdaterGeneralAverageDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(lateUpdaterGeneralAverageDelayPresent, output, context);
        if (lateUpdaterGeneralAverageDelayPresent) {
            _lateUpdaterGeneralAverageDelay.marshall(instance.getLateUpdaterGeneralAverageDelay(), output, context);
        }

        boolean standardDeviationPresent = !instance.isStandardDeviationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(standardDeviationPresent, output, context);
        if (standardDeviationPresent) {
            _standardDeviation.marshall(instance.getStandardDeviation(), output, context);
        }

        boolean maximumDelayPresent = !instance.isMaximumDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(maximumDelayPresent, output, context);
        if (maximumDelayPresent) {
            _maximumDelay.marshall(instance.getMaximumDelay(), output, context);
        }

        // totalDelay is written last. A new field appended to the binary format has to go after
        // this block here and after the matching block at the end of unmarshall, or older readers
        // and writers lose alignment.
        boolean totalDelayPresent = !instance.isTotalDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(totalDelayPresent, output, context);
        if (totalDelayPresent) {
            _totalDelay.marshall(instance.getTotalDelay(), output, context);
        }
    }

    @Override
    public DelayData unmarshall(BinaryUnmarshaller<?> input, UnmarshallingContext context) {
        // Starts from a DelayData built by its no-argument constructor. Any field whose flag reads
        // false is never set, so it keeps whatever that constructor gave it.
        DelayData instance = new DelayData();
        unmarshall(instance, input, context);
        return instance;
    }

    /**
     * Unmarshall data from stream into marshalled entity.
     *
     * @param instance instance of marshalled data
     * @param input    unmarshalling stream
     * @param context  unmarshalling context
     */
    protected void unmarshall(DelayData instance, BinaryUnmarshaller<?> input, UnmarshallingContext context) {
        // Reads happen in exactly the order marshall wrote. When a flag is false, no int is
        // consumed, so the next read is the next field's flag; any mismatch in order or count
        // would make every later read use the wrong bytes.
        boolean casaRegulatedTrafficDemandPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (casaRegulatedTrafficDemandPresent) {
            // unmarshallInt returns a primitive int that goes straight to the setter, so a present
            // field is always set to a concrete number.
            instance.setCasaRegulatedTrafficDemand(_casaRegulatedTrafficDemand.unmarshallInt(input, context));
        }

        boolean trafficDemandAverageDelayPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (trafficDemandAverageDelayPresent) {
            instance.setTrafficDemandAverageDelay(_trafficDemandAverageDelay.unmarshallInt(input, context));
        }

        boolean casaRegulatedTrafficLoadPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (casaRegulatedTrafficLoadPresent) {
            instance.setCasaRegulatedTrafficLoad(_casaRegulatedTrafficLoad.unmarshallInt(input, context));
        }

        boolean generalAverageDelayPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (generalAverageDelayPresent) {
            instance.setGeneralAverageDelay(_generalAverageDelay.unmarshallInt(input, context));
        }

        boolean delayedTrafficLoadPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (delayedTrafficLoadPresent) {
            instance.setDelayedTrafficLoad(_delayedTrafficLoad.unmarshallInt(input, context));
        }

        boolean delayedTrafficAverageDelayPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (delayedTrafficAverageDelayPresent) {
            instance.setDelayedTrafficAverageDelay(_delayedTrafficAverageDelay.unmarshallInt(input, context));
        }

        boolean earlyFilerRegulatedTrafficLoadPresent =
                BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (earlyFilerRegulatedTrafficLoadPresent) {
            instance.setEarlyFilerRegulatedTrafficLoad(_earlyFilerRegulatedTrafficLoad.unmarshallInt(input, context));
        }

        boolean earlyFilerGeneralAverageDelayPresent =
                BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (earlyFilerGeneralAverageDelayPresent) {
            instance.setEarlyFilerGeneralAverageDelay(_earlyFilerGeneralAverageDelay.unmarshallInt(input, context));
        }

        boolean lateFilerRegulatedTrafficLoadPresent =
                BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (lateFilerRegulatedTrafficLoadPresent) {
            instance.setLateFilerRegulatedTrafficLoad(_lateFilerRegulatedTrafficLoad.unmarshallInt(input, context));
        }

        boolean lateFilerGeneralAverageDelayPresent =
                BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (lateFilerGeneralAverageDelayPresent) {
            instance.setLateFilerGeneralAverageDelay(_lateFilerGeneralAverageDelay.unmarshallInt(input, context));
        }

        boolean lateUpdaterRegulatedTrafficLoadPresent =
                BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (lateUpdaterRegulatedTrafficLoadPresent) {
            instance.setLateUpdaterRegulatedTrafficLoad(_lateUpdaterRegulatedTrafficLoad.unmarshallInt(input, context));
        }

        boolean lateUpdaterGeneralAverageDelayPresent =
                BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (lateUpdaterGeneralAverageDelayPresent) {
            instance.setLateUpdaterGeneralAverageDelay(_lateUpdaterGeneralAverageDelay.unmarshallInt(input, context));
        }

        // Three blocks remain and they mirror the last three in marshall: standardDeviation,
        // maximumDelay, then totalDelay.
        boolean standardDeviationPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (standardDeviationPresent) {
            instance.setStandardDeviation(_standardDeviation.unmarshallInt(input, context));
        }

        boolean maximumDelayPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (maximumDelayPresent) {
            instance.setMaximumDelay(_maximumDelay.unmarshallInt(input, context));
        }

        // After this final flag and its optional int, the stream sits just past this DelayData's
        // data, ready for whatever the caller reads next.
        boolean totalDelayPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (totalDelayPresent) {
            instance.setTotalDelay(_totalDelay.unmarshallInt(input, context));
        }
    }

    public void toXml(Object object, XmlMarshaller output, XmlMarshallingContext context) {
        // The cast and null behave as in marshall. Unlike the binary form, a null field produces
        // no node at all rather than an explicit absence marker, so the XML carries only the
        // fields that are set.
        final DelayData instance = DelayData.class.cast(object);

        // Each present field becomes a node opened with its constant's name, filled by
        // IntTypeMarshaller and then closed. For example, a DelayData holding only maximumDelay 12
        // yields a single maximumDelay child whose content is IntTypeMarshaller's rendering of 12.
        if (!instance.isCasaRegulatedTrafficDemandNull()) {
            output.startNode(Attributes.casaRegulatedTrafficDemand.name());
            IntTypeMarshaller.instance.toXml(instance.getCasaRegulatedTrafficDemand(), false, output, context);
            output.endNode();
        }

        if (!instance.isTrafficDemandAverageDelayNull()) {
            output.startNode(Attributes.trafficDemandAverageDelay.name());
            IntTypeMarshaller.instance.toXml(instance.getTrafficDemandAverageDelay(), false, output, context);
            output.endNode();
        }

        if (!instance.isCasaRegulatedTrafficLoadNull()) {
            output.startNode(Attributes.casaRegulatedTrafficLoad.name());
            IntTypeMarshaller.instance.toXml(instance.getCasaRegulatedTrafficLoad(), false, output, context);
            output.endNode();
        }

        if (!instance.isGeneralAverageDelayNull()) {
            output.startNode(Attributes.generalAverageDelay.name());
            IntTypeMarshaller.instance.toXml(instance.getGeneralAverageDelay(), false, output, context);
            output.endNode();
        }

        if (!instance.isDelayedTrafficLoadNull()) {
            output.startNode(Attributes.delayedTrafficLoad.name());
            IntTypeMarshaller.instance.toXml(instance.getDelayedTrafficLoad(), false, output, context);
            output.endNode();
        }

        if (!instance.isDelayedTrafficAverageDelayNull()) {
            output.startNode(Attributes.delayedTrafficAverageDelay.name());
            IntTypeMarshaller.instance.toXml(instance.getDelayedTrafficAverageDelay(), false, output, context);
            output.endNode();
        }

        if (!instance.isEarlyFilerRegulatedTrafficLoadNull()) {
            output.startNode(Attributes.earlyFilerRegulatedTrafficLoad.name());
            IntTypeMarshaller.instance.toXml(instance.getEarlyFilerRegulatedTrafficLoad(), false, output, context);
            output.endNode();
        }

        if (!instance.isEarlyFilerGeneralAverageDelayNull()) {
            output.startNode(Attributes.earlyFilerGeneralAverageDelay.name());
            IntTypeMarshaller.instance.toXml(instance.getEarlyFilerGeneralAverageDelay(), false, output, context);
            output.endNode();
        }

        if (!instance.isLateFilerRegulatedTrafficLoadNull()) {
            output.startNode(Attributes.lateFilerRegulatedTrafficLoad.name());
            IntTypeMarshaller.instance.toXml(instance.getLateFilerRegulatedTrafficLoad(), false, output, context);
            output.endNode();
        }

        if (!instance.isLateFilerGeneralAverageDelayNull()) {
            output.startNode(Attributes.lateFilerGeneralAverageDelay.name());
            IntTypeMarshaller.instance.toXml(instance.getLateFilerGeneralAverageDelay(), false, output, context);
            output.endNode();
        }

        if (!instance.isLateUpdaterRegulatedTrafficLoadNull()) {
            output.startNode(Attributes.lateUpdaterRegulatedTrafficLoad.name());
            IntTypeMarshaller.instance.toXml(instance.getLateUpdaterRegulatedTrafficLoad(), false, output, context);
            output.endNode();
        }

        if (!instance.isLateUpdaterGeneralAverageDelayNull()) {
            output.startNode(Attributes.lateUpdaterGeneralAverageDelay.name());
            IntTypeMarshaller.instance.toXml(instance.getLateUpdaterGeneralAverageDelay(), false, output, context);
            output.endNode();
        }

        if (!instance.isStandardDeviationNull()) {
            output.startNode(Attributes.standardDeviation.name());
            IntTypeMarshaller.instance.toXml(instance.getStandardDeviation(), false, output, context);
            output.endNode();
        }

        if (!instance.isMaximumDelayNull()) {
            output.startNode(Attributes.maximumDelay.name());
            IntTypeMarshaller.instance.toXml(instance.getMaximumDelay(), false, output, context);
            output.endNode();
        }

        // Nodes are written in the same fixed order as the binary form, but fromXml does not
        // depend on that order.
        if (!instance.isTotalDelayNull()) {
            output.startNode(Attributes.totalDelay.name());
            IntTypeMarshaller.instance.toXml(instance.getTotalDelay(), false, output, context);
            output.endNode();
        }
    }

    @Override
    public DelayData fromXml(XmlUnmarshaller input, XmlUnmarshallingContext context) {
        // Fields with no matching child node are left as the no-argument constructor set them.
        DelayData instance = new DelayData();
        // Each iteration enters one child, decodes it and returns to the parent before the next
        // check. moveUp must follow every moveDown, or the loop would test the wrong level. A
        // repeated node name calls the same setter twice, so the last occurrence wins. An unknown
        // name throws out of the loop and abandons the whole object.
        while (input.hasMoreChildren()) {
            input.moveDown();
            attributeFromXml(instance, input, context);
            input.moveUp();
        }
        return instance;
    }

    /**
     * Unmarshall attribute from stream to instance.
     *
     * @param instance attribute VO instance
     * @param input    attribute XML stream
     * @param context  unmarshalling context
     * @return {@code true} if attribute was successfully unmarshalled, {@code false} otherwise
     */
    protected boolean attributeFromXml(DelayData instance, XmlUnmarshaller input, XmlUnmarshallingContext context) {
        // processed becomes true in every case of the switch, and the switch covers all fifteen
        // constants, so it stays false only when the name lookup itself failed.
        boolean processed = false;
        // Attributes.valueOf throws IllegalArgumentException for a node name that is not a
        // constant name. That exception is caught here, processed stays false and the single
        // exception below is thrown with the node name. Any IllegalArgumentException raised while
        // reading the value is passed on to the caller.
        Attributes id = null;
        try {
            // If getNodeName returns null, the enum's valueOf throws NullPointerException, which
            // this catch block does not handle.
            id = Attributes.valueOf(input.getNodeName());
            switch (id) {
            case casaRegulatedTrafficDemand:
                // The false argument matches the one toXml passes for the same field. The parsed
                // int goes directly to the setter.
                instance.setCasaRegulatedTrafficDemand(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case trafficDemandAverageDelay:
                instance.setTrafficDemandAverageDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case casaRegulatedTrafficLoad:
                instance.setCasaRegulatedTrafficLoad(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case generalAverageDelay:
                instance.setGeneralAverageDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case delayedTrafficLoad:
                instance.setDelayedTrafficLoad(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case delayedTrafficAverageDelay:
                instance.setDelayedTrafficAverageDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case earlyFilerRegulatedTrafficLoad:
                instance.setEarlyFilerRegulatedTrafficLoad(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case earlyFilerGeneralAverageDelay:
                instance.setEarlyFilerGeneralAverageDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case lateFilerRegulatedTrafficLoad:
                instance.setLateFilerRegulatedTrafficLoad(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case lateFilerGeneralAverageDelay:
                instance.setLateFilerGeneralAverageDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case lateUpdaterRegulatedTrafficLoad:
                instance.setLateUpdaterRegulatedTrafficLoad(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case lateUpdaterGeneralAverageDelay:
                instance.setLateUpdaterGeneralAverageDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case standardDeviation:
                instance.setStandardDeviation(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case maximumDelay:
                instance.setMaximumDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            case totalDelay:
                instance.setTotalDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                processed = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            if (id != null) {
                throw e;
            }
            // nop
        }
        if (!processed) {
            // input is still on the child node here, because fromXml calls moveUp only after this
            // method returns, so the message names the offending node. For example, a child named
            // delay gives "No attribute delay in class DelayData".
            throw new IllegalArgumentException("No attribute " + input.getNodeName() + " in class DelayData");
        }
        // Any normal return yields true; every failure leaves by an exception instead.
        return processed;
    }
}
