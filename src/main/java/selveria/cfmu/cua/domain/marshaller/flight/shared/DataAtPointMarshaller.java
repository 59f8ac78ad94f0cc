/*
 * Converts DataAtPoint objects to and from a positional binary stream and XML, in the same way as
 * CalculatedTrajectoryMarshaller. initialise builds one AttributeMarshaller per field, marshall
 * and unmarshall walk the nine fields in one fixed order, toXml emits an element for each present
 * field, and fromXml sends each child element through attributeFromXml. stayDuration and stayIndex
 * differ: their presence is read from isStayDurationNull and isStayIndexNull rather than from a
 * null check. The binary form therefore writes a boolean flag before each of them, and XML
 * converts them with IntTypeMarshaller.instance directly. initialise must run before any
 * conversion.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.Speed;
import selveria.cfmu.cua.domain.flight.shared.DataAtPoint;
import selveria.cfmu.cua.domain.flight.shared.IfpsIndicator;
import selveria.cfmu.cua.domain.flight.shared.ProfilePointData;
import selveria.cfmu.cua.domain.flight.shared.RulesType;
import selveria.cfmu.cua.domain.marshaller.AltitudeMarshaller;
import selveria.cfmu.cua.domain.marshaller.SpeedMarshaller;

public class DataAtPointMarshaller extends ClassMarshaller {
    /**
     * Shared singleton; other marshallers reach this class through it.
     */
    public static final DataAtPointMarshaller instance =
            new DataAtPointMarshaller(DataAtPoint.class, false, false);
    /**
     * Constant names are the XML element names written by toXml and matched by valueOf in
     * attributeFromXml, so renaming one breaks existing XML.
     */
    public enum Attributes {
        ifpsIndicator,
        profileData,
        requestedFlightLevel,
        rules,
        speed,
        stayDuration,
        stayIndex,
        timeOver,
        altitudePositionReport;
    }
    protected DataAtPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    /**
     * Assigns every attribute field, which are null before this runs. ifpsIndicator and rules wrap
     * enum marshallers in EnumTypeMarshaller. requestedFlightLevel and altitudePositionReport both
     * use AltitudeMarshaller's type marshaller, and timeOver is carried as a plain String.
     * _stayDuration and _stayIndex are used only by the binary methods; the XML methods call
     * IntTypeMarshaller.instance themselves.
     */
    public void initialise() {
        super.initialise();
        _ifpsIndicator = new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller(IfpsIndicatorMarshaller.instance));
        _profileData = new AttributeMarshaller<Attributes>(ProfilePointDataMarshaller.instance.getTypeMarshaller());
        _requestedFlightLevel = new AttributeMarshaller<Attributes>(AltitudeMarshaller.instance.getTypeMarshaller());
        _rules = new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller(RulesTypeMarshaller.instance));
        _speed = new AttributeMarshaller<Attributes>(SpeedMarshaller.instance.getTypeMarshaller());
        _stayDuration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _stayIndex = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _timeOver = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _altitudePositionReport = new AttributeMarshaller<Attributes>(AltitudeMarshaller.instance.getTypeMarshaller());
    }
    public AttributeMarshaller<Attributes> _ifpsIndicator;
    public AttributeMarshaller<Attributes> _profileData;
    public AttributeMarshaller<Attributes> _requestedFlightLevel;
    public AttributeMarshaller<Attributes> _rules;
    public AttributeMarshaller<Attributes> _speed;
    public AttributeMarshaller<Attributes> _stayDuration;
    public AttributeMarshaller<Attributes> _stayIndex;
    public AttributeMarshaller<Attributes> _timeOver;
    public AttributeMarshaller<Attributes> _altitudePositionReport;
    /**
     * Field order here must match unmarshall exactly, since nothing in the binary stream names the
     * fields.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        DataAtPoint value = DataAtPoint.class.cast(o);
        _ifpsIndicator.marshall(value.getIfpsIndicator(), stream, context);
        _profileData.marshall(value.getProfileData(), stream, context);
        _requestedFlightLevel.marshall(value.getRequestedFlightLevel(), stream, context);
        _rules.marshall(value.getRules(), stream, context);
        _speed.marshall(value.getSpeed(), stream, context);
        {
            // The flag tells the reader whether an int follows. A present stayDuration of 15
            // writes true and then 15. An absent one writes only false, and _stayDuration is not
            // called.
            boolean notNull = !value.isStayDurationNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull)
                _stayDuration.marshall(value.getStayDuration(), stream, context);
        }
        {
            boolean notNull = !value.isStayIndexNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull)
                _stayIndex.marshall(value.getStayIndex(), stream, context);
        }
        // Positional fields resume after the two flag-prefixed ints, so unmarshall must read the
        // flags at the same point.
        _timeOver.marshall(value.getTimeOver(), stream, context);
        _altitudePositionReport.marshall(value.getAltitudePositionReport(), stream, context);
    }
    /**
     * Creates an empty DataAtPoint and fills it through the protected overload.
     */
    public DataAtPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DataAtPoint value = new DataAtPoint();
        unmarshall(value, stream, context);
        return value;
    }
    /**
     * Mirrors marshall step by step, including the boolean read before each stay field. Dropping a
     * flag read here would shift timeOver and altitudePositionReport onto the wrong bytes.
     */
    protected void unmarshall(DataAtPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setIfpsIndicator((IfpsIndicator)_ifpsIndicator.unmarshall(stream, context));
        value.setProfileData((ProfilePointData)_profileData.unmarshall(stream, context));
        value.setRequestedFlightLevel((Altitude)_requestedFlightLevel.unmarshall(stream, context));
        value.setRules((RulesType)_rules.unmarshall(stream, context));
        value.setSpeed((Speed)_speed.unmarshall(stream, context));
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            // When the flag is false no setter runs, so stayDuration is left as a new DataAtPoint
            // has it. unmarshallInt is used because the value goes straight into the int-taking
            // setter.
            if (notNull)
                value.setStayDuration(_stayDuration.unmarshallInt(stream, context));
        }
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull)
                value.setStayIndex(_stayIndex.unmarshallInt(stream, context));
        }
        value.setTimeOver((String)_timeOver.unmarshall(stream, context));
        value.setAltitudePositionReport((Altitude)_altitudePositionReport.unmarshall(stream, context));
    }
    /**
     * Writes elements in enum order and omits absent fields, so fromXml never sees an element for
     * them.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        DataAtPoint value = DataAtPoint.class.cast(o);
        if (value.getIfpsIndicator() != null) {
            stream.startNode(Attributes.ifpsIndicator.name());
            _ifpsIndicator.toXml(value.getIfpsIndicator(), stream, context);
            stream.endNode();
        }
        if (value.getProfileData() != null) {
            stream.startNode(Attributes.profileData.name());
            _profileData.toXml(value.getProfileData(), stream, context);
            stream.endNode();
        }
        if (value.getRequestedFlightLevel() != null) {
            stream.startNode(Attributes.requestedFlightLevel.name());
            _requestedFlightLevel.toXml(value.getRequestedFlightLevel(), stream, context);
            stream.endNode();
        }
        if (value.getRules() != null) {
            stream.startNode(Attributes.rules.name());
            _rules.toXml(value.getRules(), stream, context);
            stream.endNode();
        }
        if (value.getSpeed() != null) {
            stream.startNode(Attributes.speed.name());
            _speed.toXml(value.getSpeed(), stream, context);
            stream.endNode();
        }
        // These two fields cannot be tested for null like the others, so isStayDurationNull and
        // isStayIndexNull decide whether an element is written.
        if (!value.isStayDurationNull()) {
            stream.startNode(Attributes.stayDuration.name());
            IntTypeMarshaller.instance.toXml(value.getStayDuration(), false, stream, context);
            stream.endNode();
        }
        if (!value.isStayIndexNull()) {
            stream.startNode(Attributes.stayIndex.name());
            IntTypeMarshaller.instance.toXml(value.getStayIndex(), false, stream, context);
            stream.endNode();
        }
        if (value.getTimeOver() != null) {
            stream.startNode(Attributes.timeOver.name());
            _timeOver.toXml(value.getTimeOver(), stream, context);
            stream.endNode();
        }
        if (value.getAltitudePositionReport() != null) {
            stream.startNode(Attributes.altitudePositionReport.name());
            _altitudePositionReport.toXml(value.getAltitudePositionReport(), stream, context);
            stream.endNode();
        }
    }
    /**
     * Reads child elements in any order, entering each with moveDown and leaving with moveUp
     * before the next hasMoreChildren check. Missing elements leave their fields as constructed,
     * and a repeated element calls its setter again.
     */
    public DataAtPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DataAtPoint value = new DataAtPoint();
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    /**
     * Returns true or throws; it never returns false. Unknown names become a missing-attribute
     * error, while failures inside a known field's content propagate unchanged.
     */
    protected boolean attributeFromXml(DataAtPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes and leaves
            // attribute null, which is what the catch checks.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case ifpsIndicator:
                    value.setIfpsIndicator((IfpsIndicator)_ifpsIndicator.fromXml(stream, context));
                    result = true;
                    break;
                case profileData:
                    value.setProfileData((ProfilePointData)_profileData.fromXml(stream, context));
                    result = true;
                    break;
                case requestedFlightLevel:
                    value.setRequestedFlightLevel((Altitude)_requestedFlightLevel.fromXml(stream, context));
                    result = true;
                    break;
                case rules:
                    value.setRules((RulesType)_rules.fromXml(stream, context));
                    result = true;
                    break;
                case speed:
                    value.setSpeed((Speed)_speed.fromXml(stream, context));
                    result = true;
                    break;
                case stayDuration:
                    // Uses IntTypeMarshaller with the same false argument as toXml, so the element
                    // text is read the way it was written.
                    value.setStayDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case stayIndex:
                    value.setStayIndex(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case timeOver:
                    value.setTimeOver((String)_timeOver.fromXml(stream, context));
                    result = true;
                    break;
                case altitudePositionReport:
                    value.setAltitudePositionReport((Altitude)_altitudePositionReport.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // A non-null attribute means the name was valid, so the exception came from decoding
            // the content and is rethrown as is.
            if (attribute != null) {
                throw e;
            }
        }
        // Reached only when the name was unknown: an element named foo produces the message "No
        // attribute foo in class DataAtPoint".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DataAtPoint");
        return result;
    }
}
