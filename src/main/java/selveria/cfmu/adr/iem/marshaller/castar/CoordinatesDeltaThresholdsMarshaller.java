/*
 * Converts CoordinatesDeltaThresholds objects, which hold three optional int thresholds, to and
 * from a binary stream and an XML tree. initialise creates one int attribute marshaller per
 * threshold. The binary methods use them, so initialise must run before marshall or unmarshall,
 * while the XML methods call IntTypeMarshaller.instance directly. Binary output is positional,
 * each threshold written as a presence flag followed by the int when present, and unmarshall reads
 * in the same order. XML output is one named child per present threshold, and fromXml matches each
 * child to a threshold by its node name.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.CoordinatesDeltaThresholds;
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

public final class CoordinatesDeltaThresholdsMarshaller extends ClassMarshaller {
    /**
     * Shared instance, concrete and final; its three attribute fields are null until initialise
     * runs.
     */
    public static final CoordinatesDeltaThresholdsMarshaller instance = new CoordinatesDeltaThresholdsMarshaller(CoordinatesDeltaThresholds.class, false, true);

    /**
     * The names serve as XML node names in both directions, so renaming one changes the XML
     * format.
     */
    public enum Attributes {
        couplingThreshold,
        reportingThreshold,
        mappingThreshold
    }
    public AttributeMarshaller<Attributes> _couplingThreshold;
    public AttributeMarshaller<Attributes> _reportingThreshold;
    public AttributeMarshaller<Attributes> _mappingThreshold;


    protected CoordinatesDeltaThresholdsMarshaller(final Class<?> type,
                                           final boolean isAbstract,
                                           final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        _couplingThreshold = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _reportingThreshold = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _mappingThreshold = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    // Binary Marshalling
    public void marshall(final Object object,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
    final CoordinatesDeltaThresholds value = CoordinatesDeltaThresholds.class.cast(object);
    // Example: couplingThreshold 5, reportingThreshold null and mappingThreshold 7 write true, 5,
    // false, true, 7. Presence comes from isXxxNull, and a threshold whose flag is false adds
    // nothing after it.
    boolean couplingThresholdNotNull = !value.isCouplingThresholdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(couplingThresholdNotNull, stream, context);
    if( couplingThresholdNotNull )    { _couplingThreshold.marshall(value.getCouplingThreshold(), stream, context); }
    boolean reportingThresholdNotNull = !value.isReportingThresholdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(reportingThresholdNotNull, stream, context);
    if( reportingThresholdNotNull )    { _reportingThreshold.marshall(value.getReportingThreshold(), stream, context); }
    boolean mappingThresholdNotNull = !value.isMappingThresholdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(mappingThresholdNotNull, stream, context);
    if( mappingThresholdNotNull )    { _mappingThreshold.marshall(value.getMappingThreshold(), stream, context); }
    }

    public CoordinatesDeltaThresholds unmarshall(final BinaryUnmarshaller<?> stream,
                                         final UnmarshallingContext context) {
        // Creates an empty object and fills it through the protected overload.
        final CoordinatesDeltaThresholds value = new CoordinatesDeltaThresholds();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final CoordinatesDeltaThresholds value,
                         final BinaryUnmarshaller<?> stream,
                         final UnmarshallingContext context) {
    // Read order must mirror marshall: a flag read out of place shifts every later value in the
    // stream. A false flag skips the setter, leaving that threshold as a new object has it.
    boolean couplingThresholdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if( couplingThresholdNotNull )    { value.setCouplingThreshold(_couplingThreshold.unmarshallInt(stream, context)); }
    boolean reportingThresholdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if( reportingThresholdNotNull )    { value.setReportingThreshold(_reportingThreshold.unmarshallInt(stream, context)); }
    boolean mappingThresholdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if( mappingThresholdNotNull )    { value.setMappingThreshold(_mappingThreshold.unmarshallInt(stream, context)); }
    }

    // Xml Marshalling
    public void toXml(final Object object,
                         final XmlMarshaller stream,
                         final XmlMarshallingContext context) {

    final CoordinatesDeltaThresholds value = CoordinatesDeltaThresholds.class.cast(object);
    // Thresholds flagged null produce no node; the false argument matches the false passed to
    // fromXmlPrimitive in attributeFromXml.
    if( !value.isCouplingThresholdNull() ) {
        stream.startNode(Attributes.couplingThreshold.name());
        IntTypeMarshaller.instance.toXml(value.getCouplingThreshold(), false, stream, context);
        stream.endNode();
    }
    if( !value.isReportingThresholdNull() ) {
        stream.startNode(Attributes.reportingThreshold.name());
        IntTypeMarshaller.instance.toXml(value.getReportingThreshold(), false, stream, context);
        stream.endNode();
    }
    if( !value.isMappingThresholdNull() ) {
        stream.startNode(Attributes.mappingThreshold.name());
        IntTypeMarshaller.instance.toXml(value.getMappingThreshold(), false, stream, context);
        stream.endNode();
    }
    }

    public CoordinatesDeltaThresholds fromXml(final XmlUnmarshaller stream,
                                         final XmlUnmarshallingContext context) {

        final CoordinatesDeltaThresholds value  = new CoordinatesDeltaThresholds();

        // moveDown and moveUp bracket each child so the cursor is back on the parent for the next
        // hasMoreChildren check. Child order is free, and a repeated name calls the setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final CoordinatesDeltaThresholds value,
                                         final XmlUnmarshaller stream,
                                         final XmlUnmarshallingContext context) {

        // Every case sets result, so it is false only for a name outside the enum.
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw with attribute still null. The catch drops that
            // exception and the result check below turns it into an IllegalArgumentException
            // naming the node and this class.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case couplingThreshold:
                                                value.setCouplingThreshold(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                                                result = true;
                                                break;
                case reportingThreshold:
                                                value.setReportingThreshold(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                                                result = true;
                                                break;
                case mappingThreshold:
                                                value.setMappingThreshold(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                                                result = true;
                                                break;
            }
        } catch (IllegalArgumentException e) {
            // With attribute set, the exception came from parsing a known threshold's value, so it
            // propagates unchanged.
            if (attribute != null) {
                throw e;
            }
            /* ignore exception */
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CoordinatesDeltaThresholds");
        }
        return result;
    }
}
