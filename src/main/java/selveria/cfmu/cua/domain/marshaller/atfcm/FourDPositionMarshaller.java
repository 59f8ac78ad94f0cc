/*
 * Converts FourDPosition objects, made of a position, a time over and an optional integer level,
 * to a binary stream and to XML, and rebuilds them from either form. initialise connects the
 * position and time attributes to the GeoPointLatLong and DateAndHms type marshallers and the
 * level to IntTypeMarshaller. It must run before any other method, since those fields are null
 * until then. The level has its own null test, isLevelNull, so in binary form it is preceded by a
 * boolean presence flag, and in XML it is simply left out when absent. fromXml walks the child
 * elements and sends each one, by name, to attributeFromXml.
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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.FourDPosition;
import selveria.cfmu.cua.domain.atfcm.GeoPointLatLong;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class FourDPositionMarshaller extends ClassMarshaller
{
    /**
     * These constant names are also the XML element names that toXml writes and attributeFromXml
     * resolves with valueOf.
     */
    public enum Attributes { position, timeOver, level }

    public static final FourDPositionMarshaller instance = new FourDPositionMarshaller(FourDPosition.class, false, false);

    public AttributeMarshaller<Attributes> _position;
    public AttributeMarshaller<Attributes> _timeOver;
    public AttributeMarshaller<Attributes> _level;

    protected FourDPositionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public  void initialise() {
    	super.initialise();
        _position = new AttributeMarshaller<Attributes>(GeoPointLatLongMarshaller.instance.getTypeMarshaller());
        _timeOver = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        _level = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    /**
     * Binary layout is position, timeOver, a boolean flag, and then the int level only when the
     * flag is true. A position at level 350 ends with true, 350, while one with no level ends with
     * false and nothing more.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        FourDPosition value = FourDPosition.class.cast(o);
        _position.marshall(value.getPosition(), stream, context);
        _timeOver.marshall(value.getTimeOver(), stream, context);
        // The level is held as a primitive int plus a separate null test, so the value itself
        // cannot show that it is absent; the flag written next records that instead.
        boolean notNull = !value.isLevelNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _level.marshall(value.getLevel(), stream, context);
        }
    }

    public FourDPosition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        FourDPosition value = new FourDPosition();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Must read in exactly the order marshall writes. Reading the flag before the level keeps the
     * stream aligned when no level was written.
     */
    protected void unmarshall(FourDPosition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setPosition((GeoPointLatLong)_position.unmarshall(stream, context));
        value.setTimeOver((DateAndHms)_timeOver.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false, setLevel is never called, so the level stays as the
        // FourDPosition no-arg constructor left it.
        if (notNull) {
            value.setLevel(_level.unmarshallInt(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        FourDPosition value = FourDPosition.class.cast(o);
        if (value.getPosition() != null) {
            stream.startNode(Attributes.position.name());
            _position.toXml(value.getPosition(), stream, context);
            stream.endNode();
        }
        if (value.getTimeOver() != null) {
            stream.startNode(Attributes.timeOver.name());
            _timeOver.toXml(value.getTimeOver(), stream, context);
            stream.endNode();
        }
        // The level is written with IntTypeMarshaller directly rather than through _level.
        // attributeFromXml reads it back the same way with fromXmlPrimitive, passing the same
        // false argument.
        if (!value.isLevelNull()) {
            stream.startNode(Attributes.level.name());
            IntTypeMarshaller.instance.toXml(value.getLevel(), false, stream, context);
            stream.endNode();
        }
    }

    public FourDPosition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FourDPosition value = new FourDPosition();
        // The order of child elements does not matter, and a repeated element overwrites an
        // earlier one. An unknown element stops the whole read with the exception thrown by
        // attributeFromXml.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FourDPosition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw. That exception leaves result false and
            // produces the error below. An IllegalArgumentException from parsing an attribute is
            // passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case position:
                    value.setPosition((GeoPointLatLong)_position.fromXml(stream, context));
                    result = true;
                    break;
                case timeOver:
                    value.setTimeOver((DateAndHms)_timeOver.fromXml(stream, context));
                    result = true;
                    break;
                case level:
                    value.setLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // result is false only for an unrecognised element name, so every call either returns true
        // or throws.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FourDPosition");
        }
        return result;
    }
}
