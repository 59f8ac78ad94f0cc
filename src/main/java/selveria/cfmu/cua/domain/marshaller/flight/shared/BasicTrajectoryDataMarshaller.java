/*
 * Converts BasicTrajectoryData objects to and from a compact binary stream and an XML tree through
 * one shared instance. initialise builds one attribute marshaller per field, and the marshalling
 * methods then use those marshallers. The binary form carries no field names, so marshall and the
 * protected unmarshall must write and read the fields in the same fixed order. The XML form tags
 * each field with its Attributes name, so children may come in any order and absent fields are
 * simply left out.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.BasicTrajectoryData;
import selveria.cfmu.cua.domain.flight.shared.DistanceAtLocation;
import selveria.cfmu.cua.domain.flight.shared.Relative4DPoint;

public class BasicTrajectoryDataMarshaller extends ClassMarshaller {
    /**
     * The shared instance is registered as neither abstract nor final, and its attribute fields
     * stay null until initialise has run.
     */
    public final static BasicTrajectoryDataMarshaller instance = new BasicTrajectoryDataMarshaller(BasicTrajectoryData.class, false, false);

    /**
     * Constant names double as XML element names in toXml and are matched back with valueOf in
     * attributeFromXml, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        takeOffWeight, topOfClimb, topOfDescent, bottomOfClimb, bottomOfDescent, distanceAtLocationInfo
    }

    public AttributeMarshaller<Attributes> _takeOffWeight;
    public AttributeMarshaller<Attributes> _topOfClimb;
    public AttributeMarshaller<Attributes> _topOfDescent;
    public AttributeMarshaller<Attributes> _bottomOfClimb;
    public AttributeMarshaller<Attributes> _bottomOfDescent;
    public AttributeMarshaller<Attributes> _distanceAtLocationInfo;

    protected BasicTrajectoryDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Must run before any marshalling call. Each of the four point lists gets its own array
     * marshaller wrapping the Relative4DPoint element marshaller, while take-off weight uses the
     * long marshaller.
     */
    public void initialise() {
        super.initialise();
        _takeOffWeight = new AttributeMarshaller(LongTypeMarshaller.instance);
        _topOfClimb = new AttributeMarshaller(new ArrayTypeMarshaller(Relative4DPointMarshaller.instance.getTypeMarshaller()));
        _topOfDescent = new AttributeMarshaller(new ArrayTypeMarshaller(Relative4DPointMarshaller.instance.getTypeMarshaller()));
        _bottomOfClimb = new AttributeMarshaller(new ArrayTypeMarshaller(Relative4DPointMarshaller.instance.getTypeMarshaller()));
        _bottomOfDescent = new AttributeMarshaller(new ArrayTypeMarshaller(Relative4DPointMarshaller.instance.getTypeMarshaller()));
        _distanceAtLocationInfo = new AttributeMarshaller<Attributes>(DistanceAtLocationMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Binary layout is a presence flag, then the take-off weight only when the flag is true, then
     * the four point arrays and the distance info in that order.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        BasicTrajectoryData value = BasicTrajectoryData.class.cast(o);
        // Take-off weight has its own null test, so a boolean flag goes before it. For example, a
        // weight of 70000 writes true then 70000, and no weight writes only false.
        boolean notNull = !value.isTakeOffWeightNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _takeOffWeight.marshall(value.getTakeOffWeight(), stream, context);
        }
        // These five values are written without a flag of their own, so any null handling for them
        // is left to the attribute marshallers.
        _topOfClimb.marshall(value.getTopOfClimb(), stream, context);
        _topOfDescent.marshall(value.getTopOfDescent(), stream, context);
        _bottomOfClimb.marshall(value.getBottomOfClimb(), stream, context);
        _bottomOfDescent.marshall(value.getBottomOfDescent(), stream, context);
        _distanceAtLocationInfo.marshall(value.getDistanceAtLocationInfo(), stream, context);
    }

    public BasicTrajectoryData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        BasicTrajectoryData value = new BasicTrajectoryData();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the fields in exactly the order marshall wrote them; any mismatch would shift every
     * later read.
     */
    protected void unmarshall(BasicTrajectoryData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false the setter is not called, so the weight keeps whatever the
        // no-argument constructor left.
        if (notNull) {
            value.setTakeOffWeight(_takeOffWeight.unmarshallLong(stream, context));
        }
        value.setTopOfClimb((Relative4DPoint[]) _topOfClimb.unmarshall(stream, context));
        value.setTopOfDescent((Relative4DPoint[]) _topOfDescent.unmarshall(stream, context));
        value.setBottomOfClimb((Relative4DPoint[]) _bottomOfClimb.unmarshall(stream, context));
        value.setBottomOfDescent((Relative4DPoint[]) _bottomOfDescent.unmarshall(stream, context));
        value.setDistanceAtLocationInfo((DistanceAtLocation) _distanceAtLocationInfo.unmarshall(stream, context));
    }

    /**
     * Writes one child element per present field, named after its Attributes constant. A null
     * array, null distance info or absent weight produces no element at all.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        BasicTrajectoryData value = BasicTrajectoryData.class.cast(o);
        if (!value.isTakeOffWeightNull()) {
            stream.startNode(Attributes.takeOffWeight.name());
            LongTypeMarshaller.instance.toXml(value.getTakeOffWeight(), false, stream, context);
            stream.endNode();
        }
        if (value.getTopOfClimb() != null) {
            stream.startNode(Attributes.topOfClimb.name());
            _topOfClimb.toXml(value.getTopOfClimb(), stream, context);
            stream.endNode();
        }
        if (value.getTopOfDescent() != null) {
            stream.startNode(Attributes.topOfDescent.name());
            _topOfDescent.toXml(value.getTopOfDescent(), stream, context);
            stream.endNode();
        }
        if (value.getBottomOfClimb() != null) {
            stream.startNode(Attributes.bottomOfClimb.name());
            _bottomOfClimb.toXml(value.getBottomOfClimb(), stream, context);
            stream.endNode();
        }
        if (value.getBottomOfDescent() != null) {
            stream.startNode(Attributes.bottomOfDescent.name());
            _bottomOfDescent.toXml(value.getBottomOfDescent(), stream, context);
            stream.endNode();
        }
        if (value.getDistanceAtLocationInfo() != null) {
            stream.startNode(Attributes.distanceAtLocationInfo.name());
            _distanceAtLocationInfo.toXml(value.getDistanceAtLocationInfo(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Handles each child of the current node in turn, and moveDown and moveUp must stay paired so
     * the loop resumes at the parent. A field with no element stays unset, and if an element
     * repeats the later one wins because its setter runs again.
     */
    public BasicTrajectoryData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        BasicTrajectoryData value = new BasicTrajectoryData();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true when the node names one of the six fields; in every other case it throws rather
     * than returning false.
     */
    protected boolean attributeFromXml(BasicTrajectoryData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant, and
            // attribute is then still null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case takeOffWeight:
                    value.setTakeOffWeight(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case topOfClimb:
                    value.setTopOfClimb((Relative4DPoint[]) _topOfClimb.fromXml(stream, context));
                    result = true;
                    break;
                case topOfDescent:
                    value.setTopOfDescent((Relative4DPoint[]) _topOfDescent.fromXml(stream, context));
                    result = true;
                    break;
                case bottomOfClimb:
                    value.setBottomOfClimb((Relative4DPoint[]) _bottomOfClimb.fromXml(stream, context));
                    result = true;
                    break;
                case bottomOfDescent:
                    value.setBottomOfDescent((Relative4DPoint[]) _bottomOfDescent.fromXml(stream, context));
                    result = true;
                    break;
                case distanceAtLocationInfo:
                    value.setDistanceAtLocationInfo((DistanceAtLocation) _distanceAtLocationInfo.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // An exception raised after the name matched comes from parsing the value itself, so
            // it is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        // Example: a node named speed fails valueOf, result stays false, and the message reads No
        // attribute speed in class BasicTrajectoryData.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class BasicTrajectoryData");
        }
        return result;
    }
}
