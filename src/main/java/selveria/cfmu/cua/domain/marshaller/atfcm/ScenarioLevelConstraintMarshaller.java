/*
 * Converts ScenarioLevelConstraint to and from a binary stream and an XML tree. The constraint
 * holds two string arrays, from and until, around a level-constraint kind and an optional flight
 * level. Binary writing and reading follow the fixed order from, kind, a presence flag with an
 * optional flight level, then until, so the two methods must change together. XML writing skips
 * absent fields, and XML reading dispatches each child element by name; initialise must run first
 * so the attribute marshallers exist.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.LevelConstraintKind;
import selveria.cfmu.cua.domain.atfcm.ScenarioLevelConstraint;

/**
 * Marshaller for ScenarioLevelConstraint
 */
public class ScenarioLevelConstraintMarshaller extends ClassMarshaller {

    /**
     * Shared instance; its attribute marshaller fields stay null until initialise runs.
     */
    public static final ScenarioLevelConstraintMarshaller instance = new ScenarioLevelConstraintMarshaller(ScenarioLevelConstraint.class, false, false);

    /**
     * Constant names are the XML element names written by toXml and matched by attributeFromXml.
     */
    public enum Attributes {
        from,
        levelConstraintKind,
        flightLevel,
        until,
    }

    public AttributeMarshaller<Attributes> _from;
    public AttributeMarshaller<Attributes> _levelConstraintKind;
    public AttributeMarshaller<Attributes> _flightLevel;
    public AttributeMarshaller<Attributes> _until;

    /**
     * Constructor
     *
     * @param type       the class
     * @param isAbstract
     * @param isFinal
     */
    protected ScenarioLevelConstraintMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Each array field gets its own ArrayTypeMarshaller over StringTypeMarshaller. _flightLevel
     * serves only the binary path, because the XML methods use IntTypeMarshaller.instance
     * directly.
     */
    public void initialise() {
        super.initialise();

        _from = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
        _levelConstraintKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<LevelConstraintKind>(LevelConstraintKindMarshaller.instance));
        _flightLevel = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _until = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
    }

    /**
     * Only flightLevel is preceded by a boolean flag. For example, a constraint without a flight
     * level writes from, kind, false, until; with flight level 350 it writes from, kind, true,
     * 350, until. Nulls in the array and enum fields are left to their attribute marshallers.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        ScenarioLevelConstraint value = ScenarioLevelConstraint.class.cast(o);
        _from.marshall(value.getFrom(), stream, context);
        _levelConstraintKind.marshall(value.getLevelConstraintKind(), stream, context);
        boolean b_flightLevel = !value.isFlightLevelNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(b_flightLevel, stream, context);
        if (b_flightLevel) {
            _flightLevel.marshall(value.getFlightLevel(), stream, context);
        }
        _until.marshall(value.getUntil(), stream, context);
    }

    public ScenarioLevelConstraint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        ScenarioLevelConstraint value = new ScenarioLevelConstraint();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Follows the order in marshall. When the flag is false no int is read and setFlightLevel is
     * not called, so the next bytes are taken as the until array.
     */
    protected void unmarshall(ScenarioLevelConstraint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        value.setFrom((String[]) _from.unmarshall(stream, context));
        value.setLevelConstraintKind((LevelConstraintKind) _levelConstraintKind.unmarshall(stream, context));
        boolean b_flightLevel = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (b_flightLevel) {
            value.setFlightLevel(_flightLevel.unmarshallInt(stream, context));
        }
        value.setUntil((String[]) _until.unmarshall(stream, context));
    }

    /**
     * Writes a child node only for present fields. A null array produces no node, while an empty
     * array still gets one, whose content depends on the array marshaller.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        ScenarioLevelConstraint value = ScenarioLevelConstraint.class.cast(o);
        if (null != value.getFrom()) {
            stream.startNode(Attributes.from.name());
            _from.toXml(value.getFrom(), stream, context);
            stream.endNode();
        }
        if (null != value.getLevelConstraintKind()) {
            stream.startNode(Attributes.levelConstraintKind.name());
            _levelConstraintKind.toXml(value.getLevelConstraintKind(), stream, context);
            stream.endNode();
        }
        if (!value.isFlightLevelNull()) {
            stream.startNode(Attributes.flightLevel.name());
            IntTypeMarshaller.instance.toXml(value.getFlightLevel(), false, stream, context);
            stream.endNode();
        }
        if (null != value.getUntil()) {
            stream.startNode(Attributes.until.name());
            _until.toXml(value.getUntil(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Children are handled in document order through attributeFromXml. Absent elements leave the
     * matching field untouched on the new object, and a repeated element calls its setter again.
     */
    public ScenarioLevelConstraint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        ScenarioLevelConstraint value = new ScenarioLevelConstraint();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true for a known element; any other name ends in an IllegalArgumentException, so
     * false is never returned.
     */
    protected boolean attributeFromXml(ScenarioLevelConstraint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw IllegalArgumentException, which is caught so
            // result stays false. An IllegalArgumentException raised while reading a value is
            // passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case from:
                    value.setFrom((String[]) _from.fromXml(stream, context));
                    result = true;
                    break;
                case levelConstraintKind:
                    value.setLevelConstraintKind((LevelConstraintKind) _levelConstraintKind.fromXml(stream, context));
                    result = true;
                    break;
                case flightLevel:
                    value.setFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case until:
                    value.setUntil((String[]) _until.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // attribute is non-null only after valueOf succeeded, which separates a failure while
            // reading a value from an unknown name.
            if (attribute != null) {
                throw iae;
            }

            // Ignore
        }
        if (!result) {
            // The message names the offending element; for example, a child called level gives "No
            // attribute level in class ScenarioLevelConstraint".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ScenarioLevelConstraint");
        }
        return result;
    }
}
