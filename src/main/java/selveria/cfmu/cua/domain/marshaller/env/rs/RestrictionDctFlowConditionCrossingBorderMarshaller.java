/*
 * Extends the RestrictionDctFlowCondition marshaller with two more fields: crossing-border
 * airspace ids as an array and vertical limits as an altitude range. Each operation first lets the
 * parent handle the inherited fields and then handles these two, so in binary form the parent's
 * fields come first, then the ids, then the limits, and reading must follow that order. initialise
 * calls the parent's initialise before building the two new attribute marshallers. On XML reads
 * each child node is matched against this class's names first and then passed to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.rs.CrossingBorderAirspaceId;
import selveria.cfmu.cua.domain.env.rs.RestrictionDctFlowConditionCrossingBorder;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;

public class RestrictionDctFlowConditionCrossingBorderMarshaller extends RestrictionDctFlowConditionMarshaller {
    /**
     * Shared marshaller for RestrictionDctFlowConditionCrossingBorder, created once at class load.
     */
    public static final RestrictionDctFlowConditionCrossingBorderMarshaller instance = new RestrictionDctFlowConditionCrossingBorderMarshaller(RestrictionDctFlowConditionCrossingBorder.class, false, false);

    public enum Attributes {
        dctLimit,
        condition,
        crossingBorderAirspaceIds,
        verticalLimits
    }

    public AttributeMarshaller<Attributes> _crossingBorderAirspaceIds;
    public AttributeMarshaller<Attributes> _verticalLimits;

    protected RestrictionDctFlowConditionCrossingBorderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // The ids use an ArrayTypeMarshaller around the CrossingBorderAirspaceId type marshaller,
        // so this attribute holds a whole array, which is cast to CrossingBorderAirspaceId[] on
        // read.
        _crossingBorderAirspaceIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CrossingBorderAirspaceIdMarshaller.instance.getTypeMarshaller()));
        _verticalLimits = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent writes its fields before this class adds its own, and unmarshall calls
        // super.unmarshall first for the same reason.
        super.marshall(o, stream, context);

        RestrictionDctFlowConditionCrossingBorder value = RestrictionDctFlowConditionCrossingBorder.class.cast(o);

        _crossingBorderAirspaceIds.marshall(value.getCrossingBorderAirspaceIds(), stream, context);
        _verticalLimits.marshall(value.getVerticalLimits(), stream, context);
    }

    @Override
    public RestrictionDctFlowConditionCrossingBorder unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The concrete object is created here so the parent's unmarshall can fill the inherited
        // fields into it before this class reads its own.
        RestrictionDctFlowConditionCrossingBorder value = new RestrictionDctFlowConditionCrossingBorder();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RestrictionDctFlowConditionCrossingBorder value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setCrossingBorderAirspaceIds((CrossingBorderAirspaceId[]) _crossingBorderAirspaceIds.unmarshall(stream, context));
        value.setVerticalLimits((AltitudeRange) _verticalLimits.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Parent nodes are written first, then this class's nodes; this class's attributeFromXml
        // matches each node by name rather than by position.
        super.toXml(o, stream, context);

        RestrictionDctFlowConditionCrossingBorder value = RestrictionDctFlowConditionCrossingBorder.class.cast(o);

        // A null array or null limits are left out of the XML, while an array that is present but
        // empty still gets its node.
        if (value.getCrossingBorderAirspaceIds() != null) {
            stream.startNode(Attributes.crossingBorderAirspaceIds.name());
            _crossingBorderAirspaceIds.toXml(value.getCrossingBorderAirspaceIds(), stream, context);
            stream.endNode();
        }

        if (value.getVerticalLimits() != null) {
            stream.startNode(Attributes.verticalLimits.name());
            _verticalLimits.toXml(value.getVerticalLimits(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RestrictionDctFlowConditionCrossingBorder fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RestrictionDctFlowConditionCrossingBorder value = new RestrictionDctFlowConditionCrossingBorder();

        while (stream.hasMoreChildren()) {
            // Each child is entered, handed to attributeFromXml, and left again so the loop
            // resumes at the parent level.
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Own names are tried first. Any name the switch does not handle, including one valueOf
     * rejects, goes to the parent. The error here is raised only if the parent also returns false.
     */
    protected boolean attributeFromXml(RestrictionDctFlowConditionCrossingBorder value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // For a name outside this enum, valueOf throws while attribute is still null, which
            // lets the catch below tell a bad name from a failed read.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case crossingBorderAirspaceIds:
                    value.setCrossingBorderAirspaceIds((CrossingBorderAirspaceId[]) _crossingBorderAirspaceIds.fromXml(stream, context));
                    result = true;
                    break;

                case verticalLimits:
                    value.setVerticalLimits((AltitudeRange) _verticalLimits.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                // A non-null attribute means the failure came from reading a
                // crossingBorderAirspaceIds or verticalLimits value, so it is passed on and the
                // parent is not asked.
                throw iae;
            }
            // unknown node name, left to the parent class
        }

        /* Parent class */
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // A node such as runway, unknown here and returned false by the parent, stops the
            // whole fromXml read at this point.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RestrictionDctFlowConditionCrossingBorder");
        }

        return result;
    }
}
