/*
 * Converts AirFiledData objects to and from binary and XML. Their four fields are a unit id
 * string, a starting Point, a cleared FlightLevel and an estimated time over as DateAndHms.
 * initialise must run on the shared instance first: it builds one AttributeMarshaller per field,
 * each delegating to the matching nested type marshaller. Binary conversion writes and reads the
 * fields positionally in one fixed order. XML conversion writes one named child per non-null field
 * and reads children back by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.flight.shared.AirFiledData;
import selveria.cfmu.cua.domain.flight.shared.FlightLevel;
import selveria.cfmu.cua.domain.flight.shared.Point;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class AirFiledDataMarshaller extends ClassMarshaller { 

    /**
     * Constant names are the XML element names in both directions, through name() in toXml and
     * valueOf in attributeFromXml. Their declaration order plays no part in the binary layout,
     * which is set by the call order in marshall.
     */
    public enum Attributes {

        atsUnitId,
        startingPoint,
        clearedLevel,
        estimatedTimeOver
    }
    /**
     * Shared instance; all four attribute marshaller fields are null until initialise is called on
     * it.
     */
    public static final AirFiledDataMarshaller instance = new AirFiledDataMarshaller(AirFiledData.class, false, false);
    public AttributeMarshaller<Attributes> _atsUnitId;
    public AttributeMarshaller<Attributes> _startingPoint;
    public AttributeMarshaller<Attributes> _clearedLevel;
    public AttributeMarshaller<Attributes> _estimatedTimeOver;

    protected AirFiledDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Only the unit id uses the plain string marshaller; the other three fields delegate to
        // the type marshallers of the Point, FlightLevel and DateAndHms marshallers.
        _atsUnitId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _startingPoint = new AttributeMarshaller<>(PointMarshaller.instance.getTypeMarshaller());
        _clearedLevel = new AttributeMarshaller<>(FlightLevelMarshaller.instance.getTypeMarshaller());
        _estimatedTimeOver = new AttributeMarshaller<>(DateAndHmsMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Field order on the stream is atsUnitId, startingPoint, clearedLevel, estimatedTimeOver, with
     * no tags between them. unmarshall depends on exactly this order, so adding or moving a field
     * means changing both methods together.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AirFiledData value = AirFiledData.class.cast(o);
        _atsUnitId.marshall(value.getAtsUnitId(), stream, context);
        _startingPoint.marshall(value.getStartingPoint(), stream, context);
        _clearedLevel.marshall(value.getClearedLevel(), stream, context);
        _estimatedTimeOver.marshall(value.getEstimatedTimeOver(), stream, context);
    }

    @Override
    public AirFiledData unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AirFiledData value = new AirFiledData();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in the order marshall wrote. If the two fall out of step, a value of the wrong type
     * reaches one of these casts and throws ClassCastException.
     */
    protected void unmarshall(AirFiledData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAtsUnitId((String) _atsUnitId.unmarshall(stream, context));
        value.setStartingPoint((Point) _startingPoint.unmarshall(stream, context));
        value.setClearedLevel((FlightLevel) _clearedLevel.unmarshall(stream, context));
        value.setEstimatedTimeOver((DateAndHms) _estimatedTimeOver.unmarshall(stream, context));
    }


    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AirFiledData value = AirFiledData.class.cast(o);
        // Null fields produce no element, and on reading the XML back their setters are simply
        // never called.
        if (value.getAtsUnitId() != null) {
            stream.startNode(Attributes.atsUnitId.name());
            _atsUnitId.toXml(value.getAtsUnitId(), stream, context);
            stream.endNode();
        }
        if (value.getStartingPoint() != null) {
            stream.startNode(Attributes.startingPoint.name());
            _startingPoint.toXml(value.getStartingPoint(), stream, context);
            stream.endNode();
        }
        if (value.getClearedLevel() != null) {
            stream.startNode(Attributes.clearedLevel.name());
            _clearedLevel.toXml(value.getClearedLevel(), stream, context);
            stream.endNode();
        }
        if (value.getEstimatedTimeOver() != null) {
            stream.startNode(Attributes.estimatedTimeOver.name());
            _estimatedTimeOver.toXml(value.getEstimatedTimeOver(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirFiledData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AirFiledData value = new AirFiledData();
        // Each child element is matched by name, so any order is accepted; a repeated element
        // calls its setter again, leaving the later value set last.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * fromXml ignores the returned boolean and relies on the exceptions thrown here to reject
     * unexpected elements.
     */
    protected boolean attributeFromXml(AirFiledData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                
                case atsUnitId:
                    value.setAtsUnitId((String) _atsUnitId.fromXml(stream, context));
                    result = true;
                    break;
                case startingPoint:
                    value.setStartingPoint((Point) _startingPoint.fromXml(stream, context));
                    result = true;
                    break;
                case clearedLevel:
                    value.setClearedLevel((FlightLevel) _clearedLevel.fromXml(stream, context));
                    result = true;
                    break;
                case estimatedTimeOver:
                    value.setEstimatedTimeOver((DateAndHms) _estimatedTimeOver.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // The name matched a constant, so this IllegalArgumentException came from the nested
            // fromXml and is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // Continue
        }
        // valueOf rejects names that are not constants, and the catch above turns that into this
        // error. When the method returns, the result is always true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirFiledData");
        }
        return result;
    }
}
