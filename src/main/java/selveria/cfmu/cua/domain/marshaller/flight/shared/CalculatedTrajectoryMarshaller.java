/*
 * Converts CalculatedTrajectory objects to and from a positional binary stream and XML with one
 * child element per field. initialise builds one AttributeMarshaller per field, and wraps the
 * element marshallers of the array fields in ArrayTypeMarshaller. marshall and unmarshall then
 * walk the seven fields in one fixed order. toXml writes only the non-null fields as elements
 * named after the Attributes constants, and fromXml sends each child element back through
 * attributeFromXml. initialise must run before any of the four conversion methods, because they
 * call through the fields it assigns.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit;
import selveria.cfmu.cua.domain.flight.shared.CalculatedTrajectory;
import selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectory;
import selveria.cfmu.cua.domain.flight.shared.ProfileRestriction;
import selveria.cfmu.cua.domain.flight.shared.RouteItem;
import selveria.cfmu.cua.domain.flight.shared.TrajectoryError;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class CalculatedTrajectoryMarshaller extends ClassMarshaller {
    /**
     * Shared singleton that other marshallers refer to, the way initialise below refers to
     * AirspaceEntryExitMarshaller.instance and the rest.
     */
    public static final CalculatedTrajectoryMarshaller instance =
            new CalculatedTrajectoryMarshaller(CalculatedTrajectory.class, false, false);
    /**
     * Constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml maps incoming names back with valueOf, so renaming a constant changes the
     * XML format and makes older documents fail to parse.
     */
    public enum Attributes {
        airspaceProfile,
        dataReleaseID,
        referenceTime,
        restrictionProfile,
        route,
        trajectoryErrors,
        ao4DProfile;
    }
    protected CalculatedTrajectoryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    /**
     * The attribute fields are assigned only here, so they stay null until this runs. The four
     * list-valued fields wrap the element type's marshaller in an ArrayTypeMarshaller, while
     * dataReleaseID, referenceTime and ao4DProfile use a single-value marshaller directly.
     */
    public void initialise() {
        super.initialise();
        _airspaceProfile = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(AirspaceEntryExitMarshaller.instance.getTypeMarshaller()));
        _dataReleaseID = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _referenceTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _restrictionProfile = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(ProfileRestrictionMarshaller.instance.getTypeMarshaller()));
        _route = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(RouteItemMarshaller.instance.getTypeMarshaller()));
        _trajectoryErrors = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(TrajectoryErrorMarshaller.instance.getTypeMarshaller()));
        _ao4DProfile = new AttributeMarshaller<Attributes>(FourDimensionalTrajectoryMarshaller.instance.getTypeMarshaller());
    }
    public AttributeMarshaller<Attributes> _airspaceProfile;
    public AttributeMarshaller<Attributes> _dataReleaseID;
    public AttributeMarshaller<Attributes> _referenceTime;
    public AttributeMarshaller<Attributes> _restrictionProfile;
    public AttributeMarshaller<Attributes> _route;
    public AttributeMarshaller<Attributes> _trajectoryErrors;
    public AttributeMarshaller<Attributes> _ao4DProfile;
    /**
     * The binary stream carries no field names, so this call order is the format. unmarshall reads
     * the fields back in exactly this order, and adding, removing or reordering a field in one
     * method without the other makes every later field decode from the wrong bytes.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        CalculatedTrajectory value = CalculatedTrajectory.class.cast(o);
        _airspaceProfile.marshall(value.getAirspaceProfile(), stream, context);
        _dataReleaseID.marshall(value.getDataReleaseID(), stream, context);
        _referenceTime.marshall(value.getReferenceTime(), stream, context);
        _restrictionProfile.marshall(value.getRestrictionProfile(), stream, context);
        _route.marshall(value.getRoute(), stream, context);
        _trajectoryErrors.marshall(value.getTrajectoryErrors(), stream, context);
        _ao4DProfile.marshall(value.getAo4DProfile(), stream, context);
    }
    /**
     * Creates an empty CalculatedTrajectory and fills it through the protected overload, which can
     * also fill an object created elsewhere, such as by a subclass.
     */
    public CalculatedTrajectory unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CalculatedTrajectory value = new CalculatedTrajectory();
        unmarshall(value, stream, context);
        return value;
    }
    /**
     * Reads in the same order marshall writes and casts each result to the setter's type. The
     * array fields come back cast to typed arrays such as AirspaceEntryExit[], so any other array
     * type from the ArrayTypeMarshaller would throw ClassCastException here.
     */
    protected void unmarshall(CalculatedTrajectory value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAirspaceProfile((AirspaceEntryExit[])_airspaceProfile.unmarshall(stream, context));
        value.setDataReleaseID((String)_dataReleaseID.unmarshall(stream, context));
        value.setReferenceTime((DateTime)_referenceTime.unmarshall(stream, context));
        value.setRestrictionProfile((ProfileRestriction[])_restrictionProfile.unmarshall(stream, context));
        value.setRoute((RouteItem[])_route.unmarshall(stream, context));
        value.setTrajectoryErrors((TrajectoryError[])_trajectoryErrors.unmarshall(stream, context));
        value.setAo4DProfile((FourDimensionalTrajectory)_ao4DProfile.unmarshall(stream, context));
    }
    /**
     * Emits elements in enum order and skips null fields entirely, so a field that was null is
     * simply left unset by fromXml.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        CalculatedTrajectory value = CalculatedTrajectory.class.cast(o);
        if (value.getAirspaceProfile() != null) {
            stream.startNode(Attributes.airspaceProfile.name());
            _airspaceProfile.toXml(value.getAirspaceProfile(), stream, context);
            stream.endNode();
        }
        if (value.getDataReleaseID() != null) {
            stream.startNode(Attributes.dataReleaseID.name());
            _dataReleaseID.toXml(value.getDataReleaseID(), stream, context);
            stream.endNode();
        }
        if (value.getReferenceTime() != null) {
            stream.startNode(Attributes.referenceTime.name());
            _referenceTime.toXml(value.getReferenceTime(), stream, context);
            stream.endNode();
        }
        if (value.getRestrictionProfile() != null) {
            stream.startNode(Attributes.restrictionProfile.name());
            _restrictionProfile.toXml(value.getRestrictionProfile(), stream, context);
            stream.endNode();
        }
        if (value.getRoute() != null) {
            stream.startNode(Attributes.route.name());
            _route.toXml(value.getRoute(), stream, context);
            stream.endNode();
        }
        if (value.getTrajectoryErrors() != null) {
            stream.startNode(Attributes.trajectoryErrors.name());
            _trajectoryErrors.toXml(value.getTrajectoryErrors(), stream, context);
            stream.endNode();
        }
        if (value.getAo4DProfile() != null) {
            stream.startNode(Attributes.ao4DProfile.name());
            _ao4DProfile.toXml(value.getAo4DProfile(), stream, context);
            stream.endNode();
        }
    }
    /**
     * Accepts child elements in any order. moveDown enters each child and moveUp returns so that
     * hasMoreChildren looks at the next sibling. A field with no element keeps its state from the
     * new CalculatedTrajectory, and a repeated element calls its setter again with the later
     * value.
     */
    public CalculatedTrajectory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CalculatedTrajectory value = new CalculatedTrajectory();
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    /**
     * Either applies one child element and returns true or throws; it never returns false. An
     * unknown element name is reported as a missing attribute, while an IllegalArgumentException
     * raised while decoding a known element's content passes through unchanged.
     */
    protected boolean attributeFromXml(CalculatedTrajectory value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Enum.valueOf throws IllegalArgumentException for an unknown name and leaves
            // attribute null. The catch uses that null to tell a bad name from a failure inside a
            // field's fromXml.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case airspaceProfile:
                    value.setAirspaceProfile((AirspaceEntryExit[])_airspaceProfile.fromXml(stream, context));
                    result = true;
                    break;
                case dataReleaseID:
                    value.setDataReleaseID((String)_dataReleaseID.fromXml(stream, context));
                    result = true;
                    break;
                case referenceTime:
                    value.setReferenceTime((DateTime)_referenceTime.fromXml(stream, context));
                    result = true;
                    break;
                case restrictionProfile:
                    value.setRestrictionProfile((ProfileRestriction[])_restrictionProfile.fromXml(stream, context));
                    result = true;
                    break;
                case route:
                    value.setRoute((RouteItem[])_route.fromXml(stream, context));
                    result = true;
                    break;
                case trajectoryErrors:
                    value.setTrajectoryErrors((TrajectoryError[])_trajectoryErrors.fromXml(stream, context));
                    result = true;
                    break;
                case ao4DProfile:
                    value.setAo4DProfile((FourDimensionalTrajectory)_ao4DProfile.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // A non-null attribute means the name matched, so the exception came from the field
            // content.
            if (attribute != null) {
                throw e;
            }
        }
        // Reached only for an unknown name. An element named foo makes valueOf throw, attribute
        // stays null and result stays false, so the message reads "No attribute foo in class
        // CalculatedTrajectory".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CalculatedTrajectory");
        return result;
    }
}
