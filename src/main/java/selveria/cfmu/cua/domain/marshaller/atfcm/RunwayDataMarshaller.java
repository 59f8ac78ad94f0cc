/*
 * Converts RunwayData to and from two formats: a compact binary stream and an XML tree of named
 * child nodes. The shared instance must have initialise called before use, because that method
 * builds the per-field attribute marshallers that the binary methods and the string and enum XML
 * steps rely on. marshall and unmarshall walk the fields in the same fixed order and write a
 * boolean presence flag before each of the four int fields, so the two methods must change
 * together. XML output skips absent fields, and fromXml dispatches each child node by name through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RunwayData;
import selveria.cfmu.cua.domain.atfcm.RunwayUsage;

/**
 * Marshaller for RunwayData
 */
public class RunwayDataMarshaller extends ClassMarshaller {

    /**
     * Created with isAbstract and isFinal both false; its attribute marshaller fields stay null
     * until initialise runs.
     */
    public static final RunwayDataMarshaller instance = new RunwayDataMarshaller(RunwayData.class, false, false);

    /**
     * Constant names double as XML element names, both when toXml writes nodes and when
     * attributeFromXml matches them with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        runwayDir,
        usage,
        depTaxiTime,
        tis,
        trs,
        arrTaxiTime,
    }

    /**
     * Built in initialise. _depTaxiTime, _tis, _trs and _arrTaxiTime are used only by the binary
     * methods; the XML methods call IntTypeMarshaller.instance directly for those fields.
     */
    public AttributeMarshaller<Attributes> _runwayDir;
    public AttributeMarshaller<Attributes> _usage;
    public AttributeMarshaller<Attributes> _depTaxiTime;
    public AttributeMarshaller<Attributes> _tis;
    public AttributeMarshaller<Attributes> _trs;
    public AttributeMarshaller<Attributes> _arrTaxiTime;

    /**
     * Constructor
     *
     * @param type       the class
     * @param isAbstract
     * @param isFinal
     */
    protected RunwayDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Must run before any marshall, unmarshall or XML call that touches these fields, otherwise
     * they are null. Calling it again replaces each marshaller with a fresh one.
     */
    public void initialise() {
        super.initialise();

        _runwayDir = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The usage field goes through an EnumTypeMarshaller that wraps the shared
        // RunwayUsageMarshaller, whose methods hold the enum's binary and XML encoding.
        _usage = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RunwayUsage>(RunwayUsageMarshaller.instance));
        _depTaxiTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _tis = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _trs = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _arrTaxiTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    /**
     * Writes runwayDir, then usage, then a flag and an optional value for each of depTaxiTime,
     * tis, trs and arrTaxiTime in that order. For example, with only tis set to 5 the stream holds
     * runwayDir, usage, false, true, 5, false, false. runwayDir and usage get no flag here, so how
     * a null is written for them is left to their attribute marshallers.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        RunwayData value = RunwayData.class.cast(o);
        _runwayDir.marshall(value.getRunwayDir(), stream, context);
        _usage.marshall(value.getUsage(), stream, context);
        // This flag guards depTaxiTime, not the usage field written just above.
        boolean b_usage = !value.isDepTaxiTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(b_usage, stream, context);
        if (b_usage) {
            _depTaxiTime.marshall(value.getDepTaxiTime(), stream, context);
        }
        boolean b_tis = !value.isTisNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(b_tis, stream, context);
        if (b_tis) {
            _tis.marshall(value.getTis(), stream, context);
        }
        boolean b_trs = !value.isTrsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(b_trs, stream, context);
        if (b_trs) {
            _trs.marshall(value.getTrs(), stream, context);
        }
        boolean b_arrTaxiTime = !value.isArrTaxiTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(b_arrTaxiTime, stream, context);
        if (b_arrTaxiTime) {
            _arrTaxiTime.marshall(value.getArrTaxiTime(), stream, context);
        }
    }

    /**
     * Creates an empty RunwayData and fills it through the protected overload, which can also fill
     * an instance created elsewhere.
     */
    public RunwayData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        RunwayData value = new RunwayData();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in exactly the order marshall writes. When a flag is false the setter is skipped, so
     * that int field stays as the fresh RunwayData had it.
     */
    protected void unmarshall(RunwayData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        value.setRunwayDir((String) _runwayDir.unmarshall(stream, context));
        value.setUsage((RunwayUsage) _usage.unmarshall(stream, context));
        // Pairs with the depTaxiTime flag written by marshall; if this read moves or is dropped,
        // every later field is read from the wrong position.
        boolean b_usage = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (b_usage) {
            value.setDepTaxiTime(_depTaxiTime.unmarshallInt(stream, context));
        }
        boolean b_tis = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (b_tis) {
            value.setTis(_tis.unmarshallInt(stream, context));
        }
        boolean b_trs = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (b_trs) {
            value.setTrs(_trs.unmarshallInt(stream, context));
        }
        boolean b_arrTaxiTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (b_arrTaxiTime) {
            value.setArrTaxiTime(_arrTaxiTime.unmarshallInt(stream, context));
        }
    }

    /**
     * Emits one child node per present field, named after its Attributes constant. Null references
     * and int fields reported as null produce no node at all, so fromXml leaves them unset.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        RunwayData value = RunwayData.class.cast(o);
        if (null != value.getRunwayDir()) {
            stream.startNode(Attributes.runwayDir.name());
            _runwayDir.toXml(value.getRunwayDir(), stream, context);
            stream.endNode();
        }
        if (null != value.getUsage()) {
            stream.startNode(Attributes.usage.name());
            _usage.toXml(value.getUsage(), stream, context);
            stream.endNode();
        }
        if (!value.isDepTaxiTimeNull()) {
            stream.startNode(Attributes.depTaxiTime.name());
            IntTypeMarshaller.instance.toXml(value.getDepTaxiTime(), false, stream, context);
            stream.endNode();
        }
        if (!value.isTisNull()) {
            stream.startNode(Attributes.tis.name());
            IntTypeMarshaller.instance.toXml(value.getTis(), false, stream, context);
            stream.endNode();
        }
        if (!value.isTrsNull()) {
            stream.startNode(Attributes.trs.name());
            IntTypeMarshaller.instance.toXml(value.getTrs(), false, stream, context);
            stream.endNode();
        }
        if (!value.isArrTaxiTimeNull()) {
            stream.startNode(Attributes.arrTaxiTime.name());
            IntTypeMarshaller.instance.toXml(value.getArrTaxiTime(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * Visits each child node in document order and hands it to attributeFromXml. Order does not
     * matter because dispatch is by name, and a repeated element calls the setter again with the
     * later value. An unknown element name throws and ends the whole read.
     */
    public RunwayData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        RunwayData value = new RunwayData();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            // Returning to this node after each child lets hasMoreChildren look at the next
            // sibling.
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true when the node matched a field; any other name ends in the throw below, so false
     * is never returned.
     */
    protected boolean attributeFromXml(RunwayData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown element name, and the catch
            // below keeps result false. An IllegalArgumentException raised while reading a value
            // is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case runwayDir:
                    value.setRunwayDir((String) _runwayDir.fromXml(stream, context));
                    result = true;
                    break;
                case usage:
                    value.setUsage((RunwayUsage) _usage.fromXml(stream, context));
                    result = true;
                    break;
                case depTaxiTime:
                    value.setDepTaxiTime(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
                    result = true;
                    break;
                case tis:
                    value.setTis(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
                    result = true;
                    break;
                case trs:
                    value.setTrs(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
                    result = true;
                    break;
                case arrTaxiTime:
                    value.setArrTaxiTime(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // attribute is assigned only once valueOf succeeds, which is how the two sources of
            // IllegalArgumentException are told apart.
            if (attribute != null) {
                throw iae;
            }

            // Ignore
        }
        // Reached for unknown names; an IllegalArgumentException from parsing a value is passed on
        // to the caller.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RunwayData");
        }
        return result;
    }
}
